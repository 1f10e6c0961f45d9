package uk.co.jallafen.tweakpack;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the mod through the stand-in loader after writing these settings into its config file.
 */
public class Start {

	public static TweakPack load(Side side, String... settings) throws Exception {
		File config = new File("config/FearTweakPack.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("general {\n" + String.join("\n", settings) + "\n}\n").getBytes("UTF-8"));
		return (TweakPack)Loader.load(side, TweakPack.class);
	}
	
}

/*
 * Base for a mod class that loads its settings from the file the loader suggests and registers its
 * blocks under the names it is given. preInit must run before either config_ getter, because
 * config stays null until then. modId is read from the @Mod annotation on the runtime class, so
 * the concrete subclass must carry that annotation or construction fails.
 */
package uk.co.jallafen.minecraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraftforge.common.config.Configuration;

/**
 * Base of a mod: reads its settings from the suggested configuration file and registers its blocks.
 */
public class JallafenMod {

	public final String modId = getClass().getAnnotation(Mod.class).modid();
	public Configuration config;
	
	public void preInit(FMLPreInitializationEvent event) {
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
	}
	
	public void init(FMLInitializationEvent event) { }
	
	public boolean config_getFeatureEnabled(String name, String comment, boolean defaultValue) {
		return config.get("general", name, defaultValue, comment).getBoolean(defaultValue);
	}
	
	public int config_getRangeValue(String name, String comment, int defaultValue, int min, int max) {
		int value = config.get("general", name, defaultValue, comment, min, max).getInt(defaultValue);
		// Clamps even when the file holds an out-of-range value: with min 0 and max 100, a stored
		// 150 gives 100 and -5 gives 0.
		return Math.max(min, Math.min(max, value));
	}
	
	public void registerBlock(Block block, String name) {
		// The name is applied before registration, so a JallafenBlock sets its texture to the
		// lowercased mod id, a colon and this name.
		GameRegistry.registerBlock(block.func_149663_c(name), name);
	}
	
}

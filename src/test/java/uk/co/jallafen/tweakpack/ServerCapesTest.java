/*
 * Loads the mod on the client with ServerCapes on, writes a 64 by 32 cape image for Alex and
 * removes any for Steve, then renders a fresh client player by posting the render event.
 * GL11.calls and TextureUtil.uploaded record the drawing, so the tests can check what was bound
 * and drawn. The capes folder is resolved against the working directory.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ServerCapesTest {

	@BeforeClass
	public static void load() throws Exception {
		Start.load(Side.CLIENT, "B:ServerCapes=true");
		writeCape("Alex");
		new File("capes/Steve.png").delete();
	}
	
	private static void writeCape(String name) throws Exception {
		BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		// One known pixel at (3, 2) lets the test find the image again after upload.
		image.setRGB(3, 2, 0xFF123456);
		new File("capes").mkdirs();
		ImageIO.write(image, "png", new File("capes/" + name + ".png"));
	}
	
	private static AbstractClientPlayer render(String name, boolean invisible, boolean hideCape, boolean vanillaCape) {
		AbstractClientPlayer player = new AbstractClientPlayer(new World(true), name);
		player.invisible = invisible;
		player.hideCape = hideCape;
		player.vanillaCape = vanillaCape;
		// Posts the after-specials render event with partial ticks 0.5, the path that requests and
		// draws capes.
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, 0.5F));
		return player;
	}
	
	@Test
	public void theServersCapeArrivesAndIsDrawnWithItsImage() {
		int drawn = GL11.calls.size();
		render("Alex", false, false, false);
		assertTrue(TweakPack.renderPlayerCape.hasCape("Alex"));
		// The first render only requests the cape; although the image has arrived by the time it
		// returns, nothing is drawn on that pass.
		assertEquals(drawn, GL11.calls.size());
		
		render("Alex", false, false, false);
		// On the second render the calls are bind, push, translate, rotate and the cape part, so
		// the fifth is the cape at scale 0.0625.
		assertEquals("cloak 0.0625", GL11.calls.get(drawn + 4));
		// The texture id is read from the bind call's text after "bind ".
		int texture = Integer.parseInt(GL11.calls.get(drawn).substring("bind ".length()));
		assertEquals(0xFF123456, TextureUtil.uploaded.get(texture).getRGB(3, 2));
	}
	
	@Test
	public void noCapeForAMissingFileOrANameLeavingTheCapeDirectory() throws Exception {
		render("Steve", false, false, false);
		assertTrue(TweakPack.renderPlayerCape.requestedCape("Steve"));
		// Writing the file after the request is too late: the name was already requested, and the
		// cape is still missing after the next render.
		writeCape("Steve");
		render("Steve", false, false, false);
		assertFalse(TweakPack.renderPlayerCape.hasCape("Steve"));
		
		// A name that climbs out of the capes folder gets no image back.
		TweakPack.renderPlayerCape.requestCape("../capes/Alex");
		assertFalse(TweakPack.renderPlayerCape.hasCape("../capes/Alex"));
	}
	
	@Test
	public void aPlayerWithAVanillaCapeInvisibleOrHidingTheCapeIsSkipped() {
		// A vanilla cape, invisibility or a hidden cape each skip the player before any request is
		// made.
		render("Notch", false, false, true);
		render("Notch", true, false, false);
		render("Notch", false, true, false);
		assertFalse(TweakPack.renderPlayerCape.requestedCape("Notch"));
	}
	
}

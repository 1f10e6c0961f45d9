/*
 * Loads the mod on the client and checks that a clay cauldron with metadata 2 at (2, 10, 3) is
 * drawn as 13 recorded faces. The first six are the outer shell; the other seven are checked one
 * by one for side, position and texture.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.World;

import org.junit.Test;

public class BlockRendererTest {

	@Test
	public void aClientDrawsTheClayCauldronWithItsClaySurface() throws Exception {
		Start.load(Side.CLIENT);
		// Loading as the client must pick ClientProxy as the proxy.
		assertSame(ClientProxy.class, TweakPack.proxy.getClass());
		
		World world = new World(true);
		world.func_147465_d(2, 10, 3, TweakPack.blockClayCauldron, 2, 3);
		RenderBlocks renderer = new RenderBlocks(world);
		assertTrue(renderer.func_147805_b(TweakPack.blockClayCauldron, 2, 10, 3));
		
		// the shell's six faces, then the inner walls, the floor and the clay surface
		assertEquals(13, renderer.faces.size());
		// The inner walls sit 2/16 in from each side: east at 2 + 0.125 = 2.125 and west at 3 -
		// 0.125 = 2.875.
		assertArrayEquals(new Object[] { "east", 2.125, 10.0, 3.0, "cauldron" }, renderer.faces.get(6));
		assertArrayEquals(new Object[] { "west", 2.875, 10.0, 3.0, "cauldron" }, renderer.faces.get(7));
		assertArrayEquals(new Object[] { "south", 2.0, 10.0, 3.125, "cauldron" }, renderer.faces.get(8));
		assertArrayEquals(new Object[] { "north", 2.0, 10.0, 3.875, "cauldron" }, renderer.faces.get(9));
		// The inner floor is drawn facing both ways at a quarter block up, y 10.25.
		assertArrayEquals(new Object[] { "up", 2.0, 10.25, 3.0, "cauldron_inner" }, renderer.faces.get(10));
		assertArrayEquals(new Object[] { "down", 2.0, 10.25, 3.0, "cauldron_inner" }, renderer.faces.get(11));
		// For metadata 2 the clay surface sits at 10 + (6 + 3 * 2) / 16 = 10.75.
		assertArrayEquals(new Object[] { "up", 2.0, 10.0 + (6 + 3 * 2) / 16.0, 3.0, "clay" }, renderer.faces.get(12));
	}
	
}

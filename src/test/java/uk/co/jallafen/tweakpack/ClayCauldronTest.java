/*
 * Runs the clay cauldron on a server: a cauldron with metadata 3 takes two dirt and one gravel, a
 * stick turns it into a clay cauldron, and empty-handed clicks take the clay out one block at a
 * time. A fresh world and player are made for each test, while the mod is loaded once for the
 * class. click puts the held stack in the first inventory slot and right-clicks the block at y 64.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClayCauldronTest {

	private static final Item CLAY = Item.func_150898_a(Blocks.field_150435_aG);
	private World world = new World(false);
	private EntityPlayerMP player = new EntityPlayerMP(world, "potter");
	
	@BeforeClass
	public static void load() throws Exception {
		Start.load(Side.SERVER);
	}
	
	private void click(ItemStack held, int x, int z) {
		player.field_71071_by.field_70462_a[0] = held;
		player.rightClickBlock(x, 64, z);
	}
	
	@Test
	public void heldDirtGravelAndAStickGiveThreeClayBlocks() {
		world.func_147465_d(1, 64, 1, Blocks.field_150383_bp, 3, 3);
		ItemStack dirt = new ItemStack(Blocks.field_150346_d, 3);
		ItemStack gravel = new ItemStack(Blocks.field_150351_n, 2);
		// Five clicks with stacks of 3 dirt and 2 gravel leave one of each, so only two dirt and
		// one gravel are taken and the extra clicks take nothing.
		for(ItemStack held : new ItemStack[] { dirt, dirt, dirt, gravel, gravel }) {
			click(held, 1, 1);
		}
		assertEquals(1, dirt.field_77994_a);
		assertEquals(1, gravel.field_77994_a);
		
		click(new ItemStack(Items.field_151055_y, 1), 1, 1);
		assertSame(TweakPack.blockClayCauldron, world.func_147439_a(1, 64, 1));
		// A fresh clay cauldron has metadata 3; each empty-handed click lowers it by one, 3 to 2
		// to 1, and the click at 1 gives the last clay and turns the block back into a cauldron.
		assertEquals(3, world.func_72805_g(1, 64, 1));
		// The held slot is cleared first, and the three clay blocks then fill slots 0, 1 and 2,
		// one per click.
		click(null, 1, 1);
		player.rightClickBlock(1, 64, 1);
		assertEquals(1, world.func_72805_g(1, 64, 1));
		player.rightClickBlock(1, 64, 1);
		assertSame(Blocks.field_150383_bp, world.func_147439_a(1, 64, 1));
		for(int slot = 0; slot < 3; slot++) {
			assertSame(CLAY, player.field_71071_by.field_70462_a[slot].func_77973_b());
		}
	}
	
	@Test
	public void aCauldronNotFullTakesNothingAndClayForAFullInventoryDropsAbove() {
		world.func_147465_d(2, 64, 2, Blocks.field_150383_bp, 2, 3);
		ItemStack dirt = new ItemStack(Blocks.field_150346_d, 2);
		// Metadata 2 is below the level that takes ingredients, so the dirt count stays at 2.
		click(dirt, 2, 2);
		assertEquals(2, dirt.field_77994_a);
		
		world.func_147465_d(2, 64, 2, TweakPack.blockClayCauldron, 1, 3);
		// Every slot holds the same dirt stack, so there is no room and the clay drops as an item
		// instead.
		Arrays.fill(player.field_71071_by.field_70462_a, dirt);
		player.rightClickBlock(2, 64, 2);
		EntityItem dropped = (EntityItem)world.field_72996_f.get(0);
		assertSame(CLAY, dropped.func_92059_d().func_77973_b());
		// The drop appears at y 65.5, a block and a half above the cauldron at 64.
		assertEquals(65.5, dropped.field_70163_u, 0);
		assertSame(Blocks.field_150383_bp, world.func_147439_a(2, 64, 2));
	}
	
	@Test
	public void tossedItemsAreTakenOnTheTickAfterLandingAtNegativeCoordinates() {
		world.func_147465_d(-5, 64, -3, Blocks.field_150383_bp, 3, 3);
		for(Block block : new Block[] { Blocks.field_150346_d, Blocks.field_150346_d, Blocks.field_150351_n }) {
			// The items are spawned at x -4.5 and z -2.5, which lie in the block at (-5, -3) only
			// when coordinates are floored; truncating toward zero would give (-4, -2) and miss
			// the cauldron.
			EntityItem item = new EntityItem(world, -4.5, 64.3, -2.5, new ItemStack(block, 1));
			MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, player));
			// Marks the item as landed before the tick, as the test's name describes.
			item.field_70132_H = true;
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			// The item is still there after the tick's START phase and taken at its END.
			assertFalse(item.field_70128_L);
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			assertTrue(item.field_70128_L);
		}
		click(new ItemStack(Items.field_151055_y, 1), -5, -3);
		assertSame(TweakPack.blockClayCauldron, world.func_147439_a(-5, 64, -3));
	}
	
}

package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks the extra harvest drops on a server with the clay and double chances at 100, quartz from
 * stone at 100 and from sandstone at 0, so each outcome is certain. harvest posts a drops event on
 * the Forge bus and returns whatever the handlers put in its list. The world and player are static
 * and shared by all tests.
 */
public class DropTest {

	private static World world = new World(false);
	private static EntityPlayer player = new EntityPlayerMP(world, "miner");
	
	@BeforeClass
	public static void load() throws Exception {
		Start.load(Side.SERVER, "I:ClayDropChance=100", "I:DoubleChance=100", "I:QuartzDropChance_Stone=100", "I:QuartzDropChance_SandStone=0");
	}
	
	private static List<ItemStack> harvest(World world, Block block, int fortune, boolean silkTouch, EntityPlayer harvester) {
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, block, fortune, silkTouch, harvester);
		MinecraftForge.EVENT_BUS.post(event);
		return event.drops;
	}
	
	@Test
	public void soilDropsTwoEqualStacksOfClayAndNoQuartz() {
		// Four soil blocks, each harvested with fortune 2.
		for(Block soil : new Block[] { Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150391_bh, Blocks.field_150458_ak }) {
			List<ItemStack> drops = harvest(world, soil, 2, false, player);
			int size = drops.get(0).field_77994_a;
			// Only the range 1 to 3 is checked for the size; the double chance of 100 then always
			// adds a second stack of the same size.
			assertTrue(size >= 1 && size <= 3);
			assertEquals("[" + size + "xitem.clay@0, " + size + "xitem.clay@0]", drops.toString());
		}
	}
	
	@Test
	public void stoneUsesTheStoneChanceAndSandstoneTheSandstoneChance() {
		assertEquals("[1xitem.netherquartz@0]", harvest(world, Blocks.field_150348_b, 0, false, player).toString());
		assertTrue(harvest(world, Blocks.field_150322_A, 0, false, player).isEmpty());
	}
	
	@Test
	public void nothingForACreativeOrMissingHarvesterSilkTouchAClientOrNoTileDrops() {
		EntityPlayer creative = new EntityPlayerMP(world, "builder");
		// Sets the creative flag the test's name refers to.
		creative.field_71075_bZ.field_75098_d = true;
		World client = new World(true);
		World noTileDrops = new World(false);
		noTileDrops.func_82736_K().func_82764_b("doTileDrops", "false");
		
		// For both dirt and stone, each of five cases must give nothing: a creative player, no
		// harvester, silk touch, a client world, and the doTileDrops rule set to false.
		for(Block block : new Block[] { Blocks.field_150346_d, Blocks.field_150348_b }) {
			assertTrue(harvest(world, block, 0, false, creative).isEmpty());
			assertTrue(harvest(world, block, 0, false, null).isEmpty());
			assertTrue(harvest(world, block, 0, true, player).isEmpty());
			assertTrue(harvest(client, block, 0, false, player).isEmpty());
			assertTrue(harvest(noTileDrops, block, 0, false, player).isEmpty());
		}
	}
	
}

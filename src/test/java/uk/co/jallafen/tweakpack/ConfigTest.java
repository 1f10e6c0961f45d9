/*
 * Loads the mod on a server with four features off and two chances outside their range, then
 * checks the written config file, the clamped values, and that the disabled features register and
 * handle nothing.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigTest {

	@BeforeClass
	public static void load() throws Exception {
		Start.load(Side.SERVER, "B:GlassSlab=false", "B:ClaySoil=false", "B:StackSaddles=false", "B:StackDoors=false", "I:ClayDropChance=150", "I:DoubleChance=-5");
	}
	
	@Test
	public void everySettingIsWrittenWithItsCommentAndDefaultKeepingEditedValues() throws Exception {
		String written = new String(Files.readAllBytes(Paths.get("config/FearTweakPack.cfg")), "UTF-8");
		// Counts settings by how their lines start, four spaces then B: or I:; 15 such lines are
		// expected.
		assertEquals(15, written.split("\n    [BI]:").length - 1);
		// The file keeps the edited false while its comment still names the default true.
		assertTrue(written.contains("# Enables Glass Slab blocks. [default: true]\n    B:GlassSlab=false\n"));
		assertTrue(written.contains("# The percentage chance of dropping Quartz from Stone blocks [range: 0 ~ 100, default: 10]\n    I:QuartzDropChance_Stone=10\n"));
	}
	
	@Test
	public void chancesOutsideTheRangeAreClamped() {
		// ClayDropChance=150 is clamped to 100 and DoubleChance=-5 to 0.
		assertEquals(100, TweakPack.clayDropChance);
		assertEquals(0, TweakPack.doubleChance);
	}
	
	@Test
	public void aFeatureSetFalseRegistersNothingAndHandlesNothing() {
		assertNull(TweakPack.blockGlassSlab);
		for(GameRegistry.Recipe recipe : GameRegistry.recipes) {
			assertFalse(recipe.output.toString().contains("glassSlab"));
		}
		// With StackSaddles and StackDoors off, these three items keep a stack size of 1.
		assertEquals(1, Items.field_151141_av.func_77639_j());
		assertEquals(1, Items.field_151135_aq.func_77639_j());
		assertEquals(1, Items.field_151139_aw.func_77639_j());
		
		World world = new World(false);
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, Blocks.field_150346_d, 0, false, new EntityPlayerMP(world, "miner"));
		MinecraftForge.EVENT_BUS.post(event);
		// With ClaySoil off, dirt harvested by a player gets no added drops.
		assertTrue(event.drops.isEmpty());
	}
	
}

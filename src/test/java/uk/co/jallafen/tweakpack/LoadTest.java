/*
 * Loads the mod once on a server and checks what it registers: the proxy, its listeners on both
 * event buses, its network channel, its blocks and recipes, and its changes to endermen and stack
 * sizes. The helpers look blocks up in the block registry and filter the recipe list GameRegistry
 * keeps.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest {

	/**
	 * Read before the mod loads, so the endermen test can show that loading is what made dirt not
	 * carriable.
	 */
	private static boolean dirtCarriableBefore;
	private static TweakPack mod;
	
	@BeforeClass
	public static void load() throws Exception {
		dirtCarriableBefore = EntityEnderman.getCarriable(Blocks.field_150346_d);
		mod = Start.load(Side.SERVER);
	}
	
	@Test
	public void aServerGetsTheCommonProxyTheBusesAndTheChannel() {
		assertSame(CommonProxy.class, TweakPack.proxy.getClass());
		// The mod instance itself must be a listener on both the Forge and the FML bus.
		assertTrue(MinecraftForge.EVENT_BUS.listeners.containsValue(mod));
		assertTrue(FMLCommonHandler.instance().bus().listeners.containsValue(mod));
		assertEquals("FearTweakPack_C1", TweakPack.network.name);
		// CapeRequest goes to the server as message 1 and CapeResponse to the client as message 2.
		assertEquals("{class uk.co.jallafen.tweakpack.Packet$CapeRequest=message 1 to SERVER, class uk.co.jallafen.tweakpack.Packet$CapeResponse=message 2 to CLIENT}", TweakPack.network.messages.toString());
	}
	
	private static Block block(String name) {
		// Registry names carry the FearTweakPack: prefix, so block("glassSlab") looks up
		// FearTweakPack:glassSlab.
		return (Block)Block.field_149771_c.func_82594_a("FearTweakPack:" + name);
	}
	
	/**
	 * Recipes come back in the order they were registered, which the wool test relies on.
	 */
	private static List<GameRegistry.Recipe> recipesMaking(Item item) {
		List<GameRegistry.Recipe> found = new ArrayList<GameRegistry.Recipe>();
		for(GameRegistry.Recipe recipe : GameRegistry.recipes) {
			if(recipe.output.func_77973_b() == item) {
				found.add(recipe);
			}
		}
		return found;
	}
	
	private static void assertBlock(Block block, Material material, float hardness, float resistance, Block.SoundType sound) {
		assertSame(material, block.field_149764_J);
		// Both values are compared as one array with delta 0, so they must match exactly.
		assertArrayEquals(new float[] { hardness, resistance }, new float[] { block.field_149782_v, block.field_149781_w }, 0);
		assertSame(sound, block.field_149762_H);
	}
	
	@Test
	public void largeBricksAreCraftedFromSixBricks() {
		Block bricks = block("largeBricks");
		assertBlock(bricks, Material.field_151576_e, 2.0F, 10.0F, Block.field_149769_e);
		assertSame(CreativeTabs.field_78030_b, bricks.field_149772_a);
		GameRegistry.Recipe recipe = recipesMaking(Item.func_150898_a(bricks)).get(0);
		assertEquals(1, recipe.output.field_77994_a);
		// Two rows of three bricks, six in all, make one large bricks block.
		assertArrayEquals(new Object[] { "###", "###", '#', Items.field_151118_aC }, recipe.inputs);
	}
	
	@Test
	public void aGlassSlabLetsLightThroughAndSixComeFromThreeGlass() {
		Block slab = block("glassSlab");
		assertTrue(slab instanceof BlockSlab);
		assertFalse(slab.func_149662_c());
		assertEquals(0, slab.field_149786_r);
		// The slab's hardness 0.3 comes from its constructor; its resistance is expected to stay
		// 0.
		assertBlock(slab, Material.field_151592_s, 0.3F, 0.0F, Block.field_149778_k);
		GameRegistry.Recipe recipe = recipesMaking(Item.func_150898_a(slab)).get(0);
		assertEquals(6, recipe.output.field_77994_a);
		// One row of three glass gives six slabs.
		assertArrayEquals(new Object[] { "###", '#', Blocks.field_150359_w }, recipe.inputs);
	}
	
	@Test
	public void storageBlocksTakeNineItemsAndGiveThemBack() {
		assertStorage(block("flint"), Items.field_151145_ak);
		assertBlock(block("flint"), Material.field_151576_e, 1.0F, 10.0F, Block.field_149769_e);
		assertStorage(block("bone"), Items.field_151103_aS);
		assertBlock(block("bone"), Material.field_151595_p, 0.5F, 5.0F, Block.field_149769_e);
		assertStorage(block("gunpowder"), Items.field_151016_H);
		assertBlock(block("gunpowder"), Material.field_151595_p, 0.1F, 0.1F, Block.field_149776_m);
	}
	
	private static void assertStorage(Block block, Item item) {
		// A full 3 by 3 grid of the item makes the block.
		assertArrayEquals(new Object[] { "###", "###", "###", '#', item }, recipesMaking(Item.func_150898_a(block)).get(0).inputs);
		// The first recipe making the item must be the shapeless one from the block, giving back
		// all nine.
		GameRegistry.Recipe back = recipesMaking(item).get(0);
		assertFalse(back.shaped);
		assertEquals(9, back.output.field_77994_a);
		assertArrayEquals(new Object[] { block }, back.inputs);
	}
	
	@Test
	public void woolOfEachColourGivesFourString() {
		List<GameRegistry.Recipe> recipes = recipesMaking(Items.field_151007_F);
		// One recipe per wool colour, metadata 0 to 15 in that order, each shapeless and giving
		// four string.
		assertEquals(16, recipes.size());
		for(int colour = 0; colour < 16; colour++) {
			GameRegistry.Recipe recipe = recipes.get(colour);
			ItemStack wool = (ItemStack)recipe.inputs[0];
			assertFalse(recipe.shaped);
			assertEquals(4, recipe.output.field_77994_a);
			assertSame(Item.func_150898_a(Blocks.field_150325_L), wool.func_77973_b());
			assertEquals(colour, wool.func_77960_j());
		}
	}
	
	@Test
	public void endermenCarryNoBlock() {
		assertTrue(dirtCarriableBefore);
		// Every registered block is checked, including those the mod itself adds.
		for(Object block : Block.field_149771_c) {
			assertFalse(EntityEnderman.getCarriable((Block)block));
		}
	}
	
	@Test
	public void saddlesAndDoorsStackToEight() {
		// With StackSaddles and StackDoors at their defaults, these three items stack to 8.
		assertEquals(8, Items.field_151141_av.func_77639_j());
		assertEquals(8, Items.field_151135_aq.func_77639_j());
		assertEquals(8, Items.field_151139_aw.func_77639_j());
	}
	
}

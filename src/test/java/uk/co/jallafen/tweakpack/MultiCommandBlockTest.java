/*
 * Drives the multi command block on a server: place puts the block at (4, 5, 6), sets its command
 * text, runs one update of the block and returns the number the tile's command logic then reports.
 * The command manager records each command and its sender, so the tests read it back to see what
 * ran and in what order. The server is fetched once for the class, and tests change its
 * enableCommandBlock and its static instance, so each test sets the state it needs.
 */
package uk.co.jallafen.tweakpack;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.jallafen.tweakpack.tileentity.TileEntityMultiCommandBlock;

public class MultiCommandBlockTest {

	private static MinecraftServer server;
	private World world = new World(false);
	private TileEntityMultiCommandBlock tile;
	
	@BeforeClass
	public static void load() throws Exception {
		Start.load(Side.SERVER);
		server = MinecraftServer.func_71276_C();
	}
	
	private int place(String command) {
		world.func_147465_d(4, 5, 6, TweakPack.blockMultiCommandBlock, 0, 3);
		tile = (TileEntityMultiCommandBlock)world.func_147438_o(4, 5, 6);
		tile.func_145993_a().func_145752_a(command);
		TweakPack.blockMultiCommandBlock.func_149674_a(world, 4, 5, 6, world.field_73012_v);
		return tile.func_145993_a().func_145760_g();
	}
	
	@Test
	public void eachPartGoesToTheCommandManagerInOrder() {
		assertSame(TileEntityMultiCommandBlock.class, GameRegistry.tileEntities.get("MultiCommandBlock"));
		server.enableCommandBlock = true;
		// The text is split at each semicolon, and the empty part between the two semicolons is
		// still sent as its own command.
		assertEquals(1, place("say a;say b;;give x"));
		List<String> commands = server.func_71187_D().commands;
		// Only the last four entries are checked, since the shared manager keeps commands from
		// earlier tests.
		assertEquals(Arrays.asList("say a", "say b", "", "give x"), commands.subList(commands.size() - 4, commands.size()));
		// The last command is sent with the tile's command logic as its sender.
		assertSame(tile.func_145993_a(), server.func_71187_D().senders.get(commands.size() - 1));
	}
	
	@Test
	public void nothingRunsWithCommandBlocksOffOrNoServer() {
		server.enableCommandBlock = false;
		assertEquals(0, place("say off"));
		assertFalse(server.func_71187_D().commands.contains("say off"));
		server.enableCommandBlock = true;
		// With the static server cleared, the block runs nothing and reports 0.
		MinecraftServer.field_71309_l = null;
		assertEquals(0, place("say none"));
		// Put back before the check below, which reads the same server's manager.
		MinecraftServer.field_71309_l = server;
		assertFalse(server.func_71187_D().commands.contains("say none"));
	}
	
	@Test
	public void theCommandSurvivesSavingAndLoading() {
		place("say a;say b");
		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		TileEntityMultiCommandBlock loaded = new TileEntityMultiCommandBlock();
		loaded.func_145839_a(nbt);
		assertEquals("say a;say b", loaded.func_145993_a().func_145753_i());
		// 6 is the third coordinate the tile was placed at, so the position is read back along
		// with the command.
		assertEquals(6, loaded.field_145849_e);
	}
	
}

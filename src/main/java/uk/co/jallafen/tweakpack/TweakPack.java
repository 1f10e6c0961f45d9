/*
 * Mod entry point that reads feature flags and percentages from config and builds and registers
 * the enabled blocks. In init it registers itself on the Forge and FML event buses, opens the cape
 * network channel, adds recipes and vanilla tweaks, and finally lets the proxy set up rendering.
 * The static flags are assigned only in preInit and are then read by the event handlers, so a
 * false flag means its block field was never created and must not be touched. Harvest events add
 * random clay or quartz drops. Interaction, toss and tick events are forwarded to the clay
 * cauldron, and client player rendering either draws server-provided capes or requests them.
 */
package uk.co.jallafen.tweakpack;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.BlockSandStone;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.tweakpack.block.BlockClayCauldron;
import uk.co.jallafen.tweakpack.block.BlockGlassSlab;
import uk.co.jallafen.tweakpack.block.BlockMultiCommandBlock;
import uk.co.jallafen.tweakpack.render.RenderPlayerCape;
import uk.co.jallafen.tweakpack.tileentity.TileEntityMultiCommandBlock;

@Mod(
	modid = "FearTweakPack",
	name = "Fearitude's Tweak Pack",
	version = "1.1",
	useMetadata = true
)
public class TweakPack extends JallafenMod {

	// Feature flags
	public static boolean claySoilEnabled = true;
	public static boolean extraClayEnabled = true;
	public static boolean quartzStoneEnabled = true;
	public static boolean woolStringEnabled = true;
	public static boolean enderNoPickupEnabled = true;
	public static boolean stackableSaddlesEnabled = true;
	public static boolean stackableDoorsEnabled = true;
	public static boolean multiCommandBlockEnabled = true;
	public static boolean glassSlabEnabled = true;
	public static boolean storageBlocksEnabled = true;
	/**
	 * Off by default, so capes are neither requested nor rendered unless the config turns them on.
	 */
	public static boolean serverCapesEnabled = false;
	
	public static boolean doubleBlocksEnabled = true;
	
	// Config values
	public static int clayDropChance = 15;
	/**
	 * These initial values are the defaults handed to the config, which reads each with a 0 to 100
	 * range; each is a percentage later compared against nextFloat().
	 */
	public static int doubleChance = 30;
	public static int quartzStoneDropChance = 10;
	public static int quartzSandDropChance = 20;
	
	// Models
	public static int modelClayCauldronId = 0;
	public static int modelDoubleFloorId = 0;
	
	/**
	 * FML injects ClientProxy on the client and CommonProxy on a dedicated server, so
	 * proxy.setupRenderer only does work on the client.
	 */
	@SidedProxy(clientSide="uk.co.jallafen.tweakpack.ClientProxy", serverSide="uk.co.jallafen.tweakpack.CommonProxy")
	public static CommonProxy proxy;
	
	// Networking
	public static SimpleNetworkWrapper network;
	
	// Creative tabs
	public static CreativeTabs floorBlocksTab;
	public static CreativeTabs wallBlocksTab;
	
	// Blocks and items
	public static Block blockMultiCommandBlock;
	public static Block blockGlassSlab;
	public static BlockClayCauldron blockClayCauldron;
	public static Block blockLargeBricks;
	public static Block blockFlintStorage;
	public static Block blockBoneStorage;
	public static Block blockGunpowderStorage;
	
	// Renderers
	@SideOnly(Side.CLIENT) public static RenderPlayerCape renderPlayerCape;
	
	public TweakPack() throws Exception { }
	
	@Override
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		
		// Each flag passes its current value as the default, so the field initialisers above are
		// what the config falls back to.
		claySoilEnabled = config_getFeatureEnabled("ClaySoil", "Adds a random clay drop to Dirt based blocks.", claySoilEnabled);
		extraClayEnabled = config_getFeatureEnabled("ExtraClay", "Enables extra clay features, includes cauldron crafting and large bricks.", extraClayEnabled);
		quartzStoneEnabled = config_getFeatureEnabled("QuartzStone", "Adds a random quartz drop to Stone and SandStone blocks.", quartzStoneEnabled);
		woolStringEnabled = config_getFeatureEnabled("WoolString", "Allows crafting wool to make string.", woolStringEnabled);
		enderNoPickupEnabled = config_getFeatureEnabled("EnderNoPickup", "Prevents Endermen from picking up blocks.", enderNoPickupEnabled);
		stackableSaddlesEnabled = config_getFeatureEnabled("StackSaddles", "Allows saddles to stack for easier storage.", stackableSaddlesEnabled);
		stackableDoorsEnabled = config_getFeatureEnabled("StackDoors", "Allows doors to stack for easier storage.", stackableDoorsEnabled);
		multiCommandBlockEnabled = config_getFeatureEnabled("MultiCommandBlock", "Enables the Multi-Command Block.", multiCommandBlockEnabled);
		glassSlabEnabled = config_getFeatureEnabled("GlassSlab", "Enables Glass Slab blocks.", glassSlabEnabled);
		storageBlocksEnabled = config_getFeatureEnabled("StorageBlocks", "Enables additional storage blocks for Flint, Bone and Gunpowder.", storageBlocksEnabled);
		serverCapesEnabled = config_getFeatureEnabled("ServerCapes", "Allows multiplayer servers to set capes for players. Note: See EULA!", serverCapesEnabled);
		
		clayDropChance = config_getRangeValue("ClayDropChance", "The percentage chance of dropping Clay", clayDropChance, 0, 100);
		doubleChance = config_getRangeValue("DoubleChance", "The percentage chance of dropping 2 pieces instead of 1", doubleChance, 0, 100);
		quartzStoneDropChance = config_getRangeValue("QuartzDropChance_Stone", "The percentage chance of dropping Quartz from Stone blocks", quartzStoneDropChance, 0, 100);
		quartzSandDropChance = config_getRangeValue("QuartzDropChance_SandStone", "The percentage chance of dropping Quartz from SandStone blocks", quartzSandDropChance, 0, 100);
		
		config.save();
		
		// MultiCommandBlock
		if(multiCommandBlockEnabled) {
			// Blocks are built and registered only for enabled features. When a flag is false its
			// field stays null, which is why the handlers below check the same flag before using
			// the block.
			blockMultiCommandBlock = new BlockMultiCommandBlock();
			registerBlock(blockMultiCommandBlock, "commandBlockMulti");
		}
		
		// Glass slab
		if(glassSlabEnabled) { 
			blockGlassSlab = new BlockGlassSlab(false);
			registerBlock(blockGlassSlab, "glassSlab");
		}
		
		// Extra Clay
		if(extraClayEnabled) {
			blockClayCauldron = new BlockClayCauldron();
			
			// Large bricks and the storage blocks are plain JallafenBlock instances configured by
			// a chain of Block calls rather than classes of their own.
			blockLargeBricks = new JallafenBlock(Material.field_151576_e, this);
			blockLargeBricks.func_149711_c(2.0F).func_149752_b(10.0F).func_149672_a(Block.field_149769_e).func_149647_a(CreativeTabs.field_78030_b);
			
			registerBlock(blockClayCauldron, "clayCauldron");
			registerBlock(blockLargeBricks, "largeBricks");
		}
		
		// Storage Blocks
		if(storageBlocksEnabled) {
			blockFlintStorage = new JallafenBlock(Material.field_151576_e, this);
			blockFlintStorage.func_149711_c(1.0F).func_149752_b(10.0F).func_149672_a(Block.field_149769_e).func_149647_a(CreativeTabs.field_78030_b);
			
			blockBoneStorage = new JallafenBlock(Material.field_151595_p, this);
			blockBoneStorage.func_149711_c(0.5F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149647_a(CreativeTabs.field_78030_b);
			
			blockGunpowderStorage = new JallafenBlock(Material.field_151595_p, this);
			blockGunpowderStorage.func_149711_c(0.1F).func_149752_b(0.1F).func_149672_a(Block.field_149776_m).func_149647_a(CreativeTabs.field_78030_b);
			
			registerBlock(blockFlintStorage, "flint");
			registerBlock(blockBoneStorage, "bone");
			registerBlock(blockGunpowderStorage, "gunpowder");
		}
		
	}
	
	@Override
	@Mod.EventHandler
	public void init(FMLInitializationEvent evt) {
		super.init(evt);
		// Both buses are needed: the tick events are posted on the FML bus, while the harvest,
		// interact, toss and render events are posted on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);
		
		// Created here in init, so no cape message may be sent before this runs. Discriminator 1
		// is the request handled on the server and 2 is the response handled on the client.
		network = new SimpleNetworkWrapper("FearTweakPack_C1");
		network.registerMessage(PacketHandler.CapeRequestHandler.class, Packet.CapeRequest.class, 1, Side.SERVER);
		network.registerMessage(PacketHandler.CapeResponseHandler.class, Packet.CapeResponse.class, 2, Side.CLIENT);
		
		// Wool to String
		if(woolStringEnabled) {
			// Adds one shapeless recipe for each metadata value 0 to 15 of Blocks.field_150325_L,
			// each giving four Items.field_151007_F.
			for(int i = 0; i < 16; i++) {
				GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151007_F, 4), new Object[] {
					new ItemStack(Blocks.field_150325_L, 1, i)
				});
			}
		}
		
		// Disable ender pickup
		if(enderNoPickupEnabled) {
			// Walks every block in Block.field_149771_c and clears the carriable flag on those
			// that EntityEnderman currently allows, leaving the rest unchanged.
			@SuppressWarnings("rawtypes")
			Iterator iterator = Block.field_149771_c.iterator();
			
			while(iterator.hasNext()) {
				Block block = (Block)iterator.next();
				
				if(EntityEnderman.getCarriable(block)) {
					EntityEnderman.setCarriable(block, false);
				}
			}
		}
		
		// Stackable saddles
		if(stackableSaddlesEnabled) {
			Items.field_151141_av.func_77625_d(8);
		}
		
		// Stackable doors
		if(stackableDoorsEnabled) {
			Items.field_151135_aq.func_77625_d(8);
			Items.field_151139_aw.func_77625_d(8);
		}
		
		// MultiCommandBlock
		if(multiCommandBlockEnabled) {
			GameRegistry.registerTileEntity(TileEntityMultiCommandBlock.class, "MultiCommandBlock");
		}
		
		// Glass slab
		if(glassSlabEnabled) {
			// One row of three Blocks.field_150359_w yields six slabs; because the pattern has a
			// single line, the row can sit at any height of the grid.
			GameRegistry.addRecipe(new ItemStack(blockGlassSlab, 6), new Object[] { "###", '#', Blocks.field_150359_w });
		}
		
		// Extra Clay
		if(extraClayEnabled) {
			// Two rows of three Items.field_151118_aC yield one block of metadata 0.
			GameRegistry.addRecipe(new ItemStack(blockLargeBricks, 1, 0), new Object[] { "###", "###", '#', Items.field_151118_aC });
		}
		
		// Storage Blocks
		if(storageBlocksEnabled) {
			// Each storage block has a 3x3 recipe and a shapeless reverse that gives nine items
			// back, so converting either way loses nothing.
			GameRegistry.addRecipe(new ItemStack(blockFlintStorage), new Object[] { "###", "###", "###", '#', Items.field_151145_ak });
			GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151145_ak, 9), new Object[] { blockFlintStorage });
			
			GameRegistry.addRecipe(new ItemStack(blockBoneStorage), new Object[] { "###", "###", "###", '#', Items.field_151103_aS });
			GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151103_aS, 9), new Object[] { blockBoneStorage });
			
			GameRegistry.addRecipe(new ItemStack(blockGunpowderStorage), new Object[] { "###", "###", "###", '#', Items.field_151016_H });
			GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151016_H, 9), new Object[] { blockGunpowderStorage });
		}
				
		// Runs last; ClientProxy reads extraClayEnabled and serverCapesEnabled, which preInit has
		// already set.
		proxy.setupRenderer();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent evt) { }
	
	/**
	 * Because of the else-if, a block matching the dirt group while clay is enabled never reaches
	 * the quartz check. Both helpers check the world side, the game rule and the harvester
	 * themselves.
	 */
	@SubscribeEvent
	public void onBlockHarvested(BlockEvent.HarvestDropsEvent event) {
		if(claySoilEnabled && (
			event.block instanceof BlockDirt ||
			event.block instanceof BlockGrass ||
			event.block instanceof BlockMycelium ||
			event.block instanceof BlockFarmland
		)) { dropClay(event); }
		else if(quartzStoneEnabled && (
				event.block instanceof BlockStone ||
				event.block instanceof BlockSandStone
		)) { dropQuartz(event); }
	}
	
	/**
	 * Adds items to the drop list using rolls of the world's random: a first roll against
	 * clayDropChance and, only if that succeeds, a second roll against doubleChance. With the
	 * defaults 15 and 30, one stack drops with chance 0.15 and a second with 0.15 times 0.30 =
	 * 0.045.
	 */
	public static void dropClay(BlockEvent.HarvestDropsEvent event) {
		if(!event.world.field_72995_K && event.world.func_82736_K().func_82766_b("doTileDrops")) {
			// Skips the drop when there is no harvester, when the harvester's
			// field_71075_bZ.field_75098_d is true, and under silk touch.
			if(event.harvester != null && event.harvester.field_71075_bZ.field_75098_d == false && !event.isSilkTouching) {
				// Drawn once, so both stacks share it. At fortune 2, nextInt(3) yields 0 to 2 and
				// each stack holds 1 to 3 items; at fortune 0, nextInt(1) always gives 0.
				int fortuneModifier = event.world.field_73012_v.nextInt(event.fortuneLevel + 1);
				
				// nextFloat stays below 1, so a chance of 100 makes this roll always pass.
				if(event.world.field_73012_v.nextFloat() <= TweakPack.clayDropChance / 100.0F) {
					event.drops.add(new ItemStack(Items.field_151119_aD, 1 + fortuneModifier));
					
					if(event.world.field_73012_v.nextFloat() <= TweakPack.doubleChance / 100.0F) {
						event.drops.add(new ItemStack(Items.field_151119_aD, 1 + fortuneModifier));
					}
				}
			}
		}
	}
	
	/**
	 * Uses the same gates and fortune roll as dropClay, but with a single roll and no second
	 * stack. Sandstone uses quartzSandDropChance and every other block uses the stone chance; at
	 * the default 20, a sandstone harvest yields 1 + fortuneModifier items about one time in five.
	 */
	public static void dropQuartz(BlockEvent.HarvestDropsEvent event) {
		if(!event.world.field_72995_K && event.world.func_82736_K().func_82766_b("doTileDrops")) {
			if(event.harvester != null && event.harvester.field_71075_bZ.field_75098_d == false && !event.isSilkTouching) {
				int fortuneModifier = event.world.field_73012_v.nextInt(event.fortuneLevel + 1);
				int chance = quartzStoneDropChance;
				
				if(event.block instanceof BlockSandStone) {
					chance = quartzSandDropChance;
				}
				
				if(event.world.field_73012_v.nextFloat() <= chance / 100.0F) {
					event.drops.add(new ItemStack(Items.field_151128_bU, 1 + fortuneModifier));
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Acts only when field_72995_K is false; extraClayEnabled also ensures that
		// blockClayCauldron was created in preInit.
		if(!event.entityPlayer .field_70170_p.field_72995_K && extraClayEnabled) {
			blockClayCauldron.onPlayerInteract(event);
		}
	}
	
	@SubscribeEvent
	public void onItemTossed(ItemTossEvent event) {
		// Same gating as onPlayerInteract, for the same reason.
		if(!event.player.field_70170_p.field_72995_K && extraClayEnabled) {
			blockClayCauldron.onItemTossed(event);
		}
	}
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onPlayerRendered(RenderPlayerEvent.Specials.Post event) {
		// renderPlayerCape exists only when this flag is set, so this early return keeps it from
		// being used while null.
		if(!serverCapesEnabled) { return; }
		
		AbstractClientPlayer player = (AbstractClientPlayer)event.entityPlayer;
		
		// Server capes are handled only when neither func_82150_aj nor func_82238_cc holds and
		// func_152122_n reports no cape of the player's own.
		if(!player.func_82150_aj() && !player.func_82238_cc()) {
			boolean hasNormalCape = player.func_152122_n();
			
			if(hasNormalCape) { return; }
			
			// A stored cape is drawn; otherwise requestCape is called only while requestedCape is
			// false for that name.
			if(renderPlayerCape.hasCape(player.func_70005_c_())) {
				renderPlayerCape.render(player, event.partialRenderTick);
			}
			else if(!renderPlayerCape.requestedCape(player.func_70005_c_())) {
				renderPlayerCape.requestCape(player.func_70005_c_());
			}
		}
	}
	
	/**
	 * Loads capes/<name>.png relative to the server's working directory and wraps it in a
	 * response. Names containing slashes or "..", and missing, unreadable or failing files, all
	 * give null, which sends no reply.
	 */
	public static Packet.CapeResponse findServerCape(String name) {
		try {
			String capeDir = "capes/";
			
			// The name comes from a client; refuse anything that could leave the cape directory
			if(name != null && (name.contains("/") || name.contains("\\") || name.contains(".."))) {
				return null;
			}
			
			File file = new File(capeDir + name + ".png");
			
			if(!file.exists() || !file.canRead()) {
				return null;
			}
			
			byte[] image = new byte[(int)file.length()];
			BufferedInputStream input = new BufferedInputStream(new FileInputStream(file));
			input.read(image); input.close();
			
			Packet.CapeResponse resp = new Packet.CapeResponse();
			resp.name = name;
			resp.image = image;
			
			return resp;
		} catch(FileNotFoundException e) {
			return null;
		} catch(IOException e) {
			return null;
		}
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent e) {
		// Tick events fire in both the START and END phases; filtering to END makes update run
		// once per tick of each bus.
		if(e.phase != TickEvent.Phase.END) { return; }
		
		if(extraClayEnabled) {
			blockClayCauldron.update();
		}
	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent e) {
		if(e.phase != TickEvent.Phase.END) { return; }
		
		if(extraClayEnabled) {
			blockClayCauldron.update();
		}
	}
	
}

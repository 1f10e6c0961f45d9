// Stands in for Minecraft 1.7.10's Blocks: the vanilla blocks TweakPack names, registered as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.BlockSandStone;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150348_b = add("stone", new BlockStone());
    public static final Block field_150349_c = add("grass", new BlockGrass());
    public static final Block field_150346_d = add("dirt", new BlockDirt());
    public static final Block field_150351_n = add("gravel", new Block(Material.field_151595_p) { });
    public static final Block field_150359_w = add("glass", new Block(Material.field_151592_s) { });
    public static final Block field_150322_A = add("sandstone", new BlockSandStone());
    public static final Block field_150325_L = add("wool", new Block(Material.field_151580_n) { });
    public static final Block field_150458_ak = add("farmland", new BlockFarmland());
    public static final Block field_150435_aG = add("clay", new Block(Material.field_151571_B) { });
    public static final Block field_150383_bp = add("cauldron", new BlockCauldron());
    public static final Block field_150391_bh = add("mycelium", new BlockMycelium());

    private static Block add(String name, Block block) {
        // The block name and the texture both copy the registry name, and hardness stays unset; in
        // Minecraft, wool's names are cloth and wool_colored.
        Block.field_149771_c.byName.put("minecraft:" + name, block.func_149663_c(name).func_149658_d(name));
        return block;
    }
}

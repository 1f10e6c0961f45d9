// Stands in for Minecraft 1.7.10's BlockCommandBlock: placing it gives the world its tile entity, and its
// update runs that tile entity's command logic.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.world.World;

public abstract class BlockCommandBlock extends Block {
    public BlockCommandBlock() {
        super(Material.field_151573_f);
    }

    public abstract TileEntity func_149915_a(World world, int meta);

    public void func_149674_a(World world, int x, int y, int z, Random random) {
        ((TileEntityCommandBlock) world.func_147438_o(x, y, z)).func_145993_a().func_145755_a(world);
    }
}

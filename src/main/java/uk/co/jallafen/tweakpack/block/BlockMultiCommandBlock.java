/*
 * Command block variant whose changes are its constructor calls, including
 * func_149752_b(6000000.0F), and a func_149915_a returning a new TileEntityMultiCommandBlock for
 * every world and meta value.
 */
package uk.co.jallafen.tweakpack.block;

import net.minecraft.block.BlockCommandBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import uk.co.jallafen.tweakpack.tileentity.TileEntityMultiCommandBlock;

public class BlockMultiCommandBlock extends BlockCommandBlock
{
    public BlockMultiCommandBlock()
    {
        super();
        func_149722_s();
        func_149752_b(6000000.0F);
        func_149658_d("command_block");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMultiCommandBlock();
    }
}

/*
 * A glass slab block, single or double as the constructor is told, using glass's material, sound
 * and texture.
 */
package uk.co.jallafen.tweakpack.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;

/**
 * A slab of glass. Like glass it lets all light through.
 */
public class BlockGlassSlab extends BlockSlab
{
    public BlockGlassSlab(boolean isDouble)
    {
        super(isDouble, Material.field_151592_s);
        func_149711_c(0.3F);
        func_149672_a(Block.field_149778_k);
        func_149658_d("glass");
        func_149713_g(0);
    }

    /**
     * Ignores meta, so every variant of the slab reports the same name.
     */
    @Override
    public String func_150002_b(int meta)
    {
        return func_149739_a();
    }
}

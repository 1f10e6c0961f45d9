// Stands in for Minecraft 1.7.10's BlockSlab: a single slab lets light through its upper half and is not opaque.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
    public final boolean field_150004_a;

    public BlockSlab(boolean isDouble, Material material) {
        super(material);
        field_150004_a = isDouble;
        func_149713_g(255);
    }

    public boolean func_149662_c() {
        return field_150004_a;
    }

    public abstract String func_150002_b(int meta);
}

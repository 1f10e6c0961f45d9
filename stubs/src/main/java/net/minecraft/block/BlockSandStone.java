// Stands in for Minecraft 1.7.10's BlockSandStone.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSandStone extends Block {
    public BlockSandStone() {
        super(Material.field_151576_e);
    }
}

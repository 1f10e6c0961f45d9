// Stands in for Minecraft 1.7.10's BlockMycelium.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockMycelium extends Block {
    public BlockMycelium() {
        super(Material.field_151577_b);
    }
}

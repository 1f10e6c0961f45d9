// Stands in for Minecraft 1.7.10's BlockFarmland.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFarmland extends Block {
    public BlockFarmland() {
        super(Material.field_151578_c);
    }
}

// Stands in for Minecraft 1.7.10's BlockCauldron. Its metadata is the water level, 3 when a water bucket filled it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockCauldron extends Block {
    public BlockCauldron() {
        super(Material.field_151573_f);
    }

    public static IIcon func_150026_e(String name) {
        return () -> "cauldron_" + name;
    }
}

// Stands in for Minecraft 1.7.10's EntityEnderman: the blocks an enderman may carry, of those here the ones
// the game marks so.
package net.minecraft.entity.monster;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class EntityEnderman {
    private static final Set<Block> carriable = new HashSet<Block>(Arrays.asList(Blocks.field_150349_c, Blocks.field_150346_d,
            Blocks.field_150351_n, Blocks.field_150435_aG, Blocks.field_150391_bh));

    public static void setCarriable(Block block, boolean canCarry) {
        if (canCarry) {
            carriable.add(block);
        } else {
            carriable.remove(block);
        }
    }

    public static boolean getCarriable(Block block) {
        return carriable.contains(block);
    }
}

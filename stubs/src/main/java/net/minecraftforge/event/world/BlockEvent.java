// Stands in for Forge's BlockEvent and its HarvestDropsEvent, posted when a block is broken and drops items.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.ArrayList;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockEvent extends Event {
    public final World world;
    public final Block block;

    public BlockEvent(World world, Block block) {
        this.world = world;
        this.block = block;
    }

    public static class HarvestDropsEvent extends BlockEvent {
        public final int fortuneLevel;
        public final boolean isSilkTouching;
        public final EntityPlayer harvester;
        /**
         * Always starts empty here, while Forge's constructor also takes the block's drops and a
         * drop chance.
         */
        public final ArrayList<ItemStack> drops = new ArrayList<ItemStack>();

        public HarvestDropsEvent(World world, Block block, int fortuneLevel, boolean isSilkTouching, EntityPlayer harvester) {
            super(world, block);
            this.fortuneLevel = fortuneLevel;
            this.isSilkTouching = isSilkTouching;
            this.harvester = harvester;
        }
    }
}

// Stands in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerInteractEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final Action action;
    public final int x;
    public final int y;
    public final int z;

    public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z) {
        this.entityPlayer = player;
        this.action = action;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Has only RIGHT_CLICK_BLOCK, while Forge also has RIGHT_CLICK_AIR and LEFT_CLICK_BLOCK.
     */
    public enum Action {
        RIGHT_CLICK_BLOCK
    }
}

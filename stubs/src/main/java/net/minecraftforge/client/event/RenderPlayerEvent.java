// Stands in for Forge's RenderPlayerEvent and its Specials.Post, posted after a player's extras are drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent extends Event {
    public EntityPlayer entityPlayer;
    public float partialRenderTick;

    public static class Specials extends RenderPlayerEvent {
        public static class Post extends Specials {
            public Post(EntityPlayer player, float partialRenderTick) {
                this.entityPlayer = player;
                this.partialRenderTick = partialRenderTick;
            }
        }
    }
}

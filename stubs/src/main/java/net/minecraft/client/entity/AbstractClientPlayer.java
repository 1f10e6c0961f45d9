// Stands in for Minecraft 1.7.10's AbstractClientPlayer, a player as the client draws it.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
    public boolean hideCape;
    public boolean vanillaCape;

    public AbstractClientPlayer(World world, String name) {
        super(world, name);
    }

    public boolean func_82238_cc() {
        return hideCape;
    }

    public boolean func_152122_n() {
        return vanillaCape;
    }
}

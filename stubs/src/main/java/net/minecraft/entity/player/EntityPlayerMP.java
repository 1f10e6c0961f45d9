// Stands in for Minecraft 1.7.10's EntityPlayerMP, a player on the server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_71120_a(Object container) {
    }
}

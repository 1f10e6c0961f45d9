// Stands in for Minecraft 1.7.10's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public boolean field_70132_H;
    public boolean field_70128_L;
    public boolean invisible;

    public Entity(World world) {
        field_70170_p = world;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /**
     * Reads a plain field; Minecraft reads the invisible flag from entity metadata.
     */
    public boolean func_82150_aj() {
        return invisible;
    }
}

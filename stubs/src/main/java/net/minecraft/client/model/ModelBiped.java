// Stands in for Minecraft 1.7.10's ModelBiped: drawing the cloak is recorded with GL11's calls.
package net.minecraft.client.model;

import org.lwjgl.opengl.GL11;

public class ModelBiped {
    public void func_78111_c(float scale) {
        GL11.calls.add("cloak " + scale);
    }
}

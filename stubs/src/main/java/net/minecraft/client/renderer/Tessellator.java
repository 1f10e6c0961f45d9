// Stands in for Minecraft 1.7.10's Tessellator; RenderBlocks records the faces, so this keeps nothing.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78380_c(int brightness) {
    }

    public void func_78386_a(float red, float green, float blue) {
    }
}

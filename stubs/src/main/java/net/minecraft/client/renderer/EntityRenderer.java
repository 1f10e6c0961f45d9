// Stands in for Minecraft 1.7.10's EntityRenderer: the anaglyph 3D setting.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public static boolean field_78517_a;
}

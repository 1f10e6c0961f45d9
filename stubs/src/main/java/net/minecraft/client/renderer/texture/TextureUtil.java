// Stands in for Minecraft 1.7.10's TextureUtil: hands out texture ids, keeps each image uploaded under its id,
// and binds through GL11.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.opengl.GL11;

public class TextureUtil {
    public static final Map<Integer, BufferedImage> uploaded = new HashMap<Integer, BufferedImage>();
    private static int nextId = 1;

    public static int func_110996_a() {
        return nextId++;
    }

    public static int func_110987_a(int id, BufferedImage image) {
        uploaded.put(id, image);
        return id;
    }

    public static void func_94277_a(int id) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
}

// Stands in for Minecraft 1.7.10's AbstractTexture: a texture id, taken when first asked for.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import net.minecraft.client.resources.IResourceManager;

public abstract class AbstractTexture {
    public int field_110553_a = -1;

    public int func_110552_b() {
        if (field_110553_a == -1) {
            field_110553_a = TextureUtil.func_110996_a();
        }
        return field_110553_a;
    }

    public abstract void func_110551_a(IResourceManager manager) throws IOException;
}

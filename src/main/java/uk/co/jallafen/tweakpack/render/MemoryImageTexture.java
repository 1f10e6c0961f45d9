/*
 * Holds a texture whose pixels come from an in-memory image rather than the resource manager.
 * func_110551_a does nothing, so image data arrives only through loadTextureFromBytes. That method
 * decodes the bytes with ImageIO and passes the image to TextureUtil.func_110987_a with this
 * texture's func_110552_b() id.
 */
package uk.co.jallafen.tweakpack.render;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;

public class MemoryImageTexture extends AbstractTexture
{
    String name;

    public MemoryImageTexture(String name)
    {
        this.name = name;
    }

    @Override
    public void func_110551_a(IResourceManager manager)
    {
    }

    public void loadTextureFromBytes(byte[] bytes) throws IOException
    {
        InputStream stream = new ByteArrayInputStream(bytes);

        try
        {
            BufferedImage image = ImageIO.read(stream);
            TextureUtil.func_110987_a(func_110552_b(), image);
        }
        finally
        {
            // Closing in finally releases the stream even when decoding or the upload throws.
            stream.close();
        }
    }
}

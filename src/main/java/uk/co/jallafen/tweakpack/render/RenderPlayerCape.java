/*
 * Keeps capes by player name and draws them. requestCape marks a name and sends a request to the
 * server, addCape stores the image bytes that come back, and render turns them into a texture on
 * first use and then draws the cape model with it. images is a concurrent map because it is filled
 * from the network while render reads it; textures and requested are plain collections. Names stay
 * in requested for the life of the object, so requestedCape still answers true after a bad image
 * is dropped.
 */
package uk.co.jallafen.tweakpack.render;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.TextureUtil;

import org.lwjgl.opengl.GL11;

import uk.co.jallafen.tweakpack.Packet;
import uk.co.jallafen.tweakpack.TweakPack;

/**
 * Draws the capes a server sends. Images arrive from the network; each becomes a texture on the
 * thread that draws, the first time its player is drawn.
 */
public class RenderPlayerCape
{
    private ModelBiped model = new ModelBiped();
    private Set<String> requested = new HashSet<String>();
    private Map<String, byte[]> images = new ConcurrentHashMap<String, byte[]>();
    private Map<String, MemoryImageTexture> textures = new HashMap<String, MemoryImageTexture>();

    public boolean hasCape(String name)
    {
        return images.containsKey(name);
    }

    public boolean requestedCape(String name)
    {
        return requested.contains(name);
    }

    public void requestCape(String name)
    {
        requested.add(name);

        Packet.CapeRequest request = new Packet.CapeRequest();
        request.name = name;
        TweakPack.network.sendToServer(request);
    }

    public void addCape(String name, byte[] image)
    {
        images.put(name, image);
    }

    public void render(AbstractClientPlayer player, float partialTicks)
    {
        String name = player.func_70005_c_();
        // Textures are cached by name, so each image is decoded once.
        MemoryImageTexture texture = textures.get(name);

        if (texture == null)
        {
            texture = new MemoryImageTexture(name);

            try
            {
                texture.loadTextureFromBytes(images.get(name));
            }
            catch (IOException e)
            {
                // An image that cannot be read is dropped; the cape is not asked for again.
                images.remove(name);
                return;
            }

            // Stored only after the load succeeded, so a failed image leaves no texture behind.
            textures.put(name, texture);
        }

        TextureUtil.func_94277_a(texture.func_110552_b());
        // The push and pop keep the cape's translate and rotate out of later drawing.
        GL11.glPushMatrix();
        // Each cape takes five calls: bind, push, translate, rotate, then the cape part, which the
        // tests expect as the fifth.
        GL11.glTranslatef(0.0F, 0.0F, 0.125F);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        // 0.0625 is 1/16, the scale applied to the model's units.
        model.func_78111_c(0.0625F);
        GL11.glPopMatrix();
    }
}

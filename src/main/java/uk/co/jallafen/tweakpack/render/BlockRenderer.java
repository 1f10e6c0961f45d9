/*
 * Draws this mod's custom block models through Forge's ISimpleBlockRenderingHandler. Each instance
 * carries one render id, plus an inventory flag that it reports for every model id. World
 * rendering dispatches on the model id. TweakPack.modelClayCauldronId goes to renderBlockCauldron,
 * which draws the outer block, then inner walls, a floor, and a fill surface whose height follows
 * the block's level. Any other id draws nothing and returns false.
 */
package uk.co.jallafen.tweakpack.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import uk.co.jallafen.tweakpack.TweakPack;
import uk.co.jallafen.tweakpack.block.BlockClayCauldron;

public class BlockRenderer implements ISimpleBlockRenderingHandler
{
    private int renderId;
    private boolean render3dInInventory;

    public BlockRenderer(int renderId, boolean render3dInInventory)
    {
        this.renderId             = renderId;
        this.render3dInInventory  = render3dInInventory;

        if (renderId == TweakPack.modelDoubleFloorId)
        {
        }
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
        if(modelId == TweakPack.modelDoubleFloorId)
        {
            return;
        }
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        // The cast assumes every block using this model id is a BlockClayCauldron; any other block
        // type would throw ClassCastException.
        if (modelId == TweakPack.modelClayCauldronId)
        {
            return renderBlockCauldron((BlockClayCauldron)block, x, y, z, renderer);
        }
        else
        if (modelId == TweakPack.modelDoubleFloorId)
        {
        }

        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId)
    {
        // The same stored flag is returned whatever modelId is asked about.
        return render3dInInventory;
    }

    @Override
    public int getRenderId()
    {
        return renderId;
    }


    public boolean renderBlockCauldron(BlockClayCauldron block, int x, int y, int z, RenderBlocks renderer)
    {
        // Outer shape first; the faces after it overlay it using the brightness and tint set on
        // the shared Tessellator.
        renderer.func_147784_q(block, x, y, z);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78380_c(block.func_149677_c(renderer.field_147845_a, x, y, z));
        int color   = block.func_149720_d(renderer.field_147845_a, x, y, z);
        // Unpacks 0xRRGGBB: for 0xFF8000, red is 1.0, green 128/255 ≈ 0.502 and blue 0.
        float red   = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue  = (color & 255) / 255.0F;

        // With EntityRenderer.field_78517_a set, the channels are remixed: pure red (1, 0, 0)
        // becomes 0.3, 0.3, 0.3.
        if (EntityRenderer.field_78517_a)
        {
            float anaglyphRed   = (red * 30.0F + green * 59.0F + blue * 11.0F) / 100.0F;
            float anaglyphGreen = (red * 30.0F + green * 70.0F) / 100.0F;
            float anaglyphBlue  = (red * 30.0F + blue * 70.0F) / 100.0F;
            red = anaglyphRed;
            green = anaglyphGreen;
            blue = anaglyphBlue;
        }

        tessellator.func_78386_a(red, green, blue);
        IIcon sideIcon  = block.func_149733_h(2);
        float wallInset = 0.125F;

        // inner faces of the walls
        renderer.func_147764_f(block, x - 1.0F + wallInset, y, z, sideIcon);
        renderer.func_147798_e(block, x + 1.0F - wallInset, y, z, sideIcon);
        renderer.func_147734_d(block, x, y, z - 1.0F + wallInset, sideIcon);
        renderer.func_147761_c(block, x, y, z + 1.0F - wallInset, sideIcon);
        IIcon innerIcon = BlockCauldron.func_150026_e("inner");
        renderer.func_147806_b(block, x, y - 1.0F + 0.25F, z, innerIcon);
        renderer.func_147768_a(block, x, y + 1.0F - 0.75F, z, innerIcon);
        int level = renderer.field_147845_a.func_72805_g(x, y, z);

        if (level > 0)
        {
            // clay surface rises with the fill level
            IIcon fillIcon = Blocks.field_150435_aG.func_149691_a(0, 0);
            // For levels 1, 2 and 3 the offset is 9/16, 12/16 and 15/16, so level 3 draws at y -
            // 0.0625. This is the same value BlockClayCauldron lowers on each activation.
            renderer.func_147806_b(block, x, y - 1.0F + (6 + level * 3) / 16.0F, z, fillIcon);
        }

        return true;
    }


}

/*
 * Tile entity renderer holding one RenderBlocks made at construction. Each func_147500_a call only
 * points its field_147845_a at tileEntity.func_145831_w(), leaving x, y, z and ticks unread.
 */
package uk.co.jallafen.tweakpack.render;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class DoubleFloorRenderer extends TileEntitySpecialRenderer
{
    private RenderBlocks renderer;

    public DoubleFloorRenderer()
    {
        renderer = new RenderBlocks();
    }

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float ticks)
    {
        this.renderer.field_147845_a = tileEntity.func_145831_w();
    }
}

// Stands in for Minecraft 1.7.10's RenderBlocks: a block of a modded render type goes to its handler, and
// each face drawn is recorded as its side, the position of its plane and its icon.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public IBlockAccess field_147845_a;
    public final List<Object[]> faces = new ArrayList<Object[]>();

    public RenderBlocks() {
    }

    public RenderBlocks(IBlockAccess world) {
        field_147845_a = world;
    }

    public boolean func_147805_b(Block block, int x, int y, int z) {
        ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(block.func_149645_b());
        if (handler != null) {
            return handler.renderWorldBlock(field_147845_a, x, y, z, block, block.func_149645_b(), this);
        }
        // Any render type without a handler is drawn as a full cube; Minecraft draws each vanilla
        // render type its own way.
        return func_147784_q(block, x, y, z);
    }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        int meta = field_147845_a.func_72805_g(x, y, z);
        // All six faces are recorded, hidden ones too; Minecraft skips faces covered by
        // neighbouring blocks.
        func_147768_a(block, x, y, z, block.func_149691_a(0, meta));
        func_147806_b(block, x, y, z, block.func_149691_a(1, meta));
        func_147761_c(block, x, y, z, block.func_149691_a(2, meta));
        func_147734_d(block, x, y, z, block.func_149691_a(3, meta));
        func_147798_e(block, x, y, z, block.func_149691_a(4, meta));
        func_147764_f(block, x, y, z, block.func_149691_a(5, meta));
        return true;
    }

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
        face("down", x, y, z, icon);
    }

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
        face("up", x, y + 1, z, icon);
    }

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
        face("north", x, y, z, icon);
    }

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
        face("south", x, y, z + 1, icon);
    }

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
        face("west", x, y, z, icon);
    }

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
        face("east", x + 1, y, z, icon);
    }

    private void face(String side, double x, double y, double z, IIcon icon) {
        faces.add(new Object[] {side, x, y, z, icon.func_94215_i()});
    }
}

// Stands in for Minecraft 1.7.10's TileEntityCommandBlock: a tile entity with command logic.
package net.minecraft.tileentity;

import net.minecraft.command.server.CommandBlockLogic;

public abstract class TileEntityCommandBlock extends TileEntity {
    public abstract CommandBlockLogic func_145993_a();
}

// Stands in for Minecraft 1.7.10's MinecraftServer: the running server, its enable-command-block setting
// (false, as in a new server.properties) and its command manager.
package net.minecraft.server;

import net.minecraft.command.ICommandManager;

public class MinecraftServer {
    public static MinecraftServer field_71309_l;
    public boolean enableCommandBlock;
    private final ICommandManager commandManager = new ICommandManager();

    public MinecraftServer() {
        field_71309_l = this;
    }

    public static MinecraftServer func_71276_C() {
        return field_71309_l;
    }

    public boolean func_82356_Z() {
        return enableCommandBlock;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }
}

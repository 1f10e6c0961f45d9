// Stands in for Minecraft 1.7.10's CommandBlockLogic: the stored command and its success count, saved to and read from NBT.
package net.minecraft.command.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class CommandBlockLogic {
    private String command = "";
    private int successCount;

    public void func_145752_a(String command) {
        this.command = command;
    }

    public String func_145753_i() {
        return command;
    }

    public abstract void func_145755_a(World world);

    public int func_145760_g() {
        return successCount;
    }

    public void func_145758_a(NBTTagCompound nbt) {
        nbt.func_74778_a("Command", command);
        nbt.func_74768_a("SuccessCount", successCount);
    }

    public void func_145759_b(NBTTagCompound nbt) {
        command = nbt.func_74779_i("Command");
        successCount = nbt.func_74762_e("SuccessCount");
    }
}

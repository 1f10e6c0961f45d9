// Stands in for Minecraft 1.7.10's IIcon: here an icon is only its texture's name.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}

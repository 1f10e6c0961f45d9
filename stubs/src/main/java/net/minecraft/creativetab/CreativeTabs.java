// Stands in for Minecraft 1.7.10's CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");

    public CreativeTabs(String label) {
    }
}

// Stands in for Minecraft 1.7.10's Items: the vanilla items TweakPack names, with the game's stack limits.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * None of these enter an item registry; Minecraft registers each under a minecraft: name.
 */
public class Items {
    public static final Item field_151055_y = new Item().func_77655_b("stick");
    public static final Item field_151007_F = new Item().func_77655_b("string");
    public static final Item field_151016_H = new Item().func_77655_b("sulphur");
    public static final Item field_151145_ak = new Item().func_77655_b("flint");
    public static final Item field_151135_aq = new Item().func_77655_b("doorWood").func_77625_d(1);
    public static final Item field_151141_av = new Item().func_77655_b("saddle").func_77625_d(1);
    public static final Item field_151139_aw = new Item().func_77655_b("doorIron").func_77625_d(1);
    public static final Item field_151118_aC = new Item().func_77655_b("brick");
    public static final Item field_151119_aD = new Item().func_77655_b("clay");
    public static final Item field_151103_aS = new Item().func_77655_b("bone");
    public static final Item field_151128_bU = new Item().func_77655_b("netherquartz");
}

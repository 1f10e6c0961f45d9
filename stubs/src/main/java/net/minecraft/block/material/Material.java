// Stands in for Minecraft 1.7.10's Material.
package net.minecraft.block.material;

/**
 * These are bare markers that carry none of Minecraft's material properties, such as being solid.
 */
public class Material {
    public static final Material field_151577_b = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151571_B = new Material();
}

// Stands in for Minecraft 1.7.10's Block: the block registry, and each block's settings as they were given.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
    public static final SoundType field_149769_e = new SoundType();
    public static final SoundType field_149776_m = new SoundType();
    public static final SoundType field_149778_k = new SoundType();
    public Material field_149764_J;
    public float field_149782_v;
    public float field_149781_w;
    public SoundType field_149762_H = field_149769_e;
    public CreativeTabs field_149772_a;
    public String field_149768_d;
    public String field_149770_b;
    public int field_149786_r;

    protected Block(Material material) {
        field_149764_J = material;
    }

    public Block func_149711_c(float hardness) {
        // Resistance is left as it is; Minecraft also raises it to five times the hardness when
        // lower.
        field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        // Kept as given, where Minecraft stores three times this value.
        field_149781_w = resistance;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public Block func_149658_d(String textureName) {
        field_149768_d = textureName;
        return this;
    }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public Block func_149713_g(int opacity) {
        field_149786_r = opacity;
        return this;
    }

    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    public boolean func_149662_c() {
        return true;
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
    }

    public int func_149677_c(IBlockAccess world, int x, int y, int z) {
        return 0;
    }

    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return 0xFFFFFF;
    }

    public IIcon func_149733_h(int side) {
        return func_149691_a(side, 0);
    }

    public IIcon func_149691_a(int side, int meta) {
        String name = field_149768_d;
        // The icon only reports the texture name; Minecraft returns the icon registered for the
        // block.
        return () -> name;
    }

    public static class SoundType {
    }
}

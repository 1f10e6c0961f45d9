/*
 * Creative tab named by the constructor's label, built like CreativeTabFloors and returning the
 * item of Blocks.field_150348_b as its client-side icon.
 */
package uk.co.jallafen.tweakpack.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class CreativeTabWalls extends CreativeTabs
{
    public CreativeTabWalls(String label)
    {
        super(label);
    }

    @SideOnly(Side.CLIENT)

    /**
     * the item to be displayed on the tab
     */
    public Item func_78016_d()
    {
        return Item.func_150898_a(Blocks.field_150348_b);
    }
}

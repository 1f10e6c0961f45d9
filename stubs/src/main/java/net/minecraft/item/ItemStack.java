// Stands in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        field_77994_a = stackSize;
    }

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int stackSize) {
        this(block, stackSize, 0);
    }

    public ItemStack(Block block, int stackSize, int damage) {
        this(Item.func_150898_a(block), stackSize);
        // Negative damage stays as given in this stub, unlike Minecraft, which sets it to zero.
        itemDamage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public String toString() {
        return field_77994_a + "x" + item.func_77658_a() + "@" + itemDamage;
    }
}

// Stands in for Minecraft 1.7.10's Item: a name, or the block it places, and a stack limit.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class Item {
    private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
    public int field_77777_bU = 64;
    private String name;
    private Block block;

    public static Item func_150898_a(Block block) {
        Item item = blockItems.get(block);
        // An item is made on first request; Minecraft returns null for a block with no registered
        // item.
        if (item == null) {
            item = new Item();
            item.block = block;
            blockItems.put(block, item);
        }
        return item;
    }

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public String func_77658_a() {
        return block != null ? block.func_149739_a() : "item." + name;
    }

    public Item func_77625_d(int maxStackSize) {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }
}

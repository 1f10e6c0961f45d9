// Stands in for Minecraft 1.7.10's NBTTagCompound: strings and ints under their keys.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return tags.containsKey(key) ? (String) tags.get(key) : "";
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        // A non-int under the key throws ClassCastException here; Minecraft returns 0.
        return tags.containsKey(key) ? (Integer) tags.get(key) : 0;
    }
}

// Stands in for Minecraft 1.7.10's RegistryNamespaced: objects under their names, in the order registered.
package net.minecraft.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
    public final Map<String, Object> byName = new LinkedHashMap<String, Object>();

    public Object func_82594_a(String name) {
        return byName.get(name);
    }

    public Iterator<Object> iterator() {
        return byName.values().iterator();
    }
}

// Stands in for Minecraft 1.7.10's GameRules: doTileDrops is true until set otherwise.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        rules.put("doTileDrops", "true");
    }

    public boolean func_82766_b(String name) {
        return Boolean.parseBoolean(rules.get(name));
    }

    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }
}

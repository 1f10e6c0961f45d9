// Stands in for Forge's Configuration: settings by category and key, read from and written to one file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    /**
     * Unlike Forge, which loads the file in its constructor, nothing is read until load is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            String category = "";
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.indexOf(':') == 1 && equals > 2) {
                    // Takes only lines such as "I:max=5", with the type at index 0 and a colon at
                    // index 1, and does not trim the key or the value; unlike Forge, it does not
                    // parse quoted names or "<" lists.
                    category(category).put(line.substring(2, equals), new Property(line.charAt(0), line.substring(equals + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]");
    }

    public Property get(String category, String key, int defaultValue, String comment, int min, int max) {
        return get(category, key, 'I', Integer.toString(defaultValue), comment + " [range: " + min + " ~ " + max + ", default: " + defaultValue + "]");
    }

    private Property get(String category, String key, char type, String defaultValue, String comment) {
        Property property = category(category).computeIfAbsent(key, k -> new Property(type, defaultValue));
        property.comment = comment;
        return property;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, n -> new LinkedHashMap<String, Property>());
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append("\n").append(category.getKey()).append(" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                Property property = entry.getValue();
                if (property.comment != null) {
                    out.append("    # ").append(property.comment).append("\n");
                }
                out.append("    ").append(property.type).append(":").append(entry.getKey()).append("=").append(property.value).append("\n\n");
            }
            out.append("}\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

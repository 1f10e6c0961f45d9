// Stands in for Forge's Property: one setting's type, value and comment.
package net.minecraftforge.common.config;

public class Property {
    final char type;
    String value;
    String comment;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public boolean getBoolean(boolean defaultValue) {
        // This check is case-sensitive here, so "TRUE" gives the default, while Forge ignores
        // case.
        return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
    }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

// Stands in for Minecraft 1.7.10's ChunkPosition: a block position, equal to any other at the same place.
package net.minecraft.world;

public class ChunkPosition {
    public final int field_151329_a;
    public final int field_151327_b;
    public final int field_151328_c;

    public ChunkPosition(int x, int y, int z) {
        field_151329_a = x;
        field_151327_b = y;
        field_151328_c = z;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ChunkPosition)) {
            return false;
        }
        ChunkPosition position = (ChunkPosition) other;
        return position.field_151329_a == field_151329_a && position.field_151327_b == field_151327_b && position.field_151328_c == field_151328_c;
    }

    public int hashCode() {
        return (field_151329_a * 31 + field_151327_b) * 31 + field_151328_c;
    }
}

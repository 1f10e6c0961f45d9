// Stands in for Minecraft 1.7.10's World: keeps each position's block, metadata and tile entity, and the
// entities spawned in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockCommandBlock;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final GameRules gameRules = new GameRules();
    private final Map<ChunkPosition, Block> blocks = new HashMap<ChunkPosition, Block>();
    private final Map<ChunkPosition, Integer> metadata = new HashMap<ChunkPosition, Integer>();
    private final Map<ChunkPosition, TileEntity> tileEntities = new HashMap<ChunkPosition, TileEntity>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(new ChunkPosition(x, y, z));
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(new ChunkPosition(x, y, z));
        return meta == null ? 0 : meta;
    }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        blocks.put(new ChunkPosition(x, y, z), block);
        metadata.put(new ChunkPosition(x, y, z), meta);
        // Only command blocks get a tile entity here, while Minecraft creates one for any block
        // that has one.
        if (block instanceof BlockCommandBlock) {
            func_147455_a(x, y, z, ((BlockCommandBlock) block).func_149915_a(this, meta));
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    /**
     * The flags are ignored and nothing is notified, unlike Minecraft.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(new ChunkPosition(x, y, z), meta);
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(new ChunkPosition(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.func_145834_a(this);
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(new ChunkPosition(x, y, z), tileEntity);
    }

    /**
     * Empty here, unlike Minecraft, which tells the world's listeners to update the block.
     */
    public void func_147471_g(int x, int y, int z) {
    }
}

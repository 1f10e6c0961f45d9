// Stands in for Minecraft 1.7.10's EntityPlayer. rightClickBlock plays the game's right click on a block.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Object field_71069_bz;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public boolean rightClickBlock(int x, int y, int z) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z))) {
            return false;
        }
        // Side 1 and hit offsets of 0.5 are fixed; the game passes the real face and also tries
        // the held item.
        return field_70170_p.func_147439_a(x, y, z).func_149727_a(field_70170_p, x, y, z, this, 1, 0.5F, 0.5F, 0.5F);
    }
}

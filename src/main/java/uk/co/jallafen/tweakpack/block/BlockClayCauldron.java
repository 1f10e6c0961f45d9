/*
 * Implements a clay cauldron as a BlockCauldron subclass, along with the process that creates one.
 * Dirt and gravel count down the requirements stored for each position in the ingredients map.
 * They count when dropped onto a Blocks.field_150383_bp block, or when used on one whose
 * func_72805_g value is 3. Once both counts reach zero, using Items.field_151055_y on that block
 * replaces it with TweakPack.blockClayCauldron at value 3. Each activation of the clay cauldron
 * then gives one Blocks.field_150435_aG item and lowers the level, reverting to
 * Blocks.field_150383_bp at zero. Dropped items are only checked when update() is called.
 */
package uk.co.jallafen.tweakpack.block;

import java.util.HashMap;
import java.util.Vector;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import uk.co.jallafen.tweakpack.TweakPack;

public class BlockClayCauldron extends BlockCauldron
{
    /**
     * Remaining counts for one position: a fresh entry needs two dirt and one gravel.
     * addIngredient decrements a count only while it is above zero, so extra items are refused.
     */
    class ClayCauldronIngredients
    {
        int dirtRequired   = 2,
            gravelRequired = 1;

        public ClayCauldronIngredients()
        {
        }
    }

    /**
     * Dropped entities registered by onItemTossed and polled by update(); an entry leaves once the
     * entity is dead or once field_70132_H is set.
     */
    Vector<EntityItem> tossedItems;
    /**
     * Per-position progress. Lookups build new ChunkPosition keys, so they rely on ChunkPosition
     * comparing by coordinates; an entry is removed only when the clay cauldron is created.
     */
    HashMap<ChunkPosition, ClayCauldronIngredients> ingredients;

    public BlockClayCauldron()
    {
        super();

        func_149658_d("cauldron");

        tossedItems = new Vector<EntityItem>();
        ingredients = new HashMap<ChunkPosition, ClayCauldronIngredients>();
    }

    /**
     * Returns the id that BlockRenderer.renderWorldBlock matches to draw this block with
     * renderBlockCauldron.
     */
    @Override
    public int func_149645_b()
    {
        return TweakPack.modelClayCauldronId;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // When world.field_72995_K is set the call reports handled without touching the world;
        // every change happens in the other branch.
        if(world.field_72995_K)
        {
            return true;
        }
        else
        {
            // Count-down from a fresh value of 3: activations leave 2, then 1, then 0, and 0 swaps
            // the block out, so one fill yields three items.
            int level = world.func_72805_g(x, y, z);

            if(level > 0)
            {
                ItemStack itemstack = new ItemStack(Blocks.field_150435_aG, 1, 0);

                // If func_70441_a refuses the stack, it is spawned as an EntityItem centred on the
                // block and 1.5 above its base; otherwise an EntityPlayerMP gets func_71120_a with
                // field_71069_bz.
                if(!player.field_71071_by.func_70441_a(itemstack))
                {
                    world.func_72838_d(new EntityItem(world, x + 0.5D, y + 1.5D, z + 0.5D, itemstack));
                }
                else if(player instanceof EntityPlayerMP)
                {
                    ((EntityPlayerMP)player).func_71120_a(player.field_71069_bz);
                }

                --level;
            }

            // The test repeats after the decrement, so a level of 0, whether on entry or after
            // taking the last item, replaces the block instead of storing 0.
            if(level > 0)
            {
                world.func_72921_c(x, y, z, level, 3);
            }
            else
            {
                world.func_147449_b(x, y, z, Blocks.field_150383_bp);
            }

            return true;
        }
    }

    /*
     * Event Callback
     * Detects when a player interacts with water inside of a Cauldron
     */
    public void onPlayerInteract(PlayerInteractEvent event)
    {
        // Only right-clicks on a Blocks.field_150383_bp block whose value is 3 matter; blocks are
        // read through the player's field_70170_p.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
        {
            Block blockClicked = event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z);
            int blockDamage    = event.entityPlayer.field_70170_p.func_72805_g(event.x, event.y, event.z);

            if (blockClicked == Blocks.field_150383_bp)
            {
                if (blockDamage == 3)
                {
                    // Stirring with a stick turns a cauldron with all ingredients into a clay cauldron
                    ItemStack itemStack = event.entityPlayer.func_70694_bm();

                    if (itemStack != null && itemStack.func_77973_b() == Items.field_151055_y)
                    {
                        // Conversion needs an existing entry with both counts at zero; cancelling
                        // the event keeps the click from being handled further.
                        ChunkPosition key = new ChunkPosition(event.x, event.y, event.z);
                        if (ingredients.containsKey(key))
                        {
                            ClayCauldronIngredients cci = ingredients.get(key);

                            if (cci.dirtRequired == 0 && cci.gravelRequired == 0)
                            {
                                // Placed with value 3 so the clay cauldron starts full; removing
                                // the entry lets the position start from fresh counts later.
                                event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z, TweakPack.blockClayCauldron, 3, 3);
                                ingredients.remove(key);
                                event.setCanceled(true);
                            }
                        }
                    }
                    else
                    if (itemStack != null && (itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d) || itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150351_n)))
                    {
                        // One is taken from the held stack's field_77994_a only when addIngredient
                        // accepted the item; a refused item leaves both the stack and the event
                        // untouched.
                        if (addIngredient(new ChunkPosition(event.x, event.y, event.z), itemStack))
                        {
                            --itemStack.field_77994_a;
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    /*
     * Event Callback
     * Detects when a player tosses a dirt or gravel block
     */
    public void onItemTossed(ItemTossEvent event)
    {
        ItemStack tossedItem = event.entityItem.func_92059_d();

        // Only tosses whose field_77994_a is exactly 1 are tracked; a tossed stack of two dirt is
        // ignored entirely.
        if (tossedItem.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d) || tossedItem.func_77973_b() == Item.func_150898_a(Blocks.field_150351_n))
        {
            // save item reference
            if (tossedItem.field_77994_a == 1)
            {
                tossedItems.add(event.entityItem);
            }
        }
    }

    /**
     * A dead entity is forgotten. One with field_70132_H set is tested once against the block
     * beneath it, then forgotten whether or not its item was used.
     */
    public void update()
    {
        // iterate over a copy so entries can be removed from the list
        EntityItem[] entityItems = new EntityItem[this.tossedItems.size()];
        this.tossedItems.copyInto(entityItems);

        for (EntityItem entityItem: entityItems)
        {
            // The first entity whose field_70170_p.field_72995_K is set ends the whole pass,
            // leaving the remaining entities for later calls.
            if (entityItem.field_70170_p.field_72995_K)
            {
                return;
            }

            if (entityItem.field_70128_L)
            {
                this.tossedItems.remove(entityItem);
            }
            else
            {
                if (entityItem.field_70132_H)
                {
                    // Block under the item: for field_70163_u of 64.1, subtracting 0.2 gives 63.9
                    // and the int cast gives 63; x and z are floored.
                    int x = (int)Math.floor(entityItem.field_70165_t),
                        y = (int)(entityItem.field_70163_u - 0.2F),
                        z = (int)Math.floor(entityItem.field_70161_v);

                    if (entityItem.field_70170_p.func_147439_a(x, y, z) == Blocks.field_150383_bp)
                    {
                        // func_70106_y is called only when the item was accepted, so a refused
                        // item stays in the world, no longer tracked.
                        if (addIngredient(new ChunkPosition(x, y, z), entityItem.func_92059_d()))
                        {
                            entityItem.func_70106_y();
                        }
                    }

                    tossedItems.remove(entityItem);
                }
            }
        }
    }

    /*
     * Adds a recognised ingredient to the ingredient requirements of a Clay Cauldron
     */
    private boolean addIngredient(ChunkPosition chunkPosition, ItemStack itemStack)
    {
        boolean ingredientUsed = false;

        // The entry is created before the item is checked, so even a refused item leaves an entry;
        // the else-if means one call lowers at most one count.
        if (!ingredients.containsKey(chunkPosition))
        {
            ingredients.put(chunkPosition, new ClayCauldronIngredients());
        }

        ClayCauldronIngredients cci = ingredients.get(chunkPosition);

        if (itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d) && cci.dirtRequired > 0)
        {
            cci.dirtRequired--;
            ingredientUsed = true;
        }
        else
        if (itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150351_n) && cci.gravelRequired > 0)
        {
            cci.gravelRequired--;
            ingredientUsed = true;
        }

        return ingredientUsed;
    }
}

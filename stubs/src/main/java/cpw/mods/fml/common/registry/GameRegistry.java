// Stands in for FML's GameRegistry: blocks go into the block registry under "<modid>:<name>", tile entities
// and recipes are kept as given.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<String, Class<?>>();
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static Block registerBlock(Block block, String name) {
        // Only the block is registered; FML's registerBlock also registers an item block for it.
        Block.field_149771_c.byName.put(Loader.modId + ":" + name, block);
        return block;
    }

    public static void registerTileEntity(Class<?> type, String name) {
        tileEntities.put(name, type);
    }

    public static void addRecipe(ItemStack output, Object... inputs) {
        // Inputs are kept unparsed; FML builds a recipe and adds it to the crafting manager.
        recipes.add(new Recipe(true, output, inputs));
    }

    public static void addShapelessRecipe(ItemStack output, Object... inputs) {
        recipes.add(new Recipe(false, output, inputs));
    }

    public static class Recipe {
        public final boolean shaped;
        public final ItemStack output;
        public final Object[] inputs;

        Recipe(boolean shaped, ItemStack output, Object[] inputs) {
            this.shaped = shaped;
            this.output = output;
            this.inputs = inputs;
        }
    }
}

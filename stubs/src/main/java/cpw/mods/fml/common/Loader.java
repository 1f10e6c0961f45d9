// Stands in for FML's mod loader: loads one @Mod class for a side the way Forge does; main also prints what
// the mod registered.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    public static String modId;

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        load(side, Class.forName(args[1]));
        System.out.println("Loaded " + modId + " on " + side + ", config " + new File("config", modId + ".cfg").getAbsolutePath());
        System.out.println("MinecraftForge.EVENT_BUS: " + names(MinecraftForge.EVENT_BUS));
        System.out.println("FML bus: " + names(FMLCommonHandler.instance().bus()));
        System.out.println("Blocks: " + Block.field_149771_c.byName.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities);
        for (GameRegistry.Recipe recipe : GameRegistry.recipes) {
            System.out.println((recipe.shaped ? "Shaped recipe: " : "Shapeless recipe: ") + recipe.output);
        }
        System.out.println("Render handlers: " + RenderingRegistry.handlers);
        for (SimpleNetworkWrapper channel : SimpleNetworkWrapper.channels) {
            System.out.println("Channel " + channel.name + ": " + channel.messages);
        }
    }

    public static Object load(Side side, Class<?> modClass) throws Exception {
        Class.forName("net.minecraft.init.Blocks");
        if (side == Side.SERVER) {
            new MinecraftServer();
        }
        modId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
                System.out.println("Proxy: " + field.get(mod).getClass().getName());
            }
        }
        // The suggested file is config/<modid>.cfg under the working directory, where FML uses the
        // game's own config folder.
        call(mod, new FMLPreInitializationEvent(new File("config", modId + ".cfg")));
        // Only these three lifecycle events reach the mod, each once and in this order; FML also
        // sends others, such as its construction event, which this stub never sends.
        call(mod, new FMLInitializationEvent());
        call(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static List<String> names(EventBus bus) {
        return bus.listeners.keySet().stream().map(Method::getName).collect(Collectors.toList());
    }

    private static void call(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }
}

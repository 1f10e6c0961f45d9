// Stands in for FML's RenderingRegistry: hands out render ids and keeps block rendering handlers by id.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry {
    public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderId() {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
        handlers.put(handler.getRenderId(), handler);
    }
}

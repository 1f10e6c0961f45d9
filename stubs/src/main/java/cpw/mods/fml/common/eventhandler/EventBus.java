// Stands in for FML's EventBus: calls each registered @SubscribeEvent method whose parameter type the event is.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus {
    public final Map<Method, Object> listeners = new LinkedHashMap<Method, Object>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.put(method, target);
            }
        }
    }

    public boolean post(Event event) {
        for (Map.Entry<Method, Object> listener : listeners.entrySet()) {
            // Calls every matching listener even once the event is canceled; FML skips handlers
            // not marked to receive canceled events.
            if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.getKey().invoke(listener.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}

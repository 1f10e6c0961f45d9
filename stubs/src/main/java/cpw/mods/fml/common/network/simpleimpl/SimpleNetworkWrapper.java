// Stands in for FML's SimpleNetworkWrapper. Client and server share one JVM here: a message sent to a side
// is written to bytes, read back into a new message and handed to the handler registered for that side,
// and the handler's reply goes back the same way.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleNetworkWrapper {
    public static final List<SimpleNetworkWrapper> channels = new ArrayList<SimpleNetworkWrapper>();
    public final String name;
    public final Map<Class<?>, Message> messages = new LinkedHashMap<Class<?>, Message>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        channels.add(this);
    }

    public void registerMessage(Class<? extends IMessageHandler> handler, Class<? extends IMessage> type, int discriminator, Side side) {
        try {
            messages.put(type, new Message(handler.newInstance(), discriminator, side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        send(message, Side.SERVER);
    }

    @SuppressWarnings("unchecked")
    private void send(IMessage message, Side side) {
        Message registered = messages.get(message.getClass());
        if (registered == null || registered.side != side) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            // The handler runs at once on the calling thread, before sendToServer returns; FML
            // delivers the message later, on the receiving side's network thread.
            IMessage reply = registered.handler.onMessage(received, new MessageContext());
            if (reply != null) {
                send(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static class Message {
        public final IMessageHandler handler;
        public final int discriminator;
        public final Side side;

        Message(IMessageHandler handler, int discriminator, Side side) {
            this.handler = handler;
            this.discriminator = discriminator;
            this.side = side;
        }

        public String toString() {
            return "message " + discriminator + " to " + side;
        }
    }
}

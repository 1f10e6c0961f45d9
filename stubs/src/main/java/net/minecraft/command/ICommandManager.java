// Stands in for Minecraft 1.7.10's command manager: keeps each command it is given, with its sender, in order.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class ICommandManager {
    public final List<String> commands = new ArrayList<String>();
    public final List<Object> senders = new ArrayList<Object>();

    public void func_71556_a(Object sender, String command) {
        senders.add(sender);
        commands.add(command);
    }
}

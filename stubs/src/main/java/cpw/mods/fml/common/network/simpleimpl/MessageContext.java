// Stands in for FML's MessageContext.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}

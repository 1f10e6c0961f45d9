/*
 * The server answers a cape request with findServerCape's result, which SimpleNetworkWrapper sends
 * back as the reply unless it is null; the client stores each received cape in renderPlayerCape.
 */
package uk.co.jallafen.tweakpack;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler {

	public static class CapeRequestHandler implements IMessageHandler<Packet.CapeRequest, Packet.CapeResponse> {

		@Override
		public Packet.CapeResponse onMessage(Packet.CapeRequest message, MessageContext ctx) {
			return TweakPack.findServerCape(message.name);
		}
		
	}
	
	public static class CapeResponseHandler implements IMessageHandler<Packet.CapeResponse, IMessage> {

		@Override
		public IMessage onMessage(Packet.CapeResponse message, MessageContext ctx) {
			// Needs renderPlayerCape, which ClientProxy creates only when serverCapesEnabled is
			// set.
			TweakPack.renderPlayerCape.addCape(message.name, message.image);
			return null;
		}
		
	}
	
}

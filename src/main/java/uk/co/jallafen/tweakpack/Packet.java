/*
 * Wire formats for the two cape messages: a request carrying only a player name, and a response
 * carrying a length-prefixed name followed by raw image bytes.
 */
package uk.co.jallafen.tweakpack;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.io.UnsupportedEncodingException;

public class Packet {

	public static class CapeRequest implements IMessage {
		
		public String name;
		
		@Override
		public void fromBytes(ByteBuf buf) {
			try {
				// There is no length prefix, so the whole remaining buffer is taken as the name
				// and nothing may follow it in the message.
				byte[] bytesName = new byte[buf.readableBytes()];
				buf.readBytes(bytesName);
				name = new String(bytesName, "UTF-8").trim();
			} catch(UnsupportedEncodingException e) { }
		}

		@Override
		public void toBytes(ByteBuf buf) {
			try {
				buf.writeBytes(name.getBytes("UTF-8"));
			} catch(UnsupportedEncodingException e) { }
		}
		
	}
	
	public static class CapeResponse implements IMessage {

		public String name;
		public byte[] image;
		
		@Override
		public void fromBytes(ByteBuf buf) {
			try {
				// Read name
				int nameLength = buf.readInt();
				// Example: toBytes for the name "Steve" writes the int 5 and then five bytes, so
				// five bytes are read here and everything after them becomes the image.
				byte[] bytesName = new byte[nameLength];
				buf.readBytes(bytesName);
				name = new String(bytesName, "UTF-8").trim();
				
				// Read image
				image = new byte[buf.readableBytes()];
				buf.readBytes(image);
			} catch(UnsupportedEncodingException e) { }
		}

		@Override
		public void toBytes(ByteBuf buf) {
			try {
				byte[] nameBytes = name.getBytes("UTF-8");
				buf.writeInt(nameBytes.length);
				buf.writeBytes(nameBytes);
				
				buf.writeBytes(image);
			} catch(UnsupportedEncodingException e) { }
		}
		
	}
	
}

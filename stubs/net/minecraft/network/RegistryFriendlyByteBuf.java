// Minecraft stand-in.
package net.minecraft.network;

import java.nio.*;

public class RegistryFriendlyByteBuf {
	/**
	 * Fixed at 1024 bytes; Netty buffers grow.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	public double readDouble() { return bytes.getDouble(); }
	public void writeDouble(double value) { bytes.putDouble(value); }
	public RegistryFriendlyByteBuf flip() { bytes.flip(); return this; }
}

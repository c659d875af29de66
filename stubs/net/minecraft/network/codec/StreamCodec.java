// Minecraft stand-in.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
	V decode(B buffer);
	void encode(B buffer, V value);
	static <B, V> StreamCodec<B, V> unit(V value) {
		return new StreamCodec<>() {
			public V decode(B buffer) { return value; }
			// The game's unit codec throws when the written value differs; this stub ignores it.
			public void encode(B buffer, V written) {}
		};
	}
}

// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

public record MapCodec<A>(Supplier<A> unit) {
	public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }
	public A decode(JsonObject json) { return unit.get(); }
}

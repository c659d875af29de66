// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public record DoubleArgumentType(double min, double max) {
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
	public static double getDouble(Context<?> context, String name) { return (Double) context.arguments().get(name); }
	public Double parse(String word) {
		// Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
		if (!word.matches("-?\\d+(\\.\\d*)?|-?\\.\\d+")) throw new IllegalArgumentException("Expected double, found " + word);
		double value = Double.parseDouble(word);
		if (value < min) throw new IllegalArgumentException("Double must not be less than " + min + ", found " + value);
		if (value > max) throw new IllegalArgumentException("Double must not be more than " + max + ", found " + value);
		return value;
	}
}

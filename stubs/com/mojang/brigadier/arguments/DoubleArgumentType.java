// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public record DoubleArgumentType(double min, double max) {
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
	public static double getDouble(Context<?> context, String name) { return (Double) context.arguments().get(name); }
	public Double parse(String word) throws SyntaxException {
		if (!word.matches("-?\\d+(\\.\\d*)?|-?\\.\\d+")) throw new SyntaxException("Expected double, found " + word);
		double value = Double.parseDouble(word);
		if (value < min) throw new SyntaxException("Double must not be less than " + min + ", found " + value);
		if (value > max) throw new SyntaxException("Double must not be more than " + max + ", found " + value);
		return value;
	}
}

// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.*;

public class Component {
	private final String text;
	private final Object[] args;
	public ChatFormatting style;
	private Component(String text, Object[] args) { this.text = text; this.args = args; }
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting style) { this.style = style; return this; }
	public String getString() {
		if (args == null) return text;
		// Always English, loaded on each call from the key's second segment, unlike the game's
		// current language.
		var file = ClassLoader.getSystemResourceAsStream("assets/" + text.split("\\.")[1] + "/lang/en_us.json");
		Map<String, String> language = new Gson().fromJson(new InputStreamReader(file), Map.class);
		return String.format(language.getOrDefault(text, text), args);
	}
}

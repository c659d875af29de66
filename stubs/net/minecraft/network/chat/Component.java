// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.*;

public class Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String text;
	private final Object[] args;
	public ChatFormatting style;
	private Component(String text, Object[] args) { this.text = text; this.args = args; }
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting style) { this.style = style; return this; }
	public String getString() {
		if (args == null) return text;
		Map<String, String> language = LANGUAGES.computeIfAbsent(text.split("\\.")[1], namespace -> {
			var stream = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
			return stream == null ? Map.of() : new Gson().fromJson(new InputStreamReader(stream), Map.class);
		});
		return String.format(language.getOrDefault(text, text), args);
	}
}

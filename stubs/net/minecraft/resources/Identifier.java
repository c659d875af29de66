// Minecraft stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	/**
	 * No character check; Minecraft's parse rejects invalid identifiers.
	 */
	public static Identifier parse(String text) { return text.contains(":") ? new Identifier(text.split(":")[0], text.split(":")[1]) : withDefaultNamespace(text); }
	public String toString() { return namespace + ":" + path; }
}

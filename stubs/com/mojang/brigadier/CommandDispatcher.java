// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.*;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);
	public void register(Node<S> command) { root.then(command); }
	public int execute(String line, S source) {
		var node = root;
		var arguments = new HashMap<String, Object>();
		for (String word : line.trim().split(" +")) {
			Node<S> next = null;
			for (var child : node.children)
				if (child.requirement.test(source) && (child.type == null ? child.name.equals(word) : next == null)) next = child;
			// Bad input throws IllegalArgumentException here, where Brigadier throws
			// CommandSyntaxException.
			if (next == null) throw new IllegalArgumentException("Unknown command: " + line);
			if (next.type != null) arguments.put(next.name, next.type.parse(word));
			node = next;
		}
		if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + line);
		return node.command.applyAsInt(new Context<>(source, arguments));
	}
	public static class Node<S> {
		final String name;
		final DoubleArgumentType type;
		final List<Node<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<Context<S>> command;
		public Node(String name, DoubleArgumentType type) { this.name = name; this.type = type; }
		public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Node<S> then(Node<S> child) { children.add(child); return this; }
		public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
	}
	public record Context<S>(S source, Map<String, Object> arguments) {
		public S getSource() { return source; }
	}
}

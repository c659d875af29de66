// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

public class HudElementRegistry {
	public static final Map<Identifier, BiConsumer<Hud.Graphics, Float>> ELEMENTS = new LinkedHashMap<>();
	public static void addLast(Identifier id, BiConsumer<Hud.Graphics, Float> element) { ELEMENTS.put(id, element); }
}

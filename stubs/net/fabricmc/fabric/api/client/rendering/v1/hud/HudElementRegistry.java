// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.Hud;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final Map<Identifier, BiConsumer<Hud.Graphics, Float>> ELEMENTS = new LinkedHashMap<>();
    public static void addLast(Identifier id, BiConsumer<Hud.Graphics, Float> element) { ELEMENTS.put(id, element); }
}

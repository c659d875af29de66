// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.image.*;
import java.io.*;
import java.util.*;
import javax.imageio.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Hud {
	public boolean hidden;
	public boolean isHidden() { return hidden; }
	public int getAirBubbleYLine(int y, int rows) { return y - rows * 10; }
	/**
	 * Draws only air bubbles and registered elements; the real HUD also draws hearts, food and the
	 * hotbar.
	 */
	public Graphics render(LocalPlayer player) {
		var graphics = new Graphics();
		if (player.eyesInWater && !hidden) {
			int rows = player.getVehicle() instanceof LivingEntity mount ? (int) Math.ceil(mount.getMaxHealth() / 20) - 1 : 0;
			int y = getAirBubbleYLine(graphics.guiHeight() - 49, rows);
			var pen = graphics.image.createGraphics();
			pen.setColor(Color.CYAN);
			for (int i = 0; i < 10; i++) pen.fillRect(graphics.guiWidth() / 2 + 82 - i * 8, y, 9, 9);
			graphics.drawn.add("air bubbles at y " + y);
		}
		HudElementRegistry.ELEMENTS.values().forEach(element -> element.accept(graphics, 1.0F));
		return graphics;
	}
	public static final class Graphics {
		public final BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
		public final List<String> drawn = new ArrayList<>();
		public int guiWidth() { return image.getWidth(); }
		public int guiHeight() { return image.getHeight(); }
		public void blit(RenderPipelines pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
			try {
				var file = ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path());
				image.createGraphics().drawImage(ImageIO.read(file), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
			} catch (IOException e) { throw new UncheckedIOException(e); }
			drawn.add(texture + " at " + x + " " + y);
		}
	}
}

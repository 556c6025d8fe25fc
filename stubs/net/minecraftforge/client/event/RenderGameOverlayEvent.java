// Stand-in for the game's class of this name (see README).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

	private final ScaledResolution resolution;
	private final ElementType type;

	RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	public ElementType getType() {
		return type;
	}

	/**
	 * The game has many more element types.
	 */
	public enum ElementType { ALL }

	/** Posted after the game drew that element of its overlay. */
	public static class Post extends RenderGameOverlayEvent {

		public Post(ScaledResolution resolution, ElementType type) {
			super(resolution, type);
		}
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDeathEvent extends Event {

	private final Entity entity;

	/**
	 * No damage source here, unlike Forge's event.
	 */
	public LivingDeathEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}

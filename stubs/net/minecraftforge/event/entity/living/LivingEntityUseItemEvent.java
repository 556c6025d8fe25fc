// Stand-in for the game's class of this name (see README).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingEntityUseItemEvent extends Event {

	private final Entity entity;
	private final ItemStack item;

	LivingEntityUseItemEvent(Entity entity, ItemStack item) {
		this.entity = entity;
		this.item = item;
	}

	public Entity getEntity() {
		return entity;
	}

	public ItemStack getItem() {
		return item;
	}

	/** Posted when the entity starts to use the item; cancelled, nothing is used. */
	public static class Start extends LivingEntityUseItemEvent {

		public Start(Entity entity, ItemStack item) {
			super(entity, item);
		}
	}

	/** Posted after the item was used, with the stack as it was before. */
	public static class Finish extends LivingEntityUseItemEvent {

		/**
		 * Forge's Finish also carries the result stack.
		 */
		public Finish(Entity entity, ItemStack item) {
			super(entity, item);
		}
	}
}

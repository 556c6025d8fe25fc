// Stand-in for the game's class of this name (see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {

	private final EntityPlayer player;

	PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	/** Posted when a player's entity is made anew, as at a respawn: the new entity, and the one it replaces. */
	public static class Clone extends PlayerEvent {

		private final EntityPlayer original;

		/**
		 * Forge's Clone also tells whether the player died.
		 */
		public Clone(EntityPlayer player, EntityPlayer original) {
			super(player);
			this.original = original;
		}

		public EntityPlayer getOriginal() {
			return original;
		}
	}
}

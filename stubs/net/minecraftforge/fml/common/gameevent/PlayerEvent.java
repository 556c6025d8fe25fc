// Stand-in for the game's class of this name (see README).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {

	public final EntityPlayer player;

	PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {

		public PlayerLoggedInEvent(EntityPlayer player) {
			super(player);
		}
	}
}

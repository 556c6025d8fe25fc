// Stand-in for the game's class of this name (see README).
package net.minecraft.util;

public enum EnumHand {
	/**
	 * The game also has OFF_HAND.
	 */
	MAIN_HAND
}

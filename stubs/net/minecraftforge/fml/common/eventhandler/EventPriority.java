// Stand-in for the game's class of this name (see README).
package net.minecraftforge.fml.common.eventhandler;

/** Handlers are called in this order. */
public enum EventPriority {
	HIGHEST, NORMAL, LOWEST
}

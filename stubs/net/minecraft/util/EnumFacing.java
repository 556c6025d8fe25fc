// Stand-in for the game's class of this name (see README).
package net.minecraft.util;

/** The mod only passes null for a side. */
public enum EnumFacing {
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, HEAD
}

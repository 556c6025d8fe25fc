// Stand-in for the game's class of this name (see README).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}

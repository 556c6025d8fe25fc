// Stand-in for the game's class of this name (see README).
package net.minecraft.util.math;

public class BlockPos {

	/** The stand-in's World answers canSeeSky from the console's setting, so the position is not kept. */
	public BlockPos(double x, double y, double z) {
	}
}

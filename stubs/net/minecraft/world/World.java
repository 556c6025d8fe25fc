// Stand-in for the game's class of this name (see README).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public class World {

	/** False: the client and the integrated server share one world in this process. */
	public boolean field_72995_K;
	/** Set by the console: whether it is day, and whether the player stands under open sky. */
	public boolean day, sky;

	/**
	 * Ignores pos; the game checks that position.
	 */
	public boolean func_175678_i(BlockPos pos) {
		return sky;
	}

	public boolean func_72935_r() {
		return day;
	}
}

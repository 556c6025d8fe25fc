// Stand-in for the game's class of this name (see README).
package net.minecraft.client.gui;

public class ScaledResolution {

	private final int width, height;

	/**
	 * The game's constructor takes the client and derives this size from the window and GUI scale.
	 */
	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}

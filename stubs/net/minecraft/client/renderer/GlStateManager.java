// Stand-in for the game's class of this name (see README).
package net.minecraft.client.renderer;

/** The stand-in's renderer only prints what is drawn, so blending changes nothing. */
public class GlStateManager {

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_187401_a(SourceFactor source, DestFactor dest) {
	}

	public enum SourceFactor { SRC_ALPHA }

	public enum DestFactor { ONE_MINUS_SRC_ALPHA }
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {

	public static final VertexFormat field_181707_g = new VertexFormat();

	public static class VertexFormat {
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

/** Keeps each vertex's screen and texture position for the Tessellator to print; the mode is taken as quads (7). */
public class VertexBuffer {

	final List<double[]> vertices = new ArrayList<double[]>();
	private final double[] vertex = new double[4];

	public void func_181668_a(int glMode, DefaultVertexFormats.VertexFormat format) {
		vertices.clear();
	}

	public VertexBuffer func_181662_b(double x, double y, double z) {
		vertex[0] = x;
		vertex[1] = y;
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v) {
		vertex[2] = u;
		vertex[3] = v;
		return this;
	}

	public void func_181675_d() {
		vertices.add(vertex.clone());
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.client.renderer;

import java.util.List;

public class Tessellator {

	private static final Tessellator instance = new Tessellator();
	private final VertexBuffer buffer = new VertexBuffer();

	public static Tessellator func_178181_a() {
		return instance;
	}

	public VertexBuffer func_178180_c() {
		return buffer;
	}

	/** Prints each quad of the buffer: its screen rectangle, and its texture rectangle in pixels of a 256 x 256 sheet. */
	public void func_78381_a() {
		List<double[]> vertices = buffer.vertices;
		for (int i = 0; i + 4 <= vertices.size(); i += 4) {
			double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
			double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
			for (double[] vertex : vertices.subList(i, i + 4)) {
				for (int k = 0; k < 4; k++) {
					min[k] = Math.min(min[k], vertex[k]);
					max[k] = Math.max(max[k], vertex[k]);
				}
			}
			System.out.printf("quad at %.0f,%.0f size %.0fx%.0f from texture %.0f,%.0f size %.0fx%.0f%n", min[0], min[1], max[0] - min[0], max[1] - min[1],
					min[2] * 256, min[3] * 256, (max[2] - min[2]) * 256, (max[3] - min[3]) * 256);
		}
		vertices.clear();
	}
}

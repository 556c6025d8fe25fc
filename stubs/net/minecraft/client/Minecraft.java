// Stand-in for the game's class of this name (see README).
package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	/** The client's own player: the console sets it to the player whose screen it draws. */
	public EntityPlayer field_71439_g;
	public final Profiler field_71424_I = new Profiler();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public static class TextureManager {

		/** The stand-in prints the texture bound, and says so when its file is not on the classpath. */
		public void func_110577_a(ResourceLocation location) {
			String file = "assets/" + location.domain + "/" + location.path;
			boolean found = Minecraft.class.getClassLoader().getResource(file) != null;
			System.out.println("texture " + location + (found ? "" : " (missing: no " + file + " on the classpath)"));
		}
	}

	/** Times nothing in the stand-in. */
	public static class Profiler {

		public void func_76320_a(String name) {
		}
	}
}

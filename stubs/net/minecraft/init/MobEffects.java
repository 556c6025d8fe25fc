// Stand-in for the game's class of this name (see README).
package net.minecraft.init;

public class MobEffects {

	public static final Potion field_76431_k = new Potion("nausea");
	public static final Potion field_76438_s = new Potion("hunger");
	public static final Potion field_76436_u = new Potion("poison");

	public static class Potion {

		public final String name;

		Potion(String name) {
			this.name = name;
		}
	}
}

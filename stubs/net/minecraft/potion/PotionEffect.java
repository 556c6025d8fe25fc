// Stand-in for the game's class of this name (see README).
package net.minecraft.potion;

import net.minecraft.init.MobEffects;

public class PotionEffect {

	public final MobEffects.Potion potion;
	public final int duration;

	public PotionEffect(MobEffects.Potion potion, int duration) {
		this.potion = potion;
		this.duration = duration;
	}
}

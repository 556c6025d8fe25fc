// Stand-in for the game's class of this name (see README).
package net.minecraft.item;

public class ItemFood extends Item {

	private final int healAmount;
	private final float saturationModifier;

	public ItemFood(int healAmount, float saturationModifier) {
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
	}

	public int func_150905_g(ItemStack stack) {
		return healAmount;
	}

	public float func_150906_h(ItemStack stack) {
		return saturationModifier;
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

	/** Forge's key of the part of the entity data that a respawned player keeps. */
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	private final FoodStats foodStats = new FoodStats();
	/** Active effects: the potion's name and the ticks it lasts. */
	public final Map<String, Integer> effects = new LinkedHashMap<String, Integer>();
	public final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);

	public EntityPlayer(String name, World world) {
		super(name, world);
	}

	public float func_70047_e() {
		return 1.62F;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** As in the game, an effect already active keeps the longer duration. */
	public void func_70690_d(PotionEffect effect) {
		effects.merge(effect.potion.name, effect.duration, Math::max);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.containsKey(slot) ? equipment.get(slot) : new ItemStack(null);
	}

	/**
	 * Removes the whole held stack whatever dropAll says; the game drops one item unless it is
	 * true.
	 */
	public void func_71040_bB(boolean dropAll) {
		System.out.println(func_70005_c_() + " drops " + equipment.remove(EntityEquipmentSlot.MAINHAND));
	}

	public static class FoodStats {

		private int foodLevel = 20;
		private float saturation = 5.0F;

		public int func_75116_a() {
			return foodLevel;
		}

		public void func_75114_a(int level) {
			foodLevel = level;
		}

		public float func_75115_e() {
			return saturation;
		}

		public void func_75119_b(float level) {
			saturation = level;
		}
	}
}

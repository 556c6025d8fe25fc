// Stand-in for the game's class of this name (see README).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The game's items that the mod names, with the game's food values. */
public class Items {

	/**
	 * Each food here is a plain ItemFood with no effect, unlike the game, where the poisonous
	 * potato, spider eye and rotten flesh also give potion effects and the golden apple has its
	 * own class.
	 */
	public static final Item field_151034_e = food("apple", 4, 0.3F);
	public static final Item field_151009_A = food("mushroom_stew", 6, 0.6F);
	public static final Item field_151025_P = food("bread", 5, 0.6F);
	public static final Item field_151153_ao = food("golden_apple", 4, 1.2F);
	public static final Item field_151106_aX = food("cookie", 2, 0.1F);
	public static final Item field_151127_ba = food("melon", 2, 0.3F);
	public static final Item field_151172_bF = food("carrot", 3, 0.6F);
	public static final Item field_151174_bG = food("potato", 1, 0.3F);
	public static final Item field_151168_bH = food("baked_potato", 5, 0.6F);
	public static final Item field_151170_bI = food("poisonous_potato", 2, 0.3F);
	public static final Item field_185164_cV = food("beetroot", 1, 0.6F);
	public static final Item field_185165_cW = food("beetroot_soup", 6, 0.6F);

	public static final Item field_151147_al = food("porkchop", 3, 0.3F);
	public static final Item field_151157_am = food("cooked_porkchop", 8, 0.8F);
	public static final Item field_151115_aP = food("fish", 2, 0.1F);
	public static final Item field_179566_aV = food("cooked_fish", 5, 0.6F);
	public static final Item field_151082_bd = food("beef", 3, 0.3F);
	public static final Item field_151083_be = food("cooked_beef", 8, 0.8F);
	public static final Item field_151076_bf = food("chicken", 2, 0.3F);
	public static final Item field_151077_bg = food("cooked_chicken", 6, 0.6F);
	public static final Item field_151078_bh = food("rotten_flesh", 4, 0.1F);
	public static final Item field_151070_bp = food("spider_eye", 2, 0.8F);
	public static final Item field_179558_bo = food("rabbit", 3, 0.3F);
	public static final Item field_179559_bp = food("cooked_rabbit", 5, 0.6F);
	public static final Item field_179560_bq = food("rabbit_stew", 10, 0.6F);
	public static final Item field_179561_bm = food("mutton", 2, 0.3F);
	public static final Item field_179557_bn = food("cooked_mutton", 6, 0.8F);

	/**
	 * Plain Item, whereas the game gives these their bucket, egg, sword and bow classes.
	 */
	public static final Item field_151117_aB = item(new Item(), "milk_bucket");
	public static final Item field_151110_aK = item(new Item(), "egg");
	public static final Item field_151041_m = item(new Item(), "wooden_sword");
	public static final Item field_151052_q = item(new Item(), "stone_sword");
	public static final Item field_151040_l = item(new Item(), "iron_sword");
	public static final Item field_151010_B = item(new Item(), "golden_sword");
	public static final Item field_151048_u = item(new Item(), "diamond_sword");
	public static final Item field_151031_f = item(new Item(), "bow");

	private static Item food(String name, int healAmount, float saturationModifier) {
		return item(new ItemFood(healAmount, saturationModifier), name);
	}

	private static Item item(Item item, String name) {
		return GameRegistry.register(item.setRegistryName(name));
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {

	/** Every registered item by its registry name. */
	public static final Map<String, Item> items = new HashMap<String, Item>();

	public static <T extends Item> T register(T item) {
		items.put(item.toString(), item);
		return item;
	}
}

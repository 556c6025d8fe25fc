// Stand-in for the game's class of this name (see README).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class Item {

	private String registryName;

	public Item setRegistryName(String name) {
		registryName = name;
		return this;
	}

	/**
	 * Returns the main-hand stack whatever hand is given, unlike the game.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(ActionResult.Type.PASS, player.func_184582_a(EntityEquipmentSlot.MAINHAND));
	}

	@Override
	public String toString() {
		return registryName;
	}
}

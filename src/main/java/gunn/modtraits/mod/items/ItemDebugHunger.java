/*
 * Item registered under the name debughunger; when used from a hand it calls func_75114_a(0) on
 * the object the player's func_71024_bL() returns, then gives back whatever the base Item use
 * handler returns.
 */
package gunn.modtraits.mod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemDebugHunger extends Item {

	public ItemDebugHunger() {
		setRegistryName("debughunger");
		GameRegistry.register(this);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
		
		
		player.func_71024_bL().func_75114_a(0);
		
		return super.func_77659_a(worldIn, player, handIn);
	}
	
	
	
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.item;

public class ItemStack {

	private final Item item;

	/** One item; null makes the empty stack. */
	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null;
	}

	@Override
	public String toString() {
		return item == null ? "nothing" : item.toString();
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraft.util;

public class ActionResult<T> {

	/**
	 * Only PASS here; the game's EnumActionResult also has SUCCESS and FAIL.
	 */
	public enum Type { PASS }

	public final Type type;
	public final T result;

	public ActionResult(Type type, T result) {
		this.type = type;
		this.result = result;
	}
}

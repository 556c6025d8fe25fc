// Stand-in for the game's class of this name (see README).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> tags = new HashMap<String, Object>();

	/**
	 * Only an exact type match is read; the game also converts between numeric tag types.
	 */
	private <T> T get(String key, Class<T> type, T absent) {
		Object value = tags.get(key);
		return type.isInstance(value) ? type.cast(value) : absent;
	}

	public void func_74778_a(String key, String value) { tags.put(key, value); }

	public String func_74779_i(String key) { return get(key, String.class, ""); }

	public void func_74777_a(String key, short value) { tags.put(key, value); }

	public short func_74765_d(String key) { return get(key, Short.class, (short) 0); }

	public void func_74757_a(String key, boolean value) { tags.put(key, value); }

	public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }

	public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

	public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }

	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	public int func_186856_d() { return tags.size(); }
}

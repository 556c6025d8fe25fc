// Stand-in for the game's class of this name (see README).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;

import net.minecraftforge.fml.common.Loader;
import sun.misc.Unsafe;

public enum CapabilityManager {
	INSTANCE;

	/** Makes the capability and sets every static field annotated @CapabilityInject(type) in the mods' classes, final or not. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<T>(storage, implementation);
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			for (Class<?> modClass : Loader.classes) {
				for (Field field : modClass.getDeclaredFields()) {
					CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
					if (inject == null || inject.value() != type) continue;
					// initialised first, so that its own "= null" does not undo this
					Class.forName(modClass.getName(), true, modClass.getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {

	private final IStorage<T> storage;
	private final Class<? extends T> implementation;

	Capability(IStorage<T> storage, Class<? extends T> implementation) {
		this.storage = storage;
		this.implementation = implementation;
	}

	public T getDefaultInstance() {
		try {
			// Forge calls the factory given at registration; this needs a no-argument constructor.
			return implementation.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	@SuppressWarnings("unchecked")
	public <R> R cast(T instance) {
		return (R) instance;
	}

	public interface IStorage<T> {

		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}
}

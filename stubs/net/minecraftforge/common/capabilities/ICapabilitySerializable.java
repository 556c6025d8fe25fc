// Stand-in for the game's class of this name (see README).
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

/** A capability provider whose capabilities are saved with the entity under its key. */
public interface ICapabilitySerializable<N extends NBTBase> {

	boolean hasCapability(Capability<?> capability, EnumFacing facing);

	<T> T getCapability(Capability<T> capability, EnumFacing facing);

	N serializeNBT();

	void deserializeNBT(N nbt);
}

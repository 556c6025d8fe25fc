/*
 * Attaches one ITraits instance to whatever carries this provider and exposes it only for the
 * injected trait capability. NBT saving and loading are delegated to that capability's registered
 * storage, with no side passed.
 */
package gunn.modtraits.mod.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class TraitsProvider implements ICapabilitySerializable<NBTBase>
{
	@CapabilityInject(ITraits.class)
	public static final Capability<ITraits> TRAITS_CAP = null;
	
	/**
	 * TRAITS_CAP is filled in by Forge's capability injection, so a provider may only be created
	 * after that has happened, or this initializer dereferences null.
	 */
	private ITraits instance = TRAITS_CAP.getDefaultInstance();
	
	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == TRAITS_CAP;
	}

	@Override
	@Nullable
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
		// Any other capability yields null, and the facing is ignored.
		return capability == TRAITS_CAP ? TRAITS_CAP.<T> cast(this.instance) : null;
	}

	@Override
	public NBTBase serializeNBT() {
		return TRAITS_CAP.getStorage().writeNBT(TRAITS_CAP, this.instance, null);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		TRAITS_CAP.getStorage().readNBT(TRAITS_CAP, this.instance, null, nbt);
	}

	
	
	
}

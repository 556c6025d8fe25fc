// Stand-in for the game's class of this name (see README).
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	/** Ticks left to burn; the console counts them down. */
	public int fire;
	/** Forge's own data of the entity, saved with it. */
	public NBTTagCompound entityData = new NBTTagCompound();
	/** The providers that handlers of AttachCapabilitiesEvent added, by their key. */
	public final Map<String, ICapabilitySerializable<?>> capabilities;
	private final String name;

	public Entity(String name, World world) {
		this.name = name;
		this.field_70170_p = world;
		AttachCapabilitiesEvent.Entity event = new AttachCapabilitiesEvent.Entity(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public String func_70005_c_() {
		return name;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return getCapability(capability, facing) != null;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilitySerializable<?> provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
		}
		return null;
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent extends Event {

	public final Map<String, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<String, ICapabilitySerializable<?>>();

	/**
	 * Takes only serializable providers, while Forge's method accepts any ICapabilityProvider.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		capabilities.put(key.toString(), provider);
	}

	public static class Entity extends AttachCapabilitiesEvent {

		private final net.minecraft.entity.Entity entity;

		public Entity(net.minecraft.entity.Entity entity) {
			this.entity = entity;
		}

		public net.minecraft.entity.Entity getEntity() {
			return entity;
		}
	}
}

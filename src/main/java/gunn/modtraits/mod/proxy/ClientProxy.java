/*
 * Client-side proxy: runs the common initialisation first, then registers a ClientEvents handler
 * on Forge's event bus.
 */
package gunn.modtraits.mod.proxy;

import gunn.modtraits.mod.event.ClientEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent e) {
		
		super.init(e);
		MinecraftForge.EVENT_BUS.register(new ClientEvents());
	}
}

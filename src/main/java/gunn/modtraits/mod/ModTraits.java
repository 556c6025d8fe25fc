/*
 * Entry point that Forge loads as the mod: each of the three loading stages is passed on to the
 * side's proxy, and each server that starts gets a new CommandTraits.
 */
package gunn.modtraits.mod;

import gunn.modtraits.mod.command.CommandTraits;
import gunn.modtraits.mod.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "modtraits")
public class ModTraits {

	/**
	 * Forge sets this to a ClientProxy on the client and to a plain CommonProxy on a dedicated
	 * server, before any handler below runs.
	 */
	@SidedProxy(clientSide = "gunn.modtraits.mod.proxy.ClientProxy", serverSide = "gunn.modtraits.mod.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		
		proxy.preInit(e);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		
		proxy.init(e);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		
		proxy.postInit(e);
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent e) {
		
		e.registerServerCommand(new CommandTraits());
	}
}

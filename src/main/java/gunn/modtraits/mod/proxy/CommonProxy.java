/*
 * Runs mod setup across the three loader phases: pre-init creates the items, init registers the
 * ITraits capability and a CommonEvents listener, and post-init builds the shared trait tables.
 * The static traitCate and traitList stay null until postInit runs, so any code that reads them
 * earlier gets null.
 */
package gunn.modtraits.mod.proxy;

import gunn.modtraits.mod.capabilities.ITraits;
import gunn.modtraits.mod.capabilities.TraitsCap;
import gunn.modtraits.mod.capabilities.TraitsStorage;
import gunn.modtraits.mod.event.CommonEvents;
import gunn.modtraits.mod.items.ModItems;
import gunn.modtraits.mod.trait.TraitItemCategorization;
import gunn.modtraits.mod.trait.TraitList;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	/**
	 * Shared static state set by postInit; calling it again replaces both objects.
	 */
	public static TraitItemCategorization traitCate;
	public static TraitList traitList;
	
	public void preInit(FMLPreInitializationEvent e) {
		
		ModItems.preInit();
	}
	
	public void init(FMLInitializationEvent e) {
		
		CapabilityManager.INSTANCE.register(ITraits.class,  new TraitsStorage(), TraitsCap.class);
		MinecraftForge.EVENT_BUS.register(new CommonEvents());
	}
	
	public void postInit(FMLPostInitializationEvent e) {
		
		traitCate = new TraitItemCategorization();
		traitList = new TraitList();
		
	}
}

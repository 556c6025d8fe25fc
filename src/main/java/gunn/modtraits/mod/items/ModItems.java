/*
 * Builds the one mod item at pre-init; its constructor registers itself.
 */
package gunn.modtraits.mod.items;

public class ModItems {

	public static ItemDebugHunger itemDebugHunger;
	
	
	public static void preInit() {
		setupitems();
		
		
	}
	
	private static void setupitems() {
		
		itemDebugHunger = new ItemDebugHunger();
		
	}
}

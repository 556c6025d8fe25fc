/*
 * Keeps one player's traits in a single list and treats trait names as keys compared without
 * regard to case, so add refuses a second trait whose name matches one already held. Lookup and
 * removal use the same name match, and get hands out the list itself, so callers such as the
 * storage and the list command see and change the live contents.
 */
package gunn.modtraits.mod.capabilities;

import gunn.modtraits.mod.trait.Trait;

import java.util.ArrayList;

public class TraitsCap implements ITraits {

	/**
	 * Insertion order is kept, which is also the order the storage numbers entries and the list
	 * command prints them.
	 */
	ArrayList<Trait> playerTraits = new ArrayList<Trait>();

	@Override
	public boolean add(Trait trait) {
		// Every entry is scanned even after a match is found; a single match is enough to make the
		// result false.
		boolean isAllowed = true;
		for(int i = 0; i < playerTraits.size(); i++)
		{
			if(playerTraits.get(i).getTraitName().equalsIgnoreCase(trait.getTraitName()))
			{
				isAllowed = false;
			}
		}
		
		if(isAllowed)
		{
			playerTraits.add(trait);
		}
		return isAllowed;
	}

	@Override
	public boolean remove(Trait trait) {
		boolean removable = false;
		for(int i = 0; i < playerTraits.size(); i++)
		{
			if(playerTraits.get(i).getTraitName().equalsIgnoreCase(trait.getTraitName()))
			{
				playerTraits.remove(i);
				removable = true;
			}
		}
		return removable;
	}
	
	@Override
	public boolean removeAll() {
		playerTraits.clear();
		return true;
	}

	@Override
	public boolean hasTrait(String trait) {
	    for(int i = 0; i < playerTraits.size(); i++) {
	    	if(playerTraits.get(i).getTraitName().toLowerCase().equals(trait.toLowerCase()))
	    	{
	    		return true;
	    	}
	    }
	    return false;
	}

	@Override
	public Trait getTrait(String trait) {
	    for(int i = 0; i < playerTraits.size(); i++) {
	    	if(playerTraits.get(i).getTraitName().toLowerCase().equals(trait.toLowerCase()))
	    	{
	    		return playerTraits.get(i);
	    	}
	    }
	    return null;
	}
	
	public ArrayList<Trait> get()
	{
		return playerTraits;
	}
}

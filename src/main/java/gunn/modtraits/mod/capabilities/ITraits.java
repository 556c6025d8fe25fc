package gunn.modtraits.mod.capabilities;

import gunn.modtraits.mod.trait.Trait;

import java.util.ArrayList;

/**
 * Implementations hold the traits attached to one player through TraitsProvider.
 */
public interface ITraits {
	
    /**
     * Add a trait to the player's list of traits
     * @param trait New trait to add to the player
     * @return True if the trait was added, false otherwise
     */
    public boolean add(Trait trait);

    /**
     * Remove a trait from the player
     * @param trait The trait to be removed
     * @return True if the trait was found and removed, false otherwise
     */
    public boolean remove(Trait trait);
    
    /**
     * Clears every trait the player holds.
     */
    public boolean removeAll();
    
    /**
     * Checks if the player has a trait
     * @param trait The name of the trait to check for
     * @return true if the player has the specified trait
     */
    public boolean hasTrait(String trait);
    
    /**
     * Get an instance of a specified trait
     * @param trait The name of the trait to be found
     * @return The instance of the trait, or null if it was not found
     */
    public Trait getTrait(String trait);
    
    /**
     * Returns the list that TraitsStorage saves and that the list command prints.
     */
    public ArrayList<Trait> get();
}

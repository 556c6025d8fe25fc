/*
 * Defines trait names grouped by category and rolls a random trait. The six category lists sit in
 * traitCategories in a fixed order whose indices line up with cateNames and with the category
 * numbers rollTraits uses. rollTraits draws 1 to 100 to pick a category from cumulative
 * thresholds, draws again to pick a trait inside it, and builds the Trait through getTrait, which
 * matches names case-insensitively.
 */
package gunn.modtraits.mod.trait;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TraitList {
	
	public ArrayList<ArrayList> traitCategories;
	
	public ArrayList<String> digestionTraits;
	public ArrayList<String> lifestyleTraits;
	public ArrayList<String> allergyTraits;
	public ArrayList<String> phobiaTraits;
	public ArrayList<String> heightTraits;
	public ArrayList<String> mutationTraits;
	/**
	 * Index i labels traitCategories.get(i), so this order must match the add order in the
	 * constructor.
	 */
	public String[] cateNames = {"digestion", "allergy", "lifestyle", "phobia", "height"};
	
	/**
	 * These are cumulative upper bounds of 10, 50, 65 and 100: rolls 1 to 10 give no trait, 11 to
	 * 50 digestion, 51 to 65 allergy and 66 to 100 lifestyle.
	 */
	int cleanChance = 10;//10% chance of no trait
	int digestionChance = cleanChance + 40;//40% chance
	int allergyChance = digestionChance + 15;//15% chance
	int lifestyleChance = allergyChance + 35;//35% chance
	
	//cumulative upper bounds out of 100 for picking each trait within a category
	Integer[] DigestionTraitChances = {50, 100};
	Integer[] AllergyTraitChances = {100};
	Integer[] LifestyleTraitChances = {34, 67, 100};
	
	public TraitList() {
		
		// Add order fixes each index: 0 digestion, 1 allergy, 2 lifestyle, 3 phobia, 4 height, 5
		// mutation; cateNames and rollTraits depend on it.
		traitCategories = new ArrayList<ArrayList>();
		
		digestionTraits = new ArrayList<String>();
		traitCategories.add(digestionTraits);
		
		allergyTraits = new ArrayList<String>();
		traitCategories.add(allergyTraits);
		
		lifestyleTraits = new ArrayList<String>();
		traitCategories.add(lifestyleTraits);
		
		phobiaTraits = new ArrayList<String>();
		traitCategories.add(phobiaTraits);
		
		heightTraits = new ArrayList<String>();
		traitCategories.add(heightTraits);
		
		mutationTraits = new ArrayList<String>();
		traitCategories.add(mutationTraits);
		
		registerTraits();
		
	}
	
	private void registerTraits() {
		
		digestionTraits.addAll(Arrays.asList("Carnivore", "Herbivore")); //the food softbans
		
		lifestyleTraits.addAll(Arrays.asList("Veganism", "Vegetarianism", "Meatatarianism")); //self imposed extreme diets
		
		allergyTraits.add("Photosensitive");
		
	}
	
	/**
	 * traitGiven is compared as given against each lower-cased stored name, so only an
	 * all-lower-case argument can match, e.g. "carnivore" is true but "Carnivore" is false.
	 */
	public boolean isTrait(String traitGiven) {
		
		for (int i = 0; i < traitCategories.size(); i++) {
			
			for (int j = 0; j < traitCategories.get(i).size(); j++) {
				
				if (traitGiven.equals(((String) traitCategories.get(i).get(j)).toLowerCase())) {
					
					return true;
					
				}
				
			}
			
		}
		
		return false;
	}
	
	/**
	 * Photosensitive is special-cased to get a timer of 1200. Other names are matched
	 * case-insensitively and keep the stored spelling plus their cateNames label; the scan does
	 * not stop, so a later duplicate would win, and null comes back when nothing matches.
	 */
	public Trait getTrait(String traitName) {
		
		Trait trait = null;
		
		if (traitName.toLowerCase().equals("photosensitive")) {
			
			trait = new Trait("photosensitive", "allergy");
			trait.setHasTimer((short) 1200);
			
		} else {
		
			for (int i = 0; i < traitCategories.size(); i++) {
				
				for (int j = 0; j < traitCategories.get(i).size(); j++) {

					if (traitName.toLowerCase().equals(((String) traitCategories.get(i).get(j)).toLowerCase())) {
						
						trait = new Trait((String) traitCategories.get(i).get(j), cateNames[i]);
						
					}
					
				}
				
			}
			
		}
		
		return trait;
		
	}
	
	/**
	 * Flattens categories in index order: Carnivore, Herbivore, Photosensitive, Veganism,
	 * Vegetarianism, Meatatarianism.
	 */
	public List<String> getAllTraits() {
		
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < traitCategories.size(); i++) {
			
			for (int j = 0; j < traitCategories.get(i).size(); j++) {
				
				list.add((String) traitCategories.get(i).get(j));
				
			}
			
		}
		
		return list;
		
	}
	
	public Trait rollTraits() {
		
		int category = -1;//category -1 = no trait
		Integer[] cateTraits = {100};
		
		// Math.random() lies in [0, 1), so this yields 1 to 100 inclusive.
		int randomInt = (int)(Math.random() * 100) + 1;//rolls the category
		
		if ((randomInt >= 1) && (randomInt <= cleanChance) && (cleanChance != 0)) {//fails to get a trait, rolling at or below cleanChance
			
			category = -1;
			
		} else if ((randomInt > cleanChance) && (randomInt <= digestionChance) && (digestionChance != 0)) {//rolls a digestion trait
			
			category = 0;
			cateTraits = DigestionTraitChances;
			
		} else if ((randomInt > digestionChance) && (randomInt <= allergyChance) && (allergyChance != 0)) {//rolls an allergy trait
			
			category = 1;
			cateTraits = AllergyTraitChances;
		} else if ((randomInt > allergyChance) && (randomInt <= lifestyleChance) && (lifestyleChance != 0)) {//lifestyles trait
			
			category = 2;
			cateTraits = LifestyleTraitChances;
			
		}
		
		// Prints the chosen category index to standard output on every roll.
		System.out.println(category);
		
		if (category != -1) {
			
			int last;
			
			randomInt = (int)(Math.random() * 100) + 1;//rolls a specific trait in that category
			last = 0;
			
			// Walks the cumulative table. For lifestyle with a roll of 50, i = 0 fails (50 > 34),
			// last becomes 34, and i = 1 matches, returning Vegetarianism. Each table needs no
			// more entries than its category has names.
			for (int i = 0; i < cateTraits.length; i++) {
				
				if ((randomInt > last) && (randomInt <= cateTraits[i])) {
					
					return getTrait((String) traitCategories.get(category).get(i));
					
				}
				
				last = cateTraits[i];
				
 			}
			
		}
		
		// Reached for the no-trait band, since every table ends at 100 and the inner loop always
		// returns.
		return null;
		
	}
	
	
	
}

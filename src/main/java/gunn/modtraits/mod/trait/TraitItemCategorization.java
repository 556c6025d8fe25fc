/*
 * Holds four fixed lists of game Item constants (plant, flesh, byProduct, weapon), filled once in
 * the constructor, and answers membership tests by scanning a list. Each list has its own
 * insertion counter that the add methods use, and since those methods are public, items added
 * after construction join the same lists. The is methods compare with equals against every entry
 * and stop at the first match.
 */
package gunn.modtraits.mod.trait;

import java.util.ArrayList;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class TraitItemCategorization {

	public ArrayList<Item> plant, flesh, byProduct, weapon;
	
	/**
	 * Next insertion position for each list; all start at 0 and only the add methods move them.
	 */
	int plantIndex, fleshIndex, byProdIndex, weaponIndex;
	
	public TraitItemCategorization() {
		
		plant = new ArrayList<Item>();
		flesh = new ArrayList<Item>();
		byProduct = new ArrayList<Item>();
		weapon = new ArrayList<Item>();
		
		plantIndex = 0;
		fleshIndex = 0;
		byProdIndex = 0;
		weaponIndex = 0;
		
		plant.add(plantIndex,  Items.field_151034_e);
		
		addPlant(Items.field_151009_A);
		addPlant(Items.field_151025_P);
		addPlant(Items.field_151153_ao);
		addPlant(Items.field_151106_aX);
		addPlant(Items.field_151127_ba);
		addPlant(Items.field_151172_bF);
		addPlant(Items.field_151174_bG);
		addPlant(Items.field_151168_bH);
		addPlant(Items.field_151170_bI);
		addPlant(Items.field_185164_cV);
		addPlant(Items.field_185165_cW);
		
		flesh.add(fleshIndex, Items.field_151147_al);
		
		addFlesh(Items.field_151157_am);
		addFlesh(Items.field_151115_aP);
		addFlesh(Items.field_179566_aV);
		addFlesh(Items.field_151082_bd);
		addFlesh(Items.field_151083_be);
		addFlesh(Items.field_151076_bf);
		addFlesh(Items.field_151077_bg);
		addFlesh(Items.field_151078_bh);
		addFlesh(Items.field_151070_bp);
		addFlesh(Items.field_179558_bo);
		addFlesh(Items.field_179559_bp);
		addFlesh(Items.field_179560_bq);
		addFlesh(Items.field_179561_bm);
		addFlesh(Items.field_179557_bn);
		
		byProduct.add(byProdIndex, Items.field_151117_aB);
		
		addByProduct(Items.field_151110_aK);
		
		
		weapon.add(weaponIndex, Items.field_151041_m);
		
		addWeapon(Items.field_151052_q);
		addWeapon(Items.field_151040_l);
		addWeapon(Items.field_151010_B);
		addWeapon(Items.field_151048_u);
		addWeapon(Items.field_151031_f);
		
	}
	
	/**
	 * Post-increment: the item goes in at the current index, then the counter rises by one.
	 */
	public void addPlant(Item item) {
		
		plant.add(plantIndex++,  item);
		
	}
	
	public void addFlesh(Item item) {
		
		flesh.add(fleshIndex++, item);
		
	}
	
	public void addByProduct(Item item) {
		
		byProduct.add(byProdIndex++, item);
		
	}
	
	public void addWeapon(Item item) {
		
		weapon.add(weaponIndex++, item);
		
	}
	
	/**
	 * Linear scan, so cost grows with list size. A null item throws NullPointerException on the
	 * first comparison, but an empty list returns false before equals is ever called.
	 */
	public boolean isPlant(Item item) {
		
		for (int i = 0; i < plant.size(); i++) {
			
			if (item.equals(plant.get(i))) return true;//item is a plant
			
		}
		
		return false;
	}
	
	/**
	 * Same scan as isPlant, over the flesh list.
	 */
	public boolean isFlesh(Item item) {
		
		for (int i = 0; i < flesh.size(); i++) {
			
			if (item.equals(flesh.get(i))) return true;//item is a flesh, raw or cooked
			
		}
		
		return false;
	}
	
	/**
	 * Same scan as isPlant, over the byProduct list.
	 */
	public boolean isByProduct(Item item) {
		
		for (int i = 0; i < byProduct.size(); i++) {
			
			if (item.equals(byProduct.get(i))) return true;//item is an animal byproduct
			
		}
		
		return false;
	}
	
	/**
	 * Same scan as isPlant, over the weapon list.
	 */
	public boolean isWeapon(Item item) {
		
		for (int i = 0; i < weapon.size(); i++) {
			
			if (item.equals(weapon.get(i))) return true;//item is a weapon
			
		}
		
		return false;
	}
	
}

/*
 * Holds one rolled trait: its name, a category label and an optional short countdown. setHasTimer
 * turns the timer on and fills both current and max time, and resetTimer puts current back to max.
 */
package gunn.modtraits.mod.trait;

public class Trait {
	
	String traitName;
	String subCategory;
	short timer;
	short maxTime;
	boolean hasTimer = false;
	
	public Trait(String traitName, String subCategory) {
		
		this.traitName = traitName;
		this.subCategory = subCategory;
	}
	
	public String getTraitName() {
		
		return traitName;
	}
	
	public String getSubCategory() {
		
		return subCategory;
	}

	public void setHasTimer(short Max) {
		
		timer = Max;
		maxTime = Max;
		hasTimer = true;
	}

	public boolean hasTimer() {
		
		return hasTimer;
	}
	
	public short getCurrentTime() {
		
		return timer;
	}
	
	public short getMaxTime() {
		
		return maxTime;
	}
	
	public void setTime(short time) {
		
		timer = time;
	}
	
	public void resetTimer() {
		
		timer = maxTime;
	}
	
	/**
	 * Plain short arithmetic with no range check, e.g. downTime at 0 gives -1.
	 */
	public void upTime() {
		
		timer++;
	}
	
	public void downTime() {
		
		timer--;
	}
	
	@Override
	public String toString() {
		
		// Formats as category:name, e.g. allergy:photosensitive for the trait getTrait builds.
		return subCategory + ":" + traitName;
	}

}

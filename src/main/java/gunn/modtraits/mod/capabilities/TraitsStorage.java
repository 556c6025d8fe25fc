/*
 * Converts a trait list to and from NBT. Each trait becomes its own compound under the keys
 * trait0, trait1 and so on, holding its name, its sub-category and, for timed traits only, the
 * current and maximum time. Reading rebuilds Trait objects in index order and adds them to the
 * given instance.
 */
package gunn.modtraits.mod.capabilities;

import gunn.modtraits.mod.trait.Trait;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class TraitsStorage implements Capability.IStorage<ITraits> {

	@Override
	@Nullable
	public NBTBase writeNBT(Capability<ITraits> capability, ITraits instance, EnumFacing side) {
		NBTTagCompound traitCompoundList = new NBTTagCompound();
		ArrayList<Trait> traitList = instance.get();
		for(int i = 0; i < traitList.size(); i++)
		{
			NBTTagCompound traitComp = new NBTTagCompound();
			traitComp.func_74778_a("traitName", traitList.get(i).getTraitName());
			traitComp.func_74778_a("subCategory", traitList.get(i).getSubCategory());
			if(traitList.get(i).hasTimer())
			{
				traitComp.func_74777_a("timer", traitList.get(i).getCurrentTime());
				traitComp.func_74777_a("maxTime", traitList.get(i).getMaxTime());
			}
			// Indices follow list order with no gaps, which readNBT depends on because it looks
			// entries up by index.
			traitCompoundList.func_74782_a("trait"+i, traitComp);
		}
		return traitCompoundList;
	}

	@Override
	public void readNBT(Capability<ITraits> capability, ITraits instance, EnumFacing side, NBTBase nbt) {
		NBTTagCompound traitCompound = (NBTTagCompound)nbt;
		for(int i = 0; i < traitCompound.func_186856_d(); i++)
		{
			NBTTagCompound thisTrait = traitCompound.func_74775_l("trait"+i);
			String name = thisTrait.func_74779_i("traitName");
			String sub = thisTrait.func_74779_i("subCategory");
			Trait currTrait = new Trait(name, sub);
			// A present timer key marks a timed trait; its maximum is set before the current time
			// is restored.
			if(thisTrait.func_74764_b("timer"))
			{
				currTrait.setHasTimer(thisTrait.func_74765_d("maxTime"));
				currTrait.setTime(thisTrait.func_74765_d("timer"));
			}
			// When the instance is a TraitsCap, add drops any trait whose name is already held.
			instance.add(currTrait);
			
		}
	}
}

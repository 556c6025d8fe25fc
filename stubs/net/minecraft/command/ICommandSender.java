// Stand-in for the game's class of this name (see README).
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {

	void func_145747_a(TextComponentString message);

	String func_70005_c_();
}

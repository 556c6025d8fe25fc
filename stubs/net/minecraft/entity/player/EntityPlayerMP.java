// Stand-in for the game's class of this name (see README).
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {

	public EntityPlayerMP(String name, World world) {
		super(name, world);
	}

	@Override
	public void func_145747_a(TextComponentString message) {
		System.out.println("[to " + func_70005_c_() + "] " + message.text);
	}
}

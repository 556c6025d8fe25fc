// Stand-in for the game's class of this name (see README).
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

/**
 * It has no permission check of its own, unlike the game's; Console checks.
 */
public abstract class CommandBase {

	public abstract String func_71517_b();

	public List<String> func_71514_a() {
		return Collections.emptyList();
	}

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		return Collections.emptyList();
	}

	public int func_82362_a() {
		return 4;
	}
}

// Stand-in for the game's class of this name (see README).
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	/** The server's command handler finds the command by its name and by each alias. */
	public void registerServerCommand(CommandBase command) {
		server.commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) server.commands.put(alias, command);
	}
}

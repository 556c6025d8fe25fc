// Stand-in for the game's class of this name (see README).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** The integrated server: its one world, its players and its commands by name and alias. */
public class MinecraftServer implements ICommandSender {

	public final World world = new World();
	public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();
	private final PlayerList playerList = new PlayerList();

	public PlayerList func_184103_al() {
		return playerList;
	}

	@Override
	public void func_145747_a(TextComponentString message) {
		// Prints the message's text to standard output after a fixed "[to Server]" prefix, whereas
		// the game's server writes the text to its log.
		System.out.println("[to Server] " + message.text);
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	public static class PlayerList {

		public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

		public EntityPlayerMP func_152612_a(String name) {
			for (EntityPlayerMP player : players) {
				if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
			}
			return null;
		}

		public String[] func_72369_d() {
			String[] names = new String[players.size()];
			for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
			return names;
		}
	}
}

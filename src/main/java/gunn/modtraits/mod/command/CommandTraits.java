/*
 * Handles the playertraits command, which adds, removes, clears, lists or rerolls traits on a
 * player's trait capability. Execution branches on args[0]. Each subcommand has a self form, valid
 * only when the sender is a server player, and a form that names another player as its last
 * argument. Trait names are lowercased before lookup in the shared CommonProxy.traitList. A
 * separate method returns candidate words for each argument position, drawn from the same
 * subcommand names, the trait list and the player names.
 */
package gunn.modtraits.mod.command;

import com.google.common.collect.Lists;

import gunn.modtraits.mod.capabilities.ITraits;
import gunn.modtraits.mod.capabilities.TraitsProvider;
import gunn.modtraits.mod.proxy.CommonProxy;
import gunn.modtraits.mod.trait.Trait;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandTraits extends CommandBase
{

	/**
	 * These are fixed feedback texts, and the same text is used whether the caller or another
	 * player was the target.
	 */
	private final String addSuccess = "Trait added to player";
	private final String removeSuccess = "Trait removed from player";
	private final String removeFail = "Player does not have specified trait";
	private final String removeAllSuccess = "Removed all traits from player";
	private final String rerollSuccess = "Rerolled player's traits";
	
	@Override
	public String func_71517_b() {
		return "playertraits";
	}
	
	@Override
	public List<String> func_71514_a() {
	    return Lists.newArrayList("ptraits");
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.modtraits.usage"; 
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// This stays null for senders that are not server players, so each self form checks it and
		// raises its usage error.
		EntityPlayerMP player = null;
		if(sender instanceof EntityPlayerMP)
		{
			player = (EntityPlayerMP)sender;
		}
		// With no arguments there is no subcommand to choose.
		if(args.length < 1)
		{
			throw new WrongUsageException("commands.modtraits.usage");
		}
		
		//Adds a trait to a player (allows command against non player)
		if(args[0].equals("add"))
		{
			if(args.length == 2)
			{
				if(player == null)
				{
					throw new WrongUsageException("commands.modtraits.add.usage");
				}
				// The name must exist in the global trait list, and the Trait returned by
				// traitList.getTrait is what gets added to the player.
				if(!CommonProxy.traitList.isTrait(args[1].toLowerCase()))
				{
					throw new WrongUsageException("commands.modtraits.add.usage");
				}
				player.getCapability(TraitsProvider.TRAITS_CAP, null).add(CommonProxy.traitList.getTrait(args[1].toLowerCase()));
				player.func_145747_a(new TextComponentString(addSuccess));
			}
			else if(args.length == 3)
			{
				// In the form add <trait> <player>, the third argument names the target; if the
				// lookup gives null, the usage error is raised.
				EntityPlayerMP other = server.func_184103_al().func_152612_a(args[2]);
				if(other == null)
				{
					throw new WrongUsageException("commands.modtraits.add.usage");
				}
				if(!CommonProxy.traitList.isTrait(args[1].toLowerCase()))
				{
					throw new WrongUsageException("commands.modtraits.add.usage");
				}
				other.getCapability(TraitsProvider.TRAITS_CAP, null).add(CommonProxy.traitList.getTrait(args[1].toLowerCase()));
				// The confirmation goes to the sender, not to the player who received the trait.
				sender.func_145747_a(new TextComponentString(addSuccess));
			}
			else {
				throw new WrongUsageException("commands.modtraits.add.usage");
			}
		}
		//Removes a trait from a player (allows command against non player)
		else if(args[0].equals("remove"))
		{
			if(args.length == 2)
			{
				if(player == null)
				{
					throw new WrongUsageException("commands.modtraits.remove.usage");
				}
				if(!CommonProxy.traitList.isTrait(args[1].toLowerCase()))
				{
					throw new WrongUsageException("commands.modtraits.remove.usage");
				}
				// hasTrait compares names without regard to case, and remove then matches only by
				// name, so the trait list's instance just supplies the name to remove.
				if(player.getCapability(TraitsProvider.TRAITS_CAP, null).hasTrait(args[1].toLowerCase()))
				{
					player.getCapability(TraitsProvider.TRAITS_CAP, null).remove(CommonProxy.traitList.getTrait(args[1].toLowerCase()));
					player.func_145747_a(new TextComponentString(removeSuccess));
				}
				else
				{
					player.func_145747_a(new TextComponentString(removeFail));
				}
			}
			else if(args.length == 3)
			{
				EntityPlayerMP other = server.func_184103_al().func_152612_a(args[2]);
				if(other == null)
				{
					throw new WrongUsageException("commands.modtraits.remove.usage");
				}
				// Here hasTrait alone decides between removing and sending removeFail.
				if(other.getCapability(TraitsProvider.TRAITS_CAP, null).hasTrait(args[1].toLowerCase()))
				{
					other.getCapability(TraitsProvider.TRAITS_CAP, null).remove(CommonProxy.traitList.getTrait(args[1].toLowerCase()));
					sender.func_145747_a(new TextComponentString(removeSuccess));
				}
				else
				{
					sender.func_145747_a(new TextComponentString(removeFail));
				}
			}
			else
			{
				throw new WrongUsageException("commands.modtraits.remove.usage");
			}
		}
		//Removes all traits from a player (Allows command against non player)
		else if(args[0].equals("removeall"))
		{
			// removeall takes either no further argument, which clears the sender, or one player
			// name.
			if(args.length == 1)
			{
				if(player == null)
				{
					throw new WrongUsageException("commands.modtraits.removeall.usage");
				}
				player.getCapability(TraitsProvider.TRAITS_CAP, null).removeAll();
				player.func_145747_a(new TextComponentString(removeAllSuccess));
			}
			else if(args.length == 2)
			{
				EntityPlayerMP other = server.func_184103_al().func_152612_a(args[1]);
				if(other == null)
				{
					throw new WrongUsageException("commands.modtraits.removeall.usage");
				}
				other.getCapability(TraitsProvider.TRAITS_CAP, null).removeAll();
				sender.func_145747_a(new TextComponentString(removeAllSuccess));
			}
			else
			{
				throw new WrongUsageException("commands.modtraits.removeall.usage");
			}
		}
		//Lists a players traits (Allows command against non player)
		else if(args[0].equals("list"))
		{
			if(args.length == 1)
			{
				if(player == null)
				{
					throw new WrongUsageException("commands.modtraits.list.usage");
				}
				List<Trait> list = player.getCapability(TraitsProvider.TRAITS_CAP, null).get();
				// This builds one comma-separated line; for traits Strong and Swift the text ends
				// in "traits: Strong, Swift", and an empty list gives "null" after the colon.
				StringBuilder traits = new StringBuilder();
				traits.append(player.func_70005_c_() + "'s traits: ");
				if(list.size() >= 1)
				{
					// The first name is appended alone and each later one with a leading comma, so
					// no trailing separator appears.
					traits.append(list.get(0).getTraitName());
					for(int i = 1; i < list.size(); i++)
					{
						traits.append(", " + list.get(i).getTraitName());
					}
				}
				else
				{
					traits.append("null");
				}
				player.func_145747_a(new TextComponentString(traits.toString()));
			}
			else if(args.length == 2)
			{
				EntityPlayerMP other = server.func_184103_al().func_152612_a(args[1]);
				if(other == null)
				{
					throw new WrongUsageException("commands.modtraits.list.usage");
				}
				// The formatting matches the self form, but the line starts with the other
				// player's name and is sent to the sender.
				List<Trait> list = other.getCapability(TraitsProvider.TRAITS_CAP, null).get();
				StringBuilder traits = new StringBuilder();
				traits.append(other.func_70005_c_() + "'s traits: ");
				if(list.size() >= 1)
				{
					traits.append(list.get(0).getTraitName());
					for(int i = 1; i < list.size(); i++)
					{
						traits.append(", " + list.get(i).getTraitName());
					}
				}
				else
				{
					traits.append("null");
				}
				sender.func_145747_a(new TextComponentString(traits.toString()));
			}
			else
			{
				throw new WrongUsageException("commands.modtraits.list.usage");
			}
		}
		//Rerolls a players traits
		else if(args[0].equals("reroll"))
		{
			if(args.length == 1)
			{
				if(player == null)
				{
					throw new WrongUsageException("commands.modtraits.reroll.usage");
				}
				//Reroll the player's traits
				player.getCapability(TraitsProvider.TRAITS_CAP, null).removeAll();
				Trait trait = CommonProxy.traitList.rollTraits();
				if(trait != null)
				{
					player.getCapability(TraitsProvider.TRAITS_CAP, null).add(trait);
				}
				player.func_145747_a(new TextComponentString(rerollSuccess));
			}
			else if(args.length == 2)
			{
				EntityPlayerMP other = server.func_184103_al().func_152612_a(args[1]);
				if(other == null)
				{
					throw new WrongUsageException("commands.modtraits.reroll.usage");
				}
				// This mirrors the self reroll, but the target is the named player and the
				// confirmation goes to the sender.
				other.getCapability(TraitsProvider.TRAITS_CAP, null).removeAll();
				Trait trait = CommonProxy.traitList.rollTraits();
				if(trait != null)
				{
					other.getCapability(TraitsProvider.TRAITS_CAP, null).add(trait);
				}
				sender.func_145747_a(new TextComponentString(rerollSuccess));
			}
			else
			{
				throw new WrongUsageException("commands.modtraits.reroll.usage");
			}
		}
		else
		{
			throw new WrongUsageException("commands.modtraits.usage");
		}
	}
	
	/**
	 * The candidates depend on the subcommand and on how many arguments exist. One argument gives
	 * the five subcommand names. For add and remove, position two offers trait names and position
	 * three offers player names. For removeall, list and reroll, position two offers player names.
	 * Every other case gets an empty list.
	 */
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		if(args.length == 1)
		{
			return Lists.newArrayList("add", "remove", "removeall", "list", "reroll");
		}
		else if(args.length > 1)
		{
			if(args[0].equals("add"))
			{
				if(args.length == 2)
				{
					return CommonProxy.traitList.getAllTraits();
				}
				else if(args.length == 3)
				{
					return this.getOnlinePlayers(server);
				}
			}
			else if(args[0].equals("remove"))
			{
				if(args.length == 2)
				{
					return CommonProxy.traitList.getAllTraits();
				}
				else if(args.length == 3)
				{
					return this.getOnlinePlayers(server);
				}
			}
			else if(args[0].equals("removeall"))
			{
				if(args.length == 2)
				{
					return this.getOnlinePlayers(server);
				}
			}
			else if(args[0].equals("list"))
			{
				if(args.length == 2)
				{
					return this.getOnlinePlayers(server);
				}
			}
			else if(args[0].equals("reroll"))
			{
				if(args.length == 2)
				{
					return this.getOnlinePlayers(server);
				}
				else
				{
					return Lists.newArrayList();
				}
			}
		}
		return Lists.newArrayList();
	}
	
	@Override
	public int func_82362_a()
	{
	    return 4;
	}
	
	private List<String> getOnlinePlayers(MinecraftServer server)
	{
		ArrayList<String> list = new ArrayList<String>();
		// The names are copied from the server's player list into a new list, and the array is
		// fetched again on every iteration.
		for(int i = 0; i < server.func_184103_al().func_72369_d().length; i++)
		{
			list.add(server.func_184103_al().func_72369_d()[i]);
		}
		return list;
		
	}

}

// The stand-in's console (see README): the host's part. It loads the mods as Forge does, then acts each line
// read from standard input as the players, the server and the client would, and prints what happens.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Console {

	public static final MinecraftServer server = new MinecraftServer();
	private static final Properties lang = new Properties();
	private static final Set<String> operators = new HashSet<String>();
	/** What was saved of each player who left: the entity data, and each capability by its key. */
	private static final Map<String, NBTTagCompound> savedData = new HashMap<String, NBTTagCompound>();
	private static final Map<String, Map<String, NBTBase>> savedCapabilities = new HashMap<String, Map<String, NBTBase>>();

	static {
		try {
			Class.forName(Items.class.getName()); // the game's items are there before any mod loads
			lang.setProperty("commands.generic.permission", "You do not have permission to use this command");
			lang.setProperty("commands.generic.notFound", "Unknown command");
			for (Object mod : Loader.load(server)) {
				InputStream in = Console.class.getResourceAsStream("/assets/" + mod.getClass().getAnnotation(Mod.class).modid() + "/lang/en_us.lang");
				if (in != null) lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void main(String[] args) throws IOException {
		System.out.println("Mods loaded. Lines: join, leave, op, [NAME:] /command, tab [NAME:] /command, eat, use, tick, die, hud");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) run(line.trim());
	}

	/** Acts one line. */
	public static void run(String line) {
		String[] words = line.split(" +");
		try {
			boolean tab = words[0].equals("tab");
			String text = tab ? line.substring(3).trim() : line;
			if (text.startsWith("/")) command(server, text.substring(1), tab);
			else if (text.contains(": /")) command(player(text.substring(0, text.indexOf(": /"))), text.substring(text.indexOf(": /") + 3), tab);
			else if (words[0].equals("join")) join(words[1]);
			else if (words[0].equals("leave")) leave(player(words[1]));
			else if (words[0].equals("op")) {
				operators.add(words[1]);
				System.out.println(words[1] + " is an operator");
			}
			else if (words[0].equals("eat")) eat(player(words[1]), item(words[2]));
			else if (words[0].equals("use")) {
				EntityPlayerMP player = player(words[1]);
				player.equipment.put(EntityEquipmentSlot.MAINHAND, new ItemStack(item(words[2])));
				item(words[2]).func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
				System.out.println(player.func_70005_c_() + ": food " + player.func_71024_bL().func_75116_a());
			}
			else if (words[0].equals("tick")) tick(player(words[1]), Integer.parseInt(words[2]), Arrays.asList(words).subList(3, words.length));
			else if (words[0].equals("die")) {
				EntityPlayerMP dead = player(words[1]);
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
				respawn(dead);
			}
			else if (words[0].equals("hud")) {
				Minecraft.func_71410_x().field_71439_g = player(words[1]);
				System.out.println(words[1] + "'s overlay:");
				// The screen size is fixed here, where the game takes it from the window and GUI
				// scale.
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(427, 240), RenderGameOverlayEvent.ElementType.ALL));
			}
			else if (!line.isEmpty()) System.out.println("unknown line (see README): " + line);
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
		}
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
		if (player == null) throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private static Item item(String name) {
		if (!GameRegistry.items.containsKey(name)) throw new IllegalArgumentException("no item " + name);
		return GameRegistry.items.get(name);
	}

	/** The command handler: finds the command, checks the sender's level, runs it or offers tab completions. */
	private static void command(ICommandSender sender, String text, boolean tab) {
		String[] words = tab ? (text + " ").split(" ", -1) : text.split(" ");
		CommandBase command = server.commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		// Every operator gets level 4 here, where the game gives operators the level set for them
		// in the server's configuration.
		int level = sender == server || operators.contains(sender.func_70005_c_()) ? 4 : 0;
		if (tab) {
			boolean allowed = command != null && level >= command.func_82362_a();
			List<String> offered = allowed ? command.func_184883_a(server, sender, args, null) : Collections.<String>emptyList();
			System.out.println("offers: " + String.join(", ", offered));
			return;
		}
		try {
			if (command == null) throw new CommandException("commands.generic.notFound");
			if (level < command.func_82362_a()) throw new CommandException("commands.generic.permission");
			command.func_184881_a(server, sender, args);
		} catch (CommandException e) {
			// The game sends the key and arguments for the client to translate; this console
			// formats the English text itself from the loaded lang files.
			String message = String.format(lang.getProperty(e.getMessage(), e.getMessage()), e.args);
			sender.func_145747_a(new TextComponentString(e instanceof WrongUsageException ? "Usage: " + message : message));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void join(String name) {
		if (server.func_184103_al().func_152612_a(name) != null) throw new IllegalArgumentException(name + " is online already");
		EntityPlayerMP player = new EntityPlayerMP(name, server.world);
		if (savedData.containsKey(name)) {
			player.entityData = savedData.get(name);
			for (Map.Entry<String, NBTBase> saved : savedCapabilities.get(name).entrySet()) {
				((ICapabilitySerializable) player.capabilities.get(saved.getKey())).deserializeNBT(saved.getValue());
			}
		}
		server.func_184103_al().players.add(player);
		System.out.println(name + " joined");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static void leave(EntityPlayerMP player) {
		Map<String, NBTBase> capabilities = new HashMap<String, NBTBase>();
		for (Map.Entry<String, ICapabilitySerializable<?>> provider : player.capabilities.entrySet()) {
			capabilities.put(provider.getKey(), provider.getValue().serializeNBT());
		}
		savedCapabilities.put(player.func_70005_c_(), capabilities);
		savedData.put(player.func_70005_c_(), player.getEntityData());
		server.func_184103_al().players.remove(player);
		System.out.println(player.func_70005_c_() + " left");
	}

	/** As the game respawns a player: a new entity, which keeps only the persisted part of the entity data. */
	private static void respawn(EntityPlayerMP dead) {
		EntityPlayerMP player = new EntityPlayerMP(dead.func_70005_c_(), server.world);
		if (dead.getEntityData().func_74764_b(EntityPlayer.PERSISTED_NBT_TAG)) {
			player.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, dead.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG));
		}
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, dead));
		List<EntityPlayerMP> players = server.func_184103_al().players;
		players.set(players.indexOf(dead), player);
		System.out.println(dead.func_70005_c_() + " died and respawned");
	}

	/** The player starts to use the item; if no handler cancels that, eats it as the game does and finishes. */
	private static void eat(EntityPlayer player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.equipment.put(EntityEquipmentSlot.MAINHAND, stack);
		EntityPlayer.FoodStats stats = player.func_71024_bL();
		if (!MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(player, stack))) {
			// Unlike the game, where a player with a full food bar cannot start eating most foods,
			// eating here goes ahead at any food level; in the test, Kit eats beef at food 20.
			if (item instanceof ItemFood) {
				int heal = ((ItemFood) item).func_150905_g(stack);
				stats.func_75114_a(Math.min(stats.func_75116_a() + heal, 20));
				stats.func_75119_b(Math.min(stats.func_75115_e() + heal * ((ItemFood) item).func_150906_h(stack) * 2.0F, stats.func_75116_a()));
			}
			player.equipment.remove(EntityEquipmentSlot.MAINHAND);
			MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack));
		}
		System.out.printf("%s: food %d, saturation %.1f, effects %s, holds %s%n", player.func_70005_c_(), stats.func_75116_a(), stats.func_75115_e(),
				player.effects, player.func_184582_a(EntityEquipmentSlot.MAINHAND));
	}

	/** Without words: night, under a roof, bareheaded. */
	private static void tick(EntityPlayer player, int ticks, List<String> options) {
		server.world.day = options.contains("day");
		server.world.sky = options.contains("sky");
		if (options.contains("helmet")) player.equipment.put(EntityEquipmentSlot.HEAD, new ItemStack(new Item().setRegistryName("iron_helmet")));
		else player.equipment.remove(EntityEquipmentSlot.HEAD);
		for (int i = 0; i < ticks; i++) {
			// Fire here only counts down; in the game a burning player also takes damage, and
			// water or rain puts the fire out.
			if (player.fire > 0) player.fire--;
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		}
		System.out.println(player.func_70005_c_() + (player.fire > 0 ? " is burning" : " is not burning"));
	}
}

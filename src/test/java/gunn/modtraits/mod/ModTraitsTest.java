/*
 * Tests the mod end to end: each test feeds text lines to Console.run and checks what it prints,
 * and one test calls the trait roller directly. The run helper points System.out at a buffer while
 * the lines are acted, so assertions read whole printed lines. The timer helper reads a
 * photosensitive player's counter from the server's player list. Console keeps its players,
 * operators and saved data in static fields shared by every test, so each test uses player names
 * no other test uses. The player helper also clears whatever traits a first login rolled before
 * adding the wanted ones.
 */
package gunn.modtraits.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gunn.modtraits.mod.capabilities.TraitsProvider;
import gunn.modtraits.mod.proxy.CommonProxy;
import gunn.modtraits.mod.trait.Trait;
import gunn.modtraits.mod.trait.TraitList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.Console;

import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the mod through the stand-in's console, which loads it once for the run; each test has its own players. */
public class ModTraitsTest {

	@BeforeClass
	public static void boot() {
		// An empty line prints nothing, but touching Console runs its static initializer, which
		// loads the mods once; every later test reuses that state.
		Console.run("");
	}

	private static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush keeps no output waiting in the wrapper, and the finally block restores the
		// real stream even when a line throws past Console's own catch.
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines) Console.run(line);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	/** The player joins and the server's console leaves them only these traits. */
	private static void player(String name, String... traits) {
		// The removeall is sent from the server console because joining can roll random traits on
		// a first login.
		List<String> lines = new ArrayList<String>(Arrays.asList("join " + name, "/ptraits removeall " + name));
		for (String trait : traits) lines.add("/ptraits add " + trait + " " + name);
		run(lines.toArray(new String[0]));
	}

	private static void assertPrinted(String output, String... expected) {
		// \R matches any line break, so this works with the platform's println separator; each
		// expected line must match a printed line whole, in any order.
		List<String> printed = Arrays.asList(output.split("\\R"));
		for (String line : expected) assertTrue("'" + line + "' not in:\n" + output, printed.contains(line));
	}

	private static int timer(String name) {
		// The player must be online and hold the photosensitive trait, or a lookup in this chain
		// returns null.
		return Console.server.func_184103_al().func_152612_a(name).getCapability(TraitsProvider.TRAITS_CAP, null).getTrait("photosensitive").getCurrentTime();
	}

	@Test
	public void commandAddsListsRemovesAndRerolls() {
		// Ann is an operator and Ben is not, and both start with no traits.
		run("join Ann", "op Ann", "join Ben", "/ptraits removeall Ann", "/ptraits removeall Ben");
		// Adding carnivore twice in different case still lists it once, and /playertraits reaches
		// the same command as /ptraits.
		assertPrinted(run("Ann: /ptraits add carnivore", "Ann: /ptraits add Carnivore", "Ann: /playertraits add herbivore Ben", "Ann: /ptraits list", "Ann: /ptraits list Ben"),
				"[to Ann] Trait added to player", "[to Ann] Ann's traits: Carnivore", "[to Ann] Ben's traits: Herbivore");
		// An empty trait list prints as null, and removing a trait the player lacks gives its own
		// message instead of a success.
		assertPrinted(run("Ann: /ptraits remove carnivore", "Ann: /ptraits remove herbivore Ben", "Ann: /ptraits remove veganism", "Ann: /ptraits list", "Ann: /ptraits list Ben"),
				"[to Ann] Trait removed from player", "[to Ann] Player does not have specified trait", "[to Ann] Ann's traits: null", "[to Ann] Ben's traits: null");
		run("/ptraits add veganism Ann", "/ptraits add veganism Ben");
		assertPrinted(run("Ann: /ptraits removeall", "Ann: /ptraits removeall Ben", "/ptraits list Ann", "/ptraits list Ben"),
				"[to Ann] Removed all traits from player", "[to Server] Ann's traits: null", "[to Server] Ben's traits: null");
		String rerolled = run("Ann: /ptraits reroll", "Ann: /ptraits reroll Ben", "/ptraits list Ann", "/ptraits list Ben");
		assertPrinted(rerolled, "[to Ann] Rerolled player's traits");
		// A reroll leaves either no trait (printed as null) or exactly one, and photosensitive is
		// printed in lower case, as the list command prints it; (?s) lets .* run across lines.
		String oneOrNone = "(null|Carnivore|Herbivore|photosensitive|Veganism|Vegetarianism|Meatatarianism)\\R";
		assertTrue(rerolled, rerolled.matches("(?s).*Ann's traits: " + oneOrNone + ".*Ben's traits: " + oneOrNone));
	}

	@Test
	public void commandRefusesWithUsageOrPermission() {
		run("join Eve", "join Dan", "op Dan");
		// In order: Eve is not an operator; dragon is no trait; Nobody is not online; the server
		// console has no player of its own to reroll; remove gets one argument too many; fly is no
		// sub-command.
		assertPrinted(run("Eve: /ptraits list", "Dan: /ptraits add dragon", "Dan: /ptraits list Nobody", "/ptraits reroll", "Dan: /ptraits remove carnivore Eve extra", "Dan: /ptraits fly"),
				"[to Eve] You do not have permission to use this command",
				"[to Dan] Usage: /playertraits add <trait> [player]",
				"[to Dan] Usage: /playertraits list [player]",
				"[to Server] Usage: /playertraits reroll [player]",
				"[to Dan] Usage: /playertraits remove <trait> [player]",
				"[to Dan] Usage: /playertraits <add|remove|removeall|list|reroll> ...");
	}

	@Test
	public void tabCompletesSubCommandsTraitsAndPlayers() {
		run("join Tab", "op Tab");
		// Console appends a space before splitting, so the last argument is empty: args [""]
		// offers the sub-commands, ["add", ""] the trait names, and ["add", "carnivore", ""] the
		// online players.
		String[] offers = run("tab Tab: /ptraits", "tab Tab: /ptraits add", "tab Tab: /ptraits add carnivore").split("\\R");
		assertEquals("offers: add, remove, removeall, list, reroll", offers[0]);
		// Trait names are offered capitalized here, Photosensitive included, although list prints
		// it in lower case.
		assertEquals("offers: Carnivore, Herbivore, Photosensitive, Veganism, Vegetarianism, Meatatarianism", offers[1]);
		assertTrue(offers[2], Arrays.asList(offers[2].substring("offers: ".length()).split(", ")).contains("Tab"));
	}

	@Test
	public void firstLoginRollsTraitsOnce() {
		// TRAITIFIED is printed only on a player's first login; leaving saves the data, which the
		// next join restores.
		assertTrue(run("join Fay").contains("TRAITIFIED"));
		assertFalse(run("leave Fay", "join Fay").contains("TRAITIFIED"));
	}

	@Test
	public void photosensitiveTimerDrainsInSunAndBurnsAtZero() {
		player("Sol", "photosensitive");
		// The counter starts at 1200 and falls by 2 a tick in daylight under open sky with a bare
		// head: 1200 - 2 × 100 = 1000, not yet burning.
		assertPrinted(run("tick Sol 100 day sky"), "Sol is not burning");
		assertEquals(1000, timer("Sol"));
		// A helmet halves the drain: 1000 - 100 = 900.
		run("tick Sol 100 day sky helmet");
		assertEquals(900, timer("Sol"));
		// Under a roof, and at night below, it refills by 3 a tick: 900 + 30 = 930, then 930 + 30
		// = 960.
		run("tick Sol 10 day roof");
		assertEquals(930, timer("Sol"));
		run("tick Sol 10 night sky");
		assertEquals(960, timer("Sol"));
		// 960 - 2 × 480 = 0, which sets the player on fire.
		assertPrinted(run("tick Sol 480 day sky"), "Sol is burning");
		run("die Sol");
		// Death gives the respawned player a full counter again.
		assertEquals(1200, timer("Sol"));
	}

	@Test
	public void lifestyleDietsRefuseFoodWhenStartingToEat() {
		player("Vic", "vegetarianism");
		player("Vin", "veganism");
		player("Mat", "meatatarianism");
		// A bow is no food, so nothing happens; refused foods are dropped at the start of eating
		// with 150 ticks of nausea, and food and saturation stay at 20 and 5.0.
		assertPrinted(run("eat Vin bow", "eat Vic beef", "eat Vin milk_bucket", "eat Mat bread"),
				"Vin: food 20, saturation 5.0, effects {}, holds nothing", "Vic drops beef", "Vic: food 20, saturation 5.0, effects {nausea=150}, holds nothing",
				"Vin drops milk_bucket", "Mat drops bread", "Mat: food 20, saturation 5.0, effects {nausea=150}, holds nothing");
		// Once debughunger has emptied the food bar, nothing is refused, meat included; the nausea
		// from before is still listed because no ticks have passed.
		String atSix = run("use Vic debughunger", "eat Vic bread", "eat Vic potato", "eat Vic beef");
		assertFalse(atSix.contains("drops"));
		assertPrinted(atSix, "Vic: food 9, saturation 7.4, effects {nausea=150}, holds nothing");
	}

	@Test
	public void digestionPunishesTheWrongFoodWhenEaten() {
		player("Cal", "carnivore");
		player("Hal", "herbivore");
		player("Kit", "carnivore");
		// Carnivore and herbivore eat first and are punished afterwards with nausea, hunger and
		// poison for 300 ticks each, and food ends below the full 20; milk and meat leave a
		// carnivore unharmed, and beef raises Kit's saturation from 5.0 to 6.8.
		assertPrinted(run("eat Cal bread", "eat Hal beef", "eat Kit milk_bucket", "eat Kit beef"),
				"Cal: food 15, saturation 10.4, effects {nausea=300, hunger=300, poison=300}, holds nothing",
				"Hal: food 17, saturation 6.5, effects {nausea=300, hunger=300, poison=300}, holds nothing",
				"Kit: food 20, saturation 5.0, effects {}, holds nothing", "Kit: food 20, saturation 6.8, effects {}, holds nothing");
	}

	@Test
	public void traitsAreSavedAndRestoredPerPlayer() {
		player("Sam", "carnivore", "photosensitive");
		player("Sue", "herbivore");
		// 1200 - 2 × 50 = 1100, which leave and join must keep.
		run("tick Sam 50 day sky", "leave Sam", "join Sam");
		assertPrinted(run("/ptraits list Sam", "/ptraits list Sue"), "[to Server] Sam's traits: Carnivore, photosensitive", "[to Server] Sue's traits: Herbivore");
		assertEquals(1100, timer("Sam"));
		// Neither the respawn nor the next login rolls new traits, and the traits stay.
		assertFalse(run("die Sam", "leave Sam", "join Sam").contains("TRAITIFIED"));
		assertPrinted(run("/ptraits list Sam"), "[to Server] Sam's traits: Carnivore, photosensitive");
	}

	@Test
	public void debugItemEmptiesTheFoodBar() {
		player("Deb");
		assertPrinted(run("use Deb debughunger"), "Deb: food 0");
	}

	@Test
	public void overlayShowsTheSunBarAndTheBurningIcon() {
		player("Lux", "photosensitive");
		// At a full counter the overlay binds its texture and draws no quad.
		assertEquals(Arrays.asList("Lux's overlay:", "texture modtraits:textures/gui/overlay.png"), Arrays.asList(run("hud Lux").split("\\R")));
		run("tick Lux 100 day sky");
		// At 1000 the 14 × 64 bar frame is drawn with an 11 px fill whose bottom is at 61 + 11 =
		// 72.
		assertPrinted(run("hud Lux"), "quad at 9,10 size 14x64 from texture 0,0 size 14x64", "quad at 10,61 size 11x11 from texture 14,49 size 11x11");
		run("tick Lux 200 day sky");
		// At 600 the fill is 31 px, still ending at 41 + 31 = 72, so it grows upward as the
		// counter drains.
		assertPrinted(run("hud Lux"), "quad at 10,41 size 11x31 from texture 14,29 size 11x31");
		run("tick Lux 300 day sky");
		// At 0 a 29 × 64 icon from another part of the texture is drawn.
		assertPrinted(run("hud Lux"), "quad at 2,10 size 29x64 from texture 26,0 size 29x64");
	}

	@Test
	public void rollGivesNoneOrARegisteredTraitOfItsCategory() {
		TraitList traitList = CommonProxy.traitList;
		for (int i = 0; i < 300; i++) {
			Trait trait = traitList.rollTraits();
			if (trait == null) continue;
			// A sub-category missing from cateNames gives -1, which the loop below turns into an
			// empty list, so the assertion fails.
			int category = Arrays.asList(traitList.cateNames).indexOf(trait.getSubCategory());
			boolean registered = false;
			for (Object name : category < 0 ? new ArrayList<Object>() : traitList.traitCategories.get(category)) {
				registered |= ((String) name).equalsIgnoreCase(trait.getTraitName());
			}
			assertTrue(trait.toString(), registered);
		}
	}
}

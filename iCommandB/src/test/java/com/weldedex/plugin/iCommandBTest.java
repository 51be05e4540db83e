/*
 * Drives the plugin through the test server's console. Each test starts a fresh server in a
 * temporary folder, joins players A and B and makes only A an operator, then runs console lines
 * and checks both the printed output and player state. A line such as "A /heal" makes player A
 * send that command. Each message a player receives is printed as "[name] text" with no colour
 * codes, so expected strings carry none. Small helpers wrap running lines, finding online players,
 * and asserting on output lines or on exact positions.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class iCommandBTest {
	/**
	 * JUnit supplies a new empty folder for each test, so anything the plugin saves there does not
	 * carry over into another test.
	 */
	@TempDir File dir;
	Server server;

	@BeforeEach void start() { server = Server.test(dir); server.run("join A", "join B", "op A"); }

	/**
	 * Returns only what these lines printed, because Server.run starts a new list on each call.
	 */
	List<String> run(String... lines) { return server.run(lines); }
	/**
	 * Gives null once a player has quit or been kicked, which the kick and ban checks rely on.
	 */
	static Player p(String name) { return Bukkit.getPlayer(name); }
	/**
	 * Checks only that each line is present, not order or count; tests that care about counts use
	 * Collections.frequency instead.
	 */
	static void has(List<String> out, String... lines) { for (String l : lines) assertTrue(out.contains(l), l + " not in " + out); }
	/**
	 * Compares coordinates with exact double equality, so expected values must be exactly what
	 * teleport stored, such as 0.5 for the nether spawn.
	 */
	static void loc(Player p, String world, double x, double y, double z) {
		assertEquals(world, p.getWorld().getName());
		assertEquals(x, p.getLocation().getX());
		assertEquals(y, p.getLocation().getY());
		assertEquals(z, p.getLocation().getZ());
	}

	@Test void healFeedAndStarve() {
		// B hits A for 6 damage first, so /heal has something to restore; full health is 20.
		run("hit B A 6");
		has(run("A /heal"), "[A] You have been healed!");
		assertEquals(20, p("A").getHealth());
		has(run("A /starve B"), "[A] B is now starving!");
		// Starving drops the food level straight to 0, and /feed then restores the full 20.
		assertEquals(0, p("B").getFoodLevel());
		run("B /feed");
		assertEquals(20, p("B").getFoodLevel());
	}

	@Test void ciEmptiesTheInventory() {
		run("give A STONE 5", "give A DIRT 3");
		has(run("A /ci"), "[A] Your inventory has been cleared!");
		// An emptied slot reads as null, not as an AIR stack.
		for (Object item : p("A").getInventory().getContents()) assertNull(item);
	}

	@Test void killSuicideAndKillall() {
		has(run("A /kill B"), "B died", "[A] You killed B!");
		has(run("A /suicide"), "A died", "[A] You killed yourself!");
		// C joins in the same run so /killall has two targets, while the sender A must survive.
		List<String> out = run("join C", "A /killall");
		has(out, "B died", "C died", "[A] You killed everyone!");
		assertFalse(out.contains("A died"));
	}

	@Test void kickAndKickall() {
		has(run("A /kick B"), "(B kicked: You have been kicked!)", "[A] You kicked B!");
		// A kicked player is no longer online, so the lookup gives null.
		assertNull(p("B"));
		run("join B", "join C");
		has(run("A /kickall"), "(B kicked: You have been kicked!)", "(C kicked: You have been kicked!)");
		assertNull(p("B"));
		assertNull(p("C"));
		assertNotNull(p("A"));
	}

	@Test void banAndBanall() {
		has(run("A /ban B"), "(B kicked: You have been banned!)", "[A] You banned B!");
		// A banned name cannot join again; the server prints this line instead of adding the
		// player.
		has(run("join B"), "(B is banned)");
		run("join C", "join D");
		has(run("A /banall"), "(C kicked: You have been banned!)", "(D kicked: You have been banned!)");
		has(run("join C", "join D"), "(C is banned)", "(D is banned)");
		assertNotNull(p("A"));
	}

	@Test void tpAndTphereall() {
		run("move B 10 70 -5");
		has(run("A /tp B"), "[A] Teleported A to B!");
		loc(p("A"), "world", 10, 70, -5);
		// With two names the first moves to the second, so B lands on A's spot at 3, 65, 3.
		run("move A 3 65 3", "A /tp B A");
		loc(p("B"), "world", 3, 65, 3);
		run("join C", "move A -7 80 2");
		has(run("A /tphereall"), "[A] You teleported everyone to you!");
		loc(p("B"), "world", -7, 80, 2);
		loc(p("C"), "world", -7, 80, 2);
	}

	@Test void inventoriesOpen() {
		// Each opened window prints one line naming its title.
		has(run("A /invsee B"), "(A opens B's inventory)");
		has(run("A /enderchest"), "(A opens Ender Chest)");
		has(run("A /workbench"), "(A opens Crafting)");
		has(run("A /enchantment"), "(A opens Enchant)");
	}

	@Test void enderclearEmptiesTheEnderChest() {
		p("A").getEnderChest().addItem(new ItemStack(Material.STONE, 4));
		has(run("A /enderclear"), "[A] Your ender chest has been cleared!");
		for (Object item : p("A").getEnderChest().getContents()) assertNull(item);
	}

	@Test void stormThunderAndSun() {
		org.bukkit.World w = p("A").getWorld();
		// Storm starts rain without thunder, thunder keeps the rain and adds thunder, and sun
		// clears both.
		has(run("A /storm"), "[A] It is now raining!");
		assertTrue(w.hasStorm());
		assertFalse(w.isThundering());
		run("A /thunder");
		assertTrue(w.hasStorm());
		assertTrue(w.isThundering());
		has(run("A /sun"), "[A] The sun is now shining!");
		assertFalse(w.hasStorm());
		assertFalse(w.isThundering());
	}

	@Test void fireBurnAndExt() {
		has(run("A /fire"), "[A] You are on fire!");
		// Only that fire ticks are above zero is checked, not how many.
		assertTrue(p("A").getFireTicks() > 0);
		has(run("A /ext"), "[A] Your fire has been put out!");
		assertEquals(0, p("A").getFireTicks());
		has(run("A /burn B"), "[A] B is on fire!");
		assertTrue(p("B").getFireTicks() > 0);
	}

	@Test void godBlocksAllDamageUntilTurnedOff() {
		has(run("A /god"), "[A] God mode enabled!");
		// With god mode on, a 10-damage hit leaves A at 20; once it is off, the same hit leaves
		// 10.
		run("hit B A 10");
		assertEquals(20, p("A").getHealth());
		has(run("A /god"), "[A] God mode disabled!");
		run("hit B A 10");
		assertEquals(10, p("A").getHealth());
	}

	@Test void moreAndInfinite() {
		// The stone lands in slot 0 and the sword later in slot 1; hold chooses which one is in
		// hand.
		run("give A STONE 5", "hold A 0");
		has(run("A /more"), "[A] Your stack is now full!");
		assertEquals(64, p("A").getItemInHand().getAmount());
		run("give A DIAMOND_SWORD 1", "hold A 1", "A /more");
		// A sword stacks to one, so /more leaves it at 1.
		assertEquals(1, p("A").getItemInHand().getAmount());
		run("A /infinite");
		assertEquals(-1, p("A").getItemInHand().getAmount());
	}

	@Test void nickSetsTheDisplayName() {
		has(run("A /nick Steve"), "[A] Your nickname is now Steve!");
		assertEquals("Steve", p("A").getDisplayName());
	}

	@Test void pingMotdVoteAndDonateAnswer() {
		has(run("B /ping"), "[B] Pong!");
		// The expected line reuses Bukkit.getMotd, so it follows whatever text the server reports.
		has(run("B /motd"), "[B] " + Bukkit.getMotd());
		has(run("B /vote"), "[B] Vote for this server on the server lists to help it grow!");
		has(run("B /donate"), "[B] Donate to this server on its website to keep it running!");
	}

	@Test void clearChatForAllAndForOne() {
		List<String> out = run("B /ClearChat");
		for (String n : new String[] {"A", "B"}) {
			// ClearChat sends 100 empty lines to every online player, each printed as "[name] "
			// with a trailing space, followed by a notice naming B.
			assertEquals(100, Collections.frequency(out, "[" + n + "] "));
			assertTrue(out.contains("[" + n + "] The chat has been cleared by B!"));
		}
		out = run("B /personalchatclear");
		assertEquals(100, Collections.frequency(out, "[B] "));
		// personalchatclear clears only the sender's own chat, so A receives none of the blank
		// lines.
		assertEquals(0, Collections.frequency(out, "[A] "));
	}

	@Test void worldSendsToThatWorldsSpawn() {
		has(run("A /world world_nether"), "[A] You have been sent to world_nether!");
		loc(p("A"), "world_nether", 0.5, 64, 0.5);
		has(run("A /world nowhere"), "[A] That world does not exist!");
	}

	@Test void setspawnAndSpawn() {
		has(run("A /spawn"), "[A] No spawn has been set!");
		run("move A 12.5 70 -3.5", "A /setspawn", "move A 0 64 0");
		has(run("A /spawn"), "[A] You have been sent to the spawn!");
		loc(p("A"), "world", 12.5, 70, -3.5);
		// Calling start again replaces the server while keeping the same folder, and the spawn set
		// earlier is still expected to apply.
		start();
		run("A /spawn");
		loc(p("A"), "world", 12.5, 70, -3.5);
	}

	@Test void flyOnThenOff() {
		has(run("A /fly"), "[A] You have Enabled fly mode!");
		assertTrue(p("A").getAllowFlight());
		has(run("A /fly"), "[A] You have Disabled fly mode!");
		assertFalse(p("A").getAllowFlight());
	}

	@Test void gamemodeAndGohaxSwitchInTurn() {
		has(run("A /gamemode"), "[A] You are now in CREATIVE mode");
		assertEquals(GameMode.CREATIVE, p("A").getGameMode());
		has(run("A /gamemode"), "[A] You are now in SURVIVAL mode");
		assertEquals(GameMode.SURVIVAL, p("A").getGameMode());
		run("B /gohax");
		assertEquals(GameMode.CREATIVE, p("B").getGameMode());
		// Gohax also adds invisibility, and a second use removes it along with creative mode.
		assertTrue(p("B").hasPotionEffect(PotionEffectType.INVISIBILITY));
		run("B /gohax");
		assertEquals(GameMode.SURVIVAL, p("B").getGameMode());
		assertFalse(p("B").hasPotionEffect(PotionEffectType.INVISIBILITY));
	}

	@Test void posGivesBlockCoordinates() {
		run("move A 10.7 64 -0.3");
		// Block coordinates are floored, so 10.7 gives 10 and -0.3 gives -1, not 0.
		assertEquals(List.of("[A] -- A --", "[A] X: 10", "[A] Y: 64", "[A] Z: -1", "[A] -- A --"), run("A /pos"));
	}

	@Test void repairallRepairsHandAndArmour() {
		// The fifth give argument is the damage value, here 100 on the sword; repair must reset it
		// to 0.
		run("give A DIAMOND_SWORD 1 100", "hold A 0");
		has(run("A /repairall"), "[A] Your items have been repaired.");
		assertEquals(0, p("A").getItemInHand().getDurability());
		EntityEquipment e = p("A").getEquipment();
		// Armour is given as boots, leggings, chestplate and helmet; the leggings slot is left
		// null to check that an empty slot is skipped.
		e.setArmorContents(new ItemStack[] {new ItemStack(Material.IRON_BOOTS, 1, (short) 50), null,
				new ItemStack(Material.IRON_CHESTPLATE, 1, (short) 50), new ItemStack(Material.IRON_HELMET, 1, (short) 50)});
		has(run("A /repairall"), "[A] Your items have been repaired.");
		for (ItemStack i : e.getArmorContents()) assertTrue(i == null || i.getDurability() == 0);
	}

	@Test void afkOnOffAndMovingClearsIt() {
		has(run("A /afk"), "A is now AFK!");
		has(run("A /afk"), "A is no longer AFK!");
		// Moving while AFK clears the flag, so the next /afk turns it on again instead of off.
		run("A /afk", "move A 5 64 5");
		has(run("A /afk"), "A is now AFK!");
	}

	@Test void missingNameAnswersUsage() {
		// Each command is run without its required name, and each must answer with its usage text.
		has(run("A /kill", "A /kick", "A /ban", "A /burn", "A /starve", "A /invsee", "A /tp", "A /nick", "A /world"),
				"[A] /kill <player>", "[A] /kick <player>", "[A] /ban <player>", "[A] /burn <player>", "[A] /starve <player>",
				"[A] /invsee <player>", "[A] /tp <player> [player]", "[A] /nick <name>", "[A] /world <world>");
	}

	@Test void unknownPlayerIsTold() {
		// Z is never online; the three tp forms cover an unknown target for the sender, an unknown
		// first name and an unknown second name, nine failures in all.
		List<String> out = run("A /kill Z", "A /kick Z", "A /ban Z", "A /burn Z", "A /starve Z", "A /invsee Z", "A /tp Z", "A /tp Z B", "A /tp B Z");
		assertEquals(9, Collections.frequency(out, "[A] That player is not online!"), out.toString());
	}
}

/*
 * End-to-end tests of the Mc1v1 duel plugin on a scripted test server. Setup joins A and B, then
 * moves A and runs the set commands. This places the lobby at (5, 70, 5), position 1 at (10, 70,
 * 0) and position 2 at (-10, 70, 0), all in world, and later tests check these numbers against
 * player locations. The helpers compare players, inventory slots and locations by their toString
 * forms. duel runs the whole join, hold and challenge-accept sequence for one stick slot.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mc1v1Test {
	@TempDir File dir;
	Server server;

	@BeforeEach void start() {
		server = Server.test(dir);
		run("join A", "join B", "move A 5 70 5", "A /set1v1", "move A 10 70 0", "A /setpos1", "move A -10 70 0", "A /setpos2");
	}

	List<String> run(String... lines) { return server.run(lines); }
	static Player p(String name) { return Bukkit.getPlayer(name); }
	static String item(String name, int slot) { return p(name).getInventory().getItem(slot).toString(); }
	static void at(String name, String loc) { assertEquals(loc, p(name).getLocation().toString()); }
	static void has(List<String> out, String... lines) { for (String l : lines) assertTrue(out.contains(l), l + " not in " + out); }

	/** Both take /1v1, then A clicks B and B clicks A with the stick in that slot. */
	List<String> duel(int slot) { return run("A /1v1", "B /1v1", "hold A " + slot, "hold B " + slot, "click A B", "click B A"); }

	@Test void setCommandsSaveAcrossRestart() {
		// The nether with yaw 90 and pitch 10 differs from setup's point in every stored field, so
		// the checks after the restart prove the values were overwritten and saved.
		p("A").teleport(new Location(Bukkit.getWorld("world_nether"), 1, 80, 2, 90, 10));
		assertEquals(List.of("[A] You have set the 1v1 lobby!"), run("A /set1v1"));
		has(run("A /setpos1"), "[A] You have set the 1v1 fighting position #1!");
		has(run("A /setpos2"), "[A] You have set the 1v1 fighting position #2!");
		run("stop");
		server = Server.test(dir);
		// Only A rejoins, and /1v1 teleports A using the reloaded 1v1.* keys.
		run("join A", "A /1v1");
		at("A", "world_nether 1.0,80.0,2.0 yaw 90.0 pitch 10.0");
		FileConfiguration c = ((JavaPlugin) Bukkit.getPluginManager().getPlugin("Mc1v1")).getConfig();
		// Both positions were set at the same nether spot, so their stored sections print the
		// same.
		for (String pos : new String[] { "pos1", "pos2" })
			assertEquals("{world=world_nether, x=1.0, y=80.0, z=2.0, yaw=90.0, pitch=10.0}", c.get(pos).toString());
	}

	@Test void oneVOneSendsToLobbyWithTheSticks() {
		// The dirt, 6 damage from B, a helmet and a speed effect give /1v1 one thing to reset in
		// each category.
		run("give A DIRT 5", "hit B A 6");
		p("A").getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		p("A").addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 1));
		assertEquals(List.of("[A] You have teleported to the 1v1 lobby!"), run("A /1v1"));
		at("A", "world 5.0,70.0,5.0 yaw 0.0 pitch 0.0");
		assertEquals(20, p("A").getHealth());
		assertTrue(p("A").getActivePotionEffects().isEmpty());
		assertNull(p("A").getInventory().getHelmet());
		assertTrue(item("A", 0).startsWith("BLAZE_ROD x1 name \"1v1 Stick\""));
		assertTrue(item("A", 1).startsWith("BLAZE_ROD x1 name \"Buffed 1v1 Stick\"") && item("A", 1).endsWith("{DURABILITY=2}"));
		assertTrue(item("A", 2).startsWith("BLAZE_ROD x1 name \"Buffed 1v1 Stick w/ Speed II\"") && item("A", 2).endsWith("{DURABILITY=3}"));
		// Slots 3 to 35 are the rest of the 36-slot main inventory and must be empty after the
		// kit.
		for (int i = 3; i < 36; i++) assertEquals("AIR x0", item("A", i));
	}

	@Test void eliteDuelChallengeAcceptCountdownAndKit() {
		// C is a bystander who joins after the duellists; the last checks expect neither duellist
		// to see C.
		run("A /1v1", "B /1v1", "hold B 0", "join C");
		List<String> out = run("click A B");
		// A's default slot 0 holds the plain stick, whose type is named Elite, and the challenge
		// alone does not move A.
		assertEquals(List.of("[B] A has challenged you to a 1v1! Right click them with a blazerod to accept. Type: Elite",
				"[A] You have challenged B to a 1v1. Type: Elite"), out);
		at("A", "world 5.0,70.0,5.0 yaw 0.0 pitch 0.0");
		has(run("click B A"), "[A] Starting in 3", "[B] Starting in 3", "(A hears NOTE_PIANO)");
		// Accepting sends the challenger A to position 1 and B to position 2.
		at("A", "world 10.0,70.0,0.0 yaw 0.0 pitch 0.0");
		at("B", "world -10.0,70.0,0.0 yaw 0.0 pitch 0.0");
		// The counts go 3 at the start, 2 and 1 at 20-tick steps, and "Starting now!" on tick 60.
		// After 59 ticks it has therefore not appeared, and one more tick brings it.
		out = run("tick 59");
		has(out, "[A] 2", "[B] 2", "[A] 1", "[B] 1");
		assertFalse(out.contains("[A] Starting now!"));
		// Both players are slowed during the countdown; the effect is cleared when the match
		// starts.
		assertTrue(p("A").hasPotionEffect(PotionEffectType.SLOW) && p("B").hasPotionEffect(PotionEffectType.SLOW));
		has(run("tick"), "[A] Starting now!", "[B] Starting now!");
		assertTrue(p("A").getActivePotionEffects().isEmpty() && p("B").getActivePotionEffects().isEmpty());
		for (String name : new String[] { "A", "B" }) {
			assertEquals("IRON_HELMET x1", p(name).getInventory().getHelmet().toString());
			assertEquals("DIAMOND_SWORD x1", item(name, 0));
			// Slots 1 to 9 each hold one soup.
			for (int i = 1; i < 10; i++) assertEquals("MUSHROOM_SOUP x1", item(name, i));
		}
		assertTrue(p("A").canSee(p("B")) && p("B").canSee(p("A")));
		assertFalse(p("A").canSee(p("C")) || p("B").canSee(p("C")));
	}

	@Test void buffedKitsAddSharpnessStrengthAndSpeed() {
		duel(1);
		run("tick 60");
		for (String name : new String[] { "A", "B" }) {
			assertEquals("DIAMOND_SWORD x1 enchantments {DAMAGE_ALL=1}", item(name, 0));
			assertEquals("[INCREASE_DAMAGE amplifier 1 for 66666666 ticks]", p(name).getActivePotionEffects().toString());
		}
		// The slot 2 stick adds Speed II to the same kit.
		duel(2);
		run("tick 60");
		for (String name : new String[] { "A", "B" }) {
			assertEquals("DIAMOND_SWORD x1 enchantments {DAMAGE_ALL=1}", item(name, 0));
			assertEquals("[INCREASE_DAMAGE amplifier 1 for 66666666 ticks, SPEED amplifier 1 for 66666666 ticks]",
					p(name).getActivePotionEffects().toString());
		}
	}

	@Test void answerOfAnotherTypeIsANewChallenge() {
		// B answers with the Buffed stick while A's challenge was Elite, so B's click is a new
		// challenge to A rather than an accept.
		List<String> out = run("A /1v1", "B /1v1", "hold B 1", "click A B", "click B A");
		has(out, "[A] B has challenged you to a 1v1! Right click them with a blazerod to accept. Type: Buffed");
		assertFalse(out.contains("[A] Starting in 3"));
		// Once A holds the matching Buffed stick, A's click accepts and the countdown starts.
		has(run("hold A 1", "click A B"), "[A] Starting in 3");
	}

	@Test void plainRodOrMobDoesNothing() {
		run("A /1v1", "give A BLAZE_ROD", "hold A 3");
		// The second word of the spawn reply is used as the zombie's id in the click line.
		String zombie = run("spawn ZOMBIE 1 64 1").get(0).split(" ")[1];
		// Slot 3 holds a rod without the stick name, and the slot 0 stick is used on a mob, not a
		// player, so neither gives any output.
		assertEquals(List.of(), run("click A B", "hold A 0", "click A " + zombie));
	}

	@Test void sticksStayInTheInventoryOtherItemsMove() {
		run("A /1v1", "give A BLAZE_ROD", "give A DIRT");
		// Clicks on the three stick slots and outside the window (-999) are cancelled without a
		// message.
		assertEquals(List.of(), run("invclick A 0", "invclick A 1", "invclick A 2", "invclick A -999"));
		// The given rod and dirt in slots 3 and 4 can be picked up.
		assertEquals(List.of("(A picks up BLAZE_ROD x1)", "(A picks up DIRT x1)"), run("invclick A 3", "invclick A 4"));
	}

	@Test void deadPlayerAndKillerSeeEveryoneAgain() {
		run("join C");
		duel(0);
		// B deals A 100 damage, enough to kill. Afterwards the dead player and the killer see
		// everyone again.
		run("tick 60", "hit B A 100");
		assertTrue(p("A").canSee(p("C")) && p("B").canSee(p("C")) && p("B").canSee(p("A")));
	}

	@Test void joiningPlayerIsGreeted() {
		assertEquals(List.of("[INFO] C joined the game", "[C] This server is running Mc1v1 version 3.0.3, made by ExampleDev.",
				"[C] http://plugins.example/mc1v1/"), run("join C"));
	}

	@Test void challengeCountsOnlyAnsweredOnceAndByTheOneChallenged() {
		// B holds the plain stick, so B's answer matches A's Elite challenge.
		run("A /1v1", "B /1v1", "join C", "C /1v1", "hold B 0", "click A B");
		// A repeating the challenge, and C clicking A without having been challenged, do not start
		// the match.
		assertFalse(run("click A B", "click C A").contains("[A] Starting in 3"));
		has(run("click B A"), "[A] Starting in 3");
		// After the accept, another click by B starts no second countdown.
		assertFalse(run("click B A").contains("[A] Starting in 3"));
	}

	@Test void lookalikeSticksCountForNothing() {
		// The gold-named rod and the red-named stone each differ from the real stick in just one
		// way, the colour or the material.
		ItemStack gold = new ItemStack(Material.BLAZE_ROD);
		ItemMeta m = gold.getItemMeta();
		m.setDisplayName(ChatColor.GOLD + "1v1 Stick");
		gold.setItemMeta(m);
		ItemStack stick = new ItemStack(Material.STONE);
		m.setDisplayName(ChatColor.RED + "1v1 Stick");
		stick.setItemMeta(m);
		p("A").getInventory().setItem(0, gold);
		p("A").getInventory().setItem(1, stick);
		assertEquals(List.of(), run("click A B", "hold A 1", "click A B"));
		// Both lookalikes can be moved, so each click gives a pickup line.
		assertEquals(2, run("invclick A 0", "invclick A 1").size());
	}
}

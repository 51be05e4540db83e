/*
 * End-to-end tests of the arena 1v1 plugin, registered as Mc-1v1, on a scripted test server. Setup
 * joins A and B and makes both operators. arena() places the lobby, both fight positions and the
 * leave point at different x values, then sends A and B in. fight() adds a challenge with the
 * Speed stick, the accept and enough ticks for the match to begin. Assertions check player state,
 * the player.* and 1v1.players config entries, and the points read through a fresh Arena.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mc1v1ArenaTest {
	@TempDir File dir;
	Server server;

	@BeforeEach void start() { server = Server.test(dir); server.run("join A", "join B", "op A", "op B"); }

	List<String> run(String... lines) { return server.run(lines); }
	static Player p(String name) { return Bukkit.getPlayer(name); }
	/**
	 * The plugin is looked up by the name Mc-1v1, which differs from the class name.
	 */
	static FileConfiguration config() { return ((JavaPlugin) Bukkit.getPluginManager().getPlugin("Mc-1v1")).getConfig(); }
	static void has(List<String> out, String... lines) { for (String l : lines) assertTrue(out.contains(l), l + " not in " + out); }
	static void at(Player p, double x, double z) { assertEquals(x, p.getLocation().getX()); assertEquals(z, p.getLocation().getZ()); }
	/**
	 * Slots 0 to 2 must each hold a blaze rod, the three challenge sticks.
	 */
	static void sticks(Player p) { for (int i = 0; i < 3; i++) assertEquals(Material.BLAZE_ROD, p.getInventory().getItem(i).getType()); }

	/** Lobby at x 10, pos1 at x 20, pos2 at x 30, leave point at x -5; then A and B join. */
	List<String> arena() {
		return run("move A 10 64 10", "A /set1v1", "move A 20 64 0", "A /setpos1", "move A 30 64 0", "A /setpos2",
				"move A -5 64 -5", "A /setleave", "A /1v1", "B /1v1");
	}

	/** A challenges B with the Buffed w/ Speed 2 stick, B accepts and the countdown runs out. */
	void fight() { arena(); run("hold A 2", "click A B", "click B A", "tick 61"); }

	@Test void setCommandsSaveThePlacesForARestart() {
		has(arena(), "[A] You have set the 1v1 arena lobby.", "[A] You have set the 1v1 fighting position #1.",
				"[A] You have set the 1v1 fighting position #2.", "[A] You have set the 1v1 leave point.");
		run("stop");
		server = Server.test(dir);
		// A new Arena after the restart reads the saved points, each told apart by its x value.
		Arena a = new Arena();
		assertEquals(10, a.getLobby().getX());
		assertEquals(20, a.getPos1().getX());
		assertEquals(30, a.getPos2().getX());
		assertEquals(-5, a.getLeave().getX());
	}

	@Test void joinIsRefusedThenSendsToTheLobbyWithSticks() {
		run("join C");
		// The console, the non-operator C and an operator before any point is set each get their
		// own error.
		has(run("/1v1", "C /1v1", "A /1v1"), "[Error]: You must be a player to execute this command.",
				"[C] [Error]: You do not have permissions to execute this command.", "[A] [Error]: The 1v1 arena location has not been set.");
		has(arena(), "[A] You have been teleported to the 1v1 arena.", "[B] You have been teleported to the 1v1 arena.");
		has(run("A /1v1"), "[A] [Error]: You are already in the 1v1 arena.");
		// The 1v1.players config list keeps players in the order they joined.
		assertEquals(List.of("A", "B"), config().getStringList("1v1.players"));
		sticks(p("A"));
		at(p("A"), 10, 10);
	}

	@Test void theStickPicksTheLevelOfAChallenge() {
		arena();
		run("join C", "op C", "C /1v1");
		// Slot 0 is the Elite stick, slot 1 the Buffed one and slot 2 Buffed w/ Speed 2, so the
		// level follows the held slot.
		has(run("click A B"), "[A] You have challenged B to a 1v1 with the Elite Stick.", "[B] A has challenged you to a 1v1 with the Elite Stick.");
		has(run("hold C 1", "click C A"), "[A] C has challenged you to a 1v1 with the Buffed Stick");
		has(run("hold B 2", "click B C"), "[C] B has challenged you to a 1v1 with the Buffed w/ Speed 2 Stick");
	}

	@Test void acceptKitsPlacesAndFreezesBothUntilGo() {
		arena();
		run("hold A 2", "click A B");
		has(run("click B A"), "[B] You have accepted A's 1v1 challenge", "[A] B has accepted your 1v1 challenge.");
		for (Player p : new Player[] { p("A"), p("B") }) {
			assertEquals(Material.DIAMOND_SWORD, p.getInventory().getItem(0).getType());
			assertEquals(Material.MUSHROOM_SOUP, p.getInventory().getItem(8).getType());
			assertEquals(Material.IRON_HELMET, p.getInventory().getHelmet().getType());
			assertTrue(p.hasPotionEffect(PotionEffectType.SPEED));
		}
		// The player who accepts, B, goes to position 1 (x 20), and the challenger A goes to
		// position 2 (x 30).
		at(p("B"), 20, 0);
		at(p("A"), 30, 0);
		// After 41 ticks all three counts have printed and B's attempt to move is undone, so B
		// stays at x 20. Twenty more ticks bring Go, after which the same move goes through.
		assertEquals(List.of("[B] Match starting in 3", "[A] Match starting in 3", "[B] Match starting in 2", "[A] Match starting in 2",
				"[B] Match starting in 1", "[A] Match starting in 1"), run("tick 41", "move B 0 64 0"));
		at(p("B"), 20, 0);
		assertEquals(List.of("[B] Go!", "[A] Go!"), run("tick 20", "move B 0 64 0"));
		at(p("B"), 0, 0);
	}

	@Test void deathInAFightSendsBothToTheLobby() {
		fight();
		// B drinks one soup before A's killing blow, and the death message counts the soups left.
		has(run("hold B 1", "drink B", "hit A B 100"), "[B] A has killed you with 7 soup(s) remaining.", "[A] You have killed B!");
		for (Player p : new Player[] { p("A"), p("B") }) {
			sticks(p);
			at(p, 10, 10);
			assertNull(config().get("player." + p.getName() + ".fighting"));
			assertNull(config().get("player." + p.getName() + ".challenged"));
		}
		// Only players remain in the world, so the dead fighter's items were not dropped.
		assertTrue(Bukkit.getWorld("world").getEntities().stream().allMatch(e -> e instanceof Player));
	}

	@Test void leaveHandsTheFightToTheOpponent() {
		// Leaving is refused before the player has joined the arena.
		has(run("A /leave"), "[A] [Error]: You are not in the 1v1 arena.");
		fight();
		has(run("B /leave"), "[A] Your opponent has left the 1v1. You have won.", "[B] You have left the 1v1 arena.");
		sticks(p("A"));
		at(p("A"), 10, 10);
		assertNull(config().get("player.A.fighting"));
		// The player who leaves goes to the leave point (-5, -5) with an empty inventory, no
		// helmet and no effects, while the opponent wins and returns to the lobby with the sticks.
		at(p("B"), -5, -5);
		for (Object item : p("B").getInventory().getContents()) assertNull(item);
		assertNull(p("B").getInventory().getHelmet());
		assertTrue(p("B").getActivePotionEffects().isEmpty());
		assertEquals(List.of("A"), config().getStringList("1v1.players"));
	}

	@Test void leavingWhileTheOpponentIsOfflineClearsBothRecords() {
		fight();
		// B stays offline after the restart, yet A leaving clears B's fighting record as well.
		run("stop");
		server = Server.test(dir);
		run("join A", "op A");
		has(run("A /leave"), "[A] You have left the 1v1 arena.");
		assertNull(config().get("player.A.fighting"));
		assertNull(config().get("player.B.fighting"));
	}

	@Test void quittingLeavesTheArena() {
		arena();
		// Quitting goes through the same leave path, and A is sent the leave message while going.
		has(run("quit A"), "[A] You have left the 1v1 arena.");
		assertEquals(List.of("B"), config().getStringList("1v1.players"));
	}

	@Test void consoleAndNonOperatorsAreRefused() {
		run("join C");
		has(run("/set1v1", "C /leave"), "[Error]: You must be a player to execute this command.",
				"[C] [Error]: You do not have permissions to execute this command.");
		// The refused console command stored no lobby.
		assertNull(new Arena().getLobby());
	}

	@Test void onlyAStickOnAnotherArenaPlayerChallenges() {
		arena();
		run("join C", "give C BLAZE_ROD");
		// Slot 5 is empty, C's plain rod is not a stick, and C never joined the arena, so none of
		// these clicks gives any output.
		assertEquals(List.of(), run("hold A 5", "click A B", "click C A", "hold A 0", "click A C"));
	}

	@Test void aKillOutsideTheArenaKeepsTheDrops() {
		arena();
		run("join C", "give C STONE 3", "hit A C 100");
		// C was outside the arena, so C's stones stay on the ground after death, and C respawns at
		// 0.5, 0.5.
		assertTrue(Bukkit.getWorld("world").getEntities().stream().anyMatch(e -> !(e instanceof Player)));
		at(p("C"), 0.5, 0.5);
	}
}

/*
 * Tests the TabColors plugin through a scripted server: the greeting sent on join and how
 * /tabcolors treats zero, one or two arguments from a player and from the console.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TabColorsTest {
	@TempDir
	File dir;
	Server server;

	@BeforeEach
	void start() {
		server = Server.test(dir);
	}

	@Test
	void aJoiningPlayerIsGreeted() {
		assertEquals("[A] Running TabColors version 1.0 by SampleAuthor!", server.run("join A").get(1));
	}

	@Test
	void oneArgumentSetsTheListNameAndNoneIsInvalid() {
		server.run("join A");
		// One argument sets the tab list name and sends nothing back.
		assertEquals(List.of(), server.run("A /tabcolors Alice"));
		assertEquals("Alice", Bukkit.getPlayer("A").getPlayerListName());
		assertEquals(List.of("[A] Invalid args! Use /TabColors <TabColor:Name:Reload:"), server.run("A /tabcolors"));
	}

	@Test
	void nameSetsTheDisplayNameAndReloadLeavesTheListName() {
		server.run("join A", "A /tabcolors name Alice", "A /tabcolors reload");
		assertEquals("Alice", Bukkit.getPlayer("A").getDisplayName());
		// reload leaves the tab list name at the player's own name.
		assertEquals("A", Bukkit.getPlayer("A").getPlayerListName());
	}

	@Test
	void theConsoleGetsTheUsage() {
		// The console gets only the usage line, whatever the argument.
		assertEquals(List.of("/tabcolors <name>"), server.run("/tabcolors x"));
	}
}

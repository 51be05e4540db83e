/*
 * Tests the SimpleHolograms commands against a scripted test server with players A and B.
 * /sethologramloc stores the sender's location under hologram.* in the plugin config and writes it
 * to disk. /createhologram then sends each player in that world a named horse and records its id
 * in Hologram.ids. /removeallholograms destroys the recorded ids and clears the stored place.
 * Hologram.ids is static, so it is cleared before each test.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimpleHologramsTest {
	@TempDir File dir;
	Server server;

	@BeforeEach void start() {
		Hologram.ids.clear();
		server = Server.test(dir);
		server.run("join A", "join B");
		// A gets a fixed place with yaw 90 and pitch 10, so all five saved values can be checked
		// exactly.
		Bukkit.getPlayer("A").teleport(new Location(Bukkit.getWorld("world"), 5, 70, -3, 90, 10));
	}

	/**
	 * Reads the config of whichever plugin instance is loaded now, so after a restart it reflects
	 * what was read back from disk.
	 */
	static FileConfiguration config() { return ((JavaPlugin) Bukkit.getPluginManager().getPlugin("SimpleHolograms")).getConfig(); }

	@Test void sethologramlocSavesThePlace() {
		assertEquals(List.of("[A] Set the hologram location!"), server.run("A /sethologramloc"));
		// The console is refused with a message.
		assertEquals(List.of("You must be a player to execute this command."), server.run("/sethologramloc"));
		server.run("stop");
		// Restarting on the same folder proves the location reached the config file, not just
		// memory.
		Server.test(dir);
		FileConfiguration c = config();
		assertEquals("world", c.getString("hologram.world"));
		assertEquals(List.of(5.0, 70.0, -3.0, 90.0, 10.0), List.of(c.getDouble("hologram.x"), c.getDouble("hologram.y"),
				c.getDouble("hologram.z"), c.getDouble("hologram.yaw"), c.getDouble("hologram.pitch")));
	}

	@Test void createhologramSendsThePlayersInItsWorldTheNamedHorse() {
		server.run("A /sethologramloc", "join C");
		// C is moved to the nether, a world other than the hologram's, so C must get no spawn
		// packet.
		Bukkit.getPlayer("C").teleport(new Location(Bukkit.getWorld("world_nether"), 5, 70, -3));
		List<String> out = server.run("A /createhologram");
		assertTrue(out.contains("[A] Created hologram!"));
		for (String p : new String[] { "A", "B" })
			assertTrue(out.stream().anyMatch(l -> l.matches("\\(" + p + " packet: spawn EntityHorse \\d+ named \"Welcome to the server!\" at world 5.0,70.0,-3.0\\)")), out.toString());
		assertFalse(out.stream().anyMatch(l -> l.startsWith("(C packet")), out.toString());
		// One id per player in the hologram's world: A and B.
		assertEquals(2, Hologram.ids.size());
	}

	@Test void removeallhologramsClearsThePlaceAndDestroysTheShownOnes() {
		server.run("A /sethologramloc", "A /createhologram");
		// Captured before the command, since the expected destroy packets list exactly these ids.
		String shown = Hologram.ids.toString();
		List<String> out = server.run("A /removeallholograms");
		assertTrue(out.contains("[A] You have removed all holograms, locations have been reset."));
		assertTrue(out.contains("(A packet: destroy entities " + shown + ")"));
		assertTrue(out.contains("(B packet: destroy entities " + shown + ")"));
		assertNull(config().getString("hologram.world"));
		// The second call sends an empty destroy list, so the ids were cleared by the first.
		assertTrue(server.run("A /removeallholograms").contains("(A packet: destroy entities [])"));
	}
}

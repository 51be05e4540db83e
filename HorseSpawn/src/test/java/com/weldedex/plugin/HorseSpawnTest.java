/*
 * Checks a horse-spawning command: the horse and donkey arguments spawn the matching Horse variant
 * where the player stands, and any other argument spawns nothing. A is moved to x 10 before each
 * test so the spawn point can be read back.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HorseSpawnTest {
	@TempDir
	File dir;
	Server server;

	@BeforeEach
	void start() {
		server = Server.test(dir);
		server.run("join A", "move A 10 64 20");
	}

	/**
	 * Keeps only Horse entities; a donkey is a Horse with the DONKEY variant, so both kinds are
	 * counted.
	 */
	private List<Entity> animals() {
		List<Entity> all = Bukkit.getWorld("world").getEntities();
		all.removeIf(e -> !(e instanceof Horse));
		return all;
	}

	@Test
	void horseAndDonkeySpawnAtThePlayerAfterTheUsageLines() {
		List<String> out = server.run("A /horsespawn horse", "A /horsespawn donkey");
		// Both usage lines print even for a valid argument, ahead of the spawn message.
		assertEquals("[A] /Horsespawn Horse [Type] - spawns in a horse", out.get(0));
		assertEquals("[A] /Horsespawn Donkey - spawns in a donkey", out.get(1));
		assertEquals("[A] [HorseSpawn] You have spawned in a Horse!", out.get(2));
		assertTrue(out.contains("[A] [HorseSpawn] You have spawned in a Donkey!"));
		List<Entity> animals = animals();
		assertEquals(Horse.Variant.HORSE, ((Horse) animals.get(0)).getVariant());
		assertEquals(Horse.Variant.DONKEY, ((Horse) animals.get(1)).getVariant());
		// The donkey stands at A's x coordinate, 10.
		assertEquals(10.0, animals.get(1).getLocation().getX());
	}

	@Test
	void anyOtherArgumentSpawnsNothing() {
		// Capitalised Horse is not matched, so only the two usage lines come back.
		assertEquals(2, server.run("A /horsespawn Horse").size());
		server.run("A /horsespawn", "A /horsespawn horse donkey");
		assertTrue(animals().isEmpty());
	}
}

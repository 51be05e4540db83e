/*
 * Drives the Ninjas plugin through a scripted test server and checks how its listener reacts to
 * spawns, targeting, hits, explosions and deaths. The listener's static ninjas list, tnts list and
 * num counter are shared with the tests, so each test resets them before starting a server and
 * letting player A join. ninja() keeps spawning creepers until the ninjas list has an entry, then
 * finds that entity in the world by UUID. Positions are compared as "x,y,z" strings of doubles.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;
import static org.bukkit.potion.PotionEffectType.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NinjasTest {
	@TempDir File dir;
	Server server;

	@BeforeEach void start() {
		// The listener's statics outlive a test, so they are cleared first; otherwise ninja()
		// would return at once with a UUID from a previous server.
		MyPlayerListener.ninjas.clear();
		MyPlayerListener.tnts.clear();
		MyPlayerListener.num = 0;
		server = Server.test(dir);
		// Targeting and hit commands below need a player named A.
		server.run("join A");
	}

	List<Entity> entities() { return Bukkit.getWorld("world").getEntities(); }
	/**
	 * Gives doubles such as "7.0,69.0,-3.0", so expected strings must carry the ".0".
	 */
	static String xyz(Entity e) { Location l = e.getLocation(); return l.getX() + "," + l.getY() + "," + l.getZ(); }

	/** Spawns creepers until one brings a ninja, or fails after a thousand. */
	LivingEntity ninja() {
		// Stops as soon as the ninjas list has an entry, so at most one thousand creepers are
		// spawned.
		for (int i = 0; i < 1000 && MyPlayerListener.ninjas.isEmpty(); i++) server.run("spawn CREEPER 0 64 20");
		if (MyPlayerListener.ninjas.isEmpty()) throw new AssertionError("no ninja in a thousand creeper spawns");
		// The list holds unique ids, so the entity is matched by UUID rather than by entity id.
		for (Entity e : entities()) if (e.getUniqueId().equals(MyPlayerListener.ninjas.get(0))) return (LivingEntity) e;
		throw new AssertionError("ninja not in the world");
	}

	@Test void someHostileSpawnsBringAnArmedNinjaOthersNever() {
		// Pigs, cows and spiders, 150 spawns in all, must never add a ninja.
		for (int i = 0; i < 50; i++) server.run("spawn PIG 0 64 20", "spawn COW 0 64 20", "spawn SPIDER 0 64 20");
		assertTrue(MyPlayerListener.ninjas.isEmpty());
		for (int i = 0; i < 40; i++) server.run("spawn ZOMBIE 0 64 20", "spawn CREEPER 0 64 20", "spawn ENDERMAN 0 64 20",
				"spawn SKELETON 0 64 20", "spawn PIG_ZOMBIE 0 64 20");
		int n = MyPlayerListener.ninjas.size();
		// Of 200 hostile spawns, some but not all must bring a ninja, so the chance is neither
		// zero nor certain.
		assertTrue(n > 0 && n < 200, n + " ninjas");
		LivingEntity ninja = ninja();
		for (PotionEffectType t : new PotionEffectType[] { INVISIBILITY, SPEED, JUMP, FIRE_RESISTANCE, DAMAGE_RESISTANCE })
			assertTrue(ninja.hasPotionEffect(t), t.toString());
		EntityEquipment eq = ninja.getEquipment();
		// Slots 0, 1 and 2 must hold ids 301, 300 and 299, each dyed black.
		for (int i = 0; i < 3; i++) {
			assertEquals(301 - i, eq.getArmorContents()[i].getTypeId());
			assertEquals(Color.BLACK, ((LeatherArmorMeta) eq.getArmorContents()[i].getItemMeta()).getColor());
		}
		assertEquals(276, eq.getItemInHand().getTypeId());
	}

	@Test void aNinjaTargetingAPlayerAppearsFiveBlocksAbove() {
		LivingEntity ninja = ninja();
		server.run("move A 7 64 -3", "target " + ninja.getEntityId() + " A");
		// The player stands at 7,64,-3, so the ninja is expected 5 blocks higher at 7,69,-3.
		assertEquals("7.0,69.0,-3.0", xyz(ninja));
	}

	@Test void hittingANinjaPrimesTntAtTheFeetAndTheNinjaMovesAway() {
		LivingEntity ninja = ninja();
		server.run("move A 10 64 10");
		// The first hit plays ZOMBIE_WOODBREAK to A and primes TNT at A's feet; the ninja lands at
		// 13,69,13, i.e. +3 x, +5 y and +3 z from A.
		assertTrue(server.run("hit A " + ninja.getEntityId()).contains("(A hears ZOMBIE_WOODBREAK)"));
		assertTrue(entities().stream().anyMatch(e -> e instanceof TNTPrimed && xyz(e).equals("10.0,64.0,10.0")));
		assertEquals("13.0,69.0,13.0", xyz(ninja));
		// later hits: 5 blocks along z, only when that block is air
		server.run("hit A " + ninja.getEntityId());
		assertEquals("10.0,64.0,15.0", xyz(ninja));
		server.run("move A 20 60 20", "hit A " + ninja.getEntityId());
		// The ninja stays at 10,64,15, yet the fourth hit still moves it differently, so this
		// third hit is counted even though the ninja did not move.
		assertEquals("10.0,64.0,15.0", xyz(ninja));
		// each later hit has its own spot: the fourth goes 5 blocks back along x
		server.run("move A 20 64 20", "hit A " + ninja.getEntityId());
		assertEquals("15.0,64.0,20.0", xyz(ninja));
	}

	@Test void anExplosionNearARecordedTntSpotBreaksNothingOnce() {
		server.run("move A 10 64 10", "hit A " + ninja().getEntityId());
		// 16,64,10 is 6 blocks from the primed TNT spot, so this explosion still breaks its 9
		// blocks.
		assertTrue(server.run("explode 16 64 10").contains("(explosion at world 16.0,64.0,10.0 yaw 0.0 pitch 0.0 breaks 9 blocks)"));
		List<String> out = server.run("tick 80");
		// Over 80 ticks exactly two explosions must break nothing, after which the tnts list is
		// empty.
		assertEquals(2, out.stream().filter(l -> l.endsWith("breaks 0 blocks)")).count(), out.toString());
		assertTrue(MyPlayerListener.tnts.isEmpty());
		// With the spot gone from the list, an explosion close to 10,64,10 breaks blocks again, so
		// each record only works once.
		assertTrue(server.run("explode 12 64 13").contains("(explosion at world 12.0,64.0,13.0 yaw 0.0 pitch 0.0 breaks 9 blocks)"));
	}

	@Test void aDeadNinjaDropsTenGoldenApplesAndLeavesTheList() {
		LivingEntity ninja = ninja();
		// 200 damage kills the ninja in one hit.
		server.run("hit A " + ninja.getEntityId() + " 200");
		assertTrue(ninja.isDead());
		assertFalse(MyPlayerListener.ninjas.contains(ninja.getUniqueId()));
		Item drop = (Item) entities().stream().filter(e -> e instanceof Item).findFirst().orElseThrow();
		// The drop must be one stack of item id 322 with amount 10.
		assertEquals(322, drop.getItemStack().getTypeId());
		assertEquals(10, drop.getItemStack().getAmount());
	}
}

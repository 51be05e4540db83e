/*
 * Tests that the kNoStrp2 plugin refuses certain potions by their damage value. The drink helper
 * empties A's inventory, gives one potion with that value, has A use it, and returns everything
 * printed, so each assertion sees only that one attempt.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class kNoStrp2Test {
	@TempDir
	File dir;
	Server server;

	@BeforeEach
	void start() {
		server = Server.test(dir);
		server.run("join A");
	}

	private List<String> drink(int durability) {
		// Clearing first means the new potion lands in the held slot.
		Bukkit.getPlayer("A").getInventory().clear();
		return server.run("give A POTION 1 " + durability, "drink A");
	}

	@Test
	void strengthPotionsAreRefusedAndStayInTheHand() {
		assertEquals(List.of("[A] Sorry Strength 2 is disabled!"), drink(8233));
		assertEquals(List.of("[A] Sorry Strength is disabled!"), drink(8201));
		assertEquals(List.of("[A] Sorry Strength 2 splash is disabled!"), drink(16425));
		// A refused potion stays in hand unchanged; 16425 has bit 16384 set, so without the
		// refusal the server would throw it away.
		assertEquals(16425, Bukkit.getPlayer("A").getItemInHand().getDurability());
		assertEquals(List.of("[A] Sorry Strength 2 splash is disabled!"), drink(8265));
		assertEquals(8265, Bukkit.getPlayer("A").getItemInHand().getDurability());
		assertEquals(Material.POTION, Bukkit.getPlayer("A").getItemInHand().getType());
	}

	@Test
	void anyOtherPotionIsDrunkAndUsedUp() {
		assertEquals(List.of("(A consumes POTION x1 durability 8194)"), drink(8194));
		assertEquals(Material.GLASS_BOTTLE, Bukkit.getPlayer("A").getItemInHand().getType());
	}
}

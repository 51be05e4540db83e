/*
 * Ends a fight when one arena player kills another: the victim's drops are discarded, both players
 * are told the result, the winner is re-kitted and sent to the lobby, and both players' fight
 * entries are cleared and saved. On respawn, an arena victim of an arena killer is placed in the
 * lobby with the arena kit.
 */
package com.weldedex.plugin.listeners;

import com.weldedex.plugin.Arena;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;

public class PlayerDeath implements Listener {
	
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Arena arena = new Arena();
		Player player = e.getEntity();
		// Deaths with no player killer, such as falls or mobs, are ignored, so they leave the
		// fight entries as they are.
		if (player.getKiller() == null) return;
		Player killer = player.getKiller();
		
		if (arena.containsPlayer(player) && arena.containsPlayer(killer)) {
			e.getDrops().clear();
			// Count the soups left in the hotbar
			int soups = 0;
			// Slots 0 to 8 are the hotbar. For example, soups in slots 0, 4 and 8 give a count of
			// 3.
			for (int i = 0; i < 9; i++) {
				if (player.getInventory().getItem(i) != null) {
					if (player.getInventory().getItem(i).getType() == Material.MUSHROOM_SOUP)
						soups++;
				}
			}
			player.sendMessage(ChatColor.GREEN + killer.getName() + " has killed you with " + soups + " soup(s) remaining.");
			killer.sendMessage(ChatColor.GREEN + "You have killed " + player.getName() + "!");
			arena.set1v1Inventory(killer);
			killer.teleport(arena.getLobby());
			plugin.getConfig().set("player." + killer.getName() + ".challenged", null);
			plugin.getConfig().set("player." + killer.getName() + ".fighting", null);
			plugin.getConfig().set("player." + player.getName() + ".challenged", null);
			plugin.getConfig().set("player." + player.getName() + ".fighting", null);
			plugin.saveConfig();
		}
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Arena arena = new Arena();
		Player player = e.getPlayer();
		
		if (player.getKiller() == null) return;
		Player killer = player.getKiller();
		
		if (arena.containsPlayer(player) && arena.containsPlayer(killer)) {
			e.setRespawnLocation(arena.getLobby());
			arena.set1v1Inventory(player);
		}
	}

}

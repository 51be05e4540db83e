/*
 * When an arena player disconnects, they are made to run /leave, which reuses its cleanup and its
 * opponent win and applies that command's permission check.
 */
package com.weldedex.plugin.listeners;

import com.weldedex.plugin.Arena;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		
		Arena arena = new Arena();
		
		if (!arena.containsPlayer(player)) {
			return;
		}
		
		player.performCommand("leave");
	}

}

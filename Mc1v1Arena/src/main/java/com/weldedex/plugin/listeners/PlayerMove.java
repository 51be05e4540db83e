/*
 * Holds a frozen player in place by setting each move's destination back to its starting point,
 * which also undoes any change in facing.
 */
package com.weldedex.plugin.listeners;

import com.weldedex.plugin.Freeze;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		
		Freeze f = new Freeze(player);
		
		if (f.isFrozen()) {
			e.setTo(e.getFrom());
		}
	}

}

/*
 * Wraps a player's frozen flag, which is kept in config under "frozen.<name>". The constructor
 * reads the flag, which is false when the key is absent, and setFrozen writes it and saves, so a
 * Freeze built later for the same name starts from the last saved value.
 */
package com.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Freeze {
	
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");	

	private Player player = null;
	private boolean frozen = false;
	
	public Freeze(Player player) {
		this.player = player;
		frozen = plugin.getConfig().getBoolean("frozen." + player.getName());
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public boolean isFrozen() {
		return frozen;
	}
	
	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
		update();
	}

	protected void update() {
		plugin.getConfig().set("frozen." + player.getName(), frozen);
		plugin.saveConfig();
	}
	
}

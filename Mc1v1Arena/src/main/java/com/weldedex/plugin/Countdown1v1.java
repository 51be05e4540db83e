/*
 * Counts three seconds down to both players before unfreezing them. A repeating task starts at
 * once and runs every 20 ticks, sending 3, 2 and 1. On its fourth run time has reached zero, so it
 * clears both Freeze flags, sends "Go!" and cancels itself.
 */
package com.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Countdown1v1 {
	
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");
	private int time = 3;
	
	public Countdown1v1 (final Freeze freeze1, final Freeze freeze2) {
		new BukkitRunnable() {
			
			@Override
			public void run() {
				if (time <= 0) {
					freeze1.setFrozen(false);
					freeze2.setFrozen(false);
					freeze1.getPlayer().sendMessage(ChatColor.GOLD + "Go!");
					freeze2.getPlayer().sendMessage(ChatColor.GOLD + "Go!");
					this.cancel(); return;
				}
				freeze1.getPlayer().sendMessage(ChatColor.GOLD + "Match starting in " + ChatColor.GREEN + "" + time);
				freeze2.getPlayer().sendMessage(ChatColor.GOLD + "Match starting in " + ChatColor.GREEN + "" + time);
				time--;
			}
		}.runTaskTimer(plugin, 0, 20);
	}

}

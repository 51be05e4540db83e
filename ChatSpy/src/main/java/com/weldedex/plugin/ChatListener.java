package com.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatListener implements Listener {

	Main plugin;

	public ChatListener(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// Every online player with chatspy.use and chatspy on is told, the sender included.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(p.hasPermission("chatspy.use")) {
				if(plugin.getConfig().getBoolean(p.getName()+".chatspy")==false) {
					// Player has this toggled off
					continue;
				}
				// Matched against the command name with every "/" removed: "/tp a b" gives "tp",
				// so an entry must equal that exactly.
				if(plugin.getConfig().getStringList(p.getName()+".ignored").contains(e.getMessage().replace("/", "").split(" ")[0])) {
					// Player ignores this command
					continue;
				}
				p.sendMessage(ChatColor.GOLD + e.getPlayer().getName() + " performed the command " + e.getMessage());
			}
		}
	}
}

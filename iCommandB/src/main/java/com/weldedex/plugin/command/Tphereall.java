/*
 * Teleports every other online player to the sender's location, then confirms to the sender.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tphereall implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The sender is cast to Player, so this command needs an in-game sender.
		Player p = (Player) sender;
		for(Player t : Bukkit.getOnlinePlayers()) {
			if(!t.equals(p)) {
				t.teleport(p);
			}
		}
		p.sendMessage(ChatColor.GOLD + "You teleported everyone to you!");
		return true;
	}
}

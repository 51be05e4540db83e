/*
 * Kicks every online player except the sender with a red message, then tells the sender in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kickall implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		for(Player t : Bukkit.getOnlinePlayers()) {
			// The sender is skipped, so whoever runs it stays connected.
			if(!t.equals(p)) {
				t.kickPlayer(ChatColor.RED + "You have been kicked!");
			}
		}
		p.sendMessage(ChatColor.GOLD + "You kicked everyone!");
		return true;
	}
}

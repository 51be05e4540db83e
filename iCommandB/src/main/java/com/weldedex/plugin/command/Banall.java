/*
 * Bans and kicks every online player other than the sender, then confirms to the sender in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Banall implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		for(Player t : Bukkit.getOnlinePlayers()) {
			// The equals check keeps the sender out of the ban, so everyone else is banned and
			// kicked.
			if(!t.equals(p)) {
				t.setBanned(true);
				t.kickPlayer(ChatColor.RED + "You have been banned!");
			}
		}
		p.sendMessage(ChatColor.GOLD + "You banned everyone!");
		return true;
	}
}

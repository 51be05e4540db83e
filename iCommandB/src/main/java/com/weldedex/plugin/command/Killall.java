/*
 * Sets the health of every online player except the sender to zero, then tells the sender in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Killall implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		for(Player t : Bukkit.getOnlinePlayers()) {
			// The equals check spares the sender; everyone else dies.
			if(!t.equals(p)) {
				t.setHealth(0);
			}
		}
		p.sendMessage(ChatColor.GOLD + "You killed everyone!");
		return true;
	}
}

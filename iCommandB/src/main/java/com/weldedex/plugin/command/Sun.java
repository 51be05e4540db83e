/*
 * Clears rain and thunder in the sending player's world and tells them the sun is shining.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// Both flags are turned off, so it also undoes what Storm and Thunder set.
		p.getWorld().setStorm(false);
		p.getWorld().setThundering(false);
		p.sendMessage(ChatColor.GOLD + "The sun is now shining!");
		return true;
	}
}

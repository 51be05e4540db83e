/*
 * Sets the sending player's display name to the first argument and echoes the new nickname back in
 * gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			// No argument: false makes Bukkit show the usage.
			return false;
		}
		// Only the display name changes; the player's account name stays the same.
		p.setDisplayName(args[0]);
		p.sendMessage(ChatColor.GOLD + "Your nickname is now " + args[0] + "!");
		return true;
	}
}

/*
 * Kills the online player named by the first argument by setting their health to zero and reports
 * it to the sender.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kill implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(args.length == 0) {
			// With no argument, false makes Bukkit send the usage text.
			return false;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			sender.sendMessage(ChatColor.RED + "That player is not online!");
			return true;
		}
		// Health 0 kills at once, without going through damage.
		t.setHealth(0);
		sender.sendMessage(ChatColor.GOLD + "You killed " + t.getName() + "!");
		return true;
	}
}

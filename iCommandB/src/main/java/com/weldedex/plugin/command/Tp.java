/*
 * Teleports one online player to another: with one name the sender moves to that player, and with
 * two names the first player moves to the second.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(args.length == 0) {
			return false;
		}
		// With three or more names, only the first and the last are used.
		Player from = args.length == 1 ? (Player) sender : Bukkit.getPlayer(args[0]);
		Player to = Bukkit.getPlayer(args[args.length - 1]);
		if(from == null || to == null) {
			sender.sendMessage(ChatColor.RED + "That player is not online!");
			return true;
		}
		from.teleport(to);
		sender.sendMessage(ChatColor.GOLD + "Teleported " + from.getName() + " to " + to.getName() + "!");
		return true;
	}
}

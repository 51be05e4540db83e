/*
 * Answers any sender, player or console, with a fixed gold message asking them to vote; arguments
 * are ignored and it always succeeds.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Vote implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		sender.sendMessage(ChatColor.GOLD + "Vote for this server on the server lists to help it grow!");
		return true;
	}
}

/*
 * Sends any sender, console included, a fixed gold donation message.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Donate implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// No cast to Player is made, so the console gets it too.
		sender.sendMessage(ChatColor.GOLD + "Donate to this server on its website to keep it running!");
		return true;
	}
}

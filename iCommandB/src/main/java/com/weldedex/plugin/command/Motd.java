/*
 * Sends any sender the server's message of the day as plain text.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Motd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// No color or cast is added; the MOTD goes out as it is.
		sender.sendMessage(Bukkit.getMotd());
		return true;
	}
}

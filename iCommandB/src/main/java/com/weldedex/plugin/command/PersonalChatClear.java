/*
 * Clears only the sender's own chat view with blank lines, then confirms in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PersonalChatClear implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// 100 blank lines push old messages up; works for any sender.
		for(int i = 0; i < 100; i++) {
			sender.sendMessage("");
		}
		sender.sendMessage(ChatColor.GOLD + "Your chat has been cleared!");
		return true;
	}
}

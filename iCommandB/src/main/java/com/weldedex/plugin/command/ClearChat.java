/*
 * Clears chat for all online players by sending each of them blank lines, then announces to
 * everyone who did it.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		for(Player t : Bukkit.getOnlinePlayers()) {
			// 100 blank lines each push earlier messages out of the visible chat.
			for(int i = 0; i < 100; i++) {
				t.sendMessage("");
			}
		}
		// Sent once after the loop, so the notice is the last line everyone sees.
		Bukkit.broadcastMessage(ChatColor.GOLD + "The chat has been cleared by " + p.getName() + "!");
		return true;
	}
}

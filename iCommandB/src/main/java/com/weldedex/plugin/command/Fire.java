/*
 * Sets the sending player on fire and tells them in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fire implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// 200 ticks burns for about ten seconds at 20 ticks a second; Ext sets it back to 0.
		p.setFireTicks(200);
		p.sendMessage(ChatColor.GOLD + "You are on fire!");
		return true;
	}
}

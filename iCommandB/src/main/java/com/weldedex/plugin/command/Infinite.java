/*
 * Sets the amount of the stack in the sending player's hand to -1 and tells them their stack is
 * infinite.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Infinite implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// The held stack is changed in place; -1 is written as the amount.
		p.getItemInHand().setAmount(-1);
		p.sendMessage(ChatColor.GOLD + "Your stack is now infinite!");
		return true;
	}
}

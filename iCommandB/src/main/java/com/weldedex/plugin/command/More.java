/*
 * Fills the stack in the sending player's hand up to that item's maximum stack size and confirms
 * it.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class More implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// The limit comes from the item itself, so a stack of 3 of an item that stacks to 64
		// becomes 64.
		p.getItemInHand().setAmount(p.getItemInHand().getMaxStackSize());
		p.sendMessage(ChatColor.GOLD + "Your stack is now full!");
		return true;
	}
}

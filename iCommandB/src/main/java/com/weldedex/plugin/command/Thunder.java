/*
 * Starts rain with thunder in the sending player's world and confirms it in gold.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Thunder implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// Storm is set together with thundering, so the world both rains and thunders.
		p.getWorld().setStorm(true);
		p.getWorld().setThundering(true);
		p.sendMessage(ChatColor.GOLD + "It is now thundering!");
		return true;
	}
}

/*
 * Sends the player to the spawn of the world named first, or tells them it does not exist; with no
 * argument Bukkit shows the usage text.
 */
package com.weldedex.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class World implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			return false;
		}
		org.bukkit.World w = Bukkit.getWorld(args[0]);
		if(w == null) {
			p.sendMessage(ChatColor.RED + "That world does not exist!");
			return true;
		}
		// The spawn location belongs to the target world, so the player changes world as well as
		// position.
		p.teleport(w.getSpawnLocation());
		p.sendMessage(ChatColor.GOLD + "You have been sent to " + w.getName() + "!");
		return true;
	}
}

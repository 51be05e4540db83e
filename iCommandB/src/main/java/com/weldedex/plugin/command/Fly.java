/*
 * Toggles flight for the player who runs the command, using whether flight is currently allowed as
 * the state to flip.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;
		if(p.getAllowFlight()) {
			p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have Disabled fly mode!");
			p.setFlying(false);
			p.setAllowFlight(false);
		} else {
		p.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "You have Enabled fly mode!");
		// Flight must be allowed before setFlying(true), which Bukkit rejects for a player not
		// allowed to fly.
		p.setAllowFlight(true);
		p.setFlying(true);
		}
		return true;
	}

}

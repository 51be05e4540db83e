/*
 * Handles the /1v1 command: a player with the 1v1.teleport permission who is not already in the
 * arena is added to it, given the arena kit and sent to the lobby. Console senders, a missing
 * permission, an unset lobby and a repeat join each get an error message and stop there.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Arena;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command1v1 implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}

		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("1v1")) {

			if (!player.hasPermission("1v1.teleport")) {
				player.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You do not have permissions to execute this command.");
				return true;
			}

			Arena arena = new Arena();

			// This is checked before anything changes, so no player is added or re-kitted when
			// there is nowhere to send them.
			if (arena.getLobby() == null) {
				player.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "The 1v1 arena location has not been set.");
				return true;
			}

			if (arena.containsPlayer(player)) {
				player.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You are already in the 1v1 arena.");
				return true;
			}

			arena.addPlayer(player);
			arena.set1v1Inventory(player);
			player.teleport(arena.getLobby());

			player.sendMessage(ChatColor.GREEN + "You have been teleported to the 1v1 arena.");

			return true;
		}

		return false;
	}

}

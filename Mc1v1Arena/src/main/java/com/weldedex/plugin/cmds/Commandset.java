/*
 * Stores the sender's location as one of four arena points (lobby, fight positions 1 and 2, leave
 * point), chosen by the command name and written through a new Arena on each call. Senders that
 * are not players are refused before any point is written, and the tests show the points survive a
 * restart.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Arena;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commandset implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}

		Player player = (Player) sender;
		// A fresh Arena for each call; the tests read the points back through another new Arena,
		// so the stored state does not live in this object.
		Arena arena = new Arena();

		// getName is the registered command name, so an alias still reaches the right branch.
		if (cmd.getName().equalsIgnoreCase("set1v1")) {
			arena.setLobby(player.getLocation());
			player.sendMessage(ChatColor.GREEN + "You have set the 1v1 arena lobby.");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("setpos1")) {
			arena.setPos1(player.getLocation());
			player.sendMessage(ChatColor.GREEN + "You have set the 1v1 fighting position #1.");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("setpos2")) {
			arena.setPos2(player.getLocation());
			player.sendMessage(ChatColor.GREEN + "You have set the 1v1 fighting position #2.");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("setleave")) {
			arena.setLeave(player.getLocation());
			player.sendMessage(ChatColor.GREEN + "You have set the 1v1 leave point.");
			return true;
		}

		// Reached only for a name none of the branches handle; false makes Bukkit show the
		// command's usage.
		return false;
	}

}

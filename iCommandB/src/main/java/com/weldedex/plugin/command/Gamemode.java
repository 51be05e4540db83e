/*
 * Toggles the sending player between creative and survival and reports the new mode in gray.
 * Non-player senders get a red refusal. Players in any other mode are left as they are.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only this executor checks the sender type before treating it as a player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;
		// Creative goes to survival and survival to creative; each branch returns true on its own.
		if(p.getGameMode() == GameMode.CREATIVE) {
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(ChatColor.GRAY + "You are now in SURVIVAL mode");
			return true;
		} else if(p.getGameMode() == GameMode.SURVIVAL) {
			p.setGameMode(GameMode.CREATIVE);
			p.sendMessage(ChatColor.GRAY + "You are now in CREATIVE mode");
			return true;
		}
		// Reached for any mode other than creative or survival; false makes Bukkit show the usage
		// text.
		return false;
	}
}

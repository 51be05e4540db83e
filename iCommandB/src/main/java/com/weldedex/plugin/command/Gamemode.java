package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;
		if(((HumanEntity) sender).getGameMode() == GameMode.CREATIVE) {
			((HumanEntity) sender).setGameMode(GameMode.SURVIVAL);
			p.sendMessage(ChatColor.GRAY + "You are now in SURVIVAL mode");
			return true;
		} else if(((HumanEntity) sender).getGameMode() == GameMode.SURVIVAL) {
			((HumanEntity) sender).setGameMode(GameMode.CREATIVE);
			p.sendMessage(ChatColor.GRAY + "You are now in CREATIVE mode");
			return true;
		}
		return false;
	}
}

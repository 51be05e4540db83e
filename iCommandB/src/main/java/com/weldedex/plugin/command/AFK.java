/*
 * Tracks which players have marked themselves away, by name, in a list shared between the command
 * and a move listener. Running the command flips the player's entry and announces the change to
 * everyone, while any movement drops the entry silently.
 */
package com.weldedex.plugin.command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class AFK implements CommandExecutor, Listener {
	/**
	 * Holds player names; a name is added at most once because the command only adds after a
	 * contains check.
	 */
	ArrayList<String> AFK = new ArrayList<String>();
	@EventHandler
	public void AFKMove(PlayerMoveEvent event) {
		if(this.AFK.contains(event.getPlayer().getName())) {
			this.AFK.remove(event.getPlayer().getName());
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;
		if(this.AFK.contains(p.getName())) {
			Bukkit.broadcastMessage(ChatColor.GOLD + p.getName() + ChatColor.BOLD + " is no longer AFK!");
			this.AFK.remove(p.getName());
			return true;
		} else if(!this.AFK.contains(p.getName())) {
			Bukkit.broadcastMessage(ChatColor.GOLD + p.getName() + ChatColor.BOLD + " is now AFK!");
			this.AFK.add(p.getName());
			return true;
	}
		return false;
	}
}

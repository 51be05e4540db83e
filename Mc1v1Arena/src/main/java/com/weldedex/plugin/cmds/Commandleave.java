/*
 * Handles /leave: a permitted arena player is sent to the leave point, stripped of items, armour
 * and potion effects, and removed from the arena. If the config records them as fighting, the
 * named opponent wins: an online opponent is told, sent back to the lobby and re-kitted, and the
 * challenged and fighting entries of both players are cleared and saved.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Arena;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

public class Commandleave implements CommandExecutor {
	
	/**
	 * The plugin is looked up by name once per executor. Its config holds the
	 * player.<name>.challenged and player.<name>.fighting entries that the fight listeners also
	 * read and clear.
	 */
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}

		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("leave")) {

			if (!player.hasPermission("1v1.leave")) {
				player.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You do not have permissions to execute this command.");
				return true;
			}

			Arena arena = new Arena();

			if (!arena.containsPlayer(player)) {
				player.sendMessage(ChatColor.DARK_RED + "[Error]: " + ChatColor.RED + "You are not in the 1v1 arena.");
				return true;
			}
			
			// Leaving mid-fight hands the win to the opponent and clears both fight records
			if (plugin.getConfig().getString("player." + player.getName() + ".fighting") != null) {
				String name = plugin.getConfig().getString("player." + player.getName() + ".fighting");
				Player t = Bukkit.getPlayer(name);
				// An opponent who is offline is not told, but their records are cleared all the same.
				if (t != null) {
					t.sendMessage(ChatColor.RED + "Your opponent has left the 1v1. You have won.");
					t.teleport(arena.getLobby());
					arena.set1v1Inventory(t);
				}
				plugin.getConfig().set("player." + name + ".challenged", null);
				plugin.getConfig().set("player." + name + ".fighting", null);
				plugin.getConfig().set("player." + player.getName() + ".challenged", null);
				plugin.getConfig().set("player." + player.getName() + ".fighting", null);
				// Saving writes the four cleared entries to the config file at once, rather than
				// leaving them only in memory.
				plugin.saveConfig();
			}

			// The leaver's kit, armour and kit effects are stripped before they are removed from
			// the arena list.
			player.teleport(arena.getLeave());
			player.getInventory().clear();
			player.getInventory().setArmorContents(null);
			// Every active effect is removed by its type, so effects from any source are cleared,
			// not only those from the kit.
			for (PotionEffect pe : player.getActivePotionEffects()) {
				player.removePotionEffect(pe.getType());
			}
			arena.removePlayer(player);
			
			player.sendMessage(ChatColor.RED + "You have left the 1v1 arena.");

			return true;
		}

		return false;
	}

}

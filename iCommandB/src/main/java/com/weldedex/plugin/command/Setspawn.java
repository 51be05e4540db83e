/*
 * Saves the sending player's current location as the spawn in the plugin config and writes it to
 * disk; Spawn reads the same six spawn.* keys to teleport players there.
 */
package com.weldedex.plugin.command;

import com.weldedex.plugin.iCommandB;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setspawn implements CommandExecutor {

	/**
	 * The plugin whose config holds the spawn keys; set once by the constructor.
	 */
	iCommandB plugin;

	public Setspawn(iCommandB instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		Location l = p.getLocation();
		// The world is stored by name, and Spawn checks this key to tell whether a spawn exists.
		plugin.getConfig().set("spawn.world", l.getWorld().getName());
		plugin.getConfig().set("spawn.x", l.getX());
		plugin.getConfig().set("spawn.y", l.getY());
		plugin.getConfig().set("spawn.z", l.getZ());
		// Yaw and pitch are floats; Spawn reads them back as doubles and casts them.
		plugin.getConfig().set("spawn.yaw", l.getYaw());
		plugin.getConfig().set("spawn.pitch", l.getPitch());
		// Without saving, the spawn would exist only in memory until the next config save.
		plugin.saveConfig();
		p.sendMessage(ChatColor.GOLD + "The spawn has been set!");
		return true;
	}
}

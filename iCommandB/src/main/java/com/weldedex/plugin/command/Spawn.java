/*
 * Teleports the sending player to the spawn stored by Setspawn in the plugin config, or tells them
 * in red that none has been set.
 */
package com.weldedex.plugin.command;

import com.weldedex.plugin.iCommandB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	/**
	 * Shares the plugin's config with Setspawn; set once by the constructor.
	 */
	iCommandB plugin;

	public Spawn(iCommandB instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// A missing spawn.world means Setspawn has never run, so no teleport is tried.
		if(plugin.getConfig().getString("spawn.world") == null) {
			p.sendMessage(ChatColor.RED + "No spawn has been set!");
			return true;
		}
		// x, y and z are read as doubles; yaw and pitch are read as doubles and cast back to float
		// to match the Location constructor.
		p.teleport(new Location(Bukkit.getWorld(plugin.getConfig().getString("spawn.world")), plugin.getConfig().getDouble("spawn.x"), plugin.getConfig().getDouble("spawn.y"), plugin.getConfig().getDouble("spawn.z"), (float) plugin.getConfig().getDouble("spawn.yaw"), (float) plugin.getConfig().getDouble("spawn.pitch")));
		p.sendMessage(ChatColor.GOLD + "You have been sent to the spawn!");
		return true;
	}
}

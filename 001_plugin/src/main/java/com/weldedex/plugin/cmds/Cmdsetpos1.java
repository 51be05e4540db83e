package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Saves the sender's current spot as fighting position #1 under the "pos1" keys.
 */
public class Cmdsetpos1 implements CommandExecutor {

	Mc1v1 plugin;

	public Cmdsetpos1(Mc1v1 instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		
		// The sender must be a player; the cast fails for the console.
		Player p = (Player) sender;
		
		// Only the world name and x, y, z are stored; yaw and pitch are not.
		plugin.getConfig().set("pos1.world", p.getLocation().getWorld().getName());
		plugin.getConfig().set("pos1.x", p.getLocation().getX());
		plugin.getConfig().set("pos1.y", p.getLocation().getY());
		plugin.getConfig().set("pos1.z", p.getLocation().getZ());
		
		setpos1Msg(p);
		
		// Saving writes the new position to disk so it persists across restarts.
		plugin.saveConfig();
		
		return false;
	}
	
	public void setpos1Msg(Player p){
		p.sendMessage(ChatColor.RED.toString() + ChatColor.UNDERLINE.toString() + "You have set the 1v1 fighting position #1!");
	}

}

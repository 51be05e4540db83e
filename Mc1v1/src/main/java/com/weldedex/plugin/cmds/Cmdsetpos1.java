/*
 * Records the sender's current location as fighting position #1. The world name, coordinates and
 * facing go under the pos1 keys of the plugin config, which is then written to disk so it survives
 * restarts.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmdsetpos1 implements CommandExecutor{
	Mc1v1 plugin;
	public Cmdsetpos1(Mc1v1 instance){
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The sender is cast straight to Player, so this command expects to be run by a player.
		Player p = (Player) sender;
		plugin.getConfig().set("pos1.world", p.getLocation().getWorld().getName());
		plugin.getConfig().set("pos1.x", p.getLocation().getX());
		plugin.getConfig().set("pos1.y", p.getLocation().getY());
		plugin.getConfig().set("pos1.z", p.getLocation().getZ());
		// Yaw and pitch are kept so a later teleport faces the same way.
		plugin.getConfig().set("pos1.yaw", p.getLocation().getYaw());
		plugin.getConfig().set("pos1.pitch", p.getLocation().getPitch());
		setpos1Msg(p);
		plugin.saveConfig();
		return true;
	}
	
	public void setpos1Msg(Player p){
		p.sendMessage(ChatColor.RED + "" + ChatColor.UNDERLINE + "You have set the 1v1 fighting position #1!");
	}

}

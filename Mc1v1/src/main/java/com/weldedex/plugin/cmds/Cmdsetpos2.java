/*
 * Saves where the sender is standing as fighting position #2. The world name, x, y, z, yaw and
 * pitch are written under the pos2 config keys, and the config is saved to disk afterwards.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmdsetpos2 implements CommandExecutor{
	Mc1v1 plugin;
	public Cmdsetpos2(Mc1v1 instance){
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The cast assumes a player sent the command, since only a player has a location to
		// record.
		Player p = (Player) sender;
		plugin.getConfig().set("pos2.world", p.getLocation().getWorld().getName());
		plugin.getConfig().set("pos2.x", p.getLocation().getX());
		plugin.getConfig().set("pos2.y", p.getLocation().getY());
		plugin.getConfig().set("pos2.z", p.getLocation().getZ());
		// Keeping the facing lets a later teleport restore the direction the player was looking.
		plugin.getConfig().set("pos2.yaw", p.getLocation().getYaw());
		plugin.getConfig().set("pos2.pitch", p.getLocation().getPitch());
		setpos2Msg(p);
		plugin.saveConfig();
		return true;
	}
	public void setpos2Msg(Player p){
		p.sendMessage(ChatColor.RED + "" + ChatColor.UNDERLINE + "You have set the 1v1 fighting position #2!");
	}
}

/*
 * Handles set1v1 by saving the sender's location as the 1v1 lobby through Util.set1v1 and then
 * confirming in chat.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;
import com.weldedex.plugin.util.Util;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmdset1v1 implements CommandExecutor{
	Mc1v1 plugin;
	public Cmdset1v1(Mc1v1 instance){
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Stores the sender's current location under the 1v1.* keys Cmd1v1 reads, and saves it.
		Player p = (Player) sender;
		// Built with the plugin, because set1v1 reads the plugin's config and the no-argument
		// constructor would leave it null.
		new Util(plugin).set1v1(p);
		set1v1Msg(p);
		return true;
	}
	
	public void set1v1Msg(Player p){
		p.sendMessage(ChatColor.RED + "" + ChatColor.UNDERLINE + "You have set the 1v1 lobby!");
	}

}

/*
 * Greets each joining player with a gold bold version message and handles the tabcolors command
 * for players. The same object is both the plugin and its own event listener. The command sets the
 * sender's tab list name from one argument, or their display name from "name" plus a value, or
 * reloads then saves the config on "reload".
 */
package com.weldedex.plugin;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TabColors extends JavaPlugin implements Listener {
	@Override
	public void onEnable(){
		getLogger().log(Level.INFO, "Yolo swag drtshoc!");
		// Registering this object is what makes PlayerJoin run; without it no join message is
		// sent.
		this.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable(){
		getLogger().log(Level.INFO, "Yolsssssso!");
	}
	
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Running TabColors version 1.0 by SampleAuthor!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console senders and other commands return false, which Bukkit treats as unhandled.
		if(cmd.getName().equalsIgnoreCase("tabcolors") && (sender instanceof Player)){
			Player player = (Player) sender;
			
			if (args.length == 0){
				player.sendMessage(ChatColor.GRAY + "Invalid args! Use /TabColors <TabColor:Name:Reload:");
				return true;
			}else if (args.length == 1 && !args[0].equalsIgnoreCase("reload")){
				// A single argument other than reload becomes the player's tab list name, which
				// the server allows up to 16 characters long
				args.equals("tabcolor");
				if (args[0].length() > 16){
					player.sendMessage(ChatColor.GRAY + "Tab list names can be at most 16 characters long!");
					return true;
				}
				player.setPlayerListName(args[0]);
				return true;
			}else if (args.length == 2){
				if(args[0].equalsIgnoreCase("name")){
					player.setDisplayName(args[1]);
					return true;
				}
			}else if (args.length == 1){
				if(args[0].equalsIgnoreCase("reload")){
					// The config is read from disk first, so the save writes back what was just
					// loaded.
					this.reloadConfig();
					this.saveConfig();
					return true;
				}
			}
		// Any other arguments end here, reported as handled without changing anything.
		return true;
		}
	return false;
	}

}

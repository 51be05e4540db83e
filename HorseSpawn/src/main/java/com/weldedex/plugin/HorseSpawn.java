/*
 * Handles the horsespawn command: player senders always get the usage lines, then a horse or
 * donkey spawns at their location when exactly one matching argument is given.
 */
package com.weldedex.plugin;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class HorseSpawn extends JavaPlugin implements Listener{
	
	/**
	 * Bukkit calls this on load; it logs startup and registers this instance as both listener and
	 * owning plugin.
	 */
	public void onEnable(){
		getLogger().log(Level.INFO, "Enabling HorseSpawn!");
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 // Console and other non-player senders fall through to false.
		 if(cmd.getName().equalsIgnoreCase("horsespawn") && sender instanceof Player) {
		            Player p = (Player) sender;
		            p.sendMessage(ChatColor.RED + "/Horsespawn Horse [Type] - spawns in a horse");
		            p.sendMessage(ChatColor.RED + "/Horsespawn Donkey - spawns in a donkey");
		            // Matching is case-sensitive, so only the lowercase word spawns anything.
		            if(args.length == 1 && args[0].equals("horse")) {
		                sender.sendMessage(ChatColor.GOLD + "[HorseSpawn] You have spawned in a Horse!");
		                p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
		            }
		            if(args.length == 1 && args[0].equals("donkey")) {
		                sender.sendMessage(ChatColor.GOLD + "[HorseSpawn] You have spawned in a Donkey!");
		                // Donkeys are horses with the DONKEY variant
		                Horse h = (Horse) p.getWorld().spawnCreature(p.getLocation(), EntityType.HORSE);
		                h.getVariant();
		                // The entity spawns as a plain horse until its variant is set to donkey
		                // here.
		                h.setVariant(Horse.Variant.DONKEY);
		            }
		            // True means handled, even when nothing spawned.
		            return true;
		} 
		return false;
	}
}

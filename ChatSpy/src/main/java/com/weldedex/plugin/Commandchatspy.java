/*
 * Handles /chatspy for players. It shows help or the version, toggles the spy flag and edits the
 * ignore list, writing straight to the plugin config under "<name>.chatspy" and "<name>.ignored"
 * and saving after each change. A branch is picked by argument count, then by the first argument,
 * compared without regard to case.
 */
package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commandchatspy extends ChatSpy {

	Main plugin;

	public Commandchatspy(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Every reply and config key below uses the player's name.
		if (!(sender instanceof Player)) {
			// Consoles and other non-players get this error, and returning true keeps Bukkit from
			// printing the usage text.
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("chatspy")) {

			if (args.length == 0) {

				p.sendMessage(ChatColor.GOLD + "Not enough arguments! /Chatspy <args>");
				p.sendMessage(ChatColor.GRAY + "/chatspy version - Displays current plugin version");
				p.sendMessage(ChatColor.GRAY + "/chatspy on/off - Enable/disable chatspy");
				p.sendMessage(ChatColor.GRAY + "/chatspy ignore <commandName> - Ignore specified command");
				p.sendMessage(ChatColor.GRAY + "/chatspy unignore <commandName> - Unignore specified command");
				p.sendMessage(ChatColor.GRAY + "/chatspy ignore list - Command ignore list");

				return true;

			} else if (args.length == 1) {

				if (args[0].equalsIgnoreCase("version")) {

					p.sendMessage(ChatColor.GOLD + "Current version of chatspy is 1.0.0");

					return true;

				}

				else if (args[0].equalsIgnoreCase("on")) {

					plugin.getConfig().set(p.getName() + ".chatspy", true);
					plugin.saveConfig();
					p.sendMessage(ChatColor.GOLD + "You have enabled chatspy");

					return true;

				} else if (args[0].equalsIgnoreCase("off")) {

					plugin.getConfig().set(p.getName() + ".chatspy", false);
					plugin.saveConfig();
					p.sendMessage(ChatColor.GOLD + "You have disabled chatspy");

					return true;

				}

			} else if (args.length == 2) {

				// This is tested before the general ignore branch, so "ignore list" shows the list
				// rather than ignoring a command named list.
				if (args[0].equalsIgnoreCase("ignore") && args[1].equalsIgnoreCase("list")) {
					List<String> s = new ArrayList<String>();

					for(String s1 : plugin.getConfig().getStringList(p.getName() + ".ignored")) {
						s.add(s1);
					}

					p.sendMessage(ChatColor.GREEN + "Commands you are currently ignoring...");
					// Joining the list to a string prints it in List.toString form, for example
					// [tp, home], or [] when it is empty.
					p.sendMessage(ChatColor.GOLD + "" + s);

					return true;

				} else if (args[0].equalsIgnoreCase("ignore")) {

					// Entries are stored as typed and matched case-sensitively. The listener
					// compares them with the command name after removing "/", so /chatspy ignore
					// tp hides "/tp a b".
					if(plugin.getConfig().getStringList(p.getName()+".ignored").contains(args[1])) {
						p.sendMessage(ChatColor.RED + "You are already ignoring that command!");
						return true;
					}

					// The stored list is copied into an ArrayList, changed, and written back with
					// set so the change is in the config before it is saved.
					List<String> s = new ArrayList<String>(plugin.getConfig().getStringList(p.getName() + ".ignored"));
					s.add(args[1]);

					plugin.getConfig().set(p.getName() + ".ignored", s);
					plugin.saveConfig();
					p.sendMessage(ChatColor.GOLD + "You are now ignoring the command /" + args[1]);

					return true;

				} else if (args[0].equalsIgnoreCase("unignore")) {

					if(!plugin.getConfig().getStringList(p.getName()+".ignored").contains(args[1])) {
						p.sendMessage(ChatColor.RED + "You are not ignoring that command!");
						return true;
					}

					List<String> s = new ArrayList<String>(plugin.getConfig().getStringList(p.getName() + ".ignored"));
					s.remove(args[1]);

					plugin.getConfig().set(p.getName() + ".ignored", s);
					plugin.saveConfig();
					p.sendMessage(ChatColor.GOLD + "You are no longer ignoring the command /" + args[1]);

					return true;

				}

			}

		}

		// This is reached for one unknown argument, two unmatched arguments, three or more
		// arguments or another command name. Returning false makes Bukkit show the command's
		// usage.
		return false;
	}

}

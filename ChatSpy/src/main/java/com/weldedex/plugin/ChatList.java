/*
 * Reads and writes each player's chat spy settings in the plugin config and saves after every
 * change. It uses two keys per player: "<name>.chatspy", a flag, and "<name>.ignored", a list of
 * command names. The static plugin reference is set only by the constructor, so a ChatList must be
 * built before any method, static or not, is called.
 */
package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ChatList {

	/**
	 * This is shared by all instances, and a later constructor call replaces it.
	 */
	static Main plugin;

	public ChatList(Main instance) {
		plugin = instance;
	}

	public static void addChat(Player p) {
		plugin.getConfig().set(p.getName() + ".chatspy", true);
		saveChat();
	}

	public void removeChat(Player p) {
		plugin.getConfig().set(p.getName() + ".chatspy", false);
		saveChat();
	}

	public boolean isIgnoringChat(Player p) {
		// A missing key reads as false, so a player who never turned the spy on counts as ignoring
		// chat.
		if (plugin.getConfig().getBoolean(p.getName() + ".chatspy") == false) {
			return true;
		} else {
			return false;
		}
	}

	public void addIgnoredCommand(Player p, String command) {
		// The stored list is copied, changed and written back with set, so the change reaches the
		// config before saving.
		List<String> cmd = new ArrayList<String>(plugin.getConfig().getStringList(p.getName() + ".ignored"));
		cmd.add(command);
		plugin.getConfig().set(p.getName() + ".ignored", cmd);
		saveChat();
	}

	public void removeIgnoredCommand(Player p, String command) {
		List<String> cmd = new ArrayList<String>(plugin.getConfig().getStringList(p.getName() + ".ignored"));
		cmd.remove(command);
		plugin.getConfig().set(p.getName() + ".ignored", cmd);
		saveChat();
	}

	public boolean isIgnoringCommand(Player p, String command) {
		if(plugin.getConfig().getStringList(p.getName() + ".ignored").contains(command)) {
			return true;
		} else{
			return false;
		}
	}

	// Returns only the first ignored command, or null if there is none
	public String getIgnoredCommandList(Player p) {
		for (String cmd : plugin.getConfig().getStringList(p.getName() + ".ignored")) {
			return cmd;
		}
		return null;
	}

	public static void saveChat() {
		plugin.saveConfig();
	}

}

/*
 * Plugin entry point. On enable it binds the chatspy command to Commandchatspy, registers
 * ChatListener for command events and writes the config to disk. The config holds each player's
 * spy flag and ignore list, keyed by player name. The helper methods here read and change those
 * same keys and save after every write.
 */
package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Logger logger = Logger.getLogger("Minecraft");

	public void onEnable() {

		getCommands();
		getListeners();
		loadConfig();
		logger.info("[ChatSpy] has enabled!");

	}

	public void onDisable() {

		logger.info("[ChatSpy] has disabled!");
	}

	public void getCommands() {

		// getCommand returns null if chatspy is not declared in plugin.yml, and this line would
		// then throw.
		getCommand("chatspy").setExecutor(new Commandchatspy(this));

	}

	public void getListeners() {

		Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(this), this);

	}

	public void loadConfig() {

		// copyDefaults fills in default values missing from the loaded config, and saveConfig then
		// writes the merged result.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	
	public void addChat(Player p) {
		getConfig().set(p.getName() + ".chatspy", true);
		saveChat();
	}

	public void removeChat(Player p) {
		getConfig().set(p.getName() + ".chatspy", false);
		saveChat();
	}

	public boolean isIgnoringChat(Player p) {
		if (getConfig().getBoolean(p.getName() + ".chatspy") == false) {
			return true;
		} else {
			return false;
		}
	}

	public void addIgnoredCommand(Player p, String command) {
		List<String> cmd = new ArrayList<String>(getConfig().getStringList(p.getName() + ".ignored"));
		cmd.add(command);
		getConfig().set(p.getName() + ".ignored", cmd);
		saveChat();
	}

	public void removeIgnoredCommand(Player p, String command) {
		List<String> cmd = new ArrayList<String>(getConfig().getStringList(p.getName() + ".ignored"));
		// This removes only the first matching entry, and addIgnoredCommand does not check for
		// duplicates.
		cmd.remove(command);
		getConfig().set(p.getName() + ".ignored", cmd);
		saveChat();
	}

	public boolean isIgnoringCommand(Player p, String command) {
		if(getConfig().getStringList(p.getName() + ".ignored").contains(command)) {
			return true;
		} else{
			return false;
		}
	}

	// Returns only the first ignored command, or null if there is none
	public String getIgnoredCommandList(Player p) {
		for (String cmd : getConfig().getStringList(p.getName() + ".ignored")) {
			return cmd;
		}
		return null;
	}

	public void saveChat() {
		saveConfig();
	}

}

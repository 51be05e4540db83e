/*
 * Starts the arena version of the 1v1 plugin. The 1v1 and leave commands get their own executors.
 * set1v1, setpos1, setpos2 and setleave all go to a single Commandset, which tells them apart by
 * command name. One listener each is registered for death, entity interaction, movement and quit
 * events.
 */
package com.weldedex.plugin;

import com.weldedex.plugin.cmds.Command1v1;
import com.weldedex.plugin.cmds.Commandleave;
import com.weldedex.plugin.cmds.Commandset;
import com.weldedex.plugin.listeners.PlayerDeath;
import com.weldedex.plugin.listeners.PlayerInteractEntity;
import com.weldedex.plugin.listeners.PlayerMove;
import com.weldedex.plugin.listeners.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Mc1v1Arena extends JavaPlugin {

	@Override
	public void onEnable() {
		commandhandler();
		commandhandler1();
		commandhandler2();

		Bukkit.getPluginManager().registerEvents(new PlayerDeath(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerInteractEntity(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerMove(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), this);
	}

	public void commandhandler() {
		setExecutor("1v1", new Command1v1());
	}

	public void commandhandler1() {
		setExecutor("leave", new Commandleave());
	}

	public void commandhandler2() {
		// One shared instance is enough: Commandset has no fields and branches on cmd.getName()
		// rather than on the label.
		CommandExecutor set = new Commandset();
		setExecutor("set1v1", set);
		setExecutor("setpos1", set);
		setExecutor("setpos2", set);
		setExecutor("setleave", set);
	}

	/**
	 * This plugin's own command: the plain labels 1v1, set1v1, setpos1 and setpos2 may belong to
	 * another 1v1 plugin loaded first.
	 */
	public void setExecutor(String command, CommandExecutor ce) {
		getCommand(command).setExecutor(ce);
	}
}

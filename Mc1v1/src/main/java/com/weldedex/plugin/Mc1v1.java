/*
 * Starts the plugin by binding four commands to their executors and registering the listeners,
 * then makes sure a config file exists. Each command and listener object gets this plugin so it
 * can reach the shared config.
 */
package com.weldedex.plugin;

import com.weldedex.plugin.cmds.Cmd1v1;
import com.weldedex.plugin.cmds.Cmdset1v1;
import com.weldedex.plugin.cmds.Cmdsetpos1;
import com.weldedex.plugin.cmds.Cmdsetpos2;
import com.weldedex.plugin.listeners.Blazerod1v1;
import com.weldedex.plugin.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Mc1v1 extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		commandhandler();
		commandhandler1();
		commandhandler2();
		commandhandler3();
		// This Cmd1v1 is a separate object from the executor bound in commandhandler, so the two
		// share state only through its static lists.
		Bukkit.getPluginManager().registerEvents(new Blazerod1v1(this), this);
		Bukkit.getPluginManager().registerEvents(new Cmd1v1(this), this);
		Bukkit.getPluginManager().registerEvents(new Util(this), this);
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

	public void commandhandler() {
		setExecutor("1v1", new Cmd1v1(this));
	}

	public void commandhandler1() {
		setExecutor("set1v1", new Cmdset1v1(this));
	}

	public void commandhandler2() {
		setExecutor("setpos1", new Cmdsetpos1(this));
	}

	public void commandhandler3() {
		setExecutor("setpos2", new Cmdsetpos2(this));
	}

	/**
	 * Each name must be declared as a command in the plugin description; otherwise
	 * getPluginCommand returns null and this line throws.
	 */
	public void setExecutor(String command, CommandExecutor ce) {
		Bukkit.getPluginCommand(command).setExecutor(ce);
	}
}

package com.weldedex.plugin.util;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Util implements Listener {
	static Util instance;

	public static Util getInstance() {
		return instance;
	}

	Mc1v1 plugin;
	public Util(Mc1v1 instance) {
		plugin = instance;
	}
	/**
	 * Leaves plugin null, so code using this instance must not rely on it.
	 */
	public Util() {
	}

	/**
	 * Static and uses no instance state, so it can be called without an instance.
	 */
	public static void joinMessage(Player p){
		p.getPlayer().sendMessage(ChatColor.GREEN + "This server is running " + ChatColor.GRAY + "Mc1v1 " + ChatColor.GREEN + "version 3.0.3, made by " + ChatColor.GOLD + "ExampleDev.");
		p.getPlayer().sendMessage(ChatColor.DARK_GREEN + "http://plugins.example/mc1v1/");
	}
}

/*
 * Registers a MyPlayerListener on enable, so its event handlers run under this plugin.
 */
package com.weldedex.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class Ninjas extends JavaPlugin {
	@Override
	public void onEnable(){
		this.getServer().getPluginManager().registerEvents(new MyPlayerListener(), this);
	}
}

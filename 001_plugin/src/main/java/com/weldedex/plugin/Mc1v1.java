package com.weldedex.plugin;

import com.weldedex.plugin.cmds.Cmd1v1;
import com.weldedex.plugin.cmds.Cmdset1v1;
import com.weldedex.plugin.cmds.Cmdsetpos1;
import com.weldedex.plugin.cmds.Cmdsetpos2;
import com.weldedex.plugin.listeners.Blazerod1v1;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class; it registers the four commands and the blaze rod listener on enable.
 */
public class Mc1v1 extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable(){
		
		commandhandler();
		commandhandler1();
		commandhandler2();
		commandhandler3();
		
		
		Bukkit.getPluginManager().registerEvents(new Blazerod1v1(this), this);
		this.getServer().getPluginManager().registerEvents(this, this);
				
	}
	
	public void commandhandler(){
		setExecutor("1v1", new Cmd1v1(this));
	}
	
	public void commandhandler1(){
		setExecutor("set1v1", new Cmdset1v1(this));
	}

	public void commandhandler2(){
		setExecutor("setpos1", new Cmdsetpos1(this));
	}
	
	public void commandhandler3(){
		setExecutor("setpos2", new Cmdsetpos2(this));
	}
	
	/**
	 * The command must be declared in plugin.yml, since getPluginCommand returns null for an
	 * unknown name.
	 */
	public void setExecutor(String command, CommandExecutor ce){
		Bukkit.getPluginCommand(command).setExecutor(ce);
	}
	
	
}

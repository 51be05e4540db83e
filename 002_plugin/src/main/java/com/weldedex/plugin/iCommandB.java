package com.weldedex.plugin;

import com.weldedex.plugin.command.Ban;
import com.weldedex.plugin.command.Ci;
import com.weldedex.plugin.command.Donate;
import com.weldedex.plugin.command.Enderchest;
import com.weldedex.plugin.command.Enderclear;
import com.weldedex.plugin.command.Feed;
import com.weldedex.plugin.command.Fly;
import com.weldedex.plugin.command.Gamemode;
import com.weldedex.plugin.command.Gohax;
import com.weldedex.plugin.command.Heal;
import com.weldedex.plugin.command.Invsee;
import com.weldedex.plugin.command.Kick;
import com.weldedex.plugin.command.Vote;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class iCommandB extends JavaPlugin implements Listener {
	public void onEnable() {
		commandhandler();
		commandhandler1();
		commandhandler2();
		commandhandler3();
		commandhandler4();
		commandhandler5();
		commandhandler6();
		commandhandler7();
		commandhandler8();
		commandhandler9();
		commandhandler10();
		commandhandler11();
		commandhandler12();
		
		
		getLogger().log(Level.INFO, "Beta Ver 1_0");
		getServer().getPluginManager().registerEvents(this, this);
	}
	public void commandhandler() {
		setExecutor("heal", new Heal());
	}
	public void commandhandler1() {
		setExecutor("ban", new Ban());
	}
	public void commandhandler2() {
		setExecutor("kick", new Kick());
	}
	public void commandhandler3() {
		setExecutor("ci", new Ci());
	}
	public void commandhandler4() {
		setExecutor("invsee", new Invsee());
	}
	public void commandhandler5() {
		setExecutor("gamemode", new Gamemode());
	}
	public void commandhandler6() {
		setExecutor("gohax", new Gohax());
	}
	public void commandhandler7() {
		setExecutor("vote", new Vote());
	}
	public void commandhandler8() {
		setExecutor("donate", new Donate());
	}
	public void commandhandler9() {
		setExecutor("fly", new Fly());
	}
	public void commandhandler10() {
		setExecutor("feed", new Feed());
	}
	public void commandhandler11() {
		setExecutor("enderclear", new Enderclear());
	}
	public void commandhandler12() {
		setExecutor("enderchest", new Enderchest());
	}
	public void setExecutor(String command, CommandExecutor ce) {
		Bukkit.getPluginCommand(command).setExecutor(ce);
	}
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Bukkit.getServer().print(ChatColor.stripColor(message)); }
	public String getName() { return "CONSOLE"; }
	public boolean isOp() { return true; }
	public boolean hasPermission(String name) { return true; }
}

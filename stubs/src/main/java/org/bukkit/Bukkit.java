// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Static access to the one running server. */
public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server, unlike Bukkit, which throws UnsupportedOperationException once
	 * a server is set.
	 */
	public static void setServer(Server s) { server = s; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static PluginCommand getPluginCommand(String name) { return server.getPluginCommand(name); }
	public static Player[] getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static List<World> getWorlds() { return server.getWorlds(); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
	public static String getMotd() { return server.getMotd(); }
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}

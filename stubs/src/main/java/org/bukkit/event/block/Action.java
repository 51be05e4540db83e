// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}

// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/** A player's link to the client; each packet sent prints a line. */
public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		Bukkit.getServer().print("(" + player.getName() + " packet: " + ChatColor.stripColor(packet.toString()) + ")");
	}
}

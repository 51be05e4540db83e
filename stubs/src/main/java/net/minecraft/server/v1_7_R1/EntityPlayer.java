// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public final World world;
	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		this.world = new World(player.getWorld());
		this.playerConnection = new PlayerConnection(player);
	}
}

// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

public class World {
	public final org.bukkit.World world;

	public World(org.bukkit.World world) {
		this.world = world;
	}
}

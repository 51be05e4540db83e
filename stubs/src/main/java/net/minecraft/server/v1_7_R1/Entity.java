// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

import org.bukkit.Bukkit;

public class Entity {
	public final World world;
	private final int id = Bukkit.getServer().nextEntityId();
	public double locX, locY, locZ;
	public float yaw, pitch;

	public Entity(World world) {
		this.world = world;
	}

	public int getId() {
		return id;
	}

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
}

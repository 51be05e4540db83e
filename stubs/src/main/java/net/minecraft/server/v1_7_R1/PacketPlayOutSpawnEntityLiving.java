// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

/** Spawns a living entity on the client, with its name shown above it when visible. */
public class PacketPlayOutSpawnEntityLiving implements Packet {
	private final EntityLiving entity;

	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public String toString() {
		return "spawn " + entity.getClass().getSimpleName() + " " + entity.getId() + (entity.getCustomNameVisible() ? " named \"" + entity.getCustomName() + "\"" : "")
				+ " at " + entity.world.world.getName() + " " + entity.locX + "," + entity.locY + "," + entity.locZ;
	}
}

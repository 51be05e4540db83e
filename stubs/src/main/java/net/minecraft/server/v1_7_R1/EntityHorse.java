// Stand-in for the CraftBukkit 1.7.2 server internals, written for these plugins: not the real server.
package net.minecraft.server.v1_7_R1;

public class EntityHorse extends EntityLiving {
	public EntityHorse(World world) {
		super(world);
	}
}

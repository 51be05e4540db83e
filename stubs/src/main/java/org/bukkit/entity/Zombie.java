// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	public Zombie(Location location) {
		super(EntityType.ZOMBIE, location);
	}
}

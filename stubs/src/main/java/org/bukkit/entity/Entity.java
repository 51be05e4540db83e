// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final int id = Bukkit.getServer().nextEntityId();
	private final UUID uuid = UUID.randomUUID();
	protected Location location;
	protected int fireTicks;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() { return type; }
	public int getEntityId() { return id; }
	public UUID getUniqueId() { return uuid; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }

	/**
	 * Teleporting always succeeds here and fires no event; on the real server a player's teleport
	 * fires PlayerTeleportEvent, which can cancel it.
	 */
	public boolean teleport(Location to) {
		if (to.getWorld() != getWorld()) {
			getWorld().remove(this);
			to.getWorld().add(this);
		}
		location = to.clone();
		return true;
	}

	public boolean teleport(Entity to) {
		return teleport(to.getLocation());
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.location;
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	public void remove() {
		getWorld().remove(this);
	}

	/** One server tick of this entity. */
	public void tick() {
		if (fireTicks > 0) {
			fireTicks--;
		}
	}

	public String describe() {
		return getType() + " " + id + " at " + location + (fireTicks > 0 ? " fire " + fireTicks : "");
	}
}

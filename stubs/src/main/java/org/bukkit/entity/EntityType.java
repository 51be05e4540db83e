// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

public enum EntityType {
	DROPPED_ITEM(false), PRIMED_TNT(false), CREEPER(true), SKELETON(true), SPIDER(true), ZOMBIE(true), PIG_ZOMBIE(true),
	ENDERMAN(true), PIG(true), COW(true), HORSE(true), PLAYER(true);

	private final boolean alive;

	EntityType(boolean alive) {
		this.alive = alive;
	}

	public boolean isAlive() {
		return alive;
	}
}

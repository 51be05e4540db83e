// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityEvent {
	private final Entity damager;
	private double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity victim, double damage) {
		super(victim);
		this.damager = damager;
		this.damage = damage;
	}

	public Entity getDamager() { return damager; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}

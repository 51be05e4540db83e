// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

public class Horse extends LivingEntity {
	public enum Variant {
		HORSE, DONKEY
	}

	private Variant variant = Variant.HORSE;

	public Horse(Location location) {
		super(EntityType.HORSE, location);
	}

	public Variant getVariant() { return variant; }
	public void setVariant(Variant variant) { this.variant = variant; }

	@Override
	public String describe() {
		return super.describe() + " variant " + variant;
	}
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return world.typeAt(x, y, z);
	}

	/**
	 * Setting a type here only records it, with none of the block physics the real server applies.
	 */
	public void setType(Material type) {
		world.setTypeAt(x, y, z, type);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Block b && b.world == world && b.x == x && b.y == y && b.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}

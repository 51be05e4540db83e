// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.entity.EntityExplodeEvent;

/** Primed TNT: goes off when its fuse of 80 ticks has burnt down. */
public class TNTPrimed extends Entity {
	private int fuse = 80;

	public TNTPrimed(Location location) {
		super(EntityType.PRIMED_TNT, location);
	}

	@Override
	public void tick() {
		if (--fuse <= 0) {
			remove();
			explode(this, getLocation());
		}
	}

	/** An explosion at a place: EntityExplodeEvent with the blocks around; those left in its list become air. */
	public static void explode(Entity source, Location at) {
		List<Block> blocks = new ArrayList<Block>();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					Block b = at.clone().add(dx, dy, dz).getBlock();
					if (b.getType() != Material.AIR) {
						blocks.add(b);
					}
				}
			}
		}
		EntityExplodeEvent e = Bukkit.getServer().callEvent(new EntityExplodeEvent(source, at, blocks));
		if (e.isCancelled()) {
			return;
		}
		for (Block b : e.blockList()) {
			b.setType(Material.AIR);
		}
		Bukkit.getServer().print("(explosion at " + at + " breaks " + e.blockList().size() + " blocks)");
	}
}

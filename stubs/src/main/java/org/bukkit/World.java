// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

/** A flat world: stone below y 64, air above, unless a block was changed. */
public class World {
	private final String name;
	private final Location spawn;
	private boolean storm, thundering;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<Block, Material> changed = new HashMap<Block, Material>();

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0.5, 64, 0.5);
	}

	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn.clone(); }
	public boolean hasStorm() { return storm; }
	/**
	 * Weather changes here only set the flag and fire no WeatherChangeEvent or ThunderChangeEvent,
	 * unlike the real server.
	 */
	public void setStorm(boolean storm) { this.storm = storm; }
	public boolean isThundering() { return thundering; }
	public void setThundering(boolean thundering) { this.thundering = thundering; }
	public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material typeAt(int x, int y, int z) {
		Material m = changed.get(new Block(this, x, y, z));
		return m != null ? m : y < 64 ? Material.STONE : Material.AIR;
	}

	public void setTypeAt(int x, int y, int z, Material type) {
		changed.put(new Block(this, x, y, z), type);
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		Location at = loc.clone();
		Entity e = type == EntityType.ZOMBIE ? new Zombie(at) : type == EntityType.HORSE ? new Horse(at)
				: type == EntityType.PRIMED_TNT ? new TNTPrimed(at) : type.isAlive() ? new LivingEntity(type, at) : new Entity(type, at);
		if (e instanceof LivingEntity && Bukkit.getServer().callEvent(new CreatureSpawnEvent((LivingEntity) e)).isCancelled()) {
			return e;
		}
		add(e);
		return e;
	}

	public LivingEntity spawnCreature(Location loc, EntityType type) {
		return (LivingEntity) spawnEntity(loc, type);
	}

	public Item dropItem(Location loc, ItemStack item) {
		Item e = new Item(loc.clone(), item);
		add(e);
		return e;
	}

	public void add(Entity e) {
		entities.add(e);
		// Each entity but a player is announced in the stub's console output; the real server
		// prints nothing when an entity appears.
		if (e.getType() != EntityType.PLAYER) Bukkit.getServer().print("(" + e.getType() + " " + e.getEntityId() + " appears at " + e.getLocation() + (e instanceof Item i ? " " + i.getItemStack() : "") + ")");
	}

	public void remove(Entity e) {
		entities.remove(e);
	}

	public void tick() {
		for (Entity e : getEntities()) {
			e.tick();
		}
	}
}

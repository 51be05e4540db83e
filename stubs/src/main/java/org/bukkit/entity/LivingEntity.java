// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	protected double health = 20, maxHealth = 20;
	protected boolean dead;
	protected Player killer;
	private EntityDamageByEntityEvent lastDamageCause;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final Map<PotionEffectType, Long> effectEnds = new LinkedHashMap<PotionEffectType, Long>();
	private final ItemStack[] armor = new ItemStack[4];
	private ItemStack hand;
	private final EntityEquipment equipment = new EntityEquipment() {
		public ItemStack getItemInHand() { return ItemStack.orAir(hand); }
		public void setItemInHand(ItemStack item) { hand = item; }
		public ItemStack[] armor() { return armor; }
	};

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() { return health; }
	public double getMaxHealth() { return maxHealth; }
	public Player getKiller() { return killer; }
	public EntityDamageByEntityEvent getLastDamageCause() { return lastDamageCause; }
	public boolean isDead() { return dead; }
	public EntityEquipment getEquipment() { return equipment; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<PotionEffect>(effects.values()); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

	public boolean addPotionEffect(PotionEffect effect) {
		// An existing effect of the type is replaced here; the real server keeps it and answers
		// false unless forced.
		effects.put(effect.getType(), effect);
		effectEnds.put(effect.getType(), Bukkit.getServer().getTick() + effect.getDuration());
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		effectEnds.remove(type);
	}

	public void setHealth(double health) {
		// Values below zero or above the maximum are accepted here; the real server throws for
		// them.
		this.health = health;
		if (health <= 0 && !dead) {
			die();
		}
	}

	public void damage(double amount) {
		// No EntityDamageEvent is fired for sourceless damage here, unlike the real server.
		damage(amount, null);
	}

	/** Resistance takes a fifth off the damage for each level. */
	public void damage(double amount, Entity source) {
		if (dead) {
			return;
		}
		EntityDamageByEntityEvent e = null;
		if (source != null) {
			e = Bukkit.getServer().callEvent(new EntityDamageByEntityEvent(source, this, amount));
			if (e.isCancelled()) {
				return;
			}
			amount = e.getDamage();
		}
		PotionEffect resistance = effects.get(PotionEffectType.DAMAGE_RESISTANCE);
		if (resistance != null) {
			amount *= Math.max(0, 1 - 0.2 * (resistance.getAmplifier() + 1));
		}
		killer = source instanceof Player ? (Player) source : null;
		lastDamageCause = e;
		setHealth(health - amount);
	}

	protected void die() {
		dead = true;
		health = 0;
		// The death event starts with no drops here; on the real server it carries the entity's
		// usual loot.
		List<ItemStack> drops = new ArrayList<ItemStack>();
		dropAll(Bukkit.getServer().callEvent(new EntityDeathEvent(this, drops)).getDrops());
		remove();
	}

	protected void dropAll(List<ItemStack> drops) {
		for (ItemStack item : drops) {
			getWorld().dropItem(getLocation(), item);
		}
	}

	@Override
	public void tick() {
		if (fireTicks > 0 && fireTicks % 20 == 0 && !hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
			damage(1);
		}
		super.tick();
		long now = Bukkit.getServer().getTick();
		effectEnds.entrySet().removeIf(end -> end.getValue() <= now && effects.remove(end.getKey()) != null);
	}

	@Override
	public String describe() {
		StringBuilder s = new StringBuilder(super.describe() + " health " + health + "/" + maxHealth);
		for (PotionEffect e : effects.values()) {
			s.append("\n  effect ").append(e);
		}
		String[] names = { "boots", "leggings", "chestplate", "helmet" };
		for (int i = 0; i < 4; i++) {
			if (armor[i] != null) {
				s.append("\n  ").append(names[i]).append(" ").append(armor[i]);
			}
		}
		if (hand != null) {
			s.append("\n  hand ").append(hand);
		}
		return s.toString();
	}
}

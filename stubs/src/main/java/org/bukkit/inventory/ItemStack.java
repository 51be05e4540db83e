// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** Enchantments live in the meta, as on the real server. */
public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public static ItemStack orAir(ItemStack item) {
		return item != null ? item : new ItemStack(Material.AIR, 0);
	}

	public Material getType() { return type; }
	public int getTypeId() { return type.getId(); }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }
	public int getMaxStackSize() { return type.getMaxStackSize(); }

	public ItemMeta getItemMeta() {
		// Gives a fresh meta even for AIR, where the real server gives null.
		return meta != null ? meta.clone() : ItemMeta.forType(type);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	public void addEnchantment(Enchantment ench, int level) {
		// No check that the enchantment suits the item or that the level is in range, unlike the
		// real server, which throws IllegalArgumentException.
		addUnsafeEnchantment(ench, level);
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		if (meta == null) {
			meta = ItemMeta.forType(type);
		}
		meta.enchants.put(ench, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return meta == null ? new HashMap<Enchantment, Integer>() : new HashMap<Enchantment, Integer>(meta.enchants);
	}

	public boolean isSimilar(ItemStack o) {
		return o != null && o.type == type && o.durability == durability && String.valueOf(o.meta).equals(String.valueOf(meta));
	}

	@Override
	public ItemStack clone() {
		ItemStack c = new ItemStack(type, amount, durability);
		c.setItemMeta(meta);
		return c;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (durability != 0 ? " durability " + durability : "") + (meta != null ? meta.toString() : "");
	}
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	public Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public static ItemMeta forType(Material type) {
		// Only leather items get a special meta here; the real item factory also has kinds such as
		// book and skull meta.
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore == null ? null : new ArrayList<String>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<String>(lore); }

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta c = (ItemMeta) super.clone();
			c.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return (displayName != null ? " name \"" + ChatColor.stripColor(displayName) + "\"" : "")
				+ (lore != null ? " lore " + ChatColor.stripColor(lore.toString()) : "") + (enchants.isEmpty() ? "" : " enchantments " + enchants);
	}
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY");
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() { return name; }
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit;

/** The game's numeric ids and how many of each stack in one slot. */
public enum Material {
	AIR(0, 64), STONE(1, 64), DIRT(3, 64), DIAMOND_SWORD(276, 1), MUSHROOM_SOUP(282, 1),
	LEATHER_HELMET(298, 1), LEATHER_CHESTPLATE(299, 1), LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1),
	IRON_HELMET(306, 1), IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1),
	GOLDEN_APPLE(322, 64), BLAZE_ROD(369, 64), POTION(373, 1), GLASS_BOTTLE(374, 64), FIREWORK_CHARGE(402, 64);

	private final int id;
	private final int maxStack;

	Material(int id, int maxStack) {
		this.id = id;
		this.maxStack = maxStack;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStack;
	}
}

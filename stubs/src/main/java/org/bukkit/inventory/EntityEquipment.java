// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.inventory;

public interface EntityEquipment {
	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	/** The live armour slots: boots, leggings, chestplate, helmet; an empty one reads as null. */
	ItemStack[] armor();

	default ItemStack getHelmet() { return armor()[3]; }
	default ItemStack getChestplate() { return armor()[2]; }
	default ItemStack getLeggings() { return armor()[1]; }
	default ItemStack getBoots() { return armor()[0]; }
	default void setHelmet(ItemStack item) { armor()[3] = item; }
	default void setChestplate(ItemStack item) { armor()[2] = item; }
	default void setLeggings(ItemStack item) { armor()[1] = item; }
	default void setBoots(ItemStack item) { armor()[0] = item; }
	default ItemStack[] getArmorContents() { return armor().clone(); }

	default void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++) {
			armor()[i] = items == null || items[i] == null ? null : items[i].clone();
		}
	}
}

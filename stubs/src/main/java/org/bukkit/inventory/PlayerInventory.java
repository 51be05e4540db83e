// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.inventory;

/** 36 slots (0 to 8 the hotbar), 4 armour slots and the held hotbar slot. */
public class PlayerInventory extends Inventory implements EntityEquipment {
	private final ItemStack[] armor = new ItemStack[4];
	private int held;

	public PlayerInventory(String title) {
		super(title, 36);
	}

	public ItemStack[] armor() { return armor; }
	public ItemStack getItemInHand() { return getItem(held); }
	public void setItemInHand(ItemStack item) { setItem(held, item); }
	public void setHeldItemSlot(int slot) { held = slot; }

	@Override
	public String describe(String label) {
		String[] names = { "boots", "leggings", "chestplate", "helmet" };
		StringBuilder s = new StringBuilder("\n  held slot " + held + super.describe(label));
		for (int i = 0; i < 4; i++) {
			if (armor[i] != null) {
				s.append("\n  ").append(names[i]).append(": ").append(armor[i]);
			}
		}
		return s.toString();
	}
}

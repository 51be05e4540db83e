// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {
	private final HumanEntity who;
	private final int slot;

	public InventoryClickEvent(HumanEntity who, int slot) {
		this.who = who;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return who; }
	/** Null for a click outside the window (slot -999). */
	public ItemStack getCurrentItem() { return slot < 0 ? null : who.getInventory().getItem(slot); }
}

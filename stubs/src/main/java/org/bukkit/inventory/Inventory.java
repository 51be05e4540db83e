// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	protected final ItemStack[] contents;
	private final String title;

	public Inventory(String title, int size) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return ItemStack.orAir(contents[slot]); }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
	public ItemStack[] getContents() { return contents.clone(); }

	/** Copies of the items go into the slots, as on the real server. */
	public void setContents(ItemStack[] items) {
		for (int i = 0; i < contents.length; i++) {
			contents[i] = i < items.length && items[i] != null ? items[i].clone() : null;
		}
	}

	public void clear() {
		java.util.Arrays.fill(contents, null);
	}

	/** Tops up similar stacks, then fills the first free slots, never past the item's maximum stack. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int n = 0; n < items.length; n++) {
			int amount = items[n].getAmount();
			int max = items[n].getMaxStackSize();
			for (int i = 0; i < contents.length && amount > 0; i++) {
				if (items[n].isSimilar(contents[i]) && contents[i].getAmount() < max) {
					int moved = Math.min(amount, max - contents[i].getAmount());
					contents[i].setAmount(contents[i].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int i = 0; i < contents.length && amount > 0; i++) {
				if (contents[i] == null || contents[i].getAmount() == 0) {
					contents[i] = items[n].clone();
					contents[i].setAmount(Math.min(amount, max));
					amount -= contents[i].getAmount();
				}
			}
			if (amount > 0) {
				ItemStack rest = items[n].clone();
				rest.setAmount(amount);
				left.put(n, rest);
			}
		}
		return left;
	}

	public String describe(String label) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				s.append("\n  ").append(label).append(" ").append(i).append(": ").append(contents[i]);
			}
		}
		return s.toString();
	}
}

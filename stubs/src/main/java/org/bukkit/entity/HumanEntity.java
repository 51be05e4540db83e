// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {
	protected final String name;
	protected final PlayerInventory inventory;
	protected GameMode gameMode = GameMode.SURVIVAL;

	public HumanEntity(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.inventory = new PlayerInventory(name + "'s inventory");
	}

	public String getName() { return name; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void setItemInHand(ItemStack item) { inventory.setItemInHand(item); }
	public GameMode getGameMode() { return gameMode; }
	/**
	 * Changing mode fires no PlayerGameModeChangeEvent here, unlike the real server.
	 */
	public void setGameMode(GameMode mode) { gameMode = mode; }
}

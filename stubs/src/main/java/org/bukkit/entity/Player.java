// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends HumanEntity implements CommandSender {
	private String displayName, listName;
	private int foodLevel = 20;
	private boolean allowFlight, flying, op, banned, sneaking;
	private final Set<String> hidden = new LinkedHashSet<String>();
	private final Inventory enderChest = new Inventory("Ender Chest", 27);
	private ItemStack cursor;

	public Player(String name, Location location) {
		super(name, location);
		displayName = listName = name;
	}

	public Player getPlayer() { return this; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public String getPlayerListName() { return listName; }
	public void setPlayerListName(String name) { listName = name; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int level) { foodLevel = level; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allow) { allowFlight = allow; }
	/**
	 * Lacks the real server's check, which throws IllegalArgumentException when flight is turned
	 * on while getAllowFlight() is false.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public boolean isBanned() { return banned; }
	public void setBanned(boolean banned) { this.banned = banned; }
	public boolean isSneaking() { return sneaking; }
	public Inventory getEnderChest() { return enderChest; }
	public EntityEquipment getEquipment() { return inventory; }
	public void hidePlayer(Player p) { if (p != this) hidden.add(p.getName()); }
	public void showPlayer(Player p) { hidden.remove(p.getName()); }
	public boolean canSee(Player p) { return !hidden.contains(p.getName()); }
	public ItemStack getItemOnCursor() { return ItemStack.orAir(cursor); }
	public void setItemOnCursor(ItemStack item) { cursor = item; }

	/** plugin.yml permission defaults: true, false, op, not op; an undeclared permission is for operators. */
	public boolean hasPermission(String name) {
		String def = Bukkit.getServer().getPermissionDefault(name);
		return def == null || def.equals("op") ? op : def.equals("not op") ? !op : def.equals("true");
	}

	public void sendMessage(String message) {
		// Prints the stripped text after the name in brackets on the server output instead of
		// sending chat to a client.
		Bukkit.getServer().print("[" + name + "] " + ChatColor.stripColor(message));
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored; a line naming the sound is printed.
		Bukkit.getServer().print("(" + name + " hears " + sound + ")");
	}

	public void openInventory(Inventory inv) {
		// Returns nothing and only prints the title; the real method opens a window and returns an
		// InventoryView.
		Bukkit.getServer().print("(" + name + " opens " + inv.getTitle() + ")");
	}

	public void openWorkbench(Location at, boolean force) {
		openInventory(new Inventory("Crafting", 10));
	}

	public void openEnchanting(Location at, boolean force) {
		openInventory(new Inventory("Enchant", 1));
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().print("(" + name + " kicked: " + ChatColor.stripColor(reason) + ")");
		Bukkit.getServer().quit(this);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	/** Death drops the inventory (what the handlers leave), and the player respawns at once. */
	@Override
	protected void die() {
		dead = true;
		health = 0;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack item : inventory.getContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		for (ItemStack item : inventory.getArmorContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		PlayerDeathEvent death = Bukkit.getServer().callEvent(new PlayerDeathEvent(this, drops,
				name + (killer != null ? " was slain by " + killer.getName() : " died")));
		if (death.getDeathMessage() != null) {
			Bukkit.broadcastMessage(death.getDeathMessage());
		}
		dropAll(death.getDrops());
		inventory.clear();
		inventory.setArmorContents(null);
		for (PotionEffect effect : getActivePotionEffects()) {
			removePotionEffect(effect.getType());
		}
		dead = false;
		health = maxHealth;
		foodLevel = 20;
		fireTicks = 0;
		// Always the first world's spawn; the real server prefers a valid bed spawn.
		teleport(Bukkit.getServer().callEvent(new PlayerRespawnEvent(this, Bukkit.getWorlds().get(0).getSpawnLocation())).getRespawnLocation());
	}

	@Override
	public String describe() {
		return name + " at " + location + "\n  health " + health + "/" + maxHealth + " food " + foodLevel + " fire " + fireTicks
				+ " game mode " + gameMode + " flight " + allowFlight + " flying " + flying + " op " + op
				+ "\n  display name " + ChatColor.stripColor(displayName) + " list name " + ChatColor.stripColor(listName)
				+ (hidden.isEmpty() ? "" : "\n  hidden players " + hidden)
				+ getActivePotionEffects().stream().map(e -> "\n  effect " + e).reduce("", String::concat)
				+ inventory.describe("slot") + enderChest.describe("ender chest slot") + (cursor != null ? "\n  cursor " + cursor : "");
	}
}

/*
 * Holds the arena's four teleport points and the names of joined players, loading them from the
 * plugin config under "1v1" when constructed. Every setter, addPlayer and removePlayer writes the
 * whole state back through update(), so an Arena built later starts from the last saved values. It
 * also builds the three blaze-rod sticks given out by set1v1Inventory, which differ only in name
 * and in an unbreaking level of zero, one or two.
 */
package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

public class Arena {
	
	/**
	 * Looked up by name when the instance is created, so the plugin named "Mc-1v1" must already be
	 * loaded before any Arena is built.
	 */
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");

	/**
	 * Each point stays null until its world key exists in config or its setter is called, and
	 * update() skips null points.
	 */
	private Location lobby = null;
	private Location pos1 = null;
	private Location pos2 = null;
	private Location leave = null;
	private ArrayList<String> players = new ArrayList<String>();
	
	public Arena() {
		// The lobby is stored directly under "1v1" (keys 1v1.x, 1v1.y and so on), while the other
		// points use their own sub-sections. The world key serves as the presence check, so a
		// point with coordinates but no world stays null.
		if (plugin.getConfig().getString("1v1.world") != null) {
			String world = plugin.getConfig().getString("1v1.world");
			double x = plugin.getConfig().getDouble("1v1.x");
			double y = plugin.getConfig().getDouble("1v1.y");
			double z = plugin.getConfig().getDouble("1v1.z");
			// Yaw and pitch are read from config as doubles and narrowed back to float for
			// Location.
			float yaw = (float) plugin.getConfig().getDouble("1v1.yaw");
			float pitch = (float) plugin.getConfig().getDouble("1v1.pitch");
			lobby = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		}
		if (plugin.getConfig().getString("1v1.pos1.world") != null) {
			String world = plugin.getConfig().getString("1v1.pos1.world");
			double x = plugin.getConfig().getDouble("1v1.pos1.x");
			double y = plugin.getConfig().getDouble("1v1.pos1.y");
			double z = plugin.getConfig().getDouble("1v1.pos1.z");
			float yaw = (float) plugin.getConfig().getDouble("1v1.pos1.yaw");
			float pitch = (float) plugin.getConfig().getDouble("1v1.pos1.pitch");
			pos1 = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		}
		if (plugin.getConfig().getString("1v1.pos2.world") != null) {
			String world = plugin.getConfig().getString("1v1.pos2.world");
			double x = plugin.getConfig().getDouble("1v1.pos2.x");
			double y = plugin.getConfig().getDouble("1v1.pos2.y");
			double z = plugin.getConfig().getDouble("1v1.pos2.z");
			float yaw = (float) plugin.getConfig().getDouble("1v1.pos2.yaw");
			float pitch = (float) plugin.getConfig().getDouble("1v1.pos2.pitch");
			pos2 = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		}
		if (plugin.getConfig().getString("1v1.leave.world") != null) {
			String world = plugin.getConfig().getString("1v1.leave.world");
			double x = plugin.getConfig().getDouble("1v1.leave.x");
			double y = plugin.getConfig().getDouble("1v1.leave.y");
			double z = plugin.getConfig().getDouble("1v1.leave.z");
			float yaw = (float) plugin.getConfig().getDouble("1v1.leave.yaw");
			float pitch = (float) plugin.getConfig().getDouble("1v1.leave.pitch");
			leave = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
		}
		// getStringList gives an empty list when the key is missing, so a fresh config starts with
		// no players.
		for (String player : plugin.getConfig().getStringList("1v1.players")) {
			players.add(player);
		}
		
	}
	
	/**
	 * Each call returns a new stack. All three sticks share the green bold styling and the blue
	 * lore, so the display name and the enchantment level are what tell them apart.
	 */
	public ItemStack getBlaze1() {
		ItemStack blaze = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta meta = blaze.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Elite Stick");
		meta.setLore(Arrays.asList(ChatColor.BLUE + "Right click a player to challenge them."));
		blaze.setItemMeta(meta);
		return blaze;
	}
	
	public ItemStack getBlaze2() {
		ItemStack blaze = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta meta = blaze.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Buffed Stick");
		meta.setLore(Arrays.asList(ChatColor.BLUE + "Right click a player to challenge them."));
		blaze.setItemMeta(meta);
		// addUnsafeEnchantment skips the check on whether unbreaking suits the item, so it can be
		// put on a blaze rod.
		blaze.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		return blaze;
	}
	
	public ItemStack getBlaze3() {
		ItemStack blaze = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta meta = blaze.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Buffed w/ Speed 2 Stick");
		meta.setLore(Arrays.asList(ChatColor.BLUE + "Right click a player to challenge them."));
		blaze.setItemMeta(meta);
		blaze.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		return blaze;
	}
	
	public Location getLobby() {
		return lobby;
	}
	public Location getPos1() {
		return pos1;
	}
	public Location getPos2() {
		return pos2;
	}
	public Location getLeave() {
		return leave;
	}
	
	/**
	 * Returns the live list, so changes made through it reach config only when a later call runs
	 * update().
	 */
	public ArrayList<String> getPlayers() {
		return players;
	}
	
	/**
	 * Matches by name, so any Player object with that name counts as present.
	 */
	public boolean containsPlayer(Player player) {
		return players.contains(player.getName());
	}
	
	public void setLobby(Location lobby) {
		this.lobby = lobby;
		update();
	}
	public void setPos1(Location pos1) {
		this.pos1 = pos1;
		update();
	}
	public void setPos2(Location pos2) {
		this.pos2 = pos2;
		update();
	}
	public void setLeave(Location leave) {
		this.leave = leave;
		update();
	}
	
	public void addPlayer(Player player) {
		// A name that is already present is added again, and removePlayer removes only its first
		// copy.
		players.add(player.getName());
		update();
	}
	
	public void removePlayer(Player player) {
		players.remove(player.getName());
		update();
	}
	
	public void set1v1Inventory(Player player) {
		// Empties the inventory and the armor slots and strips every active effect, so the three
		// sticks go into the first free slots in order.
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		for (PotionEffect pe : player.getActivePotionEffects()) {
			player.removePotionEffect(pe.getType());
		}
		player.getInventory().addItem(getBlaze1());
		player.getInventory().addItem(getBlaze2());
		player.getInventory().addItem(getBlaze3());
	}
	
	/**
	 * Writes each non-null point and the full name list, then saves the file on every call. A
	 * point set back to null leaves its old keys in place, so the next Arena still loads that
	 * earlier point.
	 */
	protected void update() {
		// 1v1 settings
		if (lobby != null) {
			plugin.getConfig().set("1v1.world", lobby.getWorld().getName());
			plugin.getConfig().set("1v1.x", lobby.getX());
			plugin.getConfig().set("1v1.y", lobby.getY());
			plugin.getConfig().set("1v1.z", lobby.getZ());
			plugin.getConfig().set("1v1.yaw", lobby.getYaw());
			plugin.getConfig().set("1v1.pitch", lobby.getPitch());
		}
		if (pos1 != null) {
			plugin.getConfig().set("1v1.pos1.world", pos1.getWorld().getName());
			plugin.getConfig().set("1v1.pos1.x", pos1.getX());
			plugin.getConfig().set("1v1.pos1.y", pos1.getY());
			plugin.getConfig().set("1v1.pos1.z", pos1.getZ());
			plugin.getConfig().set("1v1.pos1.yaw", pos1.getYaw());
			plugin.getConfig().set("1v1.pos1.pitch", pos1.getPitch());
		}
		if (pos2 != null) {
			plugin.getConfig().set("1v1.pos2.world", pos2.getWorld().getName());
			plugin.getConfig().set("1v1.pos2.x", pos2.getX());
			plugin.getConfig().set("1v1.pos2.y", pos2.getY());
			plugin.getConfig().set("1v1.pos2.z", pos2.getZ());
			plugin.getConfig().set("1v1.pos2.yaw", pos2.getYaw());
			plugin.getConfig().set("1v1.pos2.pitch", pos2.getPitch());
		}
		if (leave != null) {
			plugin.getConfig().set("1v1.leave.world", leave.getWorld().getName());
			plugin.getConfig().set("1v1.leave.x", leave.getX());
			plugin.getConfig().set("1v1.leave.y", leave.getY());
			plugin.getConfig().set("1v1.leave.z", leave.getZ());
			plugin.getConfig().set("1v1.leave.yaw", leave.getYaw());
			plugin.getConfig().set("1v1.leave.pitch", leave.getPitch());
		}
		plugin.getConfig().set("1v1.players", players);
		plugin.saveConfig();
	}

}

/*
 * Describes a challenge or fight between two players as seen from player one, backed by config
 * entries under "player.<name>". The constructor and update() set hasChallenged and isFighting by
 * checking whether one's "challenged" and "fighting" entries name player two. challenge() and
 * accept() write those entries and then call update() to refresh the flags. The three inventory
 * methods give one player the kit for a Level.
 */
package com.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player1v1 {
	
	private Plugin plugin = Bukkit.getPluginManager().getPlugin("Mc-1v1");

	private Player one;
	private Player two;
	/**
	 * Null until a level is stored for player one or setLevel is called.
	 */
	private Level level;
	private boolean hasChallenged;
	private boolean isFighting;
	// info about the 1v1 match (contains both players)
	// information is one-sided, one gets information about both players
	// players - 2
	// level - 1
	// hasChallenged - 1
	// isFighting - 1
	
	public Player1v1(Player one, Player two) {
		this.one = one;
		this.two = two;
		// The level is stored by constant name, so valueOf needs the exact text ONE, TWO or THREE
		// and throws on any other stored text.
		if (plugin.getConfig().getString("player." + one.getName() + ".level") != null) { level = Level.valueOf(plugin.getConfig().getString("player." + one.getName() + ".level")); }
		// A missing entry leaves the flag false, and an entry naming a different player also gives
		// false.
		if (plugin.getConfig().getString("player." + one.getName() + ".challenged") != null) { hasChallenged = plugin.getConfig().getString("player." + one.getName() + ".challenged").equals(two.getName()); }
		if (plugin.getConfig().getString("player." + one.getName() + ".fighting") != null) { isFighting = plugin.getConfig().getString("player." + one.getName() + ".fighting").equals(two.getName()); }
	}
	
	public Player getPlayerOne() {
		return one;
	}
	public Player getPlayerTwo() {
		return two;
	}
	public Level getLevel() {
		return level;
	}
	public boolean hasChallenged() {
		return hasChallenged;
	}
	public boolean isFighting() {
		return isFighting;
	}
	
	public void setLevel(Level level) {
		this.level = level;
		update();
	}
	
	public void challenge() {
		// The challenge is recorded in both directions, so a Player1v1 built the other way round
		// also sees hasChallenged as true.
		plugin.getConfig().set("player." + one.getName() + ".challenged", two.getName());
		plugin.getConfig().set("player." + two.getName() + ".challenged", one.getName());
		plugin.saveConfig();
		// update() re-reads the entry just written, which makes hasChallenged true here, and then
		// saves again.
		update();
	}
	public void accept() {
		// Only one's challenge entry is cleared, while the fight is recorded for both. update()
		// keeps a flag whose key is missing, so hasChallenged is cleared here.
		plugin.getConfig().set("player." + one.getName() + ".challenged", null);
		hasChallenged = false;
		plugin.getConfig().set("player." + one.getName() + ".fighting", two.getName());
		plugin.getConfig().set("player." + two.getName() + ".fighting", one.getName());
		plugin.saveConfig();
		update();
	}
	
	public void setEliteInventory(Player player) {
		player.getInventory().clear();
		player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
		player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
		player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		player.getInventory().addItem(sword);
		// Adds eight single soups one at a time, and all three kits use the same count.
		for (int i=0; i < 8; i++) {
			player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
		}
	}
	
	public void setBuffedInventory(Player player) {
		player.getInventory().clear();
		player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
		player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
		player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		// Amplifier 1 gives Strength II. This method does not remove existing effects.
		player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 1));
		player.getInventory().addItem(sword);
		for (int i=0; i < 8; i++) {
			player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
		}
	}
	
	public void setBuffedWithSpeedInventory(Player player) {
		player.getInventory().clear();
		player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
		player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
		player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 1));
		// Speed II is the only thing this kit adds over setBuffedInventory.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
		player.getInventory().addItem(sword);
		for (int i=0; i < 8; i++) {
			player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
		}
	}
	
	/**
	 * Refreshes the flags from config before writing the level, so after challenge() or accept()
	 * they match the entries just stored. A null level leaves any stored level unchanged.
	 */
	protected void update() {
		if (plugin.getConfig().getString("player." + one.getName() + ".challenged") != null) { hasChallenged = plugin.getConfig().getString("player." + one.getName() + ".challenged").equals(two.getName()); }
		if (plugin.getConfig().getString("player." + one.getName() + ".fighting") != null) { isFighting = plugin.getConfig().getString("player." + one.getName() + ".fighting").equals(two.getName()); }
		// set the individual player info
		if (level != null) { plugin.getConfig().set("player." + one.getName() + ".level", level.toString()); }
		plugin.saveConfig();
	}

}

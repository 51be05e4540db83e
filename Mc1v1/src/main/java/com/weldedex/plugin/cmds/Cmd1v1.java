/*
 * Sends a player to the 1v1 lobby and gives them three labelled blaze rods, and also watches
 * commands players type. The lobby location is read from the plugin config. Three static name
 * lists record who has used the lobby command. Because the lists are static, the executor and
 * listener instances the plugin creates separately see the same contents.
 */
package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class Cmd1v1 implements CommandExecutor, Listener {
	Mc1v1 plugin;

	public Cmd1v1(Mc1v1 instance) {
		plugin = instance;
	}

	/**
	 * The lists hold player names, not Player objects; onCommand adds to nocmd and noCommands
	 * checks it.
	 */
	public static ArrayList<String> nocmd = new ArrayList<>();
	public static ArrayList<String> ondeath = new ArrayList<>();
	public static ArrayList<String> ontp = new ArrayList<>();

	/**
	 * Only players listed in nocmd are considered; cancelling the event stops the typed command
	 * from running.
	 */
	@EventHandler
	public void noCommands(PlayerCommandPreprocessEvent event){
		if(nocmd.contains(event.getPlayer().getName())){
			if(event.getMessage().toLowerCase().equals("/" + event.getMessage())){
				event.setCancelled(true);
				event.getPlayer().sendMessage(ChatColor.RED + "You can't use commands in 1v1!");
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks cannot be teleported or given items, so they get a message
		// instead; returning true suppresses Bukkit's usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
			return true;
		}
		Player p = (Player) sender;
		// These appends happen before the lobby check and on every use, so running the command
		// again leaves duplicate names.
		ondeath.add(p.getName());
		ontp.add(p.getName());
		// If no loaded world matches the configured name, getWorld returns null and the command
		// stops before teleporting.
		World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("1v1.world", ""));
		if (w == null) {
			p.sendMessage(ChatColor.RED + "The 1v1 lobby has not been set!");
			return true;
		}
		// Missing numeric keys read as 0; yaw and pitch are narrowed to float because Location
		// stores them that way.
		double x = plugin.getConfig().getDouble("1v1.x");
		double y = plugin.getConfig().getDouble("1v1.y");
		double z = plugin.getConfig().getDouble("1v1.z");
		float yaw = (float) plugin.getConfig().getDouble("1v1.yaw");
		float pitch = (float) plugin.getConfig().getDouble("1v1.pitch");
		p.teleport(new Location(w, x, y, z, yaw, pitch));
		teleported1v1Msg(p);
		// Armour, items and every active potion effect are removed so nothing carries over into
		// the lobby.
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();
		for(PotionEffect effects : p.getActivePotionEffects()){
			p.removePotionEffect(effects.getType());
		}
		nocmd.add(p.getName());
		// 20.0 is ten hearts, the default maximum health.
		p.setHealth(20.0);
		ItemStack blaze1 = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta blaze1meta = blaze1.getItemMeta();
		blaze1meta.setDisplayName(ChatColor.RED + "1v1 Stick");
		ArrayList<String> lore = new ArrayList<>();
		lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "Right click a player to 1v1 them!");
		blaze1meta.setLore(lore);
		blaze1.setItemMeta(blaze1meta);
		ItemStack fw = new ItemStack(Material.FIREWORK_CHARGE, 1);
		ItemMeta fwmeta = blaze1.getItemMeta();
		fwmeta.setDisplayName(ChatColor.GREEN + "Elite Match-up");
		ArrayList<String> lorefw = new ArrayList<>();
		lorefw.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "Right click to join the Elite PvP Match-up!");
		lorefw.add("");
		lorefw.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "" + ChatColor.UNDERLINE + "Coming soon!");
		fwmeta.setLore(lorefw);
		fw.setItemMeta(fwmeta);
		ItemStack blaze2 = new ItemStack(Material.BLAZE_ROD, 1);
		// Besides name and lore, the rods differ only in Unbreaking level: none, 2 and 3.
		blaze2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ItemMeta blaze2meta = blaze2.getItemMeta();
		blaze2meta.setDisplayName(ChatColor.RED + "Buffed 1v1 Stick");
		ArrayList<String> lore2 = new ArrayList<>();
		lore2.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "Right click a player to 1v1 them!");
		lore2.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "This 1v1 mode gets Strength II and Sharpness I!");
		lore2.add("");
		lore2.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "" + ChatColor.UNDERLINE + "Recomended!");
		blaze2meta.setLore(lore2);
		blaze2.setItemMeta(blaze2meta);
		ItemStack blaze3 = new ItemStack(Material.BLAZE_ROD, 1);
		blaze3.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta blaze3meta = blaze3.getItemMeta();
		blaze3meta.setDisplayName(ChatColor.RED + "Buffed 1v1 Stick w/ Speed II");
		ArrayList<String> lore3 = new ArrayList<>();
		lore3.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "Right click a player to 1v1 them!");
		lore3.add(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "This 1v1 mode gets Strength II, Swift II, Sharp I!");
		blaze3meta.setLore(lore3);
		blaze3.setItemMeta(blaze3meta);
		// Slots 0 to 2 are the first three hotbar slots, so the rods sit in order and are ready to
		// select.
		p.getInventory().clear();
		p.getInventory().setItem(0, blaze1);
		p.getInventory().setItem(1, blaze2);
		p.getInventory().setItem(2, blaze3);
		plugin.saveConfig();
		return true;
	}

	public void teleported1v1Msg(Player p) {
		p.sendMessage(ChatColor.GOLD + "" + ChatColor.UNDERLINE + "You have teleported to the 1v1 lobby!");
	}

}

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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Sends the player to the 1v1 lobby and replaces their inventory with the mode-selection items.
 */
public class Cmd1v1 implements CommandExecutor {
	
	Mc1v1 plugin;
	public Cmd1v1(Mc1v1 instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The sender must be a player; the cast fails for the console.
		Player p = (Player) sender;
		
		// "1v1.world" must name a loaded world; missing coordinates read as 0.
		World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("1v1.world"));
		double x = plugin.getConfig().getDouble("1v1.x");
		double y = plugin.getConfig().getDouble("1v1.y");
		double z = plugin.getConfig().getDouble("1v1.z");
		
		p.teleport(new Location(w,x,y,z));
		
		teleported1v1Msg(p);
		
		ItemStack blaze1 = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta blaze1meta = blaze1.getItemMeta();
		blaze1meta.setDisplayName(ChatColor.RED + "1v1 Stick");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "Right click a player to 1v1 them!");
		blaze1meta.setLore(lore);
		blaze1.setItemMeta(blaze1meta);
		
		ItemStack fw = new ItemStack(Material.FIREWORK_CHARGE, 1);
		ItemMeta fwmeta = blaze1.getItemMeta();
		fwmeta.setDisplayName(ChatColor.GREEN + "Elite Match-up");
		ArrayList<String> lorefw = new ArrayList<String>();
		lorefw.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "Right click to join the Elite PvP Match-up!");
		lorefw.add("");
		lorefw.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + ChatColor.UNDERLINE.toString() + "Coming soon!");
		fwmeta.setLore(lorefw);
		fw.setItemMeta(fwmeta);
		
		ItemStack blaze2 = new ItemStack(Material.BLAZE_ROD, 1);
		// addUnsafeEnchantment skips the item-type check that addEnchantment would fail on a blaze
		// rod.
		blaze2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ItemMeta blaze2meta = blaze2.getItemMeta();
		blaze2meta.setDisplayName(ChatColor.RED + "Buffed 1v1 Stick");
		ArrayList<String> lore2 = new ArrayList<String>();
		lore2.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "Right click a player to 1v1 them!");
		lore2.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "This 1v1 mode gets Strength II and Sharpness I!");
		lore2.add("");
		lore2.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + ChatColor.UNDERLINE.toString() + "Recomended!");
		blaze2meta.setLore(lore2);
		blaze2.setItemMeta(blaze2meta);
		
		ItemStack blaze3 = new ItemStack(Material.BLAZE_ROD, 1);
		// enchant before taking the meta, otherwise setItemMeta drops it
		blaze3.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta blaze3meta = blaze3.getItemMeta();
		blaze3meta.setDisplayName(ChatColor.RED + "Buffed 1v1 Stick w/ swp2");
		ArrayList<String> lore3 = new ArrayList<String>();
		lore3.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "Right click a player to 1v1 them!");
		lore3.add(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC.toString() + "This 1v1 mode gets Strength II, Swift II, Sharp I!");
		blaze3meta.setLore(lore3);
		blaze3.setItemMeta(blaze3meta);
		
		// Clearing first leaves only the selector items, so nothing the player carried comes
		// along.
		p.getInventory().clear();
		// Slots 0 to 2 are the first hotbar slots and slot 8 is the last one.
		p.getInventory().setItem(0, blaze1);
		p.getInventory().setItem(1, blaze2);
		p.getInventory().setItem(2, blaze3);
		p.getInventory().setItem(8, fw);
		
		
		
		plugin.saveConfig();
		
		return false;
	}
	
	public void teleported1v1Msg(Player p){
		p.sendMessage(ChatColor.GOLD.toString() + ChatColor.UNDERLINE.toString() + "You have teleported to the 1v1 lobby!");
	}
	

	
	
	

}

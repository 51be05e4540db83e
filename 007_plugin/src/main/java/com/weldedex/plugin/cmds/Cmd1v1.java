package com.weldedex.plugin.cmds;

import com.weldedex.plugin.Mc1v1;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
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
import org.bukkit.material.Dye;
import org.bukkit.potion.PotionEffect;

public class Cmd1v1 implements CommandExecutor, Listener {
	Mc1v1 plugin;
	public Cmd1v1(Mc1v1 instance) {
		plugin = instance;
	}

	/**
	 * Shared across all instances and keyed by player name; entries are never removed in this
	 * class, and each use of the command adds the name again.
	 */
	public static ArrayList<String> nocmd = new ArrayList<String>();
	public static ArrayList<String> ondeath = new ArrayList<String>();
	public static ArrayList<String> ontp = new ArrayList<String>();

	@EventHandler
	public void noCommands(PlayerCommandPreprocessEvent event) {
		// Only players whose names are in nocmd are checked; the lookup is by name, not by player
		// object.
		if (nocmd.contains(event.getPlayer().getName())) {
			if (event.getMessage().toLowerCase().equals("/"+event.getMessage())) {
				// Cancelling stops the command from being run.
				event.setCancelled(true); 
				event.getPlayer().sendMessage(ChatColor.RED+"You can't use commands in 1v1!");
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		Player p = (Player)sender;

		// Added before the teleport so other listeners reading these lists already see the player
		// during it.
		ondeath.add(p.getName());
		ontp.add(p.getName());

		// Teleports the player to the 1v1 lobby and tells them.
		World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("1v1.world"));
		double x = plugin.getConfig().getDouble("1v1.x");
		double y = plugin.getConfig().getDouble("1v1.y");
		double z = plugin.getConfig().getDouble("1v1.z");
		// Location stores yaw and pitch as floats, while the config holds doubles, so the values
		// are narrowed here.
		float yaw = (float)plugin.getConfig().getDouble("1v1.yaw");
		float pitch = (float)plugin.getConfig().getDouble("1v1.pitch");
		p.teleport(new Location(w, x, y, z, yaw, pitch));
		teleported1v1Msg(p);

		// Clears armor, inventory and potion effects and heals the player.
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();
		for(PotionEffect effects : p.getActivePotionEffects()) {
			p.removePotionEffect(effects.getType());
		}
		// Added after the teleport, so the teleport itself is not affected by the command block.
		nocmd.add(p.getName());
		// 20.0 is the default maximum health, ten full hearts.
		p.setHealth(20.0);

		ItemStack blaze1 = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta blaze1meta = blaze1.getItemMeta();
		blaze1meta.setDisplayName(ChatColor.GOLD+"Elite 1v1 Stick");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.BLUE+"Right click a player to challenge them to a 1v1!");
		blaze1meta.setLore(lore);
		blaze1.setItemMeta(blaze1meta);

		ItemStack fw = new ItemStack(Material.INK_SACK, 1);
		Dye dye = new Dye();
		dye.setColor(DyeColor.GRAY);
		// The dye colour is applied as the stack's material data, which is what tells the three
		// ink sacks apart.
		fw.setData(dye);
		ItemMeta fwmeta = fw.getItemMeta();
		fwmeta.setDisplayName(ChatColor.GRAY+"Elite Matchup");
		ArrayList<String> lorefw = new ArrayList<String>();
		lorefw.add(ChatColor.BLUE+"Right click to enter a player matchup!");
		lorefw.add(ChatColor.RED+"Coming soon!");
		fwmeta.setLore(lorefw);
		fw.setItemMeta(fwmeta);

		ItemStack fw1 = new ItemStack(Material.INK_SACK, 1);
		Dye dye1 = new Dye();
		dye1.setColor(DyeColor.PINK);
		fw1.setData(dye1);
		ItemMeta fwmeta1 = fw1.getItemMeta();
		fwmeta1.setDisplayName(ChatColor.RED+"Standard Matchup");
		ArrayList<String> lorefw1 = new ArrayList<String>();
		lorefw1.add(ChatColor.BLUE+"Right click to enter a player matchup!");
		lorefw1.add(ChatColor.RED+"Coming soon!");
		fwmeta1.setLore(lorefw1);
		fw1.setItemMeta(fwmeta1);

		ItemStack fw11 = new ItemStack(Material.INK_SACK, 1);
		Dye dye11 = new Dye();
		dye11.setColor(DyeColor.BLUE);
		fw11.setData(dye11);
		ItemMeta fwmeta11 = fw11.getItemMeta();
		fwmeta11.setDisplayName(ChatColor.AQUA+"Standard with Speed Matchup");
		ArrayList<String> lorefw11 = new ArrayList<String>();
		lorefw11.add(ChatColor.BLUE+"Right click to enter a player matchup!");
		lorefw11.add(ChatColor.RED+"Coming soon!");
		fwmeta11.setLore(lorefw11);
		fw11.setItemMeta(fwmeta11);

		ItemStack blaze2 = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta blaze2meta = blaze2.getItemMeta();
		blaze2meta.setDisplayName(ChatColor.GOLD+"Standard 1v1 Stick");
		ArrayList<String> lore2 = new ArrayList<String>();
		lore2.add(ChatColor.BLUE+"Right click a player to challenge them to a 1v1!");
		blaze2meta.setLore(lore2);
		blaze2.setItemMeta(blaze2meta);

		ItemStack blaze3 = new ItemStack(Material.BLAZE_ROD, 1);
		ItemMeta blaze3meta = blaze3.getItemMeta();
		blaze3meta.setDisplayName(ChatColor.GOLD+"Standard with Speed 1v1 Stick");
		blaze3.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ArrayList<String> lore3 = new ArrayList<String>();
		lore3.add(ChatColor.BLUE+"Right click a player to challenge them to a 1v1!");
		blaze3meta.setLore(lore3);
		blaze3.setItemMeta(blaze3meta);
		p.getInventory().clear();
		// Slots 0-8 form the hotbar: sticks take the left three and matchup items the right three,
		// leaving 3-5 empty.
		p.getInventory().setItem(0, blaze1);
		p.getInventory().setItem(1, blaze2);
		p.getInventory().setItem(2, blaze3);
		p.getInventory().setItem(6, fw);
		p.getInventory().setItem(7, fw1);
		p.getInventory().setItem(8, fw11);
		plugin.saveConfig();
		return false;
	}
	public void teleported1v1Msg(Player p){
		p.sendMessage(ChatColor.GOLD+""+ChatColor.UNDERLINE+"You have teleported to the 1v1 lobby!");
	}
}

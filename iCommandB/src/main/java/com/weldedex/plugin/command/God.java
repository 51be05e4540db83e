/*
 * Toggles god mode for the sending player by adding or removing a damage resistance effect, and
 * says which happened in gold or red.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class God implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		// Any damage resistance effect counts as on, whatever its source, so this call removes it.
		if(p.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
			p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			p.sendMessage(ChatColor.RED + "God mode disabled!");
		} else {
			// Integer.MAX_VALUE ticks runs for practically ever; amplifier 4 is level five of the
			// effect.
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 4));
			p.sendMessage(ChatColor.GOLD + "God mode enabled!");
		}
		return true;
	}
}

/*
 * Switches the sender between survival and creative, adding invisibility on entering creative and
 * removing it on leaving.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Gohax implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if(p.getGameMode() == GameMode.SURVIVAL) {
			p.setGameMode(GameMode.CREATIVE);
			sender.sendMessage(ChatColor.GRAY + "You are now in CREATIVE mode");
			// The long duration keeps the effect on until the survival branch removes it.
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999999, 999999));
			return true;
		} else if(p.getGameMode() == GameMode.CREATIVE) {
			p.setGameMode(GameMode.SURVIVAL);
			sender.sendMessage(ChatColor.GRAY + "You are now in SURVIVAL mode");
			p.removePotionEffect(PotionEffectType.INVISIBILITY);
			return true;
		}
		// Other game modes change nothing; returning false makes Bukkit show the command's usage
		// text.
		return false;
	}
}

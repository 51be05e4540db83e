/*
 * Repairs the sender's held item and any worn armor by setting each one's durability, which counts
 * damage taken, back to zero, then confirms in gold text.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Repairall implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;
        // Acting only on the repairall name means any other command sent here returns false, so
        // Bukkit shows that command's usage text.
        if (cmd.getName().equalsIgnoreCase("repairall")){
            player.getItemInHand().setDurability((short) 0);
            // Empty armor slots return null, so each slot is checked before its durability is
            // reset.
            if (player.getEquipment().getHelmet() != null)
                player.getEquipment().getHelmet().setDurability((short) 0);
            if (player.getEquipment().getChestplate() != null)
                player.getEquipment().getChestplate().setDurability((short) 0);
            if (player.getEquipment().getLeggings() != null)
                player.getEquipment().getLeggings().setDurability((short) 0);
            if (player.getEquipment().getBoots() != null)
                player.getEquipment().getBoots().setDurability((short) 0);
            player.sendMessage(ChatColor.GOLD + "Your items have been repaired.");
            return true;
        }
        return false;
    }
}

/*
 * Shows the sender their current block coordinates in chat, framed above and below by their name
 * between red dashes.
 */
package com.weldedex.plugin.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pos implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player p = (Player) sender;
        p.sendMessage(ChatColor.RED + "-- " + ChatColor.GOLD + p.getName() + ChatColor.RED + " --");
        // getBlockX/Y/Z floor the exact position to whole blocks, so x = -0.5 prints as X: -1.
        p.sendMessage(ChatColor.GOLD + "X: " + p.getLocation().getBlockX());
        p.sendMessage(ChatColor.GOLD + "Y: " + p.getLocation().getBlockY());
        p.sendMessage(ChatColor.GOLD + "Z: " + p.getLocation().getBlockZ());
        p.sendMessage(ChatColor.RED + "-- " + ChatColor.GOLD + p.getName() + ChatColor.RED + " --");

        // Returning true means Bukkit treats the command as handled and shows no usage text.
        return true;
    }
}

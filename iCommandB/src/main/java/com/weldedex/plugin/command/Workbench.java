/*
 * Opens a crafting window for the sending player; passing true with their location opens it
 * without needing a workbench block there.
 */
package com.weldedex.plugin.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Workbench implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		p.openWorkbench(p.getLocation(), true);
		return true;
	}
}

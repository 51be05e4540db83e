/*
 * Abstract command-handler base whose subclasses must supply onCommand.
 */
package com.weldedex.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class McCmd implements CommandExecutor {
	
	public abstract boolean onCommand(CommandSender cs, Command cmd,
			String label, String[] args);
	
}

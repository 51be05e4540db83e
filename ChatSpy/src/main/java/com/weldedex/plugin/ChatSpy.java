/*
 * Abstract base for command executors that requires onCommand with Bukkit's executor signature.
 */
package com.weldedex.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class ChatSpy implements CommandExecutor {
	public abstract boolean onCommand(CommandSender s,Command cmd,String label, String[] args);
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command that a plugin declares in its plugin.yml; its plugin runs it until an executor is set. */
public class PluginCommand extends Command {
	private final Plugin plugin;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin plugin, String usage) {
		super(name);
		this.plugin = plugin;
		this.usage = usage;
		this.executor = plugin;
	}

	public Plugin getPlugin() { return plugin; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor == null ? plugin : executor; }

	/** Runs the executor; when it answers false, the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) {
			return true;
		}
		for (String line : (usage != null ? usage : "/<command>").replace("<command>", label).split("\n")) {
			sender.sendMessage(line);
		}
		return false;
	}
}

// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/** A plugin's main class; its data lives in plugins/<name>/, with the jar's config.yml as defaults. */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File dataFolder;
	private ClassLoader loader;
	private FileConfiguration config;
	private Logger logger;

	public final void init(Server server, String name, File dataFolder, ClassLoader loader) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				record.setMessage("[" + JavaPlugin.this.name + "] " + record.getMessage());
				super.log(record);
			}
		};
		logger.setParent(Logger.getLogger(""));
	}

	public String getName() { return name; }
	public Server getServer() { return server; }
	public Logger getLogger() { return logger; }
	public void onEnable() {}
	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** This plugin's own command of that name, even when another plugin took the plain label. */
	public PluginCommand getCommand(String command) {
		return server.getPluginCommand(name + ":" + command);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getResource("config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.severe("Could not save config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		URL res = getResource("config.yml");
		// With no config.yml in the jar this quietly does nothing, whereas the real saveResource
		// call throws IllegalArgumentException.
		if (!file.exists() && res != null) {
			try (InputStream in = res.openStream()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				logger.severe("Could not save config.yml: " + e);
			}
		}
	}

	private URL getResource(String file) {
		return loader instanceof URLClassLoader u ? u.findResource(file) : loader.getResource(file);
	}
}

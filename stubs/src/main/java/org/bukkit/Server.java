// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The stand-in server: three flat worlds, players, plugins, commands, events, ticks, and a console that takes
 * one action a line (see README).
 */
public class Server {
	private final File folder;
	private final List<World> worlds = new ArrayList<World>();
	private final Map<String, Player> known = new HashMap<String, Player>();
	private final Map<String, Player> online = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, String> permissionDefaults = new HashMap<String, String>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private List<String> printed = new ArrayList<String>();
	private boolean echo, running = true;
	private long tick;
	private int nextEntityId;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			worlds.add(new World(name));
		}
		Logger root = Logger.getLogger("");
		for (Handler h : root.getHandlers()) {
			root.removeHandler(h);
		}
		root.addHandler(new Handler() {
			public void publish(LogRecord r) {
				if (isLoggable(r)) {
					Throwable t = r.getThrown();
					Bukkit.getServer().print("[" + r.getLevel() + "] " + new SimpleFormatter().formatMessage(r) + (t != null ? ": " + t : ""));
				}
			}

			public void flush() {}
			public void close() {}
		});
	}

	/** Starts the server in the folder given (default run), loads plugins/*.jar, then reads actions from standard input. */
	public static void main(String[] args) throws IOException {
		Server server = new Server(new File(args.length > 0 ? args[0] : "run"));
		server.echo = true;
		File[] jars = new File(server.folder, "plugins").listFiles((d, n) -> n.endsWith(".jar"));
		jars = jars == null ? new File[0] : jars;
		Arrays.sort(jars);
		for (File jar : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
			server.loadPlugin(loader, loader.findResource("plugin.yml"));
		}
		server.enablePlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (server.running && (line = in.readLine()) != null) {
			server.execute(line);
		}
		if (server.running) {
			server.execute("stop");
		}
	}

	/** For a plugin's tests: a fresh server in the folder, with the plugin of the plugin.yml on the class path. */
	public static Server test(File folder) {
		Server server = new Server(folder);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		server.loadPlugin(loader, loader.getResource("plugin.yml"));
		server.enablePlugins();
		return server;
	}

	/** Runs console actions and gives back what they printed. */
	public List<String> run(String... lines) {
		printed = new ArrayList<String>();
		for (String line : lines) {
			execute(line);
		}
		return printed;
	}

	@SuppressWarnings("unchecked")
	public void loadPlugin(ClassLoader loader, URL description) {
		try (InputStream in = description.openStream()) {
			Map<String, Object> desc = new Yaml().load(in);
			String name = String.valueOf(desc.get("name"));
			JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(desc.get("main")), true, loader).getDeclaredConstructor().newInstance();
			plugin.init(this, name, new File(folder, "plugins/" + name), loader);
			pluginManager.addPlugin(plugin);
			Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) desc.getOrDefault("commands", Map.of());
			for (Map.Entry<String, Map<String, Object>> c : cmds.entrySet()) {
				Object usage = c.getValue() == null ? null : c.getValue().get("usage");
				PluginCommand command = new PluginCommand(c.getKey(), plugin, usage == null ? null : usage.toString());
				commands.putIfAbsent(c.getKey().toLowerCase(), command);
				commands.put(name.toLowerCase() + ":" + c.getKey().toLowerCase(), command);
			}
			Map<String, Map<String, Object>> perms = (Map<String, Map<String, Object>>) desc.getOrDefault("permissions", Map.of());
			perms.forEach((perm, p) -> permissionDefaults.put(perm, String.valueOf(p.get("default"))));
		} catch (Exception e) {
			Logger.getLogger("").log(Level.SEVERE, "Could not load plugin from " + description, e);
		}
	}

	public void enablePlugins() {
		for (Plugin p : pluginManager.getPlugins()) {
			Logger.getLogger("").info("Enabling " + p.getName());
			try {
				p.onEnable();
			} catch (Throwable e) {
				Logger.getLogger("").log(Level.SEVERE, "Error occurred while enabling " + p.getName(), e);
			}
		}
	}

	public void print(String text) {
		for (String line : text.split("\n")) {
			printed.add(line);
			if (echo) {
				System.out.println(line);
			}
		}
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public List<World> getWorlds() { return new ArrayList<World>(worlds); }
	public Player[] getOnlinePlayers() { return online.values().toArray(new Player[0]); }
	/**
	 * Matches only the whole name, ignoring case, unlike Bukkit's getPlayer, which also accepts
	 * the start of a name and picks the closest online match.
	 */
	public Player getPlayer(String name) { return online.get(name.toLowerCase()); }
	/**
	 * Always returns this fixed text, unlike a real server, which reads the motd from
	 * server.properties.
	 */
	public String getMotd() { return "A Minecraft Server"; }
	public String getPermissionDefault(String permission) { return permissionDefaults.get(permission); }
	public long getTick() { return tick; }
	public int nextEntityId() { return ++nextEntityId; }

	/** Looked up case-insensitively; a label two plugins declare belongs to the first loaded, the other is plugin:label. */
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Compares names case-sensitively, unlike CraftBukkit, which looks worlds up by lowercased
	 * name.
	 */
	public World getWorld(String name) {
		for (World w : worlds) {
			if (w.getName().equals(name)) {
				return w;
			}
		}
		return null;
	}

	public <T extends Event> T callEvent(T event) {
		pluginManager.callEvent(event);
		return event;
	}

	public int broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return online.size();
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] parts = line.trim().split(" ");
		PluginCommand command = getPluginCommand(parts[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"help\" for help.");
			return false;
		}
		try {
			command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (Throwable e) {
			Logger.getLogger("").log(Level.SEVERE, "Unhandled exception executing command '" + parts[0] + "' in plugin " + command.getPlugin().getName(), e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
		return true;
	}

	public void quit(Player p) {
		callEvent(new PlayerQuitEvent(p));
		online.remove(p.getName().toLowerCase());
		p.getWorld().remove(p);
		Logger.getLogger("").info(p.getName() + " left the game");
	}

	private Player player(String name) {
		Player p = getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player online named " + name);
		}
		return p;
	}

	/** A player by name, or an entity by id. */
	private Entity entity(String s) {
		if (!s.matches("\\d+")) {
			return player(s);
		}
		for (World w : worlds) {
			for (Entity e : w.getEntities()) {
				if (e.getEntityId() == Integer.parseInt(s)) {
					return e;
				}
			}
		}
		throw new IllegalArgumentException("no entity " + s);
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			scheduler.tick(++tick);
			for (World w : worlds) {
				w.tick();
			}
		}
	}

	/** One console action; see README for the list. */
	public void execute(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
			case "":
				break;
			case "join":
				Player p = known.computeIfAbsent(a[1].toLowerCase(), k -> new CraftPlayer(a[1], worlds.get(0).getSpawnLocation()));
				if (p.isBanned()) {
					print("(" + p.getName() + " is banned)");
					break;
				}
				online.put(p.getName().toLowerCase(), p);
				p.getWorld().add(p);
				Logger.getLogger("").info(p.getName() + " joined the game");
				callEvent(new PlayerJoinEvent(p));
				break;
			case "quit":
				quit(player(a[1]));
				break;
			case "op":
				player(a[1]).setOp(true);
				break;
			case "give":
				player(a[1]).getInventory().addItem(new ItemStack(Material.valueOf(a[2].toUpperCase()),
						a.length > 3 ? Integer.parseInt(a[3]) : 1, a.length > 4 ? Short.parseShort(a[4]) : 0));
				break;
			case "hold":
				player(a[1]).getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
				break;
			case "move":
				Player mover = player(a[1]);
				Location from = mover.getLocation();
				PlayerMoveEvent move = callEvent(new PlayerMoveEvent(mover, from, new Location(from.getWorld(), Double.parseDouble(a[2]),
						Double.parseDouble(a[3]), Double.parseDouble(a[4]), from.getYaw(), from.getPitch())));
				if (!move.isCancelled()) {
					mover.teleport(move.getTo());
				}
				break;
			case "click":
				callEvent(new PlayerInteractEntityEvent(player(a[1]), entity(a[2])));
				break;
			case "invclick":
				Player clicker = player(a[1]);
				int slot = Integer.parseInt(a[2]);
				if (!callEvent(new InventoryClickEvent(clicker, slot)).isCancelled() && slot >= 0) {
					clicker.setItemOnCursor(clicker.getInventory().getItem(slot));
					clicker.getInventory().setItem(slot, null);
					print("(" + clicker.getName() + " picks up " + clicker.getItemOnCursor() + ")");
				}
				break;
			case "drink":
				Player drinker = player(a[1]);
				ItemStack held = drinker.getItemInHand();
				if (callEvent(new PlayerInteractEvent(drinker, Action.RIGHT_CLICK_AIR, held)).isCancelled()) {
					break;
				}
				if (held.getType() == Material.POTION && (held.getDurability() & 16384) != 0) {
					print("(" + drinker.getName() + " throws " + held + ")");
					drinker.setItemInHand(null);
				} else if (!callEvent(new PlayerItemConsumeEvent(drinker, held)).isCancelled()) {
					print("(" + drinker.getName() + " consumes " + held + ")");
					drinker.setItemInHand(held.getType() == Material.POTION ? new ItemStack(Material.GLASS_BOTTLE) : null);
				}
				break;
			case "spawn":
				worlds.get(0).spawnEntity(new Location(worlds.get(0), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])),
						EntityType.valueOf(a[1].toUpperCase()));
				break;
			case "hit":
				((LivingEntity) entity(a[2])).damage(a.length > 3 ? Double.parseDouble(a[3]) : 1, entity(a[1]));
				break;
			case "target":
				callEvent(new EntityTargetEvent(entity(a[1]), player(a[2])));
				break;
			case "explode":
				TNTPrimed.explode(null, new Location(worlds.get(0), Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
				break;
			case "tick":
				tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				break;
			case "info":
				print(player(a[1]).describe());
				break;
			case "entities":
				for (World w : worlds) {
					for (Entity e : w.getEntities()) {
						print(e.describe());
					}
				}
				break;
			case "stop":
				for (Plugin plugin : pluginManager.getPlugins()) {
					plugin.onDisable();
				}
				running = false;
				Logger.getLogger("").info("Server stopped");
				break;
			default:
				if (a[0].startsWith("/")) {
					dispatchCommand(console, line.trim().substring(1));
				} else if (a.length > 1 && a[1].startsWith("/")) {
					Player sender = player(a[0]);
					PlayerCommandPreprocessEvent e = callEvent(new PlayerCommandPreprocessEvent(sender, line.substring(line.indexOf('/')).trim()));
					if (!e.isCancelled()) {
						dispatchCommand(sender, e.getMessage().substring(1));
					}
				} else {
					print("Unknown action: " + line);
				}
			}
		} catch (RuntimeException e) {
			print("Bad action: " + line + " (" + e + ")");
		}
	}
}

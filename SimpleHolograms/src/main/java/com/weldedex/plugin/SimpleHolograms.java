/*
 * Handles three player-only commands around one hologram location stored in the plugin config. One
 * command saves the player's current position, one reads that position and the configured text
 * back to show a hologram there, and one removes the stored position and sends every online player
 * a destroy packet for each id in Hologram.ids. The config is the state the commands share, so the
 * location is set before a hologram is created.
 */
package com.weldedex.plugin;

import net.minecraft.server.v1_7_R1.PacketPlayOutEntityDestroy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleHolograms extends JavaPlugin {



    public void onEnable() {
    	// Default keys are copied into memory and the default file is written to disk if it is
    	// absent.
    	getConfig().options().copyDefaults(true);
    	saveDefaultConfig();
    	
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Players are checked first because every command below casts the sender to Player.
    if (!(sender instanceof Player)) {
    	sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
    	return true;
    }
    Player p = (Player) sender;
    if(cmd.getName().equalsIgnoreCase("createhologram")){
    	// The world is looked up by the name that sethologramloc stored, and yaw and pitch are
    	// read as doubles and narrowed to float.
    	World w = Bukkit.getServer().getWorld(getConfig().getString("hologram.world"));
    	double x = getConfig().getDouble("hologram.x");
        double y = getConfig().getDouble("hologram.y");
        double z = getConfig().getDouble("hologram.z");
        float yaw = (float) getConfig().getDouble("hologram.yaw");
        float pitch = (float) getConfig().getDouble("hologram.pitch");
        String hologram = getConfig().getString("Hologram");
        // Ampersand codes become colour codes, so "&aHi" is shown as green "Hi".
        hologram = ChatColor.translateAlternateColorCodes('&', hologram);
    	new Hologram(hologram).show(new Location(w, x, y, z, yaw, pitch));
    	p.sendMessage(ChatColor.GOLD + "Created hologram!");
    }
   
    if(cmd.getName().equalsIgnoreCase("sethologramloc")){
    	   	getConfig().set("hologram.world", p.getLocation().getWorld().getName());
        	getConfig().set("hologram.x", p.getLocation().getX());
            getConfig().set("hologram.y", p.getLocation().getY());
            getConfig().set("hologram.z", p.getLocation().getZ());
            getConfig().set("hologram.yaw", p.getLocation().getYaw());
            getConfig().set("hologram.pitch", p.getLocation().getPitch());
            // Saving writes the position to disk so it outlasts a restart.
            saveConfig();
        	p.sendMessage(ChatColor.GOLD + "Set the hologram location!");
    	
    }
    if (cmd.getName().equalsIgnoreCase("removeallholograms")) {
		  	// Setting a key to null deletes it from the config.
		  	getConfig().set("hologram.world", null);
        	getConfig().set("hologram.x", null);
        	getConfig().set("hologram.y", null);
        	getConfig().set("hologram.z", null);
        	getConfig().set("hologram.yaw", null);
        	getConfig().set("hologram.pitch", null);
        	saveConfig();
        	p.sendMessage(ChatColor.GRAY + "You have removed all holograms, locations have been reset.");
           	// One packet carries every stored id, and the ids are cleared afterwards so a later
           	// removal does not send them again.
           	final PacketPlayOutEntityDestroy packet = new PacketPlayOutEntityDestroy(Hologram.ids.stream().mapToInt(Integer::intValue).toArray());
           	for (Player player : Bukkit.getOnlinePlayers()) {
           		((CraftPlayer) player).getHandle().playerConnection
           			.sendPacket(packet);
  			
		 }
           	Hologram.ids.clear();
	}
	
	// Returning true for every command stops Bukkit from printing the usage text.
	return true;
		
	}
	public static Plugin getPlugin(String string) {
		return null;

    }
}

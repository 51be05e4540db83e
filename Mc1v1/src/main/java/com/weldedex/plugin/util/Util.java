/*
 * Holds the Mc1v1 lobby storage and the join greeting. set1v1 writes the player's world name,
 * coordinates, yaw and pitch under the 1v1.* keys and saves the config; Cmd1v1 reads these keys to
 * teleport players. When registered as a listener, the class sends two greeting lines to each
 * player who joins.
 */
package com.weldedex.plugin.util;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Util implements Listener{
    static Util instance;

    /**
     * Returns null until instance is assigned.
     */
    public static Util getInstance() {
        return instance;
    }

    Mc1v1 plugin;
    public Util(Mc1v1 instance){
        this.plugin = instance;
    }
    /**
     * Leaves plugin null; code reading it must allow for that.
     */
    public Util(){
    }

    /**
     * All six keys are set before a single saveConfig, so one disk write stores the whole point.
     */
    public void set1v1(Player player){
        plugin.getConfig().set("1v1.world", player.getLocation().getWorld().getName());
        plugin.getConfig().set("1v1.x", player.getLocation().getX());
        plugin.getConfig().set("1v1.y", player.getLocation().getY());
        plugin.getConfig().set("1v1.z", player.getLocation().getZ());
        plugin.getConfig().set("1v1.yaw", player.getLocation().getYaw());
        plugin.getConfig().set("1v1.pitch", player.getLocation().getPitch());
        plugin.saveConfig();
    }
    public void teleport1v1(Player player){
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        // Hands off to the static greeting, which can also be called outside a join event.
        joinMessage(e.getPlayer());
    }

    /**
     * Static and uses no instance state, so it can be called without an instance.
     */
    public static void joinMessage(Player p){
        p.getPlayer().sendMessage(ChatColor.GREEN + "This server is running " + ChatColor.GRAY + "Mc1v1 " + ChatColor.GREEN + "version 3.0.3, made by " + ChatColor.GOLD + "ExampleDev.");
        p.getPlayer().sendMessage(ChatColor.DARK_GREEN + "http://plugins.example/mc1v1/");
    }
}

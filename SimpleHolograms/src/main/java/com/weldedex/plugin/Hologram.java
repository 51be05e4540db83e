package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_7_R1.EntityHorse;
import net.minecraft.server.v1_7_R1.EntityPlayer;
import net.minecraft.server.v1_7_R1.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * A named horse that only exists on the clients: each online player in its world is sent its own,
 * and the ids are kept so that removeallholograms can destroy them.
 */
public class Hologram {

	public static List<Integer> ids = new ArrayList<Integer>();
	private final String text;

	public Hologram(String text) {
		this.text = text;
	}

	public void show(Location loc) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() != loc.getWorld()) {
				continue;
			}
			EntityPlayer handle = ((CraftPlayer) player).getHandle();
			EntityHorse horse = new EntityHorse(handle.world);
			horse.setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
			horse.setCustomName(text);
			horse.setCustomNameVisible(true);
			handle.playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(horse));
			ids.add(horse.getId());
		}
	}
}

/*
 * Turns about one in ten spawns of zombies, creepers, endermen, skeletons and zombie pigmen into
 * an extra invisible, fast zombie in black leather with a diamond sword, and tracks it by UUID in
 * the static ninjas list. The other handlers check that list: a tracked zombie teleports above
 * whatever it targets, dodges by teleport when hit, makes a player who hits it spawn primed TNT,
 * drops golden apples on death and renames the death message of players it kills. TNT spots go
 * into the static tnts list, which the explode handler drains so those blasts break no blocks.
 */
package com.weldedex.plugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MyPlayerListener implements Listener {

	/**
	 * UUIDs of living ninjas; added at spawn and removed only in the death handler, and the other
	 * handlers test membership here.
	 */
	public static ArrayList<UUID> ninjas = new ArrayList<UUID>();
	/**
	 * Spots where player-triggered TNT was spawned, two entries per hit, used up one per
	 * explosion.
	 */
	public static ArrayList<Location> tnts = new ArrayList<Location>();
	public static int num = 0;

	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent event) {
		Entity ent = event.getEntity();
		if(event.isCancelled()){
			return;
		}
		
		if(ent.getType().equals(EntityType.ZOMBIE)||
				ent.getType().equals(EntityType.CREEPER)||
				ent.getType().equals(EntityType.ENDERMAN)||
				ent.getType().equals(EntityType.SKELETON)||
				ent.getType().equals(EntityType.PIG_ZOMBIE)
				){
		// Math.random gives [0,1), so rNum is in [0,10) and the cast floors it; num is 1 only for
		// rNum in [1,2), a one-in-ten chance. This local num hides the static counter.
		double rNum = (Math.random() * 10);
		int num = (int) rNum;
		if (num==1){
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta cm =(LeatherArmorMeta) chestplate.getItemMeta();
		cm.setColor(Color.BLACK);
		chestplate.setItemMeta(cm);
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta lm =(LeatherArmorMeta) chestplate.getItemMeta();
		lm.setColor(Color.BLACK);
		leggings.setItemMeta(lm);
		// The mob that spawned is left in place; the ninja is an extra zombie at the same spot.
		Zombie ninja = (Zombie) ent.getWorld().spawnEntity(ent.getLocation(),
				EntityType.ZOMBIE);
		this.ninjas.add(ninja.getUniqueId());
		// Each effect lasts Integer.MAX_VALUE ticks, so in effect for the zombie's whole life; the
		// last argument is the amplifier.
		ninja.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,
				Integer.MAX_VALUE, 2));
		ninja.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
				Integer.MAX_VALUE, 5));
		ninja.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,
				Integer.MAX_VALUE, 2));
		ninja.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,
				Integer.MAX_VALUE, 2));
		ninja.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
				Integer.MAX_VALUE, 3));
		ninja.getEquipment().setChestplate(chestplate);
		ninja.getEquipment().setLeggings(leggings);
		ninja.getEquipment().setBoots(colorLeatherArmor(Material.LEATHER_BOOTS, Color.BLACK));
		ninja.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));

	  }
	}		
		
	}
	
	/**
	 * Builds a one-item stack and dyes it; the cast needs material to be a leather armor piece,
	 * whose meta is a LeatherArmorMeta.
	 */
	public ItemStack colorLeatherArmor(Material material, Color color) {
		ItemStack item = new ItemStack(material);
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(color);
		item.setItemMeta(meta);
		return item;
	}
	
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		if(!event.getFrom().getBlock().equals(event.getTo().getBlock())){
		Player player = event.getPlayer();
		
		for (Entity e : player.getNearbyEntities(15, 10, 15)) {
			ninjas.contains(e.getUniqueId());
		}
	}
}

	@EventHandler
	public void onEntityTargetEvent(EntityTargetEvent event){
		if(event.isCancelled()){
			return;
		}
		
		Entity e = event.getEntity();
		if(ninjas.contains(e.getUniqueId()) && event.getTarget() != null){
			// Puts the ninja 5 blocks straight above its target each time it picks one.
			e.teleport(event.getTarget().getLocation().add(0, 5, 0));
		}
	}
	
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event){
		Entity ent = event.getEntity();
		if(ninjas.contains(ent.getUniqueId())){
			// Only a player hitter triggers the TNT; any other damager skips it but still causes
			// the dodge below.
			if(event.getDamager() instanceof Player)
			{
				Player player = (Player) event.getDamager();
				player.getWorld().spawnEntity(player.getLocation(), EntityType.PRIMED_TNT);
				tnts.add(player.getLocation());
				player.playSound(player.getLocation(), Sound.ZOMBIE_WOODBREAK, 29, 5);
				Location lo = player.getLocation();
				player.getWorld().spawnEntity(lo, EntityType.PRIMED_TNT);
				// One spot is recorded for each TNT. The explode handler takes one recorded spot
				// within 5 blocks and stops that explosion from breaking blocks.
				tnts.add(lo);
				}
			// Every spot below is measured from the damager, not the ninja. Each numbered case
			// moves 5 blocks on x, z or both; the counter advances before the air check, so a
			// blocked spot uses up its turn with no teleport.
			Location d = event.getDamager().getLocation();
			// num is one static counter shared by all ninjas. At 0 the final else runs, then 1 to 8
			// each pick their own spot; from 9 on the final else runs again.
			if(num == 1) {
				num++;
				Location loc = d.clone().add(0,0,5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 2) {
				num++;
				Location loc = d.clone().add(5,0,0);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 3) {
				num++;
				Location loc = d.clone().add(-5,0,0);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 4) {
				num++;
				Location loc = d.clone().add(5,0,5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 5) {
				num++;
				Location loc = d.clone().add(0,0,-5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 6) {
				num++;
				Location loc = d.clone().add(-5,0,-5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 7) {
				num++;
				Location loc = d.clone().add(5,0,-5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else if(num == 8) {
				num++;
				Location loc = d.clone().add(-5,0,5);
				if(!loc.getBlock().getType().equals(Material.AIR)){
					return;
				}
				ent.teleport(loc);
			}
			else {
			// Example: a damager at (10, 64, 10) sends the ninja to (13, 69, 13).
			ent.teleport(d.add(3, 5, 3));
			num++;
			
			}
		 
		
		}
	}

	@EventHandler
	public void onEntityDeathEvent(EntityDeathEvent event){
		Entity ent = event.getEntity();
		if(ninjas.contains(ent.getUniqueId())){
			// Ten golden apples drop as one stack where the ninja died; removing the UUID keeps
			// the list to living ninjas.
			ent.getWorld().dropItem(ent.getLocation(), new ItemStack(Material.GOLDEN_APPLE, 10));
			this.ninjas.remove(ent.getUniqueId());
		}
	}
	
	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent event){
		// getKiller is only ever a player, so the ninja is found as the damager of the last hit.
		if(event.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent && ninjas.contains(((EntityDamageByEntityEvent) event.getEntity().getLastDamageCause()).getDamager().getUniqueId()))
		{
			event.setDeathMessage(event.getEntity().getName() + " was slain by Ninja");
		}
	}
	
	@EventHandler
	public void onEntityExplodeEvent(EntityExplodeEvent event){
		// The iterator lets the matched spot be removed while looping without a
		// ConcurrentModificationException. Each explosion takes one spot, as each TNT has one.
		Iterator<Location> it = tnts.iterator();
		while(it.hasNext()){
			Location l = it.next();
			// Two spots are recorded per hit at one position, so two explosions near it each claim
			// one; a later blast there finds none left and breaks blocks normally.
			if(event.getLocation().distance(l) <= 5){
				event.blockList().clear();
				it.remove();
				break;
			}
		}
	}
	
}

/*
 * Runs the challenge flow when one arena player right-clicks another while holding a blaze rod. If
 * the clicked player has already challenged the clicker, the click accepts: both players are
 * frozen, given the kit for the challenge's level, placed at the two fight positions and handed to
 * a countdown. Otherwise the clicker challenges the clicked player at a level chosen from the
 * rod's enchantments.
 */
package com.weldedex.plugin.listeners;

import com.weldedex.plugin.Arena;
import com.weldedex.plugin.Countdown1v1;
import com.weldedex.plugin.Freeze;
import com.weldedex.plugin.Level;
import com.weldedex.plugin.Player1v1;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PlayerInteractEntity implements Listener {
	
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent e) {
		if (!(e.getRightClicked() instanceof Player)) {
			return;
		}
		
		Arena arena = new Arena();
		
		Player player = e.getPlayer();
		Player clicked = (Player) e.getRightClicked();
		
		// pvp1 pairs the clicker with the clicked player and pvp2 the reverse. The challenge state
		// and level of pvp2 decide whether this click accepts.
		Player1v1 pvp1 = new Player1v1(player, clicked);
		Player1v1 pvp2 = new Player1v1(clicked, player);
		
		if (arena.containsPlayer(player) && arena.containsPlayer(clicked)) {
			if (player.getItemInHand() == null) return;
			
			if (player.getItemInHand().getType() == Material.BLAZE_ROD) {
				if (pvp2.hasChallenged()) {
					pvp1.accept();
					player.sendMessage(ChatColor.GREEN + "You have accepted " + clicked.getName() + "'s 1v1 challenge");
					clicked.sendMessage(ChatColor.GREEN + player.getName() + " has accepted your 1v1 challenge.");
					Freeze f1 = new Freeze(player);
					Freeze f2 = new Freeze(clicked);
					// The level is read from pvp2, the challenger's side, so both players get the
					// kit chosen when the challenge was made.
					if (pvp2.getLevel() == Level.ONE) {
						pvp2.setEliteInventory(player);
						pvp2.setEliteInventory(clicked);
						player.teleport(arena.getPos1());
						clicked.teleport(arena.getPos2());
					} else if (pvp2.getLevel() == Level.TWO) {
						pvp2.setBuffedInventory(player);
						pvp2.setBuffedInventory(clicked);
						player.teleport(arena.getPos1());
						clicked.teleport(arena.getPos2());
					} else if (pvp2.getLevel() == Level.THREE) {
						pvp2.setBuffedWithSpeedInventory(player);
						pvp2.setBuffedWithSpeedInventory(clicked);
						player.teleport(arena.getPos1());
						clicked.teleport(arena.getPos2());
					}
					// Freezing is set only after the teleports, so both players are held at their
					// fight positions while the countdown runs.
					f1.setFrozen(true);
					f2.setFrozen(true);
					new Countdown1v1(f1, f2);
				} else {
					// The stick's enchantment level picks the kit for the challenge
					String message = "";
					if (player.getItemInHand().getEnchantments().size() == 0) {
						pvp1.setLevel(Level.ONE);
						message = "Elite Stick.";
					}
					else if (player.getItemInHand().getEnchantments().containsValue(1)) {
						pvp1.setLevel(Level.TWO);
						message = "Buffed Stick";
					}
					else if (player.getItemInHand().getEnchantments().containsValue(2)) {
						pvp1.setLevel(Level.THREE);
						message = "Buffed w/ Speed 2 Stick";
					}
					pvp1.challenge();
					player.sendMessage(ChatColor.GREEN + "You have challenged " + clicked.getName() + " to a 1v1 with the " + message);
					clicked.sendMessage(ChatColor.GREEN + player.getName() + " has challenged you to a 1v1 with the " + message);
				}
			}
		}
	}

}

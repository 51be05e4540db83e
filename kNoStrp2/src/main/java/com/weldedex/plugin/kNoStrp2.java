/*
 * Stops players from drinking or throwing potions whose durability matches one of four values, by
 * cancelling the Bukkit events that would use them. Once enabled, the plugin registers itself as
 * the listener for its own handlers. Most blocked values have two consume handlers: one cancels
 * and sends a gray chat message, and the other cancels silently. The splash value is caught on the
 * right click that throws it.
 */
package com.weldedex.plugin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class kNoStrp2
  extends JavaPlugin
  implements Listener
{
  public void onEnable()
  {
    // The instance is passed twice, as the listener whose @EventHandler methods are registered and
    // as the owning plugin; without this call no handler below runs.
    getServer().getPluginManager().registerEvents(this, this);
  }
  
  @EventHandler
  public void onStrength2Consume(PlayerItemConsumeEvent event)
  {
    // Both tests must hold, so other materials and any other potion durability pass through
    // untouched; cancelling the consume event stops the potion from being drunk.
    if ((event.getItem().getType() == Material.POTION) && 
      (event.getItem().getDurability() == 8233))
    {
      event.setCancelled(true);
      event.getPlayer().sendMessage(ChatColor.GRAY + "Sorry Strength 2 is disabled!");
    }
  }
  
  @EventHandler
  public void onStrengthConsume(PlayerItemConsumeEvent event)
  {
    if ((event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 8201))
    {
      event.setCancelled(true);
      event.getPlayer().sendMessage(ChatColor.GRAY + "Sorry Strength is disabled!");
    }
  }
  
  @EventHandler
  public void onStrengthConsumeQuiet(PlayerItemConsumeEvent event)
  {
    // This is the same value that onStrengthConsume checks, but this handler cancels without a
    // message, so the player is still told only once.
    if ((event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 8201))
    {
      if (event.getPlayer().isSneaking()) {}
      event.setCancelled(true);
    }
  }
  
  /**
   * Only right clicks on air or on a block are checked, and getItem is tested for null first
   * because a click with an empty hand has no item.
   */
  @EventHandler
  public void onStrength2SplashThrow(PlayerInteractEvent event)
  {
    // A splash potion is thrown, not drunk, so it fires no consume event; the right click that
    // throws it is cancelled instead.
    if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getItem() != null) && 
      (event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 16425))
    {
      Log.debug("Checking if it is working..");
      event.setCancelled(true);
      event.getPlayer().sendMessage(ChatColor.GRAY + "Sorry Strength 2 splash is disabled!");
    }
  }
  
  @EventHandler
  public void onLongStrengthConsumeQuiet(PlayerItemConsumeEvent event)
  {
    if ((event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 8265))
    {
      Log.debug("Checking if it is working..");
      if (event.getPlayer().isSneaking()) {}
      event.setCancelled(true);
    }
  }
  
  @EventHandler
  public void onLongStrengthConsume(PlayerItemConsumeEvent event)
  {
    // This tests the same value as onLongStrengthConsumeQuiet, so 8265 also gets one cancelling
    // handler that messages and one that stays silent.
    if ((event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 8265))
    {
      Log.debug("Checking if it is working..");
      event.setCancelled(true);
      event.getPlayer().sendMessage(ChatColor.GRAY + "Sorry Strength 2 splash is disabled!");
    }
  }
  
  @EventHandler
  public void onStrength2ConsumeQuiet(PlayerItemConsumeEvent event)
  {
    // This repeats the check in onStrength2Consume; cancelling an event that is already cancelled
    // changes nothing, so the player still gets one message.
    if ((event.getItem().getType() == Material.POTION) && (event.getItem().getDurability() == 8233)) {
      if (event.getPlayer().isSneaking()) {}
      event.setCancelled(true);
    }
  }
}

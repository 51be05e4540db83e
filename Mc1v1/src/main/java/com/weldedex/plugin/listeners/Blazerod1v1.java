/*
 * Runs two-player duels that start when one player right-clicks another with one of three
 * red-named blaze rods, and the rod's name picks the kit type. The first right-click records a
 * challenge in the shared req list through accepted. A right-click back from the other player with
 * the same type accepts it. Acceptance teleports both players to the pos1 and pos2 config
 * locations, then three tasks scheduled 20 ticks apart run a 3-2-1 countdown, hand out kits and
 * hide other players. onInventoryClick keeps the rods in place, and onDeath undoes the hiding for
 * the player who died and for their killer.
 */
package com.weldedex.plugin.listeners;

import com.weldedex.plugin.Mc1v1;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Listens for right-clicks with the named blaze rod "1v1 sticks" to set up a two-player duel. It
 * also keeps those sticks from being moved in inventories, and restores visibility for a player
 * who dies and for their killer.
 */
public class Blazerod1v1 implements Listener {

    /**
     * Plugin instance whose config supplies the pos1 and pos2 arena locations and which owns every
     * countdown task scheduled in blazerodClick.
     */
    Mc1v1 plugin;

    /**
     * Stores the plugin for later config reads and task scheduling; no other setup happens here.
     */
    public Blazerod1v1(Mc1v1 instance) {
        plugin = instance;
    }

    /**
     * Open challenges, each stored as challenger name, colon, challenged name, colon, type, for
     * example "A:B:Elite". Within this class only accepted adds or removes entries. An entry is
     * removed only when the challenged player answers it with the same type.
     */
    ArrayList<String> req = new ArrayList<String>();

    /**
     * Returns true when target has already challenged player with this type, and removes that
     * challenge; otherwise it records player's challenge to target and returns false. Example: A
     * clicks B with an Elite stick, so "A:B:Elite" is added and false is returned. B then clicks A
     * with an Elite stick, the lookup key is "A:B:Elite", the entry is removed and true is
     * returned.
     */
    private boolean accepted(Player player, Player target, String type) {
        // This is the key the other player would have stored when challenging this one, so
        // target's name comes first because target would have been the challenger.
        String pending = target.getName() + ":" + player.getName() + ":" + type;
        // ArrayList.remove(Object) tests and deletes in one step, so an accepted challenge is gone
        // and cannot be accepted a second time.
        if (req.remove(pending)) {
            return true;
        }
        // Key for this player's own challenge. If the types differ, for example B answers A's
        // Elite challenge with a Buffed stick, no match is found and "B:A:Buffed" is recorded as a
        // new challenge instead.
        String challenge = player.getName() + ":" + target.getName() + ":" + type;
        // Skips re-adding when the same challenge is repeated, so clicking the same player three
        // times still leaves a single entry.
        if (!req.contains(challenge)) {
            req.add(challenge);
        }
        // False tells blazerodClick to send the challenge messages and return before any teleport.
        return false;
    }

    /**
     * Cancels any inventory click on a blaze rod whose display name is one of the three duel stick
     * names, so clicks in an inventory window cannot move those sticks.
     */
    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {
        // A click outside the window has no current item.
        if (e.getCurrentItem() == null) {
            return;
        }
        // The type check runs first, so getItemMeta is reached only for blaze rods. The expected
        // name goes first and equals is called on it, and equals with a null argument returns
        // false, so an item with no display name simply fails the test. The name includes the red
        // color prefix, so a rod renamed to the same plain text does not match.
        if (e.getCurrentItem().getType() == Material.BLAZE_ROD
                && (ChatColor.RED + "1v1 Stick")
                .equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
            // Cancelling the event stops the click from taking effect, so the rod stays in its
            // slot.
            e.setCancelled(true);
        } else if (e.getCurrentItem().getType() == Material.BLAZE_ROD
                && (ChatColor.RED + "Buffed 1v1 Stick")
                .equals(e.getCurrentItem()
                .getItemMeta()
                .getDisplayName())) {
            // The three branches test the same material with a different name string, and each one
            // cancels the click.
            e.setCancelled(true);
        } else if (e.getCurrentItem().getType() == Material.BLAZE_ROD
                && (ChatColor.RED + "Buffed 1v1 Stick w/ Speed II")
                .equals(e.getCurrentItem()
                .getItemMeta()
                .getDisplayName())) {
            e.setCancelled(true);

        }
    }

    /**
     * Makes every online player visible again to the player who died and to the player who killed
     * them. This reverses the hiding that is applied to both duelists when a duel starts.
     */
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Runs on every player death, not only deaths during a duel.
        if (e.getEntity() instanceof Player) {
            // For each online player p, both the dead player and the killer, when there is one,
            // are told to show p. This covers the opponent and everyone who was hidden when the
            // duel started.
            for (Player p : Bukkit.getOnlinePlayers()) {
                // Read inside the loop, so it is the same dead player on every pass.
                Player player = e.getEntity();
                player.showPlayer(p);
                // getKiller is null when no player caused the death; then only the dead player's
                // view is restored.
                if (player.getKiller() != null) {
                    player.getKiller().showPlayer(p);
                }
            }
        }
    }

    /**
     * Handles a right-click on an entity. The held item's name decides which of three duel kinds
     * applies: Elite, Buffed or Buffed w/ swp2. The first click only records a challenge through
     * accepted. The answering click starts the duel, and in that call player is the one answering
     * and target is the original challenger.
     */
    @EventHandler
    public void blazerodClick(PlayerInteractEntityEvent event) {
        // Declared final so the anonymous Runnable tasks below can still use player and target
        // when they run later.
        final Player player = event.getPlayer();
        final Entity entity = event.getRightClicked();
        // target is null for any entity that is not a player, but every use of it sits inside the
        // instanceof check below.
        final Player target = entity instanceof Player ? (Player) entity : null;
        if (entity instanceof Player) {
            // The item id is compared as a number and the display name must match exactly, red
            // color prefix included. An item in hand that matches none of the three sticks falls
            // through every branch, and nothing happens.
            if (player.getItemInHand().getTypeId() == Material.BLAZE_ROD.getId()
                    && (ChatColor.RED + "1v1 Stick")
                    .equals(event.getPlayer().getInventory().getItemInHand()
                    .getItemMeta().getDisplayName())) {
                // The type comes from the stick held, so a challenge only becomes a duel when both
                // clicks use a stick with the same name.
                if (!accepted(player, target, "Elite")) {
                    // Chat goes to target first and asks them to right-click back; the type label
                    // in both messages is the same string used in the req key.
                    target.sendMessage(ChatColor.GOLD
                            + player.getPlayer().getName()
                            + " has challenged you to a 1v1! Right click them with a blazerod to accept. Type: Elite");
                    player.getPlayer().sendMessage(
                            ChatColor.GOLD + "You have challenged " + ChatColor.RED
                                    + target.getName() + ChatColor.GOLD
                                    + " to a 1v1. Type: Elite");
                    // Returning here leaves the challenge in req until the other player answers
                    // it.
                    return;
                }


                // pos1 is read from the keys pos1.world, pos1.x, pos1.y and pos1.z each time a
                // duel starts, so changes to the loaded config apply to the next duel.
                World pos1World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos1.world"));
                double pos1X = plugin.getConfig().getDouble("pos1.x");
                double pos1Y = plugin.getConfig().getDouble("pos1.y");
                double pos1Z = plugin.getConfig().getDouble("pos1.z");
                // The original challenger goes to pos1, and the answering player goes to pos2 just
                // below.
                target.teleport(new Location(pos1World, pos1X, pos1Y, pos1Z));

                World pos2World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos2.world"));
                double pos2X = plugin.getConfig().getDouble("pos2.x");
                double pos2Y = plugin.getConfig().getDouble("pos2.y");
                double pos2Z = plugin.getConfig().getDouble("pos2.z");
                player.teleport(new Location(pos2World, pos2X, pos2Y, pos2Z));


                // The countdown shows 3 right away. Three tasks, each scheduled 20 ticks after the
                // previous one, show 2, then 1, then the start. The duel therefore begins 60 ticks
                // after acceptance, about three seconds at the server's normal 20 ticks per
                // second.
                player.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                target.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                // Volume 10 and pitch 1, played at each player's own location so that each of them
                // hears it.
                player.playSound(player.getLocation(), Sound.NOTE_PIANO, 10, 1);
                target.playSound(target.getLocation(), Sound.NOTE_PIANO, 10, 1);
                // Slowness with a duration of 99999 ticks. It is added again at the 2 and 1 steps
                // and removed at the start, so the countdown ends long before that duration runs
                // out.
                player.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));
                target.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));

                // runTaskLater runs the task on the main server thread after the delay, which is
                // why player, sound and inventory calls inside it are allowed.
                Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                    @Override
                    public void run() {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        target.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        player.playSound(player.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        target.playSound(target.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        player.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        target.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        // The next step is scheduled from inside this one, so each step waits 20
                        // ticks after the previous step ran, not 20 ticks after acceptance.
                        Bukkit.getScheduler().runTaskLater(plugin,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        player.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        target.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        player.playSound(player.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        target.playSound(target.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        player.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        target.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        // Last step, 20 ticks after the "1" step: it removes
                                        // slowness, gives out kits and hides other players.
                                        Bukkit.getScheduler().runTaskLater(
                                                plugin, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        player.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        target.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        player.playSound(
                                                                player.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        target.playSound(
                                                                target.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        // Removes the slowness applied during the countdown,
                                                        // so both players can move when the start message
                                                        // appears.
                                                        player.removePotionEffect(PotionEffectType.SLOW);
                                                        target.removePotionEffect(PotionEffectType.SLOW);

                                                        // Clearing both inventories first means anything
                                                        // carried before the duel is gone, including the
                                                        // stick used to accept.
                                                        player.getInventory()
                                                                .clear();
                                                        target.getInventory()
                                                                .clear();

                                                        // player receives the armor, sword and soup below,
                                                        // and target a copy of them.
                                                        player.getInventory()
                                                                .setHelmet(
                                                                        new ItemStack(
                                                                                Material.IRON_HELMET));
                                                        player.getInventory()
                                                                .setChestplate(
                                                                        new ItemStack(
                                                                                Material.IRON_CHESTPLATE));
                                                        player.getInventory()
                                                                .setLeggings(
                                                                        new ItemStack(
                                                                                Material.IRON_LEGGINGS));
                                                        player.getInventory()
                                                                .setBoots(
                                                                        new ItemStack(
                                                                                Material.IRON_BOOTS));
                                                        // setItem puts the sword in slot 0 directly. addItem
                                                        // then places each soup in an empty slot after
                                                        // trying to stack it, so the sword in slot 0 is
                                                        // kept.
                                                        player.getInventory()
                                                                .setItem(
                                                                        0,
                                                                        new ItemStack(
                                                                                Material.DIAMOND_SWORD));
                                                        // Nine soups are added one call at a time; the
                                                        // Buffed kits add the same nine.
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        // This copy must come after the last addItem above,
                                                        // because target is given player's contents as they
                                                        // are at this moment. Contents and armor are set by
                                                        // separate calls, so the armor line below is needed
                                                        // as well.
                                                        target.getInventory()
                                                                .setContents(player.getInventory().getContents());
                                                        // Armor is set from player's armor array, so target
                                                        // wears the same iron set.
                                                        target.getInventory()
                                                                .setArmorContents(player.getInventory().getArmorContents());

                                                        // Both duelists have every other online player hidden
                                                        // from their view, but still see each other. The one
                                                        // who dies and the one who killed them have them shown
                                                        // again, in onDeath.
                                                        for (Player p : Bukkit
                                                                .getOnlinePlayers()) {
                                                            // Objects are compared by reference, matching each
                                                            // Player from getOnlinePlayers against the captured
                                                            // target.
                                                            if (p != target) {
                                                                player.hidePlayer(p);
                                                            }
                                                            // This loop sits inside the outer one, so target's
                                                            // hide calls repeat once for each online player.
                                                            // With A as player, B as target and C and D also
                                                            // online, A hides A, C and D, and B hides B, C and D
                                                            // on each of the four outer passes.
                                                            for (Player o : Bukkit
                                                                    .getOnlinePlayers()) {
                                                                // Leaves player as the one player that target still
                                                                // sees.
                                                                if (o != player) {
                                                                    target.hidePlayer(o);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }, 20L);
                                    }
                                }, 20L);
                    }
                }, 20L);
            } else if (player.getItemInHand().getTypeId() == Material.BLAZE_ROD
                    .getId()
                    && (ChatColor.RED + "Buffed 1v1 Stick")
                    .equals(event.getPlayer().getInventory().getItemInHand()
                    .getItemMeta().getDisplayName())) {
                // Buffed uses its own type string, so a challenge made with an Elite stick cannot
                // be accepted with a Buffed one, and the reverse also holds.
                if (!accepted(player, target, "Buffed")) {
                    target.sendMessage(ChatColor.GOLD
                            + player.getPlayer().getName()
                            + " has challenged you to a 1v1! Right click them with a blazerod to accept. Type: Buffed");
                    player.getPlayer().sendMessage(
                            ChatColor.GOLD + "You have challenged " + ChatColor.RED
                                    + target.getName() + ChatColor.GOLD
                                    + " to a 1v1. Type: Buffed");
                    return;
                }

                // Arena locations are read the same way as in the Elite branch: target goes to
                // pos1 and player to pos2.
                World pos1World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos1.world"));
                double pos1X = plugin.getConfig().getDouble("pos1.x");
                double pos1Y = plugin.getConfig().getDouble("pos1.y");
                double pos1Z = plugin.getConfig().getDouble("pos1.z");
                target.teleport(new Location(pos1World, pos1X, pos1Y, pos1Z));

                World pos2World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos2.world"));
                double pos2X = plugin.getConfig().getDouble("pos2.x");
                double pos2Y = plugin.getConfig().getDouble("pos2.y");
                double pos2Z = plugin.getConfig().getDouble("pos2.z");
                player.teleport(new Location(pos2World, pos2X, pos2Y, pos2Z));


                player.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                target.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                player.playSound(player.getLocation(), Sound.NOTE_PIANO, 10, 1);
                target.playSound(target.getLocation(), Sound.NOTE_PIANO, 10, 1);
                // The countdown is the same 60 ticks as Elite, with slowness reapplied at each
                // step and removed at the start.
                player.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));
                target.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));

                Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                    @Override
                    public void run() {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        target.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        player.playSound(player.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        target.playSound(target.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        player.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        target.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        Bukkit.getScheduler().runTaskLater(plugin,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        player.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        target.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        player.playSound(player.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        target.playSound(target.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        player.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        target.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        // Final step for Buffed: it gives the same base kit as
                                        // Elite with an enchanted sword, and adds Strength to both
                                        // players.
                                        Bukkit.getScheduler().runTaskLater(
                                                plugin, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        player.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        target.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        player.playSound(
                                                                player.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        target.playSound(
                                                                target.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        // Slowness is removed before the kit is handed out,
                                                        // as in Elite.
                                                        player.removePotionEffect(PotionEffectType.SLOW);
                                                        target.removePotionEffect(PotionEffectType.SLOW);

                                                        // Both inventories are cleared; the kit below goes
                                                        // to player, and a copy of it to target.
                                                        player.getInventory()
                                                                .clear();
                                                        target.getInventory()
                                                                .clear();

                                                        player.getInventory()
                                                                .setHelmet(
                                                                        new ItemStack(
                                                                                Material.IRON_HELMET));
                                                        player.getInventory()
                                                                .setChestplate(
                                                                        new ItemStack(
                                                                                Material.IRON_CHESTPLATE));
                                                        player.getInventory()
                                                                .setLeggings(
                                                                        new ItemStack(
                                                                                Material.IRON_LEGGINGS));
                                                        player.getInventory()
                                                                .setBoots(
                                                                        new ItemStack(
                                                                                Material.IRON_BOOTS));
                                                        // Unlike Elite, the sword carries Sharpness level 1
                                                        // (Enchantment.DAMAGE_ALL), so it is built as a
                                                        // separate stack before it goes into slot 0.
                                                        ItemStack s = new ItemStack(
                                                                Material.DIAMOND_SWORD,
                                                                1);
                                                        s.addEnchantment(
                                                                Enchantment.DAMAGE_ALL,
                                                                1);
                                                        // Slot 0 is set before the soups are added, so
                                                        // addItem leaves the sword in place.
                                                        player.getInventory()
                                                                .setItem(0, s);
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        // Strength with amplifier 1, which is level II
                                                        // because amplifiers count from 0. Potion effects
                                                        // are not part of the inventory, so target gets its
                                                        // own call after the copy.
                                                        player.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.INCREASE_DAMAGE,
                                                                66666666, 1));
                                                        // Runs after all nine soups are added, so target's
                                                        // slots are set from player's full kit, enchanted
                                                        // sword included.
                                                        target.getInventory()
                                                                .setContents(player.getInventory().getContents());
                                                        target.getInventory()
                                                                .setArmorContents(player.getInventory().getArmorContents());
                                                        // Same Strength II for target, so both duelists have
                                                        // equal effects.
                                                        target.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.INCREASE_DAMAGE,
                                                                66666666, 1));
                                                        // The same hiding as in the Elite branch; onDeath
                                                        // restores visibility for the one who dies and their
                                                        // killer.
                                                        for (Player p : Bukkit
                                                                .getOnlinePlayers()) {
                                                            // Same hiding as Elite: player hides everyone other
                                                            // than target, and target, inside the nested loop,
                                                            // hides everyone other than player.
                                                            if (p != target) {
                                                                player.hidePlayer(p);
                                                            }
                                                            for (Player o : Bukkit
                                                                    .getOnlinePlayers()) {
                                                                if (o != player) {
                                                                    target.hidePlayer(o);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }, 20L);

                                    }
                                }, 20L);
                    }
                }, 20L);
            } else if (player.getItemInHand().getTypeId() == Material.BLAZE_ROD
                    .getId()
                    && (ChatColor.RED + "Buffed 1v1 Stick w/ Speed II")
                    .equals(event.getPlayer()
                    .getInventory()
                    .getItemInHand()
                    .getItemMeta()
                    .getDisplayName())) {
                // "Buffed w/ swp2" is both the type part of the req key and the label in both chat
                // messages, so it must match on both clicks.
                if (!accepted(player, target, "Buffed w/ swp2")) {
                    target.sendMessage(ChatColor.GOLD
                            + player.getPlayer().getName()
                            + " has challenged you to a 1v1! Right click them with a blazerod to accept. Type: Buffed w/ swp2");
                    player.getPlayer().sendMessage(
                            ChatColor.GOLD + "You have challenged " + ChatColor.RED
                                    + target.getName() + ChatColor.GOLD
                                    + " to a 1v1. Type: Buffed w/ swp2");
                    return;
                }

                // Same pos1 and pos2 config lookups as the other branches.
                World pos1World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos1.world"));
                double pos1X = plugin.getConfig().getDouble("pos1.x");
                double pos1Y = plugin.getConfig().getDouble("pos1.y");
                double pos1Z = plugin.getConfig().getDouble("pos1.z");
                target.teleport(new Location(pos1World, pos1X, pos1Y, pos1Z));

                World pos2World = Bukkit.getServer().getWorld(plugin.getConfig().getString("pos2.world"));
                double pos2X = plugin.getConfig().getDouble("pos2.x");
                double pos2Y = plugin.getConfig().getDouble("pos2.y");
                double pos2Z = plugin.getConfig().getDouble("pos2.z");
                player.teleport(new Location(pos2World, pos2X, pos2Y, pos2Z));


                player.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                target.sendMessage(ChatColor.RED + "Starting in "
                        + ChatColor.GOLD + "3");
                player.playSound(player.getLocation(), Sound.NOTE_PIANO, 10, 1);
                target.playSound(target.getLocation(), Sound.NOTE_PIANO, 10, 1);
                player.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));
                target.addPotionEffect(new PotionEffect(
                        PotionEffectType.SLOW, 99999, 20900));

                // The 2, 1 and start steps follow the same 20-tick chain as the other two
                // branches.
                Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                    @Override
                    public void run() {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        target.sendMessage(ChatColor.RED + "" + ChatColor.GOLD
                                + "2");
                        player.playSound(player.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        target.playSound(target.getLocation(),
                                Sound.NOTE_PIANO, 10, 1);
                        player.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        target.addPotionEffect(new PotionEffect(
                                PotionEffectType.SLOW, 99999, 20900));
                        Bukkit.getScheduler().runTaskLater(plugin,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        player.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        target.sendMessage(ChatColor.RED + ""
                                                + ChatColor.GOLD + "1");
                                        player.playSound(player.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        target.playSound(target.getLocation(),
                                                Sound.NOTE_PIANO, 10, 1);
                                        player.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        target.addPotionEffect(new PotionEffect(
                                                PotionEffectType.SLOW, 99999,
                                                20900));
                                        // Final step for this kind: it gives the Buffed kit and
                                        // adds both Strength and Speed to each player.
                                        Bukkit.getScheduler().runTaskLater(
                                                plugin, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        player.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        target.sendMessage(ChatColor.RED
                                                                + "Starting now!");
                                                        player.playSound(
                                                                player.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        target.playSound(
                                                                target.getLocation(),
                                                                Sound.NOTE_PIANO,
                                                                10, 1);
                                                        player.removePotionEffect(PotionEffectType.SLOW);
                                                        target.removePotionEffect(PotionEffectType.SLOW);

                                                        // Both inventories are cleared; the kit below goes
                                                        // to player, and a copy of it to target.
                                                        player.getInventory()
                                                                .clear();
                                                        target.getInventory()
                                                                .clear();

                                                        player.getInventory()
                                                                .setHelmet(
                                                                        new ItemStack(
                                                                                Material.IRON_HELMET));
                                                        player.getInventory()
                                                                .setChestplate(
                                                                        new ItemStack(
                                                                                Material.IRON_CHESTPLATE));
                                                        player.getInventory()
                                                                .setLeggings(
                                                                        new ItemStack(
                                                                                Material.IRON_LEGGINGS));
                                                        player.getInventory()
                                                                .setBoots(
                                                                        new ItemStack(
                                                                                Material.IRON_BOOTS));
                                                        // Same Sharpness 1 sword as the Buffed kit; this kit
                                                        // differs from Buffed only by the Speed effect added
                                                        // below.
                                                        ItemStack s = new ItemStack(
                                                                Material.DIAMOND_SWORD,
                                                                1);
                                                        s.addEnchantment(
                                                                Enchantment.DAMAGE_ALL,
                                                                1);
                                                        player.getInventory()
                                                                .setItem(0, s);
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        player.getInventory()
                                                                .addItem(
                                                                        new ItemStack(
                                                                                Material.MUSHROOM_SOUP));
                                                        // Strength II, the same as in the Buffed branch.
                                                        player.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.INCREASE_DAMAGE,
                                                                66666666, 1));
                                                        // Speed amplifier 1 is Speed II, which matches the
                                                        // stick name, since amplifiers count from 0.
                                                        player.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.SPEED,
                                                                66666666, 1));
                                                        // Slots and armor are copied after player's kit is
                                                        // complete. Effects are not carried by the
                                                        // inventory, so target's Strength and Speed are
                                                        // added in the lines that follow.
                                                        target.getInventory()
                                                                .setContents(player.getInventory().getContents());
                                                        target.getInventory()
                                                                .setArmorContents(player.getInventory().getArmorContents());
                                                        target.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.INCREASE_DAMAGE,
                                                                66666666, 1));
                                                        target.addPotionEffect(new PotionEffect(
                                                                PotionEffectType.SPEED,
                                                                66666666, 1));
                                                        // The same hiding as in the other branches; onDeath
                                                        // restores visibility for the one who dies and their
                                                        // killer.
                                                        for (Player p : Bukkit
                                                                .getOnlinePlayers()) {
                                                            // Same hide pattern as the other branches, and it
                                                            // ends the duel setup; visibility changes again only
                                                            // in onDeath.
                                                            if (p != target) {
                                                                player.hidePlayer(p);
                                                            }
                                                            for (Player o : Bukkit
                                                                    .getOnlinePlayers()) {
                                                                if (o != player) {
                                                                    target.hidePlayer(o);
                                                                }

                                                            }

                                                        }
                                                    }
                                                }, 20L);
                                    }
                                }, 20L);
                    }
                }, 20L);
            }
        }
    }

}

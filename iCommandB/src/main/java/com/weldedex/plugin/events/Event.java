/*
 * Bukkit Listener with no handler methods, so it reacts to no events.
 */
package com.weldedex.plugin.events;

import org.bukkit.event.Listener;

public class Event implements Listener {
}

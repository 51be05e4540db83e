// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Runs tasks on server ticks, 20 a second; a delay of 0 means the next tick. */
public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, -1);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(plugin, task, Bukkit.getServer().getTick() + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}

	public void tick(long now) {
		for (BukkitTask t : new ArrayList<BukkitTask>(tasks)) {
			if (!t.cancelled && t.next <= now) {
				try {
					t.task.run();
				} catch (RuntimeException e) {
					Logger.getLogger("").log(Level.SEVERE, "Task of " + t.plugin.getName() + " threw", e);
				}
				if (t.period > 0) {
					t.next = now + t.period;
				} else {
					t.cancelled = true;
				}
			}
		}
		tasks.removeIf(t -> t.cancelled);
	}
}

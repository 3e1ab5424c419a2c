// Stand-in for the Bukkit API's BukkitScheduler (Minecraft server 1.8 R3): delayed and repeating tasks, sync and
// async alike, run on the server's ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, BukkitTask> tasks = new LinkedHashMap<Integer, BukkitTask>();
	private int nextId = 1;
	private long tick;

	private synchronized BukkitTask add(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(nextId++, plugin, task, tick + Math.max(1, delay), period);
		tasks.put(t.id, t);
		return t;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, delay, -1).id;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		return scheduleSyncDelayedTask(plugin, task, 0);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(plugin, task, delay, Math.max(1, period)).id;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, delay, -1);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return add(plugin, task, delay, Math.max(1, period));
	}

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		// Runs on the ticking thread like a sync timer, unlike Bukkit, which runs async tasks off
		// the main thread.
		return runTaskTimer(plugin, task, delay, period);
	}

	public synchronized void cancelTask(int id) {
		tasks.remove(id);
	}

	public synchronized void cancelTasks(Plugin plugin) {
		tasks.values().removeIf(t -> t.owner == plugin);
	}

	public synchronized boolean isQueued(int id) {
		return tasks.containsKey(id);
	}

	/** One server tick: runs every task that is due, in the order they were scheduled. */
	public void tick() {
		tick++;
		ArrayList<BukkitTask> due = new ArrayList<BukkitTask>();
		synchronized (this) {
			for (Iterator<BukkitTask> it = tasks.values().iterator(); it.hasNext();) {
				BukkitTask t = it.next();
				if (t.next <= tick) {
					due.add(t);
					if (t.period > 0) {
						t.next = tick + t.period;
					} else {
						it.remove();
					}
				}
			}
		}
		for (BukkitTask t : due) {
			try {
				t.task.run();
			} catch (Throwable e) {
				System.err.println("[Scheduler] Task #" + t.id + " for " + t.owner.getName() + " generated an exception");
				e.printStackTrace();
			}
		}
	}
}

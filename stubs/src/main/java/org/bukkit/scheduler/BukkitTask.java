// Stand-in for the Bukkit API's BukkitTask (Minecraft server 1.8 R3).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {

	final int id;
	final Plugin owner;
	final Runnable task;
	final long period;
	long next;

	BukkitTask(int id, Plugin owner, Runnable task, long next, long period) {
		this.id = id;
		this.owner = owner;
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public Plugin getOwner() {
		return owner;
	}
}

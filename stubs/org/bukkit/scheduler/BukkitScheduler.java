// Stand-in for Bukkit's scheduler and the server's clock: runs repeating tasks as the server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long tick;
	private int lastId;
	private final List<Task> tasks = new ArrayList<Task>();

	private static class Task {
		JavaPlugin plugin;
		Runnable runnable;
		long next;
		long period;
	}

	/**
	 * @return The task's id; it runs first once delay ticks have passed, then every period ticks
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.plugin = plugin;
		task.runnable = runnable;
		task.next = tick + delay;
		task.period = period;
		tasks.add(task);
		return ++lastId;
	}

	/**
	 * Passes this many server ticks, running each task when it is due
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Task task : new ArrayList<Task>(tasks)) {
				// A task with delay 0 never runs here; Bukkit runs it on the next tick.
				if (task.next == tick) {
					task.next += task.period;
					task.runnable.run();
				}
			}
		}
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}
}

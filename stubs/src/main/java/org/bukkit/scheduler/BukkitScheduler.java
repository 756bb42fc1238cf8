// Stand-in for the Bukkit API of the Minecraft server (not the real one): repeating tasks that run as the server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long currentTick;

	private static class Task {
		private final Runnable runnable;
		private final long period;
		private long next;

		private Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	/**
	 * The task runs first in the tick that comes delay ticks from now, then every period ticks.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, currentTick + delay, period));
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/**
	 * One server tick: each task that is due, and not cancelled meanwhile by another, runs once.
	 */
	public void tick() {
		for (Map.Entry<Integer, Task> e : new ArrayList<>(tasks.entrySet())) {
			Task task = e.getValue();
			if (tasks.get(e.getKey()) != task || task.next > currentTick) continue;
			task.next = currentTick + task.period;
			task.runnable.run();
		}
		currentTick++;
	}
}

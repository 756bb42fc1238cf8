// Stand-in for the Bukkit API of the Minecraft server (not the real one): repeating tasks that run as the server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, long[]> times = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private int lastId;
	private long currentTick;

	/**
	 * The task runs first in the tick that comes delay ticks from now, then every period ticks.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, task);
		times.put(lastId, new long[]{currentTick + delay, period});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
		times.remove(id);
	}

	/**
	 * One server tick: each task that is due, and not cancelled meanwhile by another, runs once.
	 */
	public void tick() {
		for (Map.Entry<Integer, Runnable> e : new ArrayList<>(tasks.entrySet())) {
			long[] time = times.get(e.getKey());
			if (time == null || time[0] > currentTick) continue;
			time[0] = currentTick + time[1];
			e.getValue().run();
		}
		currentTick++;
	}
}

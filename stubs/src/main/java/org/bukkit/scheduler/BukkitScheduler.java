// Stand-in for Bukkit's scheduler: repeating tasks that run as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    /** Runs the task first after delay ticks, then every period ticks, until it is cancelled. */
    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(task, currentTick + delay, period);
        tasks.add(scheduled);
        return scheduled;
    }

    public void tick() {
        currentTick++;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            task.runIfDue(currentTick);
        }
        tasks.removeIf(BukkitTask::isCancelled);
    }
}

// Stand-in for Bukkit's task: a repeating task of the scheduler, which can be cancelled.
package org.bukkit.scheduler;

public class BukkitTask {

    private final Runnable task;
    private final long period;
    private long nextRun;
    private boolean cancelled;

    BukkitTask(Runnable task, long firstRun, long period) {
        this.task = task;
        this.nextRun = firstRun;
        this.period = period;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    void runIfDue(long tick) {
        if (!cancelled && tick >= nextRun) {
            nextRun += period;
            task.run();
        }
    }
}

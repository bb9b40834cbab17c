package com.ixmeto.infinitylagg.utilities;

import com.ixmeto.infinitylagg.Core;

import org.bukkit.Bukkit;

public abstract class SchedulingUtility {

    /**
     * Runs the task on the main thread every given number of ticks.
     */
    public static void beginRepeating(Runnable task, long ticks) {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.instance, task, ticks, ticks);
    }
}

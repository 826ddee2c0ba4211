/*
 * Runs message handling tasks on one process-wide fixed pool of daemon threads named im-handler,
 * so they never keep the process alive.
 */
package com.fendevik.ouyu.im.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background pool for message handling.
 */
public class CThreadPoolExecutor {
    /**
     * Thread count is the processor count with a floor of two: 8 processors give 8 threads, 1
     * gives 2.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
                Thread t = new Thread(r, "im-handler");
                t.setDaemon(true);
                return t;
            });

    public static void runInBackground(Runnable runnable) {
        POOL.execute(runnable);
    }
}

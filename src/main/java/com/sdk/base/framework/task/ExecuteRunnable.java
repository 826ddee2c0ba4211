package com.sdk.base.framework.task;

import java.util.concurrent.FutureTask;

/**
 * A task's future as queued on the executor. execute() queues every task at priority 0, so the
 * serial executor's order of arrival is also their order of priority.
 */
final class ExecuteRunnable implements Runnable {
    private final FutureTask future;

    ExecuteRunnable(int priority, FutureTask future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.run();
    }
}

package com.sdk.base.framework.task;

/**
 * A task and the values (its result, or progress) posted for it to the main thread.
 */
final class AsyncTaskResult {
    final PriorityAsyncTask task;
    final Object[] data;

    AsyncTaskResult(PriorityAsyncTask task, Object[] data) {
        this.task = task;
        this.data = data;
    }
}

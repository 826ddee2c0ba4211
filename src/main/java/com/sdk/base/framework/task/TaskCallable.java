package com.sdk.base.framework.task;

/**
 * Runs the task's doInBackground with its parameters and posts the result; marks the result
 * delivered first, so WorkerFuture does not post it a second time.
 */
final class TaskCallable extends TaskCallableBase {
    private final PriorityAsyncTask owner;

    TaskCallable(PriorityAsyncTask owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        owner.delivered.set(true);
        return owner.postResult(owner.doInBackground(params));
    }
}

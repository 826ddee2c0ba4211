/*
 * Links a task's FutureTask to its owner so that, however the future finishes, the owner posts a
 * result unless delivery is already marked.
 */
package com.sdk.base.framework.task;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import com.sdk.base.framework.utils.log.AppLog;

final class WorkerFuture extends FutureTask
{
  private PriorityAsyncTask owner;

  WorkerFuture(PriorityAsyncTask paramAsyncTask, Callable paramCallable)
  {
    super(paramCallable);
    this.owner = paramAsyncTask;
  }

  // Posts the result only if it has not been delivered yet.
  protected final void done()
  {
    try
    {
      if (!this.owner.delivered.get())
        this.owner.postResult(super.get());
      return;
    }
    catch (Exception localException)
    {
      // A cancelled or failed run makes get throw, so null is posted as the result and the
      // exception message is logged.
      if (!this.owner.delivered.get())
        this.owner.postResult(null);
      AppLog.error("PriorityAsyncTask", localException.getMessage(), this.owner.debugEnabled);
    }
  }
}

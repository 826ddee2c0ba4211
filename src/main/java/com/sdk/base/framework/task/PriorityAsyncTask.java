/*
 * Runs a subclass's doInBackground away from the calling thread and reports results and progress
 * through one shared message handler. execute stores the parameters in the worker callable. It
 * then wraps the future in a runnable and hands it to a static executor. When the future finishes,
 * its completion hook posts the result. A task may be executed only once, and once the cancelled
 * flag is set publishProgress stops posting.
 */
package com.sdk.base.framework.task;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.sdk.base.framework.config.FrameworkConfig;

public abstract class PriorityAsyncTask<Params, Progress, Result>
{
  private static final MessageHandler handler;
  /**
   * One executor instance, created in the static block, is shared by every task.
   */
  private static Executor sExecutor;
  protected Boolean debugEnabled = FrameworkConfig.isDebug;
  /**
   * Set on the first execute call, so any second call throws IllegalStateException.
   */
  private volatile boolean executed = false;
  private final FutureTask<Result> future;
  final AtomicBoolean cancelled = new AtomicBoolean();
  /**
   * WorkerFuture.done reads this and skips posting when it is set.
   */
  final AtomicBoolean delivered = new AtomicBoolean();
  private final TaskCallableBase<Params, Result> worker = new TaskCallable(this);

  static
  {
    handler = new MessageHandler((byte) 0);
    sExecutor = new SerialExecutor();
  }

  public PriorityAsyncTask()
  {
    // The future wraps the worker, so running the future calls the worker with the params that
    // execute stored.
    this.future = new WorkerFuture(this, this.worker);
  }

  Result postResult(Result paramResult)
  {
    // The result goes in a one-element array so it uses the same message type as progress values;
    // the value is returned unchanged.
    handler.obtainMessage(1, new AsyncTaskResult(this, new Object[] { paramResult })).sendToTarget();
    return paramResult;
  }

  public void cancel()
  {
    cancelExecution(true);
  }

  protected abstract Result doInBackground(Params... paramArrayOfParams);

  public final PriorityAsyncTask<Params, Progress, Result> execute(Params... paramArrayOfParams)
  {
    Executor localExecutor = sExecutor;
    if (this.executed)
      throw new IllegalStateException("Cannot execute task: the task is already executed.");
    this.executed = true;
    this.worker.params = paramArrayOfParams;
    localExecutor.execute(new ExecuteRunnable(0, this.future));
    return this;
  }

  public final boolean isCancelled()
  {
    return this.cancelled.get();
  }

  protected void onProgressUpdate(Progress... paramArrayOfProgress)
  {
  }

  protected final void publishProgress(Progress... paramArrayOfProgress)
  {
    // Progress published after cancellation is dropped here.
    if (!this.cancelled.get())
      handler.obtainMessage(2, new AsyncTaskResult(this, paramArrayOfProgress)).sendToTarget();
  }

  // The running task is always interrupted, whatever the argument says.
  public final boolean cancelExecution(boolean paramBoolean)
  {
    // The flag is set before the future is cancelled, so progress stops even when the future has
    // already finished and cancel returns false.
    this.cancelled.set(true);
    return this.future.cancel(true);
  }
}

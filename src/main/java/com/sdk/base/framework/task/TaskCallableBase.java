package com.sdk.base.framework.task;

import java.util.concurrent.Callable;

/**
 * The work of a task, with the parameters execute() was given.
 */
abstract class TaskCallableBase<Params, Result> implements Callable<Result> {
    Params[] params;
}

package com.sdk.base.framework.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers a task's messages on the main thread: 1 is the result, 2 a progress update.
 */
final class MessageHandler extends Handler {
    MessageHandler(byte unused) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        // The task has no completion hook, so a delivered result (1) needs nothing more here.
        if (msg.what == 2) {
            result.task.onProgressUpdate(result.data);
        }
    }
}

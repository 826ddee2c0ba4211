package com.fendevik.ouyu.service;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.fendevik.ouyu.utils.Out;
import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushService;

/**
 * Extends the Getui push service so each start also initialises the Heytap push manager. Where
 * Heytap push is supported, it schedules a check one second later that waits for a registration
 * ID, retrying every 2 seconds, before requesting notification permission. onDestroy clears every
 * pending callback from the shared static handler.
 */
public class MyPushService extends PushService {
    /**
     * Static, so every instance posts to the same handler, and removeCallbacksAndMessages in
     * onDestroy cancels checks queued by any instance.
     */
    private static Handler handler = new Handler();
    private Runnable sRunnable = new RequestNotificationRunnable();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Out.out("进入MYPUSHSERVICE");
        HeytapPushManager.init(getApplicationContext(), false);
        if (HeytapPushManager.isSupportPush()) {
                handler.postDelayed(sRunnable, 1000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    protected static class RequestNotificationRunnable implements Runnable {

        @Override
        public void run() {
            if (TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
                // Re-posts itself every 2000 ms until the registration ID is non-empty, then asks
                // once for permission and stops.
                handler.postDelayed(this, 2000);
            } else {
                HeytapPushManager.requestNotificationPermission();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}

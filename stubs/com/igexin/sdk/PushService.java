/*
 * Stand-in for Getui's push service (vendor SDK, not served): the Service the app extends to
 * host the push connection. Getui's push server can't be reached from here, so it keeps no
 * connection; the subclass's own start and stop code runs as written.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

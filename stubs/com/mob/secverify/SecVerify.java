/*
 * Stand-in for MobTech's SecVerify one-tap phone-number login (vendor SDK, not served). The
 * operator's number verification can't be had here, so a verification never signs anyone in:
 * it reports a failure through the callback, on the main thread, as the real one answers later.
 */
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;

public class SecVerify {
    private static final int CODE_UNAVAILABLE = -1;

    public static void verify(final VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new VerifyException(CODE_UNAVAILABLE,
                        "one-tap login is not available: no operator verification service"));
            }
        });
    }
}

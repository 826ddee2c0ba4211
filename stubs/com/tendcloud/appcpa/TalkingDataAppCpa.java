/*
 * Stand-in for TalkingData's ad-attribution agent (vendor SDK, not served): a registration is
 * written to the log instead of being sent to TalkingData.
 */
package com.tendcloud.appcpa;

import android.util.Log;

public class TalkingDataAppCpa {
    public static void onRegister(String account) {
        Log.i("TalkingDataAppCpa", "register " + account);
    }
}

/*
 * Stand-in for MobTech's MobSDK (vendor SDK, not served): the user's answer to the privacy
 * policy is written to the log (no MobTech service is reached from here) and the submission is
 * reported through the callback.
 */
package com.mob;

import android.util.Log;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        Log.i("MobSDK", "privacy policy granted: " + granted);
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}

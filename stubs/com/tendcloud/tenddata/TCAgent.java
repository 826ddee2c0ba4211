/*
 * Stand-in for TalkingData's analytics agent (vendor SDK, not served): page views and orders are
 * written to the log instead of being sent to TalkingData.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void onPageStart(Context context, String pageName) {
        Log.i(TAG, "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i(TAG, "page end " + pageName);
    }

    public static void onPlaceOrder(String account, Order order) {
        Log.i(TAG, "order placed by " + account + ": " + order);
    }

    public static void onOrderPaySucc(String account, String payType, Order order) {
        Log.i(TAG, "order paid by " + account + " with " + payType + ": " + order);
    }
}

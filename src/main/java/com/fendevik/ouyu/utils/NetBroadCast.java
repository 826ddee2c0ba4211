/*
 * Receives connectivity broadcasts and forwards the current network type from NetworkUtil to the
 * listener held in BaseActivity.evevt.
 */
package com.fendevik.ouyu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fendevik.ouyu.activity.BaseActivity;

/**
 * 网络变化广播，把新的网络类型交给最近创建的页面（BaseActivity.evevt）
 */
public class NetBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcast actions are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int netWorkState = NetworkUtil.getNetWorkState(context);
            // With no listener set, the change is dropped.
            if (BaseActivity.evevt != null) {
                BaseActivity.evevt.onNetChange(netWorkState);
            }
        }
    }

    public interface NetEvevt {
        /**
         * Receives -1, 0 or 1, as defined in NetworkUtil.
         */
        void onNetChange(int netMobile);
    }
}

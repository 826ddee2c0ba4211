/*
 * Drives the PK countdown shown by ChatForPkGrounpActivity. Each handled message takes one second
 * off the activity's qunsytime, updates paymentSeekbar, and writes the remaining time into
 * txDjscc. When no time is left, it tears the countdown down: it cancels and clears timer and
 * task, hides the timer and input rows, and shows txCannotchat with an end notice and a
 * ChatForPkGrounpActivity$47$1 click listener. The handler reads and writes qunsytime, progress,
 * timer and task directly on the activity.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fendevik.ouyu.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class ChatForPkGrounpActivity$47 extends Handler {

    final ChatForPkGrounpActivity activity;

    ChatForPkGrounpActivity$47(ChatForPkGrounpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        // The bar is first set to the progress from the previous message, then to the new value
        // computed below.
        if (activity.qunsytime > 0) {
            activity.paymentSeekbar.setProgress(activity.progress);
            activity.qunsytime -= 1000L;
            // Remaining time as a fraction of one day, in thousandths
            float bf = activity.qunsytime / (60 * 60 * 1000 * 24f);
            // A format with US symbols keeps '.' as the decimal separator, so Float.parseFloat can
            // read the result on any device locale. For example, 43,200,000 ms left gives 0.5,
            // then "0.500", then progress 500.
            DecimalFormat decimalFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
            String       a             = decimalFormat.format(bf);
            activity.progress = (int) (Float.parseFloat(a) * 1000);
            activity.paymentSeekbar.setProgress(activity.progress);
            String Minutestr = "";
            String Secondsstr = "";
            String Hourstr = "";
            // Hours are not wrapped at 24. For example, 3,725,000 ms splits into 1 h, 2 min and 5
            // s and shows as 01:02:05, while 90,000 ms has Hour 0 and shows only 01:30.
            int  Minute = (int) (activity.qunsytime / 1000 / 60 % 60);
            int  Seconds = (int) (activity.qunsytime / 1000 % 60);
            int  Hour = (int) (activity.qunsytime / 1000 / 60 / 60);
            if (Hour < 10) {
                Hourstr = "0" + Hour;
            } else {
                Hourstr = Hour + "";
            }
            if (Minute < 10) {
                Minutestr = "0" + Minute;
            } else {
                Minutestr = Minute + "";
            }
            if (Seconds < 10) {
                Secondsstr = "0" + Seconds;
            } else {
                Secondsstr = Seconds + "";
            }

            if (Hour > 0) {
                activity.txDjscc.setText("PK倒计时：" + Hourstr + ":" + Minutestr + ":" + Secondsstr);
            } else {
                activity.txDjscc.setText("PK倒计时：" + Minutestr + ":" + Secondsstr);
            }
        } else {
            // cancel is guarded because both fields are nulled right after. A later message that
            // still finds qunsytime at or below zero reaches here with null timer and task, and
            // the resulting NullPointerException is ignored.
            try {
                activity.timer.cancel();
            } catch (Exception e) {
            }
            activity.timer = null;
            try {
                activity.task.cancel();
            } catch (Exception e) {
            }
            activity.task = null;
            activity.hdseekbar = null;
            activity.llTopicTimeshow.setVisibility(View.GONE);
            activity.rlInput.setVisibility(View.GONE);
            activity.txCannotchat.setVisibility(View.VISIBLE);
            activity.txCannotchat.setText("PK 已结束");
            activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
            activity.txCannotchat.setOnClickListener(new ChatForPkGrounpActivity$47$1(this));
        }
    }
}

/*
 * Handler that runs the chat countdown: each message takes 1000 ms off the activity's qunsytime,
 * moves the seekbar and shows the time as mm'ss''. Once no time is left, it cancels the timer and
 * task and replaces the input row with the cannot-chat view and its click listener. It writes the
 * activity's fields and views directly, and its implicit no-argument Handler constructor binds it
 * to the creating thread's Looper, so it has to be created on the UI thread.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fendevik.ouyu.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class CountdownHandler extends Handler {

    final ChatForTopicGrounpActivity activity;

    CountdownHandler(ChatForTopicGrounpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // A value of zero or below, including a first message with no time left, goes straight to
        // the end branch.
        if (this.activity.qunsytime > 0) {

            activity.paymentSeekbar.setProgress(this.activity.progress);
            this.activity.qunsytime = this.activity.qunsytime - 1000;

            // This is the fraction of a 20-minute window (1,200,000 ms). Formatting it to three
            // decimals and multiplying by 1000 gives progress from 0 to 1000; for example, 600,000
            // ms left gives 0.500 and progress 500. Locale.US keeps '.' as the decimal separator,
            // which Float.parseFloat needs.
            float ff = (float) this.activity.qunsytime / (20 * 60 * 1000f);
            DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));//格式化小数
            String num = df.format(ff);//返回的是String类型
            this.activity.progress = (int) (Float.parseFloat(num) * 1000);

            this.activity.paymentSeekbar.setProgress(this.activity.progress);


            // The remaining ms are split into zero-padded minutes and seconds, so 65,000 ms shows
            // as 01'05''. A value of 1000 before the decrement shows 00'00'', and the next message
            // ends the countdown.
            int cc = (int) (this.activity.qunsytime / 1000 / 60);
            int ccsm = (int) ((this.activity.qunsytime / 1000) % 60);
            String ccc = "";
            String ccccss = "";
            if (cc < 10) {
                ccc = "0" + cc;
            } else {
                ccc = "" + cc;
            }
            if (ccsm < 10) {
                ccccss = "0" + ccsm;
            } else {
                ccccss = "" + ccsm;
            }
            // grounptype 1 labels the countdown as a topic countdown; any other type labels it as
            // an activity countdown.
            if (this.activity.grounptype == 1) {
                this.activity.txDjscc.setText("话题倒计时：" + ccc + "'" + ccccss + "''");
            } else {
                this.activity.txDjscc.setText("活动倒计时：" + ccc + "'" + ccccss + "''");
            }
        } else {


            // Cancel failures, such as a timer that is already null, are swallowed so that the
            // fields below are still cleared.
            try {
                this.activity.timer.cancel();
            } catch (Exception ex) {
            }
            this.activity.timer = null;
            try {
                this.activity.task.cancel();
            } catch (Exception ex) {
            }
            this.activity.task = null;
            this.activity.hdseekbar = null;
            activity.llTopicTimeshow.setVisibility(View.GONE);
            activity.rlInput.setVisibility(View.GONE);
            activity.txCannotchat.setVisibility(View.VISIBLE);

            // Only the topic creator (grounpcreater equal to uid; grounpcreater must not be null
            // here) gets the resend label and listener. Other topic members, and every non-topic
            // group, see the ended label.
            if (activity.grounptype == 1) {//话题

                if (this.activity.grounpcreater.equals(this.activity.uid)) {
                    activity.txCannotchat.setText("重发");
                    activity.txCannotchat.setBackgroundResource(R.drawable.backzise9811ed24);
                    this.activity.txCannotchat.setOnClickListener(new ChatForTopicGrounpActivity$20$1(this));

                } else {
                    activity.txCannotchat.setText("已结束");
                    activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                    this.activity.txCannotchat.setOnClickListener(new EndedClickListener(this));
                }

            } else {

                activity.txCannotchat.setText("已结束");
                activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                this.activity.txCannotchat.setOnClickListener(new CannotChatClickListener(this));

            }

        }


    }
}

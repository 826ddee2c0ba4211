/*
 * Handles the answer to the task query. It stores the task's message id, address, coordinates and
 * city in app-wide state, then picks the task bar from the completion flag, the mission type and
 * the user's role. Listeners made here keep this callback, and some of them the parsed bean, so
 * later taps act on the same task. Any failure while parsing or reading fields stops the update
 * and is only logged.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleTaskDetailBean;
import com.fendevik.ouyu.utils.OkCallback;

/**
 * The answer to the task query of the chat (/mission/queryUser): shows the task bar that fits the
 * task's state and this user's role in it, and hands its buttons the task.
 */
class ChatForSingleActivity$2 extends OkCallback {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$2(ChatForSingleActivity activity) {
        super(activity.mContext);
        this.activity = activity;
    }

    @Override
    public void SucessResponse(String response) {
        // The base callback sees the response first; this class then reads it.
        super.SucessResponse(response);
        try {
            BubbleTaskDetailBean bubbleTaskDetailBean = activity.gson.fromJson(response, BubbleTaskDetailBean.class);
            MyApplication.getInstance().setCurrentbubbtaskid(bubbleTaskDetailBean.getData().getMsgId());
            MyApplication.getInstance().setAddress(bubbleTaskDetailBean.getData().getAddress());
            // Longitude goes to setJd and latitude to setWd.
            MyApplication.getInstance().setJd(bubbleTaskDetailBean.getData().getLng());
            MyApplication.getInstance().setWd(bubbleTaskDetailBean.getData().getLat());
            MyApplication.getInstance().setCity(bubbleTaskDetailBean.getData().getCity());
            // startWay "0" hides both ivshouhui views and any other value shows them. A null
            // startWay throws and ends the update in the catch.
            if (bubbleTaskDetailBean.getData().getStartWay().equals("0")) {
                activity.ivshouhui1.setVisibility(View.GONE);
                activity.ivshouhui2.setVisibility(View.GONE);
            } else {
                activity.ivshouhui1.setVisibility(View.VISIBLE);
                activity.ivshouhui2.setVisibility(View.VISIBLE);
            }
            // Both bars get their listeners on every answer, before the branch decides which bar
            // is visible.
            activity.llStatusIng.setOnClickListener(new ChatForSingleActivity$2$1(this));
            activity.llWattingSurefinish.setOnClickListener(new ChatForSingleActivity$2$3(this));
            activity.taskId = bubbleTaskDetailBean.getData().getMissionId();
            // tOrF "0" changes the bars only for missionType "meet". Any other type leaves the
            // bars as they were.
            if (bubbleTaskDetailBean.getData().getTOrF().equals("0")) {
                if (bubbleTaskDetailBean.getData().getMissionType().equals("meet")) {
                    // For example, role "0" shows only the in-progress bar. Any other role shows
                    // the collapse row and the finish button, which receives the bean.
                    if (bubbleTaskDetailBean.getData().getRole().equals("0")) {
                        activity.llShouqi.setVisibility(View.GONE);
                        activity.llWattingSurefinish.setVisibility(View.GONE);
                        activity.llStatusIng.setVisibility(View.VISIBLE);
                        activity.llSurefinish.setVisibility(View.GONE);
                        activity.txFinishtask.setVisibility(View.GONE);

                    } else {
                        activity.llShouqi.setVisibility(View.VISIBLE);
                        activity.llWattingSurefinish.setVisibility(View.GONE);
                        activity.llStatusIng.setVisibility(View.GONE);
                        activity.llSurefinish.setVisibility(View.GONE);
                        activity.txFinishtask.setVisibility(View.VISIBLE);
                        activity.txFinishtask.setOnClickListener(new ChatForSingleActivity$2$2(this, bubbleTaskDetailBean));

                        // The finish bar shows the activity's headUsericon in ivFig.
                        Glide.with(activity.mContext).load(activity.headUsericon).into(activity.ivFig);
                    }
                }
            } else {
                // When tOrF is not "0", role "0" shows the waiting bar. Any other role shows the
                // two-button bar, and each button gets a listener bound to this bean.
                if (bubbleTaskDetailBean.getData().getRole().equals("0")) {
                    //等待对方确认完结
                    activity.llShouqi.setVisibility(View.GONE);
                    activity.llWattingSurefinish.setVisibility(View.VISIBLE);
                    activity.llStatusIng.setVisibility(View.GONE);
                    activity.llSurefinish.setVisibility(View.GONE);
                } else {
                    //有两个按钮的
                    activity.llShouqi.setVisibility(View.GONE);
                    activity.llWattingSurefinish.setVisibility(View.GONE);
                    activity.llStatusIng.setVisibility(View.GONE);
                    activity.llSurefinish.setVisibility(View.VISIBLE);
                    activity.txSurenofinish.setOnClickListener(new ChatForSingleActivity$2$5(this, bubbleTaskDetailBean));
                    activity.txSurefinish.setOnClickListener(new ChatForSingleActivity$2$4(this, bubbleTaskDetailBean));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

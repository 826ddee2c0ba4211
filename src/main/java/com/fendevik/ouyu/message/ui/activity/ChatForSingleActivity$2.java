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
    final ChatForSingleActivity this$0;

    ChatForSingleActivity$2(ChatForSingleActivity activity) {
        super(activity.mContext);
        this.this$0 = activity;
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        try {
            BubbleTaskDetailBean bubbleTaskDetailBean = this$0.gson.fromJson(response, BubbleTaskDetailBean.class);
            MyApplication.getInstance().setCurrentbubbtaskid(bubbleTaskDetailBean.getData().getMsgId());
            MyApplication.getInstance().setAddress(bubbleTaskDetailBean.getData().getAddress());
            MyApplication.getInstance().setJd(bubbleTaskDetailBean.getData().getLng());
            MyApplication.getInstance().setWd(bubbleTaskDetailBean.getData().getLat());
            MyApplication.getInstance().setCity(bubbleTaskDetailBean.getData().getCity());
            if (bubbleTaskDetailBean.getData().getStartWay().equals("0")) {
                this$0.ivshouhui1.setVisibility(View.GONE);
                this$0.ivshouhui2.setVisibility(View.GONE);
            } else {
                this$0.ivshouhui1.setVisibility(View.VISIBLE);
                this$0.ivshouhui2.setVisibility(View.VISIBLE);
            }
            this$0.llStatusIng.setOnClickListener(new ChatForSingleActivity$2$1(this));
            this$0.llWattingSurefinish.setOnClickListener(new ChatForSingleActivity$2$3(this));
            this$0.taskId = bubbleTaskDetailBean.getData().getMissionId();
            if (bubbleTaskDetailBean.getData().getTOrF().equals("0")) {
                if (bubbleTaskDetailBean.getData().getMissionType().equals("meet")) {
                    if (bubbleTaskDetailBean.getData().getRole().equals("0")) {
                        this$0.llShouqi.setVisibility(View.GONE);
                        this$0.llWattingSurefinish.setVisibility(View.GONE);
                        this$0.llStatusIng.setVisibility(View.VISIBLE);
                        this$0.llSurefinish.setVisibility(View.GONE);
                        this$0.txFinishtask.setVisibility(View.GONE);

                    } else {
                        this$0.llShouqi.setVisibility(View.VISIBLE);
                        this$0.llWattingSurefinish.setVisibility(View.GONE);
                        this$0.llStatusIng.setVisibility(View.GONE);
                        this$0.llSurefinish.setVisibility(View.GONE);
                        this$0.txFinishtask.setVisibility(View.VISIBLE);
                        this$0.txFinishtask.setOnClickListener(new ChatForSingleActivity$2$2(this, bubbleTaskDetailBean));

                        Glide.with(this$0.mContext).load(this$0.headUsericon).into(this$0.ivFig);
                    }
                }
            } else {
                if (bubbleTaskDetailBean.getData().getRole().equals("0")) {
                    //等待对方确认完结
                    this$0.llShouqi.setVisibility(View.GONE);
                    this$0.llWattingSurefinish.setVisibility(View.VISIBLE);
                    this$0.llStatusIng.setVisibility(View.GONE);
                    this$0.llSurefinish.setVisibility(View.GONE);
                } else {
                    //有两个按钮的
                    this$0.llShouqi.setVisibility(View.GONE);
                    this$0.llWattingSurefinish.setVisibility(View.GONE);
                    this$0.llStatusIng.setVisibility(View.GONE);
                    this$0.llSurefinish.setVisibility(View.VISIBLE);
                    this$0.txSurenofinish.setOnClickListener(new ChatForSingleActivity$2$5(this, bubbleTaskDetailBean));
                    this$0.txSurefinish.setOnClickListener(new ChatForSingleActivity$2$4(this, bubbleTaskDetailBean));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

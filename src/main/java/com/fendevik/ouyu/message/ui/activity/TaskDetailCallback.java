/*
 * Turns a task-detail response into the chat screen's task banners. SucessResponse parses the body
 * with the activity's gson and saves the mission id in activity.taskId. It then uses the status
 * code, and whether the owner is chatUserId, to show or hide llStatusIng, llWattingSurefinish and
 * llSurefinish, set the topic text and attach click handlers. Those handlers either confirm and
 * call activity.huishou, or start CommitTaskActivity or JudgeAskTaskFinishActivity for a result.
 * ReTry calls getTaskMyId on the activity again.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BubbleTaskDetailBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;

class TaskDetailCallback extends OkCallback {

    /**
     * The activity is stored after super(context) returns; the Context given to the base class
     * need not be this activity.
     */
    TaskDetailCallback(ChatForSingleActivity chatForSingleActivity, Context context) {
        super(context);
        this.activity = chatForSingleActivity;
    }

    @Override
    public void SucessResponse(String body) {
        super.SucessResponse(body);
        Out.out("获取任务详情的body==" + body);
        try {
            // Any exception from here on, such as a parse failure, a null data object or a null
            // status or owner, drops to the catch, which hides only llStatusIng and
            // llWattingSurefinish.
            BubbleTaskDetailBean detailBean = activity.gson.fromJson(body, BubbleTaskDetailBean.class);
            // TextUtils.isEmpty treats null and "" alike, so a missing mission id takes the else
            // branch and activity.taskId keeps its previous value.
            if (!TextUtils.isEmpty(detailBean.getData().getMissionId())) {
                // taskId is set before status is checked, so it is updated even for statuses "2"
                // and "3", or for an unknown status, which changes no view.
                activity.taskId = detailBean.getData().getMissionId();
                String status = detailBean.getData().getStatus();
                if (status.equals("0")) {
                    //进行中
                    if (detailBean.getData().getOwner().equals(activity.chatUserId)) {
                        String s = detailBean.getData().getTopic();
                        activity.llStatusIng.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(activity.mContext, R.anim.leftin);
                        activity.llStatusIng.setAnimation(anim);
                        activity.txBubletag1.setText(s);
                    } else {
                        String s = detailBean.getData().getTopic();
                        activity.txBubletag1.setText(s);
                        activity.txFinishtask.setVisibility(View.GONE);
                        activity.llStatusIng.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(activity.mContext, R.anim.leftout);
                        activity.llStatusIng.setAnimation(anim);
                    }

                    // Each response replaces this listener. The confirm dialog asks first and
                    // calls huishou only on OK.
                    activity.ivshouhui1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonDialog dialog = new CommonDialog(activity);
                            dialog.setContent("确定回收此任务?");
                            dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                                @Override
                                public void onOk() {
                                    //点击确认回收
                                    dialog.dismiss();
                                    activity.huishou();
                                }
                            });
                            dialog.show();
                        }
                    });

                    // The listener captures this response's detailBean, so the topic, images and
                    // mission id sent are from this response even if taskId changes later.
                    activity.txFinishtask.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, CommitTaskActivity.class);
                            intent.putExtra("topic", detailBean.getData().getTopic());
                            intent.putExtra("imgs", detailBean.getData().getImages());
                            intent.putExtra("taskId", detailBean.getData().getMissionId());
                            activity.startActivityForResult(intent, ChatForSingleActivity.REQUEST_COMMIT_TASK_OK);
                        }
                    });

                } else if (status.equals("1")) {
                    //等待确认完成
                    if (detailBean.getData().getOwner().equals(activity.chatUserId)) {
                        // Status "1": the owner side shows llWattingSurefinish with its own
                        // recycle button, and the other side shows llSurefinish with two judge
                        // buttons. Both hide llStatusIng.
                        String s = detailBean.getData().getTopic();
                        activity.llWattingSurefinish.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(activity.mContext, R.anim.leftin);
                        activity.llWattingSurefinish.setAnimation(anim);
                        activity.llStatusIng.setVisibility(View.GONE);
                        activity.txBubletag2.setText(s);
                        // ivshouhui2 gets the same confirm-then-huishou handler that ivshouhui1
                        // gets in the status "0" path.
                        activity.ivshouhui2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog dialog = new CommonDialog(activity);
                                dialog.setContent("确定回收此任务?");
                                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        //点击确认回收
                                        dialog.dismiss();
                                        activity.huishou();
                                    }
                                });
                                dialog.show();
                            }
                        });
                    } else {
                        String s = detailBean.getData().getTopic();
                        activity.llSurefinish.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(activity.mContext, R.anim.leftout);
                        activity.llSurefinish.setAnimation(anim);
                        activity.llStatusIng.setVisibility(View.GONE);
                        activity.txBubletag3.setText(s);
                        activity.txSurefinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both judge buttons open JudgeAskTaskFinishActivity with the same
                                // extras except type: 2 here with REQUEST_FINISH_TASK_OK, and 3
                                // below with REQUEST_FAILD_TASK_OK. uid comes from getUserId, not
                                // chatUserId.
                                Intent intent = new Intent(activity, JudgeAskTaskFinishActivity.class);
                                intent.putExtra("headimg", detailBean.getData().getHeadImg());
                                intent.putExtra("nickname", detailBean.getData().getNickName());
                                intent.putExtra("sex", detailBean.getData().getSex());
                                intent.putExtra("uid", detailBean.getData().getUserId());
                                intent.putExtra("type", 2);
                                intent.putExtra("taskid", detailBean.getData().getMissionId());
                                activity.startActivityForResult(intent, ChatForSingleActivity.REQUEST_FINISH_TASK_OK);
                            }
                        });

                        activity.txSurenofinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, JudgeAskTaskFinishActivity.class);
                                intent.putExtra("headimg", detailBean.getData().getHeadImg());
                                intent.putExtra("nickname", detailBean.getData().getNickName());
                                intent.putExtra("sex", detailBean.getData().getSex());
                                intent.putExtra("uid", detailBean.getData().getUserId());
                                intent.putExtra("type", 3);
                                intent.putExtra("taskid", detailBean.getData().getMissionId());
                                activity.startActivityForResult(intent, ChatForSingleActivity.REQUEST_FAILD_TASK_OK);
                            }
                        });
                    }
                } else if (status.equals("2") || status.equals("3")) {
                    // Statuses "2" and "3" hide the banners; only the non-owner side also hides
                    // llSurefinish.
                    if (detailBean.getData().getOwner().equals(activity.chatUserId)) {
                        activity.llStatusIng.setVisibility(View.GONE);
                        activity.llWattingSurefinish.setVisibility(View.GONE);
                    } else {
                        activity.llStatusIng.setVisibility(View.GONE);
                        activity.llWattingSurefinish.setVisibility(View.GONE);
                        activity.llSurefinish.setVisibility(View.GONE);
                    }

                }
            } else {
                // Without a mission id only these two banners are hidden, and llSurefinish keeps
                // its current visibility.
                activity.llStatusIng.setVisibility(View.GONE);
                activity.llWattingSurefinish.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            activity.llStatusIng.setVisibility(View.GONE);
            activity.llWattingSurefinish.setVisibility(View.GONE);
        }
    }

    @Override
    public void ReTry() {
        // After OkCallback's own retry step, starts the request again through
        // activity.getTaskMyId.
        super.ReTry();
        activity.getTaskMyId();
    }

    /**
     * Set once in the constructor; every view, field and request used above is reached through it.
     */
    final ChatForSingleActivity activity;
}

/*
 * Renders one chat bubble for a task request aimed at the current user, and lets them accept or
 * reject it. The constructor inflates the layout and binds the annotated fields through
 * ButterKnife. setData then reads the task topic from the message ext JSON and uses the message's
 * vipext state string to choose which panel to show. The accept and reject buttons post to the
 * server. On success the callback writes the new state into the same message, stores it through
 * the DAO and updates the bubble in place, so rebuilding from the stored message later shows the
 * same status.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleTaskExtBean;
import com.fendevik.ouyu.bean.SendOrRecevieGiftInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageTypeBubbleApllyMyTaskView extends RelativeLayout {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    @BindView(R.id.tx_qpyuanwang)
    TextView txQpyuanwang;
    @BindView(R.id.tx_needpay)
    TextView txNeedpay;
    @BindView(R.id.rl_paytask)
    RelativeLayout rlPaytask;
    @BindView(R.id.tx_reject)
    TextView txReject;
    @BindView(R.id.tx_start)
    TextView txStart;
    @BindView(R.id.rl_taskcaozuo)
    RelativeLayout rlTaskcaozuo;
    @BindView(R.id.tx_statusname)
    TextView txStatusname;
    /**
     * The message being shown; its vipext string is the task state that setData reads and that the
     * server callbacks overwrite and persist.
     */
    private MessageContentData messageContentData;
    String bubbletype;
    String bubblecontent;
    int postion;
    BaseQuickAdapter adapter;
    MessageContentDao messageContentDao;
    @BindView(R.id.iv_shimingyes)
    ImageView ivShimingyes;
    @BindView(R.id.iv_shimingno)
    ImageView ivShimingno;
    @BindView(R.id.tx_smzt)
    TextView txSmzt;
    @BindView(R.id.ll_shimingzt)
    LinearLayout llShimingzt;
    /**
     * Real-name flag for the other party; setData treats only the exact string "1" as verified.
     */
    private String smrz;
    /**
     * Sent as bubbleId to both endpoints; setData replaces the constructor value with the one in
     * the message ext.
     */
    String bubbleId;
    String owner;

    public ChatMessageTypeBubbleApllyMyTaskView(Context context, MessageContentData messageContentData, int postion, BaseQuickAdapter adapter, String type, String bubbleiid, String content, String owner, String smrz) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.smrz = smrz;
        this.bubbleId = bubbleiid;
        this.owner = owner;
        this.messageContentData = messageContentData;
        this.postion = postion;
        // Order matters: the layout is added as a child before ButterKnife.bind(this) searches
        // this view for the ids, and setData and setListner run only after the fields are filled,
        // because both use them.
        view = defaultView();
        initView(view);
        addView(view);
        ButterKnife.bind(this);
        setData();
        setListner();
    }

    //设置监听事件
    private void setListner() {
        txReject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doReject();

            }
        });
        txStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doAgree();
            }
        });
    }


    /**
     * Accepts the task by posting the bubble id, the message id as the interaction id and the
     * sender as the initiating user to /mission/agree. On success the state becomes "agreetask",
     * which setData maps to the same in-progress text shown here. An EventBus event then tells
     * listeners to refresh the task status.
     */
    final void doAgree() {
        HashMap params = new HashMap<String, String>();
        params.put("bubbleId", bubbleId);//主题id
        params.put("interactionId", messageContentData.getMsg_id());//互动id
        params.put("userId", messageContentData.getSenderId());//	发起人

        OkUtils.PostOk("/mission/agree", params, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                messageContentData.setVipext("agreetask");//设置同意任务
                messageContentDao.update(messageContentData);

                rlTaskcaozuo.setVisibility(GONE);
                txStatusname.setVisibility(VISIBLE);
                txStatusname.setText("正在进行中...");
                MyMessageEvent event = new MyMessageEvent("showtaskstatus");
                EventBus.getDefault().post(event); //刷新ui
                // Analytics only: the ext is parsed as a gift-info bean, and a gift id marks a
                // gift-question message, which fires the gift mission event. An empty ext, an
                // empty id or any exception while parsing or reading it falls back to the
                // wish-agree event, tagged with the host context's class name.
                if (!TextUtils.isEmpty(messageContentData.getExt())) {
                    try {
                        String giftid = new Gson().fromJson(messageContentData.getExt(), SendOrRecevieGiftInfoBean.class).getGiftInfo().getId();
                        if (!TextUtils.isEmpty(giftid)) {
                            //说明是礼物提问的消息
                            doMaidianStartBubbleTask();
                        } else {
                            CustomBuriedPoint.eventActivity("Wish_Agree_Grab", ChatMessageTypeBubbleApllyMyTaskView.this.getContext().getClass().getName());
                        }
                    } catch (Exception e) {
                        //实在解析不出来了，那就直接当成点击操作
                        CustomBuriedPoint.eventActivity("Wish_Agree_Grab", ChatMessageTypeBubbleApllyMyTaskView.this.getContext().getClass().getName());
                    }

                } else {
                    //增加埋点
                    CustomBuriedPoint.eventActivity("Wish_Agree_Grab", ChatMessageTypeBubbleApllyMyTaskView.this.getContext().getClass().getName());
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doAgree();
            }
        });
    }

    /**
     * Gift-mission analytics event; it passes "UNKNOWN" where the other events pass the host
     * context's class name.
     */
    private void doMaidianStartBubbleTask() {
        CustomBuriedPoint.eventActivity("Bubble_Gift_Mission_Stard", "UNKNOWN");
    }

    //拒绝执行任务
    final void doReject() {
        // Mirrors doAgree against /mission/reject with the same three parameters. On success the
        // state becomes "jujuetask", matching the rejected branch in setData. Unlike doAgree, it
        // posts no EventBus event and always sends the wish-reject event.
        HashMap params = new HashMap<String, String>();
        params.put("bubbleId", bubbleId);//主题id
        params.put("interactionId", messageContentData.getMsg_id());//互动id
        params.put("userId", messageContentData.getSenderId());//	发起人
        OkUtils.PostOk("/mission/reject", params, new OkCallback(context) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                messageContentData.setVipext("jujuetask");//设置拒绝任务
                messageContentDao.update(messageContentData);

                rlTaskcaozuo.setVisibility(GONE);
                txStatusname.setVisibility(VISIBLE);
                txStatusname.setText("已拒绝");
                CustomBuriedPoint.eventActivity("Wish_Reject_Grab", ChatMessageTypeBubbleApllyMyTaskView.this.getContext().getClass().getName());
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doReject();
            }
        });
    }

    /**
     * The DAO is fetched first because both button callbacks use it. The ext JSON then supplies
     * the topic, bubble id and owner, overriding the constructor values.
     */
    private void setData() {
        messageContentDao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        BubbleTaskExtBean bubbleTaskExtBean = new Gson().fromJson(messageContentData.getExt(), BubbleTaskExtBean.class);
        bubbleId = bubbleTaskExtBean.getBubbleId();
        bubblecontent = bubbleTaskExtBean.getTopic();
        owner = bubbleTaskExtBean.getOwner();
        txQpyuanwang.setText(bubblecontent);
        rlPaytask.setVisibility(View.GONE);

        Out.out("显示任务状态==" + messageContentData.getVipext());
        //给任务提示
        llShimingzt.setVisibility(View.VISIBLE);
        // Only "1" shows the verified icon and reassurance text; any other value shows the
        // unverified warning.
        if (smrz.equals("1")) {
            ivShimingyes.setVisibility(View.VISIBLE);
            ivShimingno.setVisibility(View.GONE);
            txSmzt.setText("对方已实名，可放心交流");
        } else {
            ivShimingyes.setVisibility(View.GONE);
            ivShimingno.setVisibility(View.VISIBLE);
            txSmzt.setText("对方未实名，请谨慎邀约");
        }
        // Maps the stored state to the layout. "applymytask" shows the accept/reject buttons, and
        // the five decided or finished states hide them and show a status line. Any other value
        // changes nothing here beyond hiding the pay panel above. For example, after a successful
        // doReject the stored "jujuetask" reproduces "已拒绝" when the bubble is rebuilt.
        if (messageContentData.getVipext().equals("applymytask")) {
            //显示申请中 ...
            rlTaskcaozuo.setVisibility(View.VISIBLE);

        } else if (messageContentData.getVipext().equals("jujuetask")) {//已拒绝
            rlTaskcaozuo.setVisibility(View.GONE);
            rlPaytask.setVisibility(View.GONE);
            txStatusname.setVisibility(View.VISIBLE);
            txStatusname.setText("已拒绝");

        } else if (messageContentData.getVipext().equals("agreetask")) {//同意执行
            rlTaskcaozuo.setVisibility(View.GONE);
            rlPaytask.setVisibility(View.GONE);
            txStatusname.setVisibility(View.VISIBLE);
            txStatusname.setText("正在进行中...");

        } else if (messageContentData.getVipext().equals("taskfinish")) {//完成
            rlTaskcaozuo.setVisibility(View.GONE);
            rlPaytask.setVisibility(View.GONE);
            txStatusname.setVisibility(View.VISIBLE);
            txStatusname.setText("已完成");
        } else if (messageContentData.getVipext().equals("tasknotfinish")) {//未完成
            rlTaskcaozuo.setVisibility(View.GONE);
            rlPaytask.setVisibility(View.GONE);
            txStatusname.setVisibility(View.VISIBLE);
            txStatusname.setText("未完成");
        } else if (messageContentData.getVipext().equals("taskinterrupt2")) {//任务失败
            rlTaskcaozuo.setVisibility(View.GONE);
            rlPaytask.setVisibility(View.GONE);
            txStatusname.setVisibility(View.VISIBLE);
            txStatusname.setText("任务失败");
        }
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not applied; the constructor
     * then adds it with default layout parameters.
     */
    private View defaultView() {
        return inflater.from(context).inflate(R.layout.layout_messgecont_bubbletasktype, null);
    }

    private void initView(View view) {
    }
}

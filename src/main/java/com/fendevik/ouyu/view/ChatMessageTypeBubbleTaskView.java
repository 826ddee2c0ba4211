/*
 * Renders a chat message that offers a bubble task and lets the user grab it. The constructor
 * stores its arguments, inflates the layout, adds it as a child, binds the annotated views and
 * then calls setData. setData reads the task's id, topic, owner and optional gift from the
 * message's ext JSON and picks a layout state from its vipext flag. In the "nopay" state a tap
 * calls doOwenTask, which posts the grab request; on success it broadcasts an event, writes
 * "havepay" to the local database and disables the button.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleTaskExtBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天页面泡泡领取任务
 */
public class ChatMessageTypeBubbleTaskView extends RelativeLayout {


    private Context context;
    private LayoutInflater inflater;
    private View view;
    BaseQuickAdapter adapter;
    String bubblecontent;
    String bubbleId;
    String bubbletype;
    String owner;
    MessageContentData messageContentData;
    int postion;
    /**
     * Fetched in setData and used only after a successful grab, so setData must run before any
     * tap.
     */
    MessageContentDao messageContentDao;
    Handler hd;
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
    @BindView(R.id.tx_liwucontent)
    TextView txLiwucontent;
    @BindView(R.id.tx_jiazhi)
    TextView txJiazhi;
    @BindView(R.id.ll_giftcontent)
    LinearLayout llGiftcontent;
    @BindView(R.id.ll_cc)
    LinearLayout llCc;


    public ChatMessageTypeBubbleTaskView(Context contextt, MessageContentData messageData, int postion, BaseQuickAdapter adapter, String type, String bubbleId, String context, String owner, Handler hd) {
        super(contextt);
        this.context = contextt;
        this.adapter = adapter;
        this.bubblecontent = context;
        this.bubbleId = bubbleId;
        this.bubbletype = type;
        this.owner = owner;
        this.messageContentData = messageData;
        this.postion = postion;
        this.hd = hd;
        // Order matters: the inflated layout must be added as a child before
        // ButterKnife.bind(this) can find the ids among this view's children, and setData needs
        // the bound fields.
        view = defaultView();
        initView(view);
        addView(view);
        ButterKnife.bind(this);
        setData();
    }

    private void setData() {
        messageContentDao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        Gson gson = new Gson();
        BubbleTaskExtBean bubbleTaskExtBean = JSON.parseObject(messageContentData.getExt(), BubbleTaskExtBean.class);
        // These overwrite the bubble id, content and owner passed to the constructor, so the
        // request in doOwenTask uses the values from ext.
        bubbleId = bubbleTaskExtBean.getBubbleId();
        bubblecontent = bubbleTaskExtBean.getTopic();
        owner = bubbleTaskExtBean.getOwner();
        // Concatenation turns the configured bubble cost into text, so a cost of 5 shows "5泡泡约TA".
        String count = DiamondUtils.getDto().bubbleMission + "";
        if (!TextUtils.isEmpty(count)) {
            txNeedpay.setText(count + "泡泡约TA");
        }
        txQpyuanwang.setText(bubblecontent);


        // Any exception while reading the gift hides the row; when there is no gift, the row keeps
        // the visibility set in the layout.
        try {
            if (bubbleTaskExtBean.getGiftInfo() != null) {
                llGiftcontent.setVisibility(VISIBLE);
                txLiwucontent.setText(bubbleTaskExtBean.getGiftInfo().getName() + " x1");
                txJiazhi.setText("(价值" + bubbleTaskExtBean.getGiftInfo().getIntegral() + "积分)");
            }


        } catch (Exception e) {
            llGiftcontent.setVisibility(GONE);
        }


        // vipext holds the local payment state. "nopay" shows the tappable pay row and hides the
        // accept/reject area. "havepay" swaps the row's background and gives it a listener that
        // does nothing. Any other value keeps the layout defaults.
        if (messageContentData.getVipext().equals("nopay")) {
            rlPaytask.setVisibility(VISIBLE);
            rlTaskcaozuo.setVisibility(GONE);
            rlPaytask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOwenTask();

                }
            });

        } else if (messageContentData.getVipext().equals("havepay")) {
            rlPaytask.setBackgroundResource(R.drawable.backcannotpay25);
            rlPaytask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    final void doOwenTask() {
        // Stores this message id as the current bubble task in the application before the request
        // is sent.
        MyApplication.getInstance().setCurrentbubbtaskid(messageContentData.getMsg_id());
        CustomBuriedPoint.eventActivity("Wish_Grab_Mission", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        HashMap map = new HashMap();
        map.put("bubbleId", bubbleId);
        map.put("owner", owner);
        // Sends the bubble id and owner that setData read from ext.
        OkUtils.PostOk("/mission/grab", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                //发埋点
                HashMap<String, Object> mapsucess = new HashMap<>();
                mapsucess.put("count", DiamondUtils.getDto().bubbleMission);
                CustomBuriedPoint.eventActivity("Wish_Grab_Mission_Succeed", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", new Gson().toJson(mapsucess));
                // Listeners can match on the event text; for example, message id 42 gives
                // "changehavepay42".
                MyMessageEvent myMessageEvent = new MyMessageEvent("changehavepay" + messageContentData.getMsg_id());
                EventBus.getDefault().post(myMessageEvent);
                //更新本地数据库
                messageContentData.setVipext("havepay");
                Out.out("messageccc===" + messageContentData.getVipext());
                messageContentDao.update(messageContentData);
                Out.out("我想修改的消息是==" + messageContentData.getId() + "=========ext===" + messageContentData.getMsg_id());
                rlPaytask.setBackgroundResource(R.drawable.backcannotpay25);
                rlPaytask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retrying calls the whole method again, so the current task id and the first
                // analytics event are recorded again too.
                doOwenTask();
            }
        });

    }


    private View defaultView() {

        // Inflating with a null parent drops the root's layout params; addView then gives the
        // child default RelativeLayout params.
        return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_bubbletasktype, null);
    }

    private void initView(View view) {

    }

}

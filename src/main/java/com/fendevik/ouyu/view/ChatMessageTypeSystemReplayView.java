/*
 * Shows a text-only system message with a link that opens a replay. The message text fills
 * txConent, and a tap on txChakan goes to ReplayClickListener, which reads this view's context,
 * xiaozhushouBean and messageContentData. The constructor sets all of these before setData
 * installs the listener.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.XiaozhushouBean;
import com.fendevik.ouyu.roomdata.MessageContentData;

public class ChatMessageTypeSystemReplayView extends RelativeLayout {
    @BindView(R.id.tx_conent)
    TextView txConent;
    @BindView(R.id.tx_chakan)
    TextView txChakan;
    private View view;
    private LayoutInflater inflater;

    Context context;
    BaseQuickAdapter adapter;
    MessageContentData messageContentData;
    int postion;

    XiaozhushouBean xiaozhushouBean;

    public ChatMessageTypeSystemReplayView(Context context, MessageContentData messageContentData, XiaozhushouBean xiaozhushouBean, int postion, BaseQuickAdapter baseQuickAdapter) {
        super(context);
        this.context = context;
        this.adapter = baseQuickAdapter;
        this.messageContentData = messageContentData;
        this.xiaozhushouBean =xiaozhushouBean;
        this.postion = postion;
        view = defaultView();
        initView(view);
        addView(view);
        // Binding runs after addView so the inflated children sit inside this view when their ids
        // are looked up; setData uses the bound fields, so it must come after.
        ButterKnife.bind(this);

        setData();
    }

    private void setData() {
        txConent.setText(messageContentData.getTextContent());
        // The listener keeps this view rather than copies of its data, so it reads the fields at
        // tap time.
        txChakan.setOnClickListener(new ReplayClickListener(this ));
    }

    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_messagecontent_systemreplay, null);
    }

    private void initView(View view) {

    }
}

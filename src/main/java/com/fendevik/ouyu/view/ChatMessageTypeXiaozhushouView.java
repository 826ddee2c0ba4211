/*
 * Renders a card message from a XiaozhushouBean. Its info supplies a title, an image loaded with
 * rounded corners and a placeholder, and a time formatted by TimeUtil.getAgomsgChat. The
 * constructor inflates the layout, looks up the children, attaches the layout and then fills it.
 * Tapping the image goes to XiaozhushouClickListener, which reads this view's context and
 * messageContentData at tap time.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.XiaozhushouBean;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.TimeUtil;

public class ChatMessageTypeXiaozhushouView extends RelativeLayout {
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.iv_cc)
    ImageView ivCc;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tx_time)
    TextView txTime;
    private View view;
    private LayoutInflater inflater;

    Context context;
    BaseQuickAdapter adapter;
    /**
     * Despite its name, this holds the XiaozhushouBean; the click listener reads getInfo() from
     * it.
     */
    XiaozhushouBean messageContentData;
    int postion;

    public ChatMessageTypeXiaozhushouView(Context context, XiaozhushouBean messageContentData, int postion, BaseQuickAdapter baseQuickAdapter) {
        super(context);
        this.context = context;
        this.adapter = baseQuickAdapter;
        this.messageContentData = messageContentData;
        this.postion = postion;
        view = defaultView();
        initView(view);
        addView(view);

        setData();
    }

    private void setData() {
        txTitle .setText(messageContentData.getInfo().getTitle());
        txTime.setText(messageContentData.getInfo().getTime());
        // getTime() is treated as seconds: appending "000" turns "12" into "12000" for parseLong,
        // which is milliseconds. A null time yields "null000", and parseLong throws
        // NumberFormatException. This call replaces the text set on the line above.
        txTime.setText(TimeUtil.getAgomsgChat(Long.parseLong(messageContentData.getInfo().getTime()+"000")));

        // R.mipmap.loading shows until the image arrives; GlideRoundTransform2 receives the
        // context and 10.
        Glide.with(context)
                .load(messageContentData.getInfo().getImg())
                .placeholder(R.mipmap.loading)
                .transform(new GlideRoundTransform2( context, 10))
                .into(ivCc);
        ivCc.setOnClickListener(new XiaozhushouClickListener(this));
    }

    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_messagecontent_xiaozhushoutype, null);
    }

    private void initView(View view) {
        txTitle = view.findViewById(R.id.tx_title);
        llLocation = view.findViewById(R.id.ll_location);
        txTime  = view.findViewById(R.id.tx_time);
        ivCc  = view.findViewById(R.id.iv_cc);
    }
}

/*
 * Custom RelativeLayout for one treasure box. It inflates its layout, binds four child views and
 * shows one of three states chosen by type. A click on the animation posts a claim request for the
 * box id. A successful claim switches the view to the claimed state, shows a toast with the box's
 * reward value and posts a MyMessageEvent on the default EventBus.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BaoxiangInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.diamond.DiamondToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//自定义View--宝箱
public class BaoxiangView extends RelativeLayout {
    @BindView(R.id.iv_bx1)
    ImageView ivBx1;
    @BindView(R.id.iv_bxylq1)
    ImageView ivBxylq1;
    @BindView(R.id.la_aw0)
    LottieAnimationView laAw0;
    @BindView(R.id.tx_lqzt1)
    TextView txLqzt1;
    View view;
    Context context;
    /**
     * Chooses the starting state in setData: 0 is claimed, 1 is waiting with the animation
     * playing, and 2 is the closed box; any other value leaves the layout as inflated.
     */
    int type;
    BaoxiangInfoBean.BaoxiangInfo baoxiangInfo;

    public BaoxiangView(Context context, int type, BaoxiangInfoBean.BaoxiangInfo baoxiangInfo) {
        super(context);
        this.context = context;
        this.type = type;
        this.baoxiangInfo = baoxiangInfo;
        view = defaultView();
        initView(view);
        // The inflated view must be added before binding, because the binding searches this view's
        // children. setData and setLister run after binding because they use the bound fields and
        // would otherwise see nulls.
        addView(view);
        ButterKnife.bind(this);
        setData();
        setLister();
    }

    private void setLister() {
        laAw0.setOnClickListener(new BaoxiangOpenClickListener(this));
    }

    /**
     * Reached through BaoxiangOpenClickListener.doClick. It sends the id from baoxiangInfo; on
     * ReTry the whole request is sent again with the same id, as often as the callback asks.
     */
    final void doOpenBaoxiang() {
        HashMap map = new HashMap<>();
        map.put("id", baoxiangInfo.getId());
        OkUtils.PostOk("/treasurebox/receive", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                setBxylq();
                DiamondToast.diamond(getContext(), baoxiangInfo.getGet() + "");
                EventBus.getDefault().post(new MyMessageEvent("gmzssusess"));
            }

            @Override
            public void ReTry() {
                doOpenBaoxiang();
            }
        });
    }

    public LottieAnimationView getLaAw0() {
        return laAw0;
    }

    private void setData() {
        if (type == 0) {
            ivBx1.setVisibility(VISIBLE);
            ivBx1.setBackgroundResource(R.mipmap.bx_on);
            txLqzt1.setText("已领取");
            txLqzt1.setTextColor(Color.parseColor("#FF999999"));
            laAw0.setVisibility(GONE);
            ivBxylq1.setVisibility(VISIBLE);
        } else if (type == 1) {
            ivBx1.setVisibility(INVISIBLE);
            txLqzt1.setText("待领取");
            txLqzt1.setTextColor(Color.parseColor("#FF59CC30"));
            ivBxylq1.setVisibility(GONE);
            laAw0.setVisibility(VISIBLE);
            laAw0.playAnimation();
        } else if (type == 2) {
            ivBx1.setVisibility(VISIBLE);
            ivBx1.setBackgroundResource(R.mipmap.bx_off);
            txLqzt1.setTextColor(Color.parseColor("#FF999999"));
            ivBxylq1.setVisibility(GONE);
            laAw0.setVisibility(GONE);
        }
    }

    public void setStatusText(String status) {
        txLqzt1.setText(status);
    }

    /**
     * Puts the view in the same state that setData gives type 0, without changing type.
     */
    public void setBxylq() {
        ivBx1.setVisibility(VISIBLE);
        ivBx1.setBackgroundResource(R.mipmap.bx_on);
        txLqzt1.setText("已领取");
        txLqzt1.setTextColor(Color.parseColor("#FF999999"));
        laAw0.setVisibility(GONE);
        ivBxylq1.setVisibility(VISIBLE);
    }

    private void initView(View view) {
    }

    /**
     * The layout is inflated with this as parent for its layout params but is not attached; the
     * constructor adds it itself.
     */
    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.baoxianglayout, this, false);
    }
}

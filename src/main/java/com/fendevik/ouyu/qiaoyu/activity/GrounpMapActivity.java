/*
 * Hosts a group map view and a filter bubble over it, both inside the llC container, and drives
 * them from EventBus messages. A "showshaixuangrounp" message sends the current latitude and
 * longitude to /party/mapLoop. The active and topic counts in the reply then build a bubble, using
 * either the filter saved under "shaixuaninmap" in mapshaixuan or a default one. "doshaixuan@"
 * messages carry filter JSON, which is saved and applied to the map view. The reset message clears
 * the saved filter and resets the map view.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GrounpLoopInfoBean;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BubbleShaixuanForGrounpView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrounpMapActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initData; the reset and filter handlers call it without a null check, so they
     * rely on initData having run first.
     */
    MapShowViewForGrounp mapShowViewForGrounp;
    @BindView(R.id.ll_c)
    RelativeLayout llC;
    /**
     * Saved state is kept so initData can hand it to the map view's constructor.
     */
    Bundle ss;
    //时间
    Timer timer;

    /**
     * Only the key "shaixuaninmap" is used: the raw JSON of the last map filter. The reset handler
     * writes "" there, and getLoop treats "" the same as a missing key.
     */
    private HashMap<String, String> mapshaixuan = new HashMap<>();

    BubbleShaixuanForGrounpView bubbleShaixuanForGrounpView;

    @Override
    public void setListener() {

    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public int getLayout() {
        return R.layout.activity_grounpmap;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before initData reads ss, or the map view receives null.
        ss = savedInstanceState;
    }

    @Override
    public void initData() {
        // The timer is created once and reused if initData runs again; the map view receives it.
        if (timer == null) {
            timer = new Timer();
        }

        mapShowViewForGrounp = new MapShowViewForGrounp(this, mContext, ss,
                timer, "", "", 0, "");

        llC.addView(mapShowViewForGrounp);
    }




    /**
     * Only autoorclick 0 builds the bubble; any other value just logs the counts. The handler and
     * ReTry both call with 0.
     */
    private void getLoop(int autoorclick) {
        LinkedHashMap<Object, Object> objectObjectLinkedHashMap = new LinkedHashMap<>();
        // lastId and size are sent as the string "0", and coordinates are turned into strings by
        // concatenation.
        objectObjectLinkedHashMap.put("lastId", "0");
        objectObjectLinkedHashMap.put("lat", "" + MyApplication.getInstance().getWd());
        objectObjectLinkedHashMap.put("lng", "" + MyApplication.getInstance().getJd());
        objectObjectLinkedHashMap.put("size", "0");

        OkUtils.performByJsonArray(mContext, "/party/mapLoop", objectObjectLinkedHashMap, 2, new OkCallback(
                mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // Any parse or view error is logged, so a bad response just shows no bubble.
                try {
                    GrounpLoopInfoBean grounpLoopInfoBean = GrounpMapActivity.this.gson.fromJson(json, GrounpLoopInfoBean.class);
                    Out.out("总数：" + grounpLoopInfoBean.getData().getTotal() + "===PKNUM==" + grounpLoopInfoBean.getData().getPkNumber() + "==grounpLoopInfoBean.getData().getActiveNumber()==" + grounpLoopInfoBean.getData().getActiveNumber() + "数量==grounpLoopInfoBean.getData().getTopicNumber()==" + grounpLoopInfoBean.getData().getTopicNumber());
                    if (autoorclick == 0) {
                        // The old bubble is removed before a new one is added, so repeated show
                        // messages don't stack bubbles.
                        llC.removeView(bubbleShaixuanForGrounpView);
                        String s = mapshaixuan.get("shaixuaninmap");
                        // No saved filter, or one cleared by reset, gives the default: type 1, the
                        // three distance/day values 10, and ismap true.
                        if (TextUtils.isEmpty(s)) {
                            TopicShaixuanBean topicShaixuanBean = new TopicShaixuanBean();
                            topicShaixuanBean.setType(1);
                            topicShaixuanBean.setJulitopic(10);
                            topicShaixuanBean.setStartdays(10);
                            topicShaixuanBean.setIsmap(true);
                            topicShaixuanBean.setJuliactivity(10);
                            // Each call replaces any earlier bubble, so the field always holds
                            // the one on screen, which the removeView calls below remove.
                            bubbleShaixuanForGrounpView = new BubbleShaixuanForGrounpView(
                                    GrounpMapActivity.this.mContext,
                                    grounpLoopInfoBean.getData().getActiveNumber(),
                                    grounpLoopInfoBean.getData().getTopicNumber(),
                                    topicShaixuanBean, 0);
                            llC.addView(bubbleShaixuanForGrounpView);
                        } else {
                            // The saved string is the raw event payload, parsed here with
                            // fastjson, while the event handler parsed it with gson.
                            TopicShaixuanBean topicShaixuanBean1 = JSON.parseObject(s, TopicShaixuanBean.class);
                            bubbleShaixuanForGrounpView = new BubbleShaixuanForGrounpView(
                                    GrounpMapActivity.this.mContext,
                                    grounpLoopInfoBean.getData().getActiveNumber(),
                                    grounpLoopInfoBean.getData().getTopicNumber(),
                                    topicShaixuanBean1, 0);
                            llC.addView(bubbleShaixuanForGrounpView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the request with the same mode, so a retried show still ends in
                // a bubble.
                getLoop(autoorclick);
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        String name = event.name;
        Out.out("群地图收到EventBus消息====" + name);
        if (name.equals("removegrounpmapfinish")) {
            finish();
        }

        if (name.equals("showshaixuangrounp")) {
            getLoop(0);
        }

        if (event.name.equals("dismissshaixuangrounp")) {
            llC.removeView(bubbleShaixuanForGrounpView);
        }

        if (name.equals("chongzhishaixuangrounp")) {
            llC.removeView(bubbleShaixuanForGrounpView);
            // An empty string is stored instead of removing the key; both lead getLoop to the
            // default filter.
            mapshaixuan.put("shaixuaninmap", "");
            mapShowViewForGrounp.doReset();
        }


        // The name is "doshaixuan@" followed by filter JSON. The bubble is always removed, but the
        // filter is saved and applied only when the parsed bean has ismap true.
        if (event.name.startsWith("doshaixuan@")) {
            llC.removeView(bubbleShaixuanForGrounpView);
            String replace = event.name.replace("doshaixuan@", "");
            TopicShaixuanBean topicShaixuanBean = gson.fromJson(replace, TopicShaixuanBean.class);
            if (topicShaixuanBean.isIsmap()) {
                mapshaixuan.put("shaixuaninmap", replace);
                mapShowViewForGrounp.doShaixuan(topicShaixuanBean);
            }
        }
    }


}

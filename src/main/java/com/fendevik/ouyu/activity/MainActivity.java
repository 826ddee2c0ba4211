package com.fendevik.ouyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.belletor.im.netty.MyByteToBubbleMessagegDecoder;
import com.belletor.im.netty.MyByteToMessagegDecoder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GrounpLoopInfoBean;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.home.ui.fragment.HomeFragment;
import com.fendevik.ouyu.im.IMSBubbleConnectStatusListener;
import com.fendevik.ouyu.im.IMSBubbleEventListener;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.im.IMSConnectStatusListener;
import com.fendevik.ouyu.im.IMSEventListener;
import com.fendevik.ouyu.me.ui.fragment.MeFragment;
import com.fendevik.ouyu.message.ui.fragment.MessageFragment;
import com.fendevik.ouyu.news.ui.fragment.NewsFragment;
import com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.service.HeartBubbleService;
import com.fendevik.ouyu.service.HeartService;
import com.fendevik.ouyu.service.LocationSercie;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.BadgeView;
import com.fendevik.ouyu.view.BubbleShaixuanForGrounpView;
import com.fendevik.ouyu.view.diamond.RewardDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;
import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：动态、约会、偶遇地图、消息、我的五个页签
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_NEWS = 0;
    public static final int TAB_YUEHUI = 1;
    public static final int TAB_QIAOYU = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_ME = 4;

    /**
     * The tabs' fragments, by position. TabFragmentFactory makes them, also when the activity is
     * recreated (two of them take constructor arguments).
     */
    private static final String[] TAB_FRAGMENTS = {
            NewsFragment.class.getName(),
            HomeFragment.class.getName(),
            QiaoyuFragment.class.getName(),
            MessageFragment.class.getName(),
            MeFragment.class.getName(),
    };

    private static final JoinPoint.StaticPart onDestroyPart;
    private static final JoinPoint.StaticPart onCreatePart;

    static {
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.activity.MainActivity",
                        "", "", "", "void"), 0);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.activity.MainActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 0);
    }

    FrameLayout fl_main;
    LinearLayout mRgMain;
    RadioButton rb_main_affection;
    RadioButton rb_main_message;
    RadioButton rb_main_me;
    BadgeView badvMsgcount;
    RelativeLayout rlDongtai;
    RelativeLayout rlMessage;
    RelativeLayout rlMine;
    RadioButton rbMainYuehui;
    RadioButton rbMainQiaoyu;
    RelativeLayout llItem;

    private final Fragment[] fragments = new Fragment[TAB_FRAGMENTS.length];
    private int current = -1;
    private Bundle savedState;
    /**
     * Shared with the map tab, which polls positions with it; cancelled on destroy.
     */
    private final Timer gddwtimer = new Timer();
    /**
     * 1002 opens the news tab on the follow page.
     */
    private int newsShowtype;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
        try {
            TraceAspect.aspectOf().pageOpen(new MainActivity$AjcClosure3(new Object[]{this, savedInstanceState, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(MainActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.createPage(savedInstanceState);
    }

    private void createPage(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        getSupportFragmentManager().setFragmentFactory(new TabFragmentFactory());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        MyApplication.mainActivity = this;
    }

    @Override
    public void initData() {
        String type = getIntent().getStringExtra("pushtype");
        if (TextUtils.isEmpty(type)) {
            type = getIntent().getStringExtra("type");
        }
        int position = Constants.HOME_SELECT_POSITION;
        if ("guanzhu".equals(type)) {
            newsShowtype = 1002;
            position = TAB_NEWS;
        }
        if (getIntent().getBooleanExtra("showBubble", false)) {
            position = TAB_QIAOYU;
        }
        // After a recreation the fragment manager already holds the tabs it restored.
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_FRAGMENTS[i]);
        }
        showTab(position);
        changeCount();
        connectIm();
        // The unlock prices the lists and dialogs show, and the task rewards waiting to be pulled.
        DiamondUtils.getDiamondConfig(this, hd);
        new RewardDialog(this).getRewardData(hd);
        startService(new Intent(this, HeartService.class));
        startService(new Intent(this, HeartBubbleService.class));
        startService(new Intent(this, LocationSercie.class));
    }

    @Override
    public void setListener() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dongtai:
                showTab(TAB_NEWS);
                break;
            case R.id.rb_main_yuehui:
                showTab(TAB_YUEHUI);
                break;
            case R.id.rb_main_qiaoyu:
            case R.id.iv_bubble:
                showTab(TAB_QIAOYU);
                break;
            case R.id.rl_message:
                showTab(TAB_MESSAGE);
                break;
            case R.id.rl_mine:
                showTab(TAB_ME);
                break;
        }
    }

    /**
     * Shows the tab at position, creating its fragment the first time, and hides the others.
     */
    public void showTab(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[position] == null) {
            fragments[position] = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), TAB_FRAGMENTS[position]);
            transaction.add(R.id.fl_main, fragments[position], TAB_FRAGMENTS[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commitNowAllowingStateLoss();
        current = position;
        Constants.HOME_SELECT_POSITION = position;
        rb_main_affection.setChecked(position == TAB_NEWS);
        rbMainYuehui.setChecked(position == TAB_YUEHUI);
        rbMainQiaoyu.setChecked(position == TAB_QIAOYU);
        rb_main_message.setChecked(position == TAB_MESSAGE);
        rb_main_me.setChecked(position == TAB_ME);
    }

    /**
     * 刷新消息页签的未读数：单聊和群聊会话的未读数之和
     */
    public void changeCount() {
        new Thread(() -> {
            int count = 0;
            for (ConversationData data : MyApplication.getInstance().getConversationDatabase().getConversationDao().getAllConversations()) {
                count += data.getUnreadCount();
            }
            for (GrounpConversationData data : MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao().getAllConversations()) {
                count += data.getUnreadCount();
            }
            final int total = count;
            hd.post(() -> {
                if (badvMsgcount == null) {
                    return;
                }
                if (total > 0) {
                    badvMsgcount.setText(total > 99 ? "99+" : String.valueOf(total));
                    badvMsgcount.setVisibility(View.VISIBLE);
                } else {
                    badvMsgcount.setVisibility(View.GONE);
                }
            });
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(MyMessageEvent event) {
        if (event.name.startsWith("refreshCount")) {
            changeCount();
        }
        // the heartbeat services saw no answer for a minute, or the network came back
        if (event.name.equals("reconect") || event.name.equals("netchat")) {
            closeIm();
            connectIm();
        }
        if (event.name.equals("stopTcp")) {
            closeIm();
        }
        // the party map's filter (its button on the map tab): the panel, and the filter it applies
        if (event.name.equals("showshaixuangrounp")) {
            showGrounpShaixuan();
        }
        if (event.name.equals("chongzhishaixuangrounp")) {
            grounpShaixuan = "";
            ((QiaoyuFragment) fragments[TAB_QIAOYU]).resetMapGrounp();
        }
        if (event.name.startsWith("doshaixuan@")) {
            String json = event.name.substring("doshaixuan@".length());
            TopicShaixuanBean bean = gson.fromJson(json, TopicShaixuanBean.class);
            if (bean.isIsmap()) {
                grounpShaixuan = json;
                ((QiaoyuFragment) fragments[TAB_QIAOYU]).dosxgrounp(bean);
            }
        }
    }

    /** The party map's filter last applied (its JSON), "" for none. */
    private String grounpShaixuan = "";

    /**
     * Shows the party map's filter panel over the tabs, with the counts of topics and activities
     * near (/party/mapLoop) and the filter last applied, or the defaults.
     */
    private void showGrounpShaixuan() {
        LinkedHashMap<Object, Object> params = new LinkedHashMap<>();
        params.put("lastId", "0");
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());
        params.put("size", "0");
        OkUtils.performByJsonArray(this, Constants.API.GET_GROUNPLOOP, params, 2, new OkCallback(this) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                GrounpLoopInfoBean loop = gson.fromJson(json, GrounpLoopInfoBean.class);
                TopicShaixuanBean bean = gson.fromJson(grounpShaixuan, TopicShaixuanBean.class);
                if (bean == null) {
                    bean = new TopicShaixuanBean();
                    bean.setType(1);
                    bean.setJulitopic(10);
                    bean.setStartdays(10);
                    bean.setIsmap(true);
                    bean.setJuliactivity(10);
                }
                ((ViewGroup) findViewById(android.R.id.content)).addView(new BubbleShaixuanForGrounpView(MainActivity.this,
                        loop.getData().getActiveNumber(), loop.getData().getTopicNumber(), bean, 0));
            }
        });
    }

    /**
     * Opens the chat and bubble connections to the IM servers the app config names.
     */
    private void connectIm() {
        OkUtils.PostOk(Constants.API.GETAPPCONFIG, null, new OkCallback(this) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                String ims = JSON.parseObject(result).getJSONObject("data").getString("ims");
                String uid = getSharedPreferences("ouyu", MODE_PRIVATE).getString("uid", "");
                String token = UserInfo.user_token;
                IMSClientBootstrap.getInstance().init(uid, token, ims, 0, new IMSEventListener(uid, token),
                        new IMSConnectStatusListener(), new MyByteToMessagegDecoder());
                IMSClientBubbleBootstrap.getInstance().init(uid, token, ims, 0, new IMSBubbleEventListener(uid, token),
                        new IMSBubbleConnectStatusListener(), new MyByteToBubbleMessagegDecoder());
            }
        });
    }

    private void closeIm() {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().CloseTcp();
        }
        if (IMSClientBubbleBootstrap.getInstance().isActive()) {
            IMSClientBubbleBootstrap.getInstance().CloseTcp();
        }
    }

    /**
     * 地图页签的视图
     */
    public View getMapShowView() {
        return fragments[TAB_QIAOYU].getView();
    }

    /**
     * 底部页签栏
     */
    public View getMainView() {
        return mRgMain;
    }

    /**
     * The tree has no AR screen, so entering AR only says so.
     */
    public void intoAr() {
        showToast("AR模式暂未开放");
    }

    /**
     * 自定义路线：交给地图页签去新建路线
     */
    public void showZdyLuxian() {
        EventBus.getDefault().post(new MyMessageEvent("gotoaddnewload"));
    }

    /**
     * 重新定位一次，更新保存的位置后通知地图页签
     */
    public void updateMyLocation() {
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationListener((AMapLocation location) -> {
                    locationClient.stopLocation();
                    if (location == null || location.getErrorCode() != 0) {
                        Out.out("重新定位失败");
                        return;
                    }
                    MyApplication.getInstance().setJd(location.getLongitude());
                    MyApplication.getInstance().setWd(location.getLatitude());
                    MyApplication.getInstance().setCity(location.getCity());
                    MyApplication.getInstance().setAddress(TextUtils.isEmpty(location.getAoiName()) ? location.getAddress() : location.getAoiName());
                    EventBus.getDefault().post(new MyMessageEvent("shuaxinqyk"));
                });
            }
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        JoinPoint point = Factory.makeJP(onDestroyPart, this, this);
        try {
            TraceAspect.aspectOf().pageClose(new MainActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroy_aroundBody0(MainActivity activity, JoinPoint point) {
        activity.destroyPage();
    }

    private void destroyPage() {
        super.onDestroy();
        gddwtimer.cancel();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (MyApplication.mainActivity == this) {
            MyApplication.mainActivity = null;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Makes the tab fragments, giving the two that need them their constructor arguments.
     */
    private class TabFragmentFactory extends FragmentFactory {
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
            if (className.equals(TAB_FRAGMENTS[TAB_NEWS])) {
                return new NewsFragment(newsShowtype);
            }
            if (className.equals(TAB_FRAGMENTS[TAB_QIAOYU])) {
                return new QiaoyuFragment(savedState, gddwtimer);
            }
            return super.instantiate(classLoader, className);
        }
    }
}

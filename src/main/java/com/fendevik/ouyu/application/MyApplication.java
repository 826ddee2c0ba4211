/*
 * Sets up the process-wide state that pages reach through getInstance. In onCreate it gets the
 * five database instances, loads the device and saved user data, derives the login flag and starts
 * two requests that fill the web-page links and the anonymous identity list. A nested lifecycle
 * listener keeps the open-activity set and a count of started activities, from which isForeground
 * and isHoutai are read, and clears mainActivity when that page is destroyed. After startup, login
 * state follows EventBus events, while location, city and other page state sit in plain fields
 * that callers set and read.
 */
package com.fendevik.ouyu.application;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.LbsConfigBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.IsNotice;
import com.fendevik.ouyu.event.OutOfLoginEvent;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.roomdata.BubbleMessageContentDatabase;
import com.fendevik.ouyu.roomdata.ConversationDatabase;
import com.fendevik.ouyu.roomdata.GrounpConversationDatabase;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDatabase;
import com.fendevik.ouyu.roomdata.MessageContentDatabase;
import com.fendevik.ouyu.utils.DeviceUtils;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 应用入口：数据库、定位和用户状态、打开中的页面
 */
public class MyApplication extends Application implements ActivityLifeCallbacks {

    /**
     * Set once at the top of onCreate; it is null before that runs.
     */
    private static MyApplication instance;

    /**
     * Ids of the chat on screen ("" when none), so received messages there are not counted unread.
     */
    public static String currentChatUserId = "";
    /**
     * The group chat on screen, with the same "" meaning none.
     */
    public static String currentChatGrounpId = "";
    /**
     * The running MainActivity, or null.
     */
    public static Activity mainActivity;

    /**
     * Created and not yet destroyed activities, in creation order. A set, so an activity that
     * also adds itself is listed once.
     */
    public final Set<Activity> activityList = new LinkedHashSet<>();

    /**
     * Profile from the server; getSex prefers its sex over the saved one.
     */
    public UserInfoBean.DataBean dataBean;
    /**
     * Mirrors whether UserInfo.user_token is non-empty: it is computed at startup, recomputed on
     * RefreshUserInfoEvent and set false on OutOfLoginEvent.
     */
    public boolean hasLogin;
    public int isfrompush;

    public MessageContentDatabase messageContentDatabase;
    public GrounpMessageContentDatabase grounpMessageContentDatabase;
    private ConversationDatabase conversationDatabase;
    private GrounpConversationDatabase grounpConversationDatabase;
    private BubbleMessageContentDatabase bubbleMessageContentDatabase;

    //经度、纬度
    private double jd;
    private double wd;
    private String city = "";
    private String address = "";

    private LbsConfigBean.LbsConfigData lbsConfigData;
    private WrapperBean<HtmlBean> htmlBean;
    private AmousListInfoBean amousListInfoBean;
    private IsNotice isNotice;

    /**
     * The phone's clock less the server's, in ms. Nothing measures it, so it stays 0 and the
     * phone's clock stands for the server's.
     */
    private long servicetime;
    private long nettime;
    private int flagSendTopic;
    private String currentbubbtaskid = "";
    private String currentBubbleChatSessionId = "";
    /**
     * Activities between onStart and onStop.
     */
    private int startedCount;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything the lines below reach can already call getInstance.
        instance = this;
        Utils.init(this);
        // Registered before any activity exists, so the open-activity set and the started count
        // start from the first page.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));

        // Each database is fetched once here and held for the life of the process; the getters
        // below only return these fields.
        conversationDatabase = ConversationDatabase.getInstance(this);
        messageContentDatabase = MessageContentDatabase.getInstance(this);
        grounpMessageContentDatabase = GrounpMessageContentDatabase.getInstance(this);
        grounpConversationDatabase = GrounpConversationDatabase.getInstance(this);
        bubbleMessageContentDatabase = BubbleMessageContentDatabase.getInstance(this);

        // The device id goes into every request header, so it is set before the first request.
        DeviceUtils.getDeviceData(this);
        // User data is loaded before hasLogin is derived, because hasLogin reads
        // UserInfo.user_token.
        LoginUtils.initLocalUserData();
        hasLogin = !TextUtils.isEmpty(UserInfo.user_token);
        // Without this registration the two @Subscribe methods below would receive no login
        // events.
        EventBus.getDefault().register(this);

        // Both calls return at once. Until a good reply arrives, getHtmlBean and
        // getAmousListInfoBean return null, and a failed request is only logged, not retried.
        getHtmlList();
        getAmousList();
    }

    /**
     * Posted when tokens are saved or refreshed.
     */
    @Subscribe
    public void onRefreshUserInfo(RefreshUserInfoEvent event) {
        // A refresh that leaves the token empty turns hasLogin false as well.
        hasLogin = !TextUtils.isEmpty(UserInfo.user_token);
    }

    @Subscribe
    public void onOutOfLogin(OutOfLoginEvent event) {
        hasLogin = false;
    }

    /**
     * 分享、协议等网页地址
     */
    private void getHtmlList() {
        OkUtils.PostOk(Constants.API.HTML_URL, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Out.out("htmlList失败=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string. A reply that fails to parse, or whose code
                // is not 0, leaves htmlBean as it was.
                String body = response.body().string();
                try {
                    WrapperBean<HtmlBean> bean = new Gson().fromJson(body, new TypeToken<WrapperBean<HtmlBean>>() {
                    }.getType());
                    if (bean != null && bean.code == 0) {
                        htmlBean = bean;
                    }
                } catch (Exception e) {
                    Out.out("htmlList解析失败=" + e.getMessage());
                }
            }
        });
    }

    /**
     * 匿名身份列表
     */
    private void getAmousList() {
        HashMap<String, Object> map = new HashMap<>();
        // The request names the list it asks for in the body.
        map.put("name", "Anonymous");
        OkUtils.PostOk(Constants.API.GET_NIMINGList, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Out.out("匿名列表失败=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    AmousListInfoBean bean = new Gson().fromJson(body, AmousListInfoBean.class);
                    // Only a reply with both data levels non-null is kept, which lets
                    // getAmousInfoById walk getData().getData() without further null checks.
                    if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
                        amousListInfoBean = bean;
                    }
                } catch (Exception e) {
                    Out.out("匿名列表解析失败=" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onActvityCreated(Activity activity, Bundle savedInstanceState) {
        // Called from LifecycleCallbacks.onActivityCreated for every new activity.
        activityList.add(activity);
    }

    public Set<Activity> getActivityList() {
        return activityList;
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        // Iterates a copy, so activities leaving the set while the loop runs cannot disturb it.
        // Activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The set is emptied at once instead of waiting for each onActivityDestroyed; a later
        // remove of an activity no longer present does nothing.
        activityList.clear();
    }

    public boolean isForeground() {
        // Example: page A starts (count 1), page B starts before A stops (2), then A stops (1);
        // the app still counts as in the foreground.
        return startedCount > 0;
    }

    /**
     * 是否在后台
     */
    public boolean isHoutai() {
        return startedCount == 0;
    }

    public boolean isPermissionallow() {
        // Only fine location counts, so a grant of coarse location alone returns false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 渠道：manifest 里的 CHANNEL，没有时为 official
     */
    public String channel() {
        // A missing or empty CHANNEL entry and a failed package lookup all end at the same
        // "official" fallback.
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && !TextUtils.isEmpty(info.metaData.getString("CHANNEL"))) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "official";
    }

    public ConversationDatabase getConversationDatabase() {
        return conversationDatabase;
    }

    public MessageContentDatabase getMessageContentDatabase() {
        return messageContentDatabase;
    }

    public GrounpMessageContentDatabase getGrounpMessageContentDatabase() {
        return grounpMessageContentDatabase;
    }

    public GrounpConversationDatabase getGrounpConversationDatabase() {
        return grounpConversationDatabase;
    }

    public BubbleMessageContentDatabase getBubbleMessageContentDatabase() {
        return bubbleMessageContentDatabase;
    }

    public double getJd() {
        return jd;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public void setJd(String jd) {
        // Double.parseDouble throws on null or non-numeric text, so callers must pass a number
        // such as "116.4".
        this.jd = Double.parseDouble(jd);
    }

    public double getWd() {
        return wd;
    }

    public void setWd(double wd) {
        this.wd = wd;
    }

    public void setWd(String wd) {
        // Same parsing rule as setJd(String).
        this.wd = Double.parseDouble(wd);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LbsConfigBean.LbsConfigData getLbsConfigData() {
        return lbsConfigData;
    }

    public void setLbsConfigData(LbsConfigBean.LbsConfigData lbsConfigData) {
        this.lbsConfigData = lbsConfigData;
    }

    public WrapperBean<HtmlBean> getHtmlBean() {
        return htmlBean;
    }

    public AmousListInfoBean getAmousListInfoBean() {
        return amousListInfoBean;
    }

    /**
     * The anonymous identity with this id, or null when the list is not loaded or has none.
     */
    public AmousListInfoBean.AmousInfo getAmousInfoById(String id) {
        if (amousListInfoBean == null || id == null) {
            return null;
        }
        // Linear search in list order; if two entries share an id, the first one is returned.
        for (AmousListInfoBean.AmousInfo info : amousListInfoBean.getData().getData()) {
            if (id.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    public void setDataBean(UserInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getSex() {
        // Example: an empty profile sex falls back to UserInfo.sex, while any non-empty profile
        // sex wins.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getSex())) {
            return dataBean.getSex();
        }
        return UserInfo.sex;
    }

    public void setIsNotice(IsNotice isNotice) {
        this.isNotice = isNotice;
    }

    public long getServicetime() {
        return servicetime;
    }

    public long getNettime() {
        return nettime;
    }

    /**
     * Only stored here and returned by getNettime; nothing in this class reads it.
     */
    public void setNettime(long nettime) {
        this.nettime = nettime;
    }

    public int getFlagSendTopic() {
        return flagSendTopic;
    }

    public void setFlagSendTopic(int flagSendTopic) {
        this.flagSendTopic = flagSendTopic;
    }

    public String getCurrentbubbtaskid() {
        return currentbubbtaskid;
    }

    public void setCurrentbubbtaskid(String currentbubbtaskid) {
        this.currentbubbtaskid = currentbubbtaskid;
    }

    public void setCurrentBubbleChatSessionId(String currentBubbleChatSessionId) {
        this.currentBubbleChatSessionId = currentBubbleChatSessionId;
    }

    public String getCurrentBubbleChatSessionId() {
        return currentBubbleChatSessionId;
    }

    /**
     * Keeps the open-activity list through ActivityLifeCallbacks and counts started activities.
     */
    private static class LifecycleCallbacks implements ActivityLifecycleCallbacks {
        private final MyApplication app;

        /**
         * Holds the application so the callbacks can update its set and counter directly.
         */
        LifecycleCallbacks(MyApplication app) {
            this.app = app;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            app.onActvityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Goes up on each start and down on each stop, so the count equals the number of
            // activities between onStart and onStop.
            app.startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            app.startedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Keeps the set limited to activities not yet destroyed.
            app.activityList.remove(activity);
            // Compared by reference, so only the recorded MainActivity instance clears the static
            // field, and an older instance being destroyed leaves a newer one in place.
            if (activity == mainActivity) {
                mainActivity = null;
            }
        }
    }
}

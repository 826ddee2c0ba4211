/*
 * Builds the group map view: the constructor inflates and binds the layout, starts the AMap
 * MapView, centres the camera on the stored position, wires the buttons and starts the loop timer.
 * Each loop tick posts getDanmu(0) through hd. getDanmu sends the position and any filter in
 * shaixuan, then replaces or extends datasdanmu, keeps the server's lastId and starts the danmu
 * timer, which messages DanmuHandler. Window attach and detach stop the timers and restart the
 * loop, and the data callbacks and DanmuHandler share datasdanmu, danmuindex and brr.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BulletScreenBean;
import com.fendevik.ouyu.bean.TopicShaixuanBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.qiaoyu.BubbleSelectTypeDialog;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The group (party) map: the 3D map with the topics and activities near the user running over it
 * as danmu. The danmu timer shows one item every two seconds; the loop timer reloads the list
 * from its first page every minute.
 */
public class MapShowViewForGrounp extends RelativeLayout {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.iv_shuaxin)
    ImageView ivShuaxin;
    @BindView(R.id.iv_dingwei2)
    ImageView ivDingwei2;
    @BindView(R.id.iv_shanxuan)
    ImageView ivShanxuan;
    @BindView(R.id.brr)
    BarrageView brr;
    @BindView(R.id.rl_zuoyouhua)
    RelativeLayout rlZuoyouhua;
    @BindView(R.id.iv_danmukaiguan)
    ImageView ivDanmukaiguan;

    Context context;
    AMap aMap;
    CameraUpdate cameraUpdate;
    /**
     * A no-argument Handler binds to the constructing thread's looper, so Timer callbacks, which
     * run on a background thread, reach that thread by posting through hd.
     */
    final Handler hd = new Handler();
    DanmuHandler danmuHandler;
    /**
     * false while the danmu switch is off; DanmuHandler then shows nothing.
     */
    boolean isrun = true;
    int kaiguandanmu = 1;
    List<BulletScreenBean.BulletScreen> datasdanmu = new ArrayList<>();
    int danmuindex = 0;
    /**
     * Paging cursor from the last page received: sent back for flag 1, while flag 0 sends 0
     * instead.
     */
    private int lastId = 0;
    /**
     * Guards only flag 1: a flag 0 reload ignores it and can overlap a load already under way.
     */
    private boolean loading = false;
    private TopicShaixuanBean shaixuan;
    Timer timerdm;
    TimerTask timerTask;
    Timer timerloop;
    TimerTask timerTaskloop;
    /**
     * Set on detach when the loop was running, so the next attach restarts it.
     */
    private boolean resumeLoop = false;

    public MapShowViewForGrounp(Activity activity, Context context, Bundle savedInstanceState, Timer gddwtimer,
                                String sex, String range, int flagontime, String lineId) {
        super(context);
        this.context = context;
        danmuHandler = new DanmuHandler(this, context);
        // The bound ids live in the inflated child, which has to be in this view's tree first.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_mapshowforgrounp, this, false));
        ButterKnife.bind(this);
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        // The camera moves only for a stored longitude above 0, to zoom 18 with no tilt or
        // bearing; with 0 or a negative longitude the map keeps its default view.
        if (MyApplication.getInstance().getJd() > 0) {
            LatLng latLng = new LatLng(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd());
            cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0));
            aMap.moveCamera(cameraUpdate);
        }
        ivShanxuan.setOnClickListener(new ShaixuanClickListener(this));
        ivDanmukaiguan.setOnClickListener(new DanmuSwitchClickListener(this));
        rlZuoyouhua.setOnClickListener(new StopTimersClickListener(this));
        ivShuaxin.setOnClickListener(new LoopClickListener(this));
        ivDingwei.setOnClickListener(new RecenterClickListener(this));
        ivDingwei2.setOnClickListener(new RecenterAltClickListener(this));
        // Sending from the group map sends a topic: the opener has set the send-topic flag.
        ivAdd.setOnClickListener(v -> new XPopup.Builder(context).asCustom(new BubbleSelectTypeDialog(context)).show());
        // The loop's first run is immediate, so this also triggers the first load.
        getLoop();
    }

    /**
     * (Re)starts the loop timer; its first run is at once.
     */
    void getLoop() {
        // Cancelling the old timer first keeps a single loop; calling getLoop twice without it
        // would leave two timers each reloading every minute.
        if (timerloop != null) timerloop.cancel();
        timerloop = new Timer();
        timerTaskloop = new TimerTask() {
            @Override
            public void run() {
                hd.post(() -> getDanmu(0));
            }
        };
        timerloop.schedule(timerTaskloop, 0, 60000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the loop is restarted here; the danmu timer comes back through startDanmu once the
        // loop's first load succeeds, since detaching left timerdm null.
        if (resumeLoop) getLoop();
        resumeLoop = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resumeLoop = timerloop != null;
        if (timerloop != null) timerloop.cancel();
        timerloop = null;
        if (timerdm != null) timerdm.cancel();
        // Nulling timerdm lets startDanmu create a new timer later, because startDanmu does
        // nothing while timerdm is set.
        timerdm = null;
    }

    /**
     * flag 0 loads the first page in place of the list, 1 appends the next page. While a load is
     * under way another request for the next page is dropped.
     */
    void getDanmu(int flag) {
        if (flag == 1 && loading) return;
        loading = true;
        LinkedHashMap<Object, Object> params = new LinkedHashMap<>();
        // For example a flag 1 call after a page with lastId 37 sends 37, while a flag 0 call
        // sends 0.
        params.put("lastId", flag == 0 ? 0 : lastId);
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());
        if (shaixuan != null) {
            params.put("type", shaixuan.getType());
            // topics is sent only when the filter has some; the other filter fields are sent as
            // they are.
            if (shaixuan.getTopics() != null) params.put("topics", shaixuan.getTopics());
            params.put("julitopic", shaixuan.getJulitopic());
            params.put("juliactivity", shaixuan.getJuliactivity());
            params.put("startdays", shaixuan.getStartdays());
        }
        OkUtils.performByJsonArray(context, Constants.API.GET_DANMU, params, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // The guard is released before parsing, so even an empty page unblocks later flag
                // 1 loads.
                loading = false;
                WrapperBean<BulletScreenBean> page = new Gson().fromJson(json, new TypeToken<WrapperBean<BulletScreenBean>>() {
                }.getType());
                // A page with no data or no list leaves the current list, index and views as they
                // are, even for flag 0.
                if (page.data == null || page.data.getList() == null) return;
                if (flag == 0) {
                    datasdanmu.clear();
                    danmuindex = 0;
                    // The tracked child list is cleared with the views so its indices again match
                    // the lines added from here on.
                    brr.getmChildView().clear();
                    brr.removeAllViews();
                }
                datasdanmu.addAll(page.data.getList());
                lastId = page.data.getLastId();
                // Does nothing if the danmu timer is already running, so appending pages does not
                // start a second one.
                startDanmu();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Cleared before retrying so that a retried flag 1 request is not dropped by its
                // own guard.
                loading = false;
                getDanmu(flag);
            }
        });
    }

    private void startDanmu() {
        // An empty list starts no timer; a later non-empty page starts it instead.
        if (timerdm != null || datasdanmu.isEmpty()) return;
        timerdm = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                danmuHandler.sendEmptyMessage(0);
            }
        };
        // The first tick is immediate, then one every 2000 ms; the task only messages
        // DanmuHandler, because it runs on the timer's thread.
        timerdm.schedule(timerTask, 0, 2000);
    }

    void checkNewLocation() {
        getDanmu(0);
    }

    /**
     * Drops the filter and reloads.
     */
    public void doReset() {
        shaixuan = null;
        getDanmu(0);
    }

    public void doShaixuan(TopicShaixuanBean bean) {
        shaixuan = bean;
        getDanmu(0);
    }

    /**
     * A PK changed on the map: reload with the current filter.
     */
    public void doSxPk() {
        getDanmu(0);
    }
}

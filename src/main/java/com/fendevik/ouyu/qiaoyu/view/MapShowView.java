/*
 * Hosts an AMap map inside a RelativeLayout and layers people, a route line, search results and
 * swipe cards over it. The constructor inflates the layout and binds views, then runs
 * getConfigInfo, setData and setListener in that order, because the listeners need the aMap that
 * setData obtains. People are plain Views placed at screen points taken from the map projection;
 * they are hidden while the map is dragged and re-projected when it settles. Besides bubble people
 * pushed in from outside, two paths load data: when flagontime is 1, a POI search feeds a
 * /line/real request shown as a card; otherwise the saved line (lineId) is fetched from
 * /line/custom, drawn as a polyline, and followed by one route search per meet entry. Many OkUtils
 * callbacks override ReTry to re-issue the same call, and results reach other screens as EventBus
 * messages whose name carries the payload.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleCLickBean;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.bean.BubblePersonListBean;
import com.fendevik.ouyu.bean.JustDataInDataBean;
import com.fendevik.ouyu.bean.LookNumBean;
import com.fendevik.ouyu.bean.QiaoYuPersonBean;
import com.fendevik.ouyu.bean.SearchBubbleBean;
import com.fendevik.ouyu.bean.SearchToQiaoyuLocation;
import com.fendevik.ouyu.bean.TuijianBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.qiaoyu.BubbleSelectTypeDialog;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.LodingDialog;
import com.fendevik.ouyu.view.MapShaixuanDialog;
import com.fendevik.ouyu.view.MapShaixuanDialogForZidingyi;
import com.fendevik.ouyu.view.OuyuquanxianDialog;
import com.fendevik.ouyu.view.QiaoyuhavenocountDialog;
import com.fendevik.ouyu.view.SearchBubbleResultView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MapShowView extends RelativeLayout {


    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ivqh)
    ImageView ivqh;
    @BindView(R.id.imv1)
    ImageView imv1;


    Context context;
    AMap aMap;
    @BindView(R.id.cardview)
    RelativeLayout cardview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.iv_shuaxin)
    ImageView ivShuaxin;
    @BindView(R.id.rl_zuoyouhua)
    RelativeLayout rlZuoyouhua;
    @BindView(R.id.iv_juhuidh)
    LottieAnimationView ivJuhuidh;
    @BindView(R.id.iv_juhuidh2)
    LottieAnimationView ivJuhuidh2;
    @BindView(R.id.iv_dingwei2)
    ImageView ivDingwei2;
    @BindView(R.id.tx_huanyitiao)
    TextView txHuanyitiao;
    @BindView(R.id.iv_pipei)
    ImageView ivPipei;


    /**
     * Gender filter sent as "sex" to /line/real and handed to MapShaixuanDialog; it comes from the
     * constructor.
     */
    private String sex = "";
    /**
     * Search radius in kilometres as an integer string. getOUyuPerson runs Integer.parseInt on it
     * and multiplies by 1000, so "3" becomes a 3000 m limit, and a non-numeric value throws there.
     */
    private String range = "";
    /**
     * Gender filter for the lineId path, sent as "sex" to /line/custom; it starts as "99" and is
     * changed through setSexzidingyi.
     */
    private String sexzidingyi = "99";

    View view;
    View infoWindow = null;
    /**
     * Handler created on the thread that runs the constructor. It posts UI work from network
     * callbacks, delays the scroll-indicator setup, and is passed to each person overlay and to
     * two MyOkCallback instances.
     */
    private Handler handler;
    /**
     * Second Handler, created in setData and passed to the MyOkCallback of the three
     * /user/otherUserInfo requests.
     */
    private Handler mHandler;
    /**
     * Markers this view has put on aMap, such as the route start and end. They are kept so they
     * can be removed together before a reload, in getZdy and in exitZidingyi.
     */
    List<Marker> markerList = new ArrayList<>();
    /**
     * Time in milliseconds of the last checkNewLocation pass. onFling compares against it, so a
     * fling within 500 ms of a relayout does not hide the people on its own.
     */
    long mtime = 0;
    @BindView(R.id.txv1)
    EditText txv1;


    /**
     * VIP flag as a string; only the value "1" opens the filter dialog and the VIP branches. It is
     * read from SharedPreferences in initView and set to "1" by setVIPID or a setisvip event.
     */
    private String isvip = "";

    /**
     * Bundle handed to map.onCreate in setData; the MapView needs it before getMap is called.
     */
    Bundle savedState;
    /**
     * Cursor into the meet list, shared by the chained route searches in setPointOnmap. The chain
     * starts at whatever value it holds and sets it back to 0 only after the callback for the last
     * entry.
     */
    int index = 0;
    /**
     * Last parsed /line/custom response. The start and end markers carry it as their object, and
     * getzIdingyiQiaoyuPersonBean exposes it.
     */
    ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean;
    /**
     * Route line drawn from the /line/custom response; it is removed before each reload, in getZdy
     * and in exitZidingyi.
     */
    Polyline polyline;
    /**
     * One quota/VIP dialog is kept. A new one is built only when none exists or the old one is no
     * longer showing, so repeated taps do not stack dialogs.
     */
    QiaoyuhavenocountDialog qiaoyuhavenocountDialog;


    Gson gson = new Gson();
    /**
     * Id of the saved line. When it is empty, getOUyuPersonForZzidingyi returns early, while the
     * look-count requests replace it with "0" before sending.
     */
    String lineId;
    /**
     * Mode fixed at construction. 1 selects the POI-search and card path. Any other value loads
     * the saved line in setData, blocks ivDingwei, and makes the filter button open the zidingyi
     * dialog.
     */
    int flagontime;

    /**
     * Camera move to a point at zoom 18, built in setData from the stored or fallback position. It
     * is rebuilt only when null, so the relocation buttons return to that point.
     */
    CameraUpdate cameraUpdate;
    DtShowListInfo dtShowListInfolinshi;

    /**
     * Set to 1 by getZdy and back to 0 by exitZidingyi. While it is 1, map taps are ignored and
     * showLoopBuublePerson does nothing.
     */
    private int flagshowzidy = 0;//0不是显示自定义   1是显示自定义

    @BindView(R.id.iv_shaixuanvip)
    ImageView ivShaixuanvip;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.rl_jindu)
    RelativeLayout rlJindu;
    @BindView(R.id.ll_nsv_c)
    LinearLayout llNsvC;
    @BindView(R.id.v_zsq)
    View vZsq;
    @BindView(R.id.tx_zsq)
    TextView txZsq;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rl_serchjg)
    RelativeLayout rlSerchjg;

    /**
     * showLoopBuublePerson returns early when this is 2; it starts at 0.
     */
    private int bubblesx = 0;

    /**
     * Last list passed to showLoopBuublePerson; the overlays themselves are rebuilt from the
     * argument, not from this field.
     */
    BubblePersonListBean bubblePersonListBeanlinshi;
    /**
     * Result rows of the current bubble search. Each row gets stopMe before the list is dropped,
     * whether by a new search, a map tap or the filter button.
     */
    private List<SearchBubbleResultView> sbrvs = new ArrayList<>();

    @BindView(R.id.rl_luxianqiehuan)
    RelativeLayout rlLuxianqiehuan;

    /**
     * Last /line/real response, stored in doshijiSearchOuyuPerson before showCard runs and exposed
     * by getQiaoYuPersonBean.
     */
    QiaoYuPersonBean qiaoYuPersonBean;

    /**
     * Bubble-person overlays in rlBubbleshowlayout, placed at projected screen points;
     * checkNewLocation shifts them 30 px left and 360 px up.
     */
    List<MapBubblePersonView> mapBubblePersonViews = new ArrayList<>();

    /**
     * Route-meet overlays for the lineId path. They are positioned like mapBubblePersonViews but
     * shifted a further 130 px to the left.
     */
    List<MapZdyBubblePersonView> mapBubblePersonViews2 = new ArrayList<>();
    @BindView(R.id.rl_msgbuble)
    RelativeLayout rlMsgbuble;


    /**
     * Recommendation card added by showCardTuijian and removed by hindCard.
     */
    LeftOrRightTuijianHoverView leftOrRightTuijianHoverView;

    @BindView(R.id.rl_bubbleshowlayout)
    RelativeLayout rlBubbleshowlayout;
    @BindView(R.id.rl_showmap)
    RelativeLayout rlShowmap;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.rl_maporlist)
    RelativeLayout rlMaporlist;
    @BindView(R.id.tx_map)
    TextView txMap;

    MapShaixuanDialogForZidingyi mapShaixuanDialogForZidingyi;

    private MeettingView meettingView;
    /**
     * Reference to this view, assigned as the last constructor step and passed to each search
     * result row; searches start only from user input, after construction has finished.
     */
    MapShowView mapShowView;
    @BindView(R.id.rl_zdyluxianjieguo)
    LinearLayout rlZdyluxianjieguo;
    @BindView(R.id.tx_jijiangyudao)
    TextView txJijiangyudao;
    @BindView(R.id.tx_timedaoda)
    TextView txTimedaoda;
    /**
     * Loading dialog shown while /line/custom is in flight. It can be dismissed with the back key
     * but not by touching outside.
     */
    LodingDialog lodingDialog;

    /**
     * Bubble button. It has no binding annotation, so initView must find it before setListener
     * attaches its click handler.
     */
    RelativeLayout rlBubble;
    MapShaixuanDialog mapShaixuanDialog;
    /**
     * Permission dialog shared by several buttons. Each button shows it with its own type argument
     * and then returns instead of acting.
     */
    OuyuquanxianDialog ouyuquanxianDialog;


    /**
     * Swipe card built by showCard. It is kept so a later /line/real result can refresh it in
     * place and so hindCard can remove it.
     */
    LeftOrRightHoverView leftOrRightHoverView;
    BubbleChatView bubbleChatView;
    /**
     * topic and sxtype are copied into each person overlay when it is created, so setSxTj affects
     * only overlays built after the call.
     */
    private String topic = "-1";
    private String sxtype = "0";

    public void setSxTj(String topic, String sxtype) {
        this.topic = topic;
        this.sxtype = sxtype;
    }

    /**
     * Only ever makes the no-data panel visible, when the result list has no rows; doSearchBubble
     * is what hides it when results arrive.
     */
    public void checkSearchReuslt() {
        int cc = llNsvC.getChildCount();
        Out.out("子size===" + cc);
        if (cc == 0) {
            llNodata.setVisibility(VISIBLE);
        }
    }

    /**
     * Asks /config/queryOne for the SearchTag entry. When its data string is non-empty, that
     * string goes into the search field's hint; parse failures are swallowed and the layout's hint
     * stays.
     */
    private void getConfigInfo() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("name", "SearchTag");
        OkUtils.PostOk("/config/queryOne", stringStringHashMap, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    JustDataInDataBean justDataInDataBean = new Gson().fromJson(body,
                            JustDataInDataBean.class);

                    if (!TextUtils.isEmpty(justDataInDataBean.getData().getData()))
                        txv1.setHint("试试搜索“" + justDataInDataBean.getData().getData() + "”");


                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Re-issues the same config request when the callback's ReTry hook fires.
                getConfigInfo();
            }
        });
    }

    //隐藏地图上的人物
    private void hindPerson() {
        // Only hides the overlays; they stay attached and in their lists, so checkNewLocation can
        // show and re-project them.
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            MapBubblePersonView n = mapBubblePersonViews.get(i);
            n.setVisibility(GONE);
        }

        for (int i = 0; i < mapBubblePersonViews2.size(); i++) {
            MapZdyBubblePersonView n = mapBubblePersonViews2.get(i);
            n.setVisibility(GONE);
        }
    }

    //重新显示并定位地图上的人物
    final void checkNewLocation() {

        // Records the time so onFling can ignore flings that arrive within 500 ms of this
        // relayout.
        mtime = System.currentTimeMillis();
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            MapBubblePersonView n = mapBubblePersonViews.get(i);
            n.setVisibility(VISIBLE);
            LatLng latLng = n.getLatLngp();

            // Overlays are ordinary Views, not map markers, so they must be moved by hand from the
            // projection. Example: a person whose LatLng projects to screen point (540, 960) is
            // placed at (510, 600).
            int x = aMap.getProjection().toScreenLocation(latLng).x - 30;
            int y = aMap.getProjection().toScreenLocation(latLng).y - 360;
            n.setX(x);
            n.setY(y);
        }

        for (int i = 0; i < mapBubblePersonViews2.size(); i++) {
            MapZdyBubblePersonView n = mapBubblePersonViews2.get(i);
            n.setVisibility(VISIBLE);
            LatLng latLng = n.getLatLngp();

            // Zidingyi overlays get an extra 130 px left shift, so the same point (540, 960) gives
            // (380, 600).
            int x = aMap.getProjection().toScreenLocation(latLng).x - 30 - 130;
            int y = aMap.getProjection().toScreenLocation(latLng).y - 360;
            n.setX(x);
            n.setY(y);
        }
    }


    public LottieAnimationView getIvJuhuidh() {
        return ivJuhuidh;
    }

    public LottieAnimationView getIvJuhuidh2() {
        return ivJuhuidh2;
    }

    /**
     * Wires the controls. It must run after setData, because it uses aMap for the custom style and
     * the gesture listener. Several buttons share the same guard: an Out.isFastClick check, then a
     * permission check that shows ouyuquanxianDialog and stops.
     */
    private void setListener() {
        ivJuhuidh.playAnimation();

        // Records an analytics event and hands over to MainActivity.intoAr; context must be a
        // MainActivity here and in the other casts in this method.
        ivJuhuidh.setOnClickListener(v -> {
            if (!Out.isFastClick()) return;
            CustomBuriedPoint.eventActivity("LBS_AR_Click", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
            ((MainActivity) context).intoAr();
        });
        txHuanyitiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;

                doSearchBubble();


            }
        });


        txv1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled. Empty text shows a toast and
                // returns true to consume the action; non-empty text starts doSearchBubble and
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(txv1.getText().toString())) {
                        Out.toastShort(context, "请输入搜索关键字！");
                        return true;
                    }
                    doSearchBubble();
                }
                return false;
            }

        });

        // The custom map style is read from two files on external storage. Both are copied from
        // the style.data and style_extra.data assets only when aa.data is missing; bb.data is
        // written in the same step and is not checked separately.
        if (!new File(Environment.getExternalStorageDirectory() + "/aa.data").exists()) {

            try {
                FileOutputStream fout = new FileOutputStream(Environment.getExternalStorageDirectory() + "/aa.data");
                InputStream myInput;
                myInput = getResources().getAssets().open("style.data");
                byte[] buffer = new byte[8192];
                int length;
                // Copies in 8 KB chunks until read returns -1.
                while ((length = myInput.read(buffer)) >= 0) {
                    fout.write(buffer, 0, length);
                }
                fout.close();
                myInput.close();

                FileOutputStream fout2 = new FileOutputStream(Environment.getExternalStorageDirectory() + "/bb.data");
                InputStream myInput2 = getResources().getAssets().open("style_extra.data");
                byte[] buffer2 = new byte[8192];
                int length2;
                while ((length2 = myInput2.read(buffer2)) >= 0) {
                    fout2.write(buffer2, 0, length2);

                }
                fout2.close();
                myInput2.close();


            } catch (IOException e) {

                e.printStackTrace();
                Out.out("报错----MMMM----NNN");
            }
            // The style is applied after the copy whether or not it succeeded, using the same two
            // paths as the else branch.
            String styleAAPath = Environment.getExternalStorageDirectory() + "/aa.data";
            String styleBBPath = Environment.getExternalStorageDirectory() + "/bb.data";
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleDataPath(styleAAPath).setStyleExtraPath(styleBBPath));
        } else {
            String styleAAPath = Environment.getExternalStorageDirectory() + "/aa.data";
            String styleBBPath = Environment.getExternalStorageDirectory() + "/bb.data";
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleDataPath(styleAAPath).setStyleExtraPath(styleBBPath));
        }
        // Keeps the overlays in step with the map. Scrolling hides them at once, a fling hides
        // them unless checkNewLocation ran in the last 500 ms, and onMapStable shows and
        // re-projects them once the camera settles. Example: a fling 300 ms after a relayout does
        // not hide them by itself; one 800 ms after does.
        aMap.setAMapGestureListener(new AMapGestureListener() {

            @Override
            public void onDoubleTap(float v, float v1) {
            }

            @Override
            public void onSingleTap(float v, float v1) {
            }

            @Override
            public void onFling(float v, float v1) {
                if (System.currentTimeMillis() - mtime > 500)
                    hindPerson();
            }

            @Override
            public void onScroll(float v, float v1) {
                hindPerson();

            }

            @Override
            public void onLongPress(float v, float v1) {
            }

            @Override
            public void onDown(float v, float v1) {
            }

            @Override
            public void onUp(float v, float v1) {
            }

            @Override
            public void onMapStable() {
                // checkNewLocation both makes the overlays visible and moves them to the new
                // projection.
                checkNewLocation();
            }
        });

        // Opens the list of bubble people as an XPopup dialog, with this view as its host.
        rlMsgbuble.setOnClickListener(v -> {
            if (!Out.isFastClick()) return;
            else {
                XPopup.Builder builder = new XPopup.Builder(context);
                BubblePersonListDialog bubblePersonListDialog = new BubblePersonListDialog(context, MapShowView.this);
                builder.asCustom(bubblePersonListDialog).show();
            }
        });

        // After the permission check, switches MainActivity from this map view back to its main
        // view.
        ivPipei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;
                // Permission gate. When MyApplication reports no permission, show
                // ouyuquanxianDialog with this button's type argument, replacing the earlier
                // dialog only if it is no longer on screen, then stop.
                if (!MyApplication.getInstance().isPermissionallow()) {
                    if (ouyuquanxianDialog == null) {
                        ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 3);
                        ouyuquanxianDialog.show();
                    } else {
                        if (!ouyuquanxianDialog.isShowing()) {
                            ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 3);
                            ouyuquanxianDialog.show();
                        }
                    }
                    return;
                }
                ((MainActivity) context).getMapShowView().setVisibility(GONE);
                ((MainActivity) context).getMainView().setVisibility(VISIBLE);
            }
        });

        // Route switch button. With flagontime 1 it goes straight to MainActivity.showZdyLuxian;
        // otherwise it first moves the camera to cameraUpdate and shows the message bubble button.
        rlLuxianqiehuan.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;
                if (!MyApplication.getInstance().isPermissionallow()) {
                    if (ouyuquanxianDialog == null) {
                        ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 1);
                        ouyuquanxianDialog.show();
                    } else {
                        if (!ouyuquanxianDialog.isShowing()) {
                            ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 1);
                            ouyuquanxianDialog.show();
                        }
                    }
                    return;
                }
                if (flagontime == 1) {
                    ((MainActivity) context).showZdyLuxian();
                } else {
                    // Builds the camera move lazily, from the current position at zoom 18 with
                    // tilt and bearing 0, if setData has not left one.
                    if(cameraUpdate==null){
                        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(MyApplication.getInstance().getWd(),
                                MyApplication.getInstance().getJd()), 18, 0, 0));
                    }


                    // moveCamera jumps to the target without animation.
                    aMap.moveCamera(cameraUpdate);

                    rlMsgbuble.setVisibility(VISIBLE);
                    ((MainActivity) context).showZdyLuxian();

                }
            }
        });

        // Filter button. For VIP users it first acts as a back step: an open keyboard is closed,
        // else an open result panel is stopped and hidden, and only otherwise is a filter dialog
        // opened. Non-VIP users get the quota dialog with type 2.
        ivShaixuanvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;
                if (!MyApplication.getInstance().isPermissionallow()) {
                    if (ouyuquanxianDialog == null) {
                        ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 4);
                        ouyuquanxianDialog.show();
                    } else {
                        if (!ouyuquanxianDialog.isShowing()) {
                            ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 4);
                            ouyuquanxianDialog.show();
                        }
                    }
                    return;
                }

                if (isvip.equals("1")) {
                    if (Out.isSHowKeyboard(context, txv1)) {
                        hindKeybord();
                    } else if (rlSerchjg.getVisibility() == VISIBLE) {
                        try {
                            for (int i = 0; i < sbrvs.size(); i++) {
                                sbrvs.get(i).stopMe();
                            }

                        } catch (Exception e) {

                        }
                        rlSerchjg.setVisibility(GONE);
                    } else {
                        // The filter dialog depends on the mode: MapShaixuanDialog with sex and
                        // range for flagontime 1, and MapShaixuanDialogForZidingyi with
                        // sexzidingyi otherwise. Both receive this view.
                        if (flagontime == 1) {
                            mapShaixuanDialog = new MapShaixuanDialog(context, sex, range);
                            mapShaixuanDialog.setMapShowView(MapShowView.this);
                            XPopup.Builder builder = new XPopup.Builder(context);

                            builder.asCustom(mapShaixuanDialog).show();
                        } else {
                            mapShaixuanDialogForZidingyi = new MapShaixuanDialogForZidingyi(context, sexzidingyi);
                            mapShaixuanDialogForZidingyi.setMapShowView(MapShowView.this);
                            XPopup.Builder builder = new XPopup.Builder(context);

                            builder.asCustom(mapShaixuanDialogForZidingyi).show();
                        }
                    }

                } else {
                    if (qiaoyuhavenocountDialog == null) {
                        qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "筛选好友是会员功能~ 快去看看吧~ \uD83D\uDE01", 2);
                        qiaoyuhavenocountDialog.show();
                    } else {
                        if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "筛选好友是会员功能~ 快去看看吧~ \uD83D\uDE01", 2);
                            qiaoyuhavenocountDialog.show();
                        }
                    }
                }

            }
        });
        // ivDingwei2 and ivDingwei swap visibility. This one moves the camera back to cameraUpdate
        // without asking MainActivity for a new fix.
        ivDingwei2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;
                if (!MyApplication.getInstance().isPermissionallow()) {
                    if (ouyuquanxianDialog == null) {
                        ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 2);
                        ouyuquanxianDialog.show();
                    } else {
                        if (!ouyuquanxianDialog.isShowing()) {
                            ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 2);
                            ouyuquanxianDialog.show();
                        }
                    }
                    return;
                }
                CustomBuriedPoint.eventActivity("LBS_Relocation", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                ivDingwei.setVisibility(VISIBLE);
                ivDingwei2.setVisibility(GONE);

                if (cameraUpdate == null)
                    cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(MyApplication.getInstance().getWd(),
                            MyApplication.getInstance().getJd()), 18, 0, 0));


                aMap.moveCamera(cameraUpdate);
            }
        });

        // Refresh-location button, allowed only when flagontime is 1. In the other mode it shows a
        // toast and returns before the permission check.
        ivDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Out.isFastClick()) return;
                if(flagontime!=1){
                    Out.toastShort(context,"自定义遇道不可重新定位");
                    return;
                }
                if (!MyApplication.getInstance().isPermissionallow()) {
                    if (ouyuquanxianDialog == null) {
                        ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 2);
                        ouyuquanxianDialog.show();
                    } else {
                        if (!ouyuquanxianDialog.isShowing()) {
                            ouyuquanxianDialog = new OuyuquanxianDialog(context, "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", 2);
                            ouyuquanxianDialog.show();
                        }
                    }
                    return;
                }
                CustomBuriedPoint.eventActivity("LBS_Relocation", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                // Swaps the icons, then asks MainActivity.updateMyLocation for a new position.
                ivDingwei.setVisibility(GONE);
                ivDingwei2.setVisibility(VISIBLE);
                ((MainActivity) context).updateMyLocation();
            }
        });

        ivqh.setOnClickListener(new MapShowView$7(this));
        // Builds a new BubbleSelectTypeDialog on each tap and keeps the latest one in
        // bubbleDialog.
        rlBubble.setOnClickListener(v -> {
            if (!Out.isFastClick()) return;
            bubbleDialog = new BubbleSelectTypeDialog(context);
            new XPopup.Builder(context).asCustom(bubbleDialog).show();
        });


    }

    BubbleSelectTypeDialog bubbleDialog;

    /**
     * Runs a keyword bubble search. Previous rows are stopped and removed first, and a failure
     * there is ignored. sbrvs is cleared outside the try, so the list starts empty for the new
     * response.
     */
    private void doSearchBubble() {
        try {
            if (sbrvs.size() > 0) {
                for (int i = 0; i < sbrvs.size(); i++) {
                    sbrvs.get(i).stopMe();
                }
            }
            llNsvC.removeAllViews();
        } catch (Exception e) {

        }
        sbrvs.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("condition", txv1.getText().toString());
        // lastId "0" asks for the first page; this method requests no further page.
        map.put("lastId", "0");
        map.put("latitude", MyApplication.getInstance().getWd() + "");
        map.put("longitude", MyApplication.getInstance().getJd() + "");
        OkUtils.PostOk("/search/bubble", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);

                // The panel opens before parsing, so an empty or unparseable body still shows it,
                // with the no-data view.
                rlSerchjg.setVisibility(VISIBLE);
                SearchBubbleBean searchBubbleBean = gson.fromJson(body, SearchBubbleBean.class);
                try {
                    // Each result becomes a SearchBubbleResultView added to the scroll content and
                    // to sbrvs, followed by one centred grey footer TextView. An empty list or any
                    // exception shows llNodata instead.
                    if (searchBubbleBean.getData().getList().size() > 0) {
                        llNodata.setVisibility(GONE);
                        for (int i = 0; i < searchBubbleBean.getData().getList().size(); i++) {
                            SearchBubbleResultView searchBubbleResultView = new SearchBubbleResultView(context,
                                    searchBubbleBean.getData().getList().get(i), mapShowView);
                            llNsvC.addView(searchBubbleResultView);
                            sbrvs.add(searchBubbleResultView);
                        }
                        TextView tx = new TextView(context);
                        tx.setTextSize(12);
                        tx.setTextColor(Color.parseColor("#cccccc"));
                        tx.setText("已加载完全部数据~");
                        tx.setGravity(Gravity.CENTER_HORIZONTAL);
                        llNsvC.addView(tx);
                    } else {
                        llNodata.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    llNodata.setVisibility(VISIBLE);
                }

                // The scroll indicator is set up last, so it measures the rows just added.
                try {
                    setJindutiao();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Sizes and moves the custom scroll indicator, where vZsq is the thumb inside the
            // rlJindu track. It waits 500 ms, then shows the track only if canScroll finds the
            // content taller than the scroll view.
            private void setJindutiao() {


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canScroll(nsv)) {
                            rlJindu.setVisibility(VISIBLE);
                            // Heights are read in a post on the track, so they are taken after the
                            // track has been made visible and laid out.
                            rlJindu.post(new Runnable() {
                                @Override
                                public void run() {
                                    // zcd is the content's bottom edge and zcd2 the viewport
                                    // height. Both are captured here once per search, and the
                                    // scroll listener below keeps using this zcd.
                                    int zcd = nsv.getChildAt(0).getBottom();
                                    int zcd2 = nsv.getHeight();
                                    Out.out("zcd==" + zcd + "  zcd2==" + zcd2);
                                    // Thumb height is the visible fraction, rounded half-up to two
                                    // decimals, times the track height. Example: a content bottom
                                    // of 2000 px and a viewport of 800 px give 0.40, so a 300 px
                                    // track gets a 120 px thumb.
                                    BigDecimal b = new BigDecimal((float) zcd2 / (float) zcd);
                                    double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    int jd1 = rlJindu.getHeight();
                                    int jd2 = (int) (jd1 * f1);
                                    Out.out("f1==" + f1 + "  jd1==" + jd1 + "     jd2==" + jd2);
                                    ViewGroup.LayoutParams layoutParams = vZsq.getLayoutParams();
                                    layoutParams.height = jd2;
                                    vZsq.setLayoutParams(layoutParams);

                                    // The thumb moves by the scrolled fraction of the content,
                                    // rounded to five decimals. Continuing the example, scrollY
                                    // 500 gives 0.25 and a thumb top of 75 px in the 300 px track.
                                    // Each search replaces the earlier listener.
                                    nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                                        @Override
                                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                            BigDecimal b = new BigDecimal((float) scrollY / (float) zcd);
                                            double f2 = b.setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
                                            int y = (int) (jd1 * f2);
                                            vZsq.setY(y);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Content that fits needs no indicator, so the track is hidden.
                            rlJindu.setVisibility(GONE);
                        }
                    }
                }, 500);


            }

        });
    }

    /**
     * Loads recommendation cards around the current position with radius juli. An empty list or a
     * parse failure widens the radius along tuijiancs1, tuijiancs2, tuijiancs3, and only after the
     * last is a toast shown. Example: "1" empty, then "5" empty, then "-1" empty, then the toast;
     * any other starting value goes straight to the toast.
     */
    final void getTuijian(String juli) {

        // LinkedHashMap keeps city, lat, lng and radius in insertion order when iterated.
        Map<Object, Object> paramA = new LinkedHashMap<>();
        paramA.put("city", MyApplication.getInstance().getCity());
        paramA.put("lat", MyApplication.getInstance().getWd() + "");
        paramA.put("lng", MyApplication.getInstance().getJd() + "");
        paramA.put("radius", juli);

        Out.out("传参：" + paramA);

        OkUtils.performByJsonArray(context, "/introduction/card", paramA, 2, new OkCallback(context) {

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    TuijianBean tuijianBean = gson.fromJson(body, TuijianBean.class);
                    if (tuijianBean.getData().getList().size() == 0) {
                        if (juli.equals(tuijiancs1))
                            getTuijian(tuijiancs2);
                        else if (juli.equals(tuijiancs2))

                            getTuijian(tuijiancs3);
                        else
                            Out.toastShort(context, "暂无数据，请稍后再试！");


                    } else {
                        showCardTuijian(tuijianBean);
                    }
                } catch (Exception e) {
                    if (juli.equals(tuijiancs1))
                        getTuijian(tuijiancs2);

                    else if (juli.equals(tuijiancs2))
                        getTuijian(tuijiancs3);
                    else
                        Out.toastShort(context, "暂无数据，请稍后再试！");

                }
            }

            // Retries with the same radius, not the next step.
            @Override
            public void ReTry() {
                super.ReTry();
                getTuijian(juli);
            }
        });


    }

    /**
     * Adds a new LeftOrRightTuijianHoverView to rlShow for a non-empty list. An older card is not
     * removed here; hindCard does that.
     */
    private void showCardTuijian(TuijianBean tuijianBean) {
        try {
            if (tuijianBean.getData().getList().size() > 0) {
                leftOrRightTuijianHoverView = new LeftOrRightTuijianHoverView(context,
                        tuijianBean.getData().getList(), tuijianBean.getData().getIsVip());
                rlShow.addView(leftOrRightTuijianHoverView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Radius steps for getTuijian, compared with equals; only these three strings take part in the
     * fallback chain.
     */
    String tuijiancs1 = "1";
    String tuijiancs2 = "5";
    String tuijiancs3 = "-1";

    /**
     * Forwards a like refresh to the recommendation card. If no card has been built, the call
     * throws and the error is ignored.
     */
    public void setXh() {
        try {
            Out.out("执行刷新喜欢BBB");
            leftOrRightTuijianHoverView.Shuaxinxh();
        } catch (Exception e) {

        }
    }

    public ImageView getIvShuaxin() {
        return ivShuaxin;
    }

    /**
     * Posts /line/look for the current line. On success it removes every tracked marker and
     * reloads people for the current mode: getOUyuPerson when flagontime is 1, otherwise
     * getOUyuPersonForZzidingyi.
     */
    private void getLookNum4() {
        HashMap<String, String> map = new HashMap<>();
        // An empty lineId is stored as "0" before sending; each look-count request in this class
        // applies the same rule.
        if (TextUtils.isEmpty(lineId)) lineId = "0";
        map.put("lineId", lineId);
        OkUtils.PostOk("/line/look", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                } catch (Exception e) {

                }
                if (flagontime == 1)
                    getOUyuPerson();
                else
                    getOUyuPersonForZzidingyi();
            }
        });
    }

    /**
     * Repeats the user-info and click flow for the bubble last passed to doQiangqipao.
     * doQiangqipao must have run at least once, since searchBubblecc starts null.
     */
    public void recc() {
        getSearchBubblePerson(searchBubblecc);
    }

    /**
     * 点击自定义按钮 显示自定义路线
     */

    public void getZdy() {
        // Enters the route layer. It marks the mode, hides the card and the bubble button, swaps
        // the add icon, removes the old markers and line, then loads the line.
        flagshowzidy = 1;
        cardview.setVisibility(GONE);
        // INVISIBLE keeps the bubble button's space in the layout, unlike GONE.
        rlBubble.setVisibility(INVISIBLE);
        ivAdd.setBackgroundResource(R.mipmap.icon_exitzdy);
        try {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
            markerList.clear();
        } catch (Exception e) {

        }


        try {
            if (polyline != null)
                polyline.remove();
        } catch (Exception e) {

        }


        getOUyuPersonForZzidingyi();
        getRecommendNews(0);
    }

    /**
     * Loads the saved line and its meet list from /line/custom and draws them. Old overlays are
     * detached and the card is cleared first, even when there is no lineId; in that case nothing
     * is requested.
     */
    final void getOUyuPersonForZzidingyi() {
        // Detaches both kinds of overlay; the catch absorbs views whose parent is already null.
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            try {
                ((ViewGroup) mapBubblePersonViews.get(i).getParent()).removeView(mapBubblePersonViews.get(i));
            } catch (Exception e) {

            }
        }

        for (int i = 0; i < mapBubblePersonViews2.size(); i++) {
            try {
                ((ViewGroup) mapBubblePersonViews2.get(i).getParent()).removeView(mapBubblePersonViews2.get(i));
            } catch (Exception e) {

            }
        }
        mapBubblePersonViews2.clear();
        hindCard();
        // Returning here means a call without lineId only empties the overlays and the card.
        if (TextUtils.isEmpty(lineId)) return;
        // The loading dialog stays up until the response is handled or the request fails.
        lodingDialog.show();
        Map<Object, Object> paramA = new LinkedHashMap<>();
        paramA.put("lineId", lineId);

        paramA.put("sex", sexzidingyi);
        // The old line is removed before the request, so no line shows while it loads.
        if (polyline != null)
            polyline.remove();

        Out.out("获取自定义参数：" + paramA);
        // ReTry re-runs this whole method, including the overlay cleanup and the loading dialog.
        OkUtils.PostOk("/line/custom", paramA, new MyOkCallback((MainActivity) context, context, handler) {


            @Override
            public void ReTry() {
                super.ReTry();
                getOUyuPersonForZzidingyi();
            }

            // onFailure comes from OkHttp's callback, which does not run on the main thread, so
            // the dialog dismissal and toast are posted to handler.
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        lodingDialog.dismiss();
                        Out.toastShort(context, "服务器繁忙，请稍后再试！");
                    }
                });
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);

                new Gson();
                try {
                    // Parsed with fastjson here; most other responses in this view use Gson.
                    zIdingyiQiaoyuPersonBean = JSON.parseObject(body, ZIdingyiQiaoyuPersonBean.class);
                    for (int i = 0; i < zIdingyiQiaoyuPersonBean.getData().getMeet().size(); i++) {
                        try {
                            if (TextUtils.isEmpty(zIdingyiQiaoyuPersonBean.getData().getMeet().get(i).getBubble().getBubble_id())) {
                                Out.out("有气泡===" + zIdingyiQiaoyuPersonBean.getData().getMeet().get(i).getBubble().getContent());
                            }
                        } catch (Exception e) {

                        }
                    }

                    // The result strip with arrival time and meet count is shown as soon as
                    // parsing reaches this point.
                    rlZdyluxianjieguo.setVisibility(VISIBLE);

                    // Arrival time is outTime plus costTime, both in seconds, shown as HH:mm in
                    // the device's time zone. The sum is multiplied by 1000 for Date, formatted as
                    // "yyyy-MM-dd HH:mm", and the part after the space is kept; if the split
                    // fails, the full string is shown.
                    long ss = Long.parseLong(zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime()) + Long.parseLong(zIdingyiQiaoyuPersonBean.getData().getLine().getCostTime());
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm");
                    String result = sdf.format(new Date(ss * 1000));
                    try {
                        result = result.split(" ")[1];
                    } catch (Exception e) {

                    }
                    txTimedaoda.setText(result);
                    // The count shown is the size of the meet list, including entries whose route
                    // search later fails.
                    txJijiangyudao.setText(zIdingyiQiaoyuPersonBean.getData().getMeet().size() + "");
                    // polylines holds "lat,lng" pairs joined by semicolons. Example:
                    // "30.1,104.2;30.2,104.3" becomes two LatLng points in that order. A pair
                    // without a comma throws, which skips the line, the markers and the route
                    // searches.
                    String[] ponits = zIdingyiQiaoyuPersonBean.getData().getLine().getPolylines().split(";");
                    List<LatLng> polylineList = new ArrayList<LatLng>();
                    for (int i = 0; i < ponits.length; i++) {
                        String lat = ponits[i].split(",")[0];
                        String lng = ponits[i].split(",")[1];
                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        polylineList.add(latLng);
                    }


                    List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromAsset("lujing.png");
                    bitmapDescriptors.add(bitmapDescriptor);
                    List<Integer> texture = new ArrayList<Integer>();
                    texture.add(0);
                    // The line is geodesic, 32 wide, drawn with the lujing.png texture and
                    // maincolor.
                    polyline = aMap.addPolyline(new PolylineOptions().
                            geodesic(true)
                            .setCustomTexture(bitmapDescriptor).
                            addAll(polylineList)
                            .width(32)
                            .color(getResources().getColor(R.color.maincolor)));
                    // Start and end markers are built from layout views, with flag 0 and 1
                    // choosing the icon, and carry the whole response as their object. The marker
                    // click handler casts only to other types, so tapping them opens no screen.
                    MarkerOptions markerOptions6 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapViewForqishidian(context, 0))).draggable(false);
                    markerOptions6.position(new LatLng(Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getStartLat()), Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getStartLng())));
                    Marker mak = aMap.addMarker(markerOptions6);
                    mak.setObject(zIdingyiQiaoyuPersonBean);
                    markerList.add(mak);
                    markerOptions6 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapViewForqishidian(context, 1))).draggable(false);
                    markerOptions6.position(new LatLng(Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getEndLat()), Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getEndLng())));
                    Out.out("自定义人的坐标：" + Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getEndLat()) + "-----" +
                            Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getEndLng()));
                    Marker mak2 = aMap.addMarker(markerOptions6);
                    mak2.setObject(zIdingyiQiaoyuPersonBean);
                    markerList.add(mak2);

                    // Starts the chain of route searches, one per meet entry, beginning at index.
                    setPointOnmap(zIdingyiQiaoyuPersonBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissed whether or not parsing succeeded; the route searches started above can
                // still add overlays afterwards.
                lodingDialog.dismiss();
            }

            // Handles one meet entry: it asks for a travel route from the line's start to the
            // meeting point and, when a route comes back, adds a timed overlay there. Each
            // listener callback then advances index and calls this again, so the searches run one
            // after another, not in parallel. An empty meet list makes get(index) throw, and the
            // caller's catch absorbs it.
            private void setPointOnmap(ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean) {
                ZIdingyiQiaoyuPersonBean.MeetPerson meetPerson = zIdingyiQiaoyuPersonBean.getData().getMeet().get(index);
                // The first value is read with getLng and the second with getLat, then each pair
                // is ordered so the smaller number becomes the latitude. Example: lat "30.5" and
                // lng "104.0" are read as (104.0, 30.5) and swapped to latitude 30.5, longitude
                // 104.0. The start point below is handled the same way.
                Double lat1 = Double.parseDouble(meetPerson.getMeetRoute().getLng());
                Double lng1 = Double.parseDouble(meetPerson.getMeetRoute().getLat());

                Double lat2 = Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getStartLng());
                Double lng2 = Double.parseDouble(zIdingyiQiaoyuPersonBean.getData().getLine().getStartLat());

                if (lat1 > lng1) {
                    Double linshi = lng1;
                    lng1 = lat1;
                    lat1 = linshi;
                }
                if (lat2 > lng2) {
                    Double linshi = lng2;
                    lng2 = lat2;
                    lat2 = linshi;
                }
                // latlngm is both the route's end point and the place where the overlay is drawn.
                LatLng latlngm = new LatLng(lat1, lng1);
                LatLonPoint startLatLng = new LatLonPoint(lat2, lng2);
                LatLonPoint endLnglat = new LatLonPoint(lat1, lng1);
                //起始点、终点
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLng, endLnglat);
                // A new RouteSearch with its own listener is made for each entry; the listener
                // captures this entry's meetPerson and latlngm.
                RouteSearch routeSearch = new RouteSearch(context);


                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                        // Success means result code 1000 with at least one path. The first path's
                        // duration and the line's outTime then go to doAddPoint. A failure adds
                        // nothing but still moves on to the next entry; the other three callbacks
                        // follow the same pattern.
                        if (i == 1000 && busRouteResult != null && busRouteResult.getPaths() != null && busRouteResult.getPaths().size() > 0)
                            doAddPoint(busRouteResult.getPaths().get(0).getDuration(), zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime());

                        // Advances whether or not a route came back.
                        index++;
                        if (index < zIdingyiQiaoyuPersonBean.getData().getMeet().size()) {
                            setPointOnmap(zIdingyiQiaoyuPersonBean);
                        } else {
                            // Resets the cursor after the last entry, so the next load starts from
                            // the first.
                            index = 0;
                        }
                    }


                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                        if (i == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0)
                            doAddPoint(driveRouteResult.getPaths().get(0).getDuration(), zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime());


                        index++;
                        if (index < zIdingyiQiaoyuPersonBean.getData().getMeet().size()) {
                            setPointOnmap(zIdingyiQiaoyuPersonBean);
                        } else {
                            index = 0;
                        }
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                        if (i == 1000 && walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0)
                            doAddPoint(walkRouteResult.getPaths().get(0).getDuration(), zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime());
                        index++;
                        if (index < zIdingyiQiaoyuPersonBean.getData().getMeet().size()) {
                            setPointOnmap(zIdingyiQiaoyuPersonBean);
                        } else {
                            index = 0;
                        }

                    }

                    // Builds a MapZdyBubblePersonView for this entry with the duration and
                    // outTime, places it like checkNewLocation does for this list, and adds it to
                    // the layer and to mapBubblePersonViews2.
                    private void doAddPoint(long duration, String outTime) {

                        // Anonymity defaults to 0 when the entry has no bubble.
                        int isniming = 0;
                        try {
                            isniming = meetPerson.getBubble().getAnonymous();

                        } catch (Exception e) {

                        }
                        try {
                            MapZdyBubblePersonView mapBubblePersonView = new MapZdyBubblePersonView(context, null, handler, meetPerson, isniming, topic, sxtype, latlngm, outTime, duration);

                            // Same offsets as checkNewLocation uses for this list, so the overlay
                            // does not jump when the map next settles.
                            int x = aMap.getProjection().toScreenLocation(latlngm).x - 30 - 130;
                            int y = aMap.getProjection().toScreenLocation(latlngm).y - 360;
                            mapBubblePersonView.setX(x);
                            mapBubblePersonView.setY(y);
                            rlBubbleshowlayout.addView(mapBubblePersonView);
                            mapBubblePersonViews2.add(mapBubblePersonView);
                        } catch (Exception e) {
                            Out.out("显示气泡报错！！");
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                        if (i == 1000 && rideRouteResult != null && rideRouteResult.getPaths() != null && rideRouteResult.getPaths().size() > 0)
                            doAddPoint(rideRouteResult.getPaths().get(0).getDuration(), zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime());

                        index++;
                        if (index < zIdingyiQiaoyuPersonBean.getData().getMeet().size()) {
                            setPointOnmap(zIdingyiQiaoyuPersonBean);
                        } else {
                            index = 0;
                        }
                    }

                });

                // travelType picks the search: "1" walk, "2" drive, "3" and "4" bus with modes 5
                // and 3 in the user's city, and "5" ride. Any other value starts no search, so no
                // callback fires, the chain stops and index keeps its value.
                String type = zIdingyiQiaoyuPersonBean.getData().getLine().getTravelType();
                if (type.equals("1")) {
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    routeSearch.calculateWalkRouteAsyn(query);
                } else if (type.equals("2")) {

                    RouteSearch.DriveRouteQuery driveQuery = new
                            RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                    routeSearch.calculateDriveRouteAsyn(driveQuery);
                } else if (type.equals("3")) {

                    RouteSearch.BusRouteQuery busRouteQuery = new
                            RouteSearch.BusRouteQuery(fromAndTo, 5, MyApplication.getInstance().getCity(),
                            0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
                    routeSearch.calculateBusRouteAsyn(busRouteQuery);
                } else if (type.equals("4")) {

                    RouteSearch.BusRouteQuery busRouteQuery = new
                            RouteSearch.BusRouteQuery(fromAndTo, 3, MyApplication.getInstance().getCity(),
                            0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
                    routeSearch.calculateBusRouteAsyn(busRouteQuery);
                } else if (type.equals("5")) {

                    RouteSearch.RideRouteQuery rideRouteQuery = new
                            RouteSearch.RideRouteQuery(fromAndTo, 0);
                    routeSearch.calculateRideRouteAsyn(rideRouteQuery);
                }
            }
        });

    }

    /**
     * Shows the daily-limit dialog. VIP users get one message with type 1 and others an upgrade
     * prompt with type 2; the existing dialog is replaced only if it is no longer showing.
     */
    private void ShowcishuOver() {
        if (isvip.equals("1")) {
            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                qiaoyuhavenocountDialog.show();
            } else {
                if (!qiaoyuhavenocountDialog.isShowing()) {
                    qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                    qiaoyuhavenocountDialog.show();
                }
            }
        } else {

            if (qiaoyuhavenocountDialog == null) {
                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                qiaoyuhavenocountDialog.show();
            } else {
                if (!qiaoyuhavenocountDialog.isShowing()) {
                    qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                    qiaoyuhavenocountDialog.show();
                }

            }
        }
    }

    //自定义人气泡
    private View getBitmapViewForZidingying(Context context, ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean, ZIdingyiQiaoyuPersonBean.MeetPerson meetPerson, Drawable drawable, long gloval) throws AMapException {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mapshowpersonforzidingyi, null);
        TextView textView = view.findViewById(R.id.tx_juli);
        CircleImageView ci = view.findViewById(R.id.cvhead);

        ci.setImageDrawable(drawable);
        long ss = Long.parseLong(zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime()) + gloval;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        textView.setText(sdf.format(new Date(ss * 1000)).split(" ")[1]);
        return view;

    }

    //自定义起始点与终点
    private View getBitmapViewForqishidian(Context context, int flag) {
        // Inflates a small marker view; flag 0 sets the qidian image and any other flag the
        // zhongdian image.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mapshowstartorendpoint, null);
        ImageView imageView = view.findViewById(R.id.ivvv);
        if (flag == 0) {
            imageView.setBackgroundResource(R.mipmap.qidian);
        } else {
            imageView.setBackgroundResource(R.mipmap.zhongdian);

        }

        return view;

    }

    /**
     * 隐藏虚拟键盘
     */
    public void hindKeybord() {

        // Hides the soft keyboard using the search field's window token; any failure is only
        // logged.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txv1.getWindowToken(), 0);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * Sets up the map. MapView.onCreate runs with the saved state before getMap, then the tap
     * handler, starting camera, my-location style and marker click handler are installed. Finally,
     * old markers are removed and, when flagontime is not 1, the saved line is loaded at once.
     */
    private void setData() {
        mHandler = new Handler();

        map.onCreate(savedState);
        aMap = map.getMap();

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Out.out("点击了地图的空白AAA");
                // Taps are ignored while the route layer is shown.
                if (flagshowzidy == 1) return;
                // While the card is open, a tap acts as a back step: close the keyboard, else
                // close the search results, else collapse the overlay controls and set the message
                // bubble's bottom margin to -10 dp. With the card closed, a tap reopens everything
                // and sets the margin to +10 dp.
                if (cardview.getVisibility() == VISIBLE) {
                    if (Out.isSHowKeyboard(context, txv1)) {
                        hindKeybord();
                    } else if (rlSerchjg.getVisibility() == VISIBLE) {
                        try {
                            for (int i = 0; i < sbrvs.size(); i++) {
                                sbrvs.get(i).stopMe();
                            }

                        } catch (Exception e) {

                        }
                        rlSerchjg.setVisibility(GONE);
                    } else {
                        cardview.setVisibility(GONE);
                        ivDingwei.setVisibility(GONE);
                        ivJuhuidh.setVisibility(GONE);
                        ivJuhuidh2.setVisibility(VISIBLE);
                        ivDingwei2.setVisibility(VISIBLE);
                        ivShuaxin.setVisibility(GONE);
                        ivAdd.setVisibility(GONE);
                        // The cast requires rlMsgbuble's parent to lay it out with LinearLayout
                        // params.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlMsgbuble.getLayoutParams();
                        params.bottomMargin = Out.dip2px(context, -10);
                        rlMsgbuble.setLayoutParams(params);
                    }
                } else {
                    cardview.setVisibility(VISIBLE);

                    ivDingwei.setVisibility(VISIBLE);

                    ivDingwei2.setVisibility(GONE);
                    ivShuaxin.setVisibility(VISIBLE);
                    ivAdd.setVisibility(VISIBLE);

                    ivJuhuidh.setVisibility(VISIBLE);
                    ivJuhuidh2.setVisibility(GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlMsgbuble.getLayoutParams();
                    params.bottomMargin = Out.dip2px(context, +10);
                    rlMsgbuble.setLayoutParams(params);
                }
            }
        });

        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放
        LatLng chengdu = null;
        // Uses the stored position when its longitude is above 0, otherwise a fixed fallback
        // coordinate; either way the camera opens at zoom 18.
        if (MyApplication.getInstance().getJd() > 0)
            chengdu = new LatLng(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd());
        else
            chengdu = new LatLng(39.905907, 116.397545);
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(chengdu,
                18, 0, 0));


        aMap.moveCamera(cameraUpdate);
        aMap.setMyLocationEnabled(true);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.zhizhen)).getBitmap());
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        myLocationStyle.interval(10 * 60 * 1000);
        myLocationStyle.strokeColor(Color.parseColor("#64AEAAFF"));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#64AEAAFF"));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(bitmap);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);//连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。

        myLocationStyle.showMyLocation(true);

        // Marker objects come in several types, so the handler tries each cast in turn. A cast
        // that does not match throws ClassCastException, which is caught, so only the matching
        // branch acts. Returning true consumes the tap.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {

                // News markers open NewsDetailsActivity with the item and position -1, then record
                // an analytics event.
                try {
                    DtContentSingle dtContentSingle = (DtContentSingle) marker.getObject();

                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    intent.putExtra("data", dtContentSingle);
                    intent.putExtra("posion", -1);
                    context.startActivity(intent);
                    CustomBuriedPoint.eventActivity("LBS_Click_Dynamic", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For person markers, VIP users go through the look-quota check with type 0 before
                // the profile opens; others are sent to VipShowDialogActivity with type 8.
                try {
                    QiaoYuPersonBean.QiaoyuPerson qiaoyuPerson = (QiaoYuPersonBean.QiaoyuPerson) marker.getObject();

                    if (isvip.equals("1")) {

                        getLookNum(0, qiaoyuPerson.getUserId());
                    } else {
                        Intent intent = new Intent(context, VipShowDialogActivity.class);
                        intent.putExtra("type", 8);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Meet markers open the profile directly, without a quota check.
                try {
                    ZIdingyiQiaoyuPersonBean.MeetPerson meetPerson = (ZIdingyiQiaoyuPersonBean.MeetPerson) marker.getObject();
                    Intent intent = new Intent(context, PersonHomePageActivity
                            .class);
                    intent.putExtra("uid", meetPerson.getUserId());
                    intent.putExtra("position", -1);
                    intent.putExtra("isouyu", 1);
                    context.startActivity(intent);
                    CustomBuriedPoint.eventActivity("LBS_Click_Avatar", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // Checks the remaining look quota for the line: i 0 reads realLookNum, any other value
            // reads customLineLookLine. A value of "0" shows the limit dialog; otherwise the look
            // is recorded with doAddLookNum and uid1's profile opens with isouyu 1, without
            // waiting for the recording request.
            private void getLookNum(int i, String uid1) {
                HashMap<String, String> map = new HashMap<>();

                if (TextUtils.isEmpty(lineId)) lineId = "0";
                map.put("lineId", lineId);
                OkUtils.PostOk("/line/getLookNum", map, new OkCallback(context) {
                    @Override
                    public void SucessResponse(String body) {
                        super.SucessResponse(body);
                        try {
                            LookNumBean lookNumBean = gson.fromJson(body, LookNumBean.class);
                            if (i == 0) {
                                if (lookNumBean.getData().getRealLookNum().equals("0")) {
                                    ShowcishuOver();
                                } else {
                                    doAddLookNum();


                                    Intent intent = new Intent(context, PersonHomePageActivity
                                            .class);
                                    intent.putExtra("uid", uid1);
                                    intent.putExtra("position", -1);
                                    intent.putExtra("isouyu", 1);
                                    context.startActivity(intent);
                                }
                            } else {
                                if (lookNumBean.getData().getCustomLineLookLine().equals("0")) {
                                    ShowcishuOver();
                                } else {
                                    doAddLookNum();
                                    Intent intent = new Intent(context, PersonHomePageActivity
                                            .class);
                                    intent.putExtra("uid", uid1);
                                    intent.putExtra("position", -1);
                                    intent.putExtra("isouyu", 1);
                                    context.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void ReTry() {
                        super.ReTry();
                        getLookNum(i, uid1);
                    }
                });
            }
        });


        // Clears any markers left from an earlier setup before the first load.
        try {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
            markerList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lineId path loads at once; the flagontime 1 path loads through getLookNum4, for
        // example via removeClear.
        if (flagontime != 1) {
            ivAdd.setVisibility(VISIBLE);
            Out.out("这里出现ADD111");
            rlLuxianqiehuan.setBackgroundResource(R.mipmap.icon_iv_zdy);
            getOUyuPersonForZzidingyi();
        }
    }

    /**
     * 展示地图上的动态
     */

    private void ShowMapDt(DtShowListInfo dtShowListInfolinshi) {
        this.dtShowListInfolinshi = dtShowListInfolinshi;
        for (int i = 0; i < dtShowListInfolinshi.getData().getList().size(); i++) {
            DtContentSingle singleInfoData = (DtContentSingle) dtShowListInfolinshi.getData().getList().get(i);

            if (singleInfoData.getMediaType() == 0 || singleInfoData.getMediaType() == 3) {
                MarkerOptions markerOptions6 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapViewForDt(context, singleInfoData, null))).draggable(false);
                markerOptions6.position(new LatLng(Double.parseDouble(singleInfoData.getLocation().getLat()), Double.parseDouble(singleInfoData.getLocation().getLng())));
                Marker mak = aMap.addMarker(markerOptions6);
                mak.setObject(singleInfoData);
                markerList.add(mak);
            } else if (singleInfoData.getMediaType() == 1 || singleInfoData.getMediaType() == 2) {
                try {
                    Glide.with(context).load(singleInfoData.getResources().get(0).getPreviewPath()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            MarkerOptions markerOptions6 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapViewForDt(context, singleInfoData, resource))).draggable(false);
                            markerOptions6.position(new LatLng(Double.parseDouble(singleInfoData.getLocation().getLat()), Double.parseDouble(singleInfoData.getLocation().getLng())));
                            Marker mak = aMap.addMarker(markerOptions6);
                            mak.setObject(singleInfoData);
                            markerList.add(mak);
                        }
                    });
                } catch (Exception e) {

                }


            }


        }

    }

    private View getBitmapViewForDt(Context context, DtContentSingle dtContentSingle, Drawable resource) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mapshow_dt, null);
        TextView name = view.findViewById(R.id.tx_name);
        TextView txt = view.findViewById(R.id.tx_content);
        name.setText(dtContentSingle.getAuthor().getNickname());
        txt.setText(dtContentSingle.getContent());

        RelativeLayout rlmedia = view.findViewById(R.id.rl_media);
        ImageView ccpic = view.findViewById(R.id.iv_cc);
        ImageView vpic = view.findViewById(R.id.iv_play);
        vpic.setVisibility(GONE);
        rlmedia.setVisibility(GONE);
        if (resource == null) {
            if (dtContentSingle.getMediaType() == 0) {
                rlmedia.setVisibility(GONE);
            } else if (dtContentSingle.getMediaType() == 3) {
                rlmedia.setVisibility(VISIBLE);
                ccpic.setVisibility(VISIBLE);
                ccpic.setImageResource(R.mipmap.yuyin);
            }
        } else {
            if (dtContentSingle.getMediaType() == 1) {
                rlmedia.setVisibility(VISIBLE);
                ccpic.setVisibility(VISIBLE);
                vpic.setVisibility(GONE);
                ccpic.setImageDrawable(resource);
            } else if (dtContentSingle.getMediaType() == 2) {
                rlmedia.setVisibility(VISIBLE);
                vpic.setVisibility(VISIBLE);
                ccpic.setImageDrawable(resource);
            }
        }
        return view;
    }


    /**
     * show controls the message bubble button. shownianji matters only when show is true and
     * toggles the txZsq label.
     */
    public void showRmsgBubble(boolean show, boolean shownianji) {

        if (show) {
            rlMsgbuble.setVisibility(VISIBLE);
            if (shownianji)
                txZsq.setVisibility(VISIBLE);
            else
                txZsq.setVisibility(View.GONE);
        } else {
            rlMsgbuble.setVisibility(GONE);
        }
    }

    private View defaultView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_showmap, null);

        return view;
    }

    private void showRecommend(View view) {

    }


    /**
     * Reads the stored VIP flag and looks up views by hand before ButterKnife binds the rest;
     * rlBubble is available only through this lookup.
     */
    private void initView(View view) {

        SharedPreferences ouyu = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        isvip = ouyu.getString("isvip", "");

        rlShow = view.findViewById(R.id.rl_show);

        rlLuxianqiehuan = view.findViewById(R.id.rl_luxianqiehuan);

        txMap = view.findViewById(R.id.tx_map);
        rlMaporlist = view.findViewById(R.id.rl_maporlist);

        rlShowmap = view.findViewById(R.id.rl_showmap);
        map = view.findViewById(R.id.map);
        ivAdd = view.findViewById(R.id.iv_add);
        ivDingwei = view.findViewById(R.id.iv_dingwei);
        ivShuaxin = view.findViewById(R.id.iv_shuaxin);
        rlBubble = view.findViewById(R.id.rl_bubble);
    }

    /**
     * Leaves the route layer, undoing getZdy. It detaches the zidingyi overlays, removes the
     * markers and line, clears the list, resets the flag and icon, and shows the card and bubble
     * button again. Each step is wrapped, so a failure in one does not block the rest.
     */
    public void exitZidingyi() {
        rlZdyluxianjieguo.setVisibility(GONE);
        try {
            for (int i = 0; i < mapBubblePersonViews2.size(); i++) {
                try {
                    ((ViewGroup) mapBubblePersonViews2.get(i).getParent()).removeView(mapBubblePersonViews2.get(i));
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {

        }
        try {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
            markerList.clear();
        } catch (Exception e) {

        }


        try {
            if (polyline != null)
                polyline.remove();
        } catch (Exception e) {

        }

        mapBubblePersonViews2.clear();
        flagshowzidy = 0;
        ivAdd.setBackgroundResource(R.mipmap.ic_luxian);

        cardview.setVisibility(VISIBLE);
        rlBubble.setVisibility(VISIBLE);


    }

    public int getFlagshowzidy() {
        return flagshowzidy;
    }

    public ImageView getIvAdd() {
        return ivAdd;
    }

    public String getSex() {
        return sex;
    }

    public String getRange() {
        return range;
    }

    public RelativeLayout getRlMaporlist() {
        return rlMaporlist;
    }

    public int getFlagontime() {
        return flagontime;
    }

    /**
     * Stores the new line id first, because getZdy reads lineId when it loads.
     */
    public void upDatazidingyi(String lineId) {
        this.lineId = lineId;
        getZdy();
    }

    public String getSexzidingyi() {
        return sexzidingyi;
    }

    public void setSexzidingyi(String sexzidingyi) {
        this.sexzidingyi = sexzidingyi;
    }

    public String getLineId() {
        return lineId;
    }

    /**
     * Builds the view in a fixed order: fields and handler, inflation, manual lookups, addView,
     * ButterKnife.bind, then the config request, setData and setListener.
     */
    public MapShowView(Context context, Bundle savedInstanceState, Timer gddwtimer, String sex, String range, int flagontime, String lineId) {
        super(context);

        this.context = context;
        this.savedState = savedInstanceState;
        this.sex = sex;
        this.lineId = lineId;
        this.flagontime = flagontime;
        this.range = range;
        // handler is created here and mHandler in setData, both before any request that uses them.
        handler = new Handler();
        view = defaultView();
        lodingDialog = new LodingDialog(context, "正在搜索将会与你巧遇的人~");
        lodingDialog.setCancelable(true);
        lodingDialog.setCanceledOnTouchOutside(false);


        initView(view);
        addView(view);
        // Binding runs after addView, so the inflated layout is part of this view's hierarchy when
        // ButterKnife looks up the ids.
        ButterKnife.bind(this);
        getConfigInfo();
        // setData needs the bound map, cardview and the other views its tap handler touches.
        setData();
        // setListener needs the aMap that setData has just obtained.
        setListener();
        mapShowView = this;

    }

    /**
     * Marks the user as VIP when an EventBus event named setisvip is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent myMessageEvent) {
        if (myMessageEvent.name.equals("setisvip")) {

            isvip = "1";
        }
    }

    /**
     * Marks the user as VIP and tells the current swipe card to update; if no card exists, the
     * error is ignored.
     */
    public void setVIPID() {
        isvip = "1";
        try {
            leftOrRightHoverView.setVip();
        } catch (Exception e) {

        }
    }

    public ZIdingyiQiaoyuPersonBean getzIdingyiQiaoyuPersonBean() {
        return zIdingyiQiaoyuPersonBean;
    }

    public QiaoYuPersonBean getQiaoYuPersonBean() {
        return qiaoYuPersonBean;
    }

    /**
     * 收到气泡的删除与添加消息
     */
    public void SHowPerson(Probufbubblemessage.BCPinUpdated bcPinUpdated) {
        // Replaces one user's overlay after a pin update. The first overlay whose user id matches
        // is removed from the layer and the list, then fresh user info is fetched and a new
        // overlay added. The break stops the loop right after the removal, so no shifted element
        // is visited.
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            try {
                if (mapBubblePersonViews.get(i).getUserInfoBean().getData().getUser_id().equals(bcPinUpdated.getUserId())) {
                    rlBubbleshowlayout.removeView(mapBubblePersonViews.get(i));

                    mapBubblePersonViews.remove(i);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getMapUserInfo(bcPinUpdated);


    }

    /**
     * Rebuilds the bubble-person overlays from a list; it does nothing in the route layer or when
     * bubblesx is 2. With flagisanonymous 1, entries with an empty or missing bubble id are
     * skipped; otherwise every entry is requested. Each kept entry starts its own user-info
     * request, so overlays appear as the responses arrive.
     */
    public void showLoopBuublePerson(BubblePersonListBean bubblePersonListBeanlinshi, int flagisanonymous) {
        if (flagshowzidy == 1) return;
        if (bubblesx == 2) return;
        this.bubblePersonListBeanlinshi = bubblePersonListBeanlinshi;
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            try {
                ((ViewGroup) mapBubblePersonViews.get(i).getParent()).removeView(mapBubblePersonViews.get(i));
            } catch (Exception e) {

            }
        }
        // Old overlays are detached and the list emptied before new ones are requested.
        mapBubblePersonViews.clear();
        int zsl = bubblePersonListBeanlinshi.getData().getList().size();
        Out.out("数据总量==" + zsl);
        int zml = 0;
        int xs = 0;

        for (int i = 0; i < bubblePersonListBeanlinshi.getData().getList().size(); i++) {
            boolean b = true;
            try {
                // If getBubble() throws, b keeps its starting value true and the entry is skipped.
                // With any other flag, the ternary yields false without touching the bubble.
                b = flagisanonymous == 1
                        ? TextUtils.isEmpty(bubblePersonListBeanlinshi.getData().getList().get(i).getBubble().getBubble_id())
                        : false;
            } catch (Exception e) {

            }
            if (!b) {
                xs++;
                try {
                    Out.out(xs + "===数据总量CCC==" + i + "===" + bubblePersonListBeanlinshi.getData().getList().get(i).getBubble().getBubble_id());
                } catch (Exception e) {

                }
                getMapUserInfoForloop(bubblePersonListBeanlinshi.getData().getList().get(i));

                try {
                    // zml counts kept entries whose bubble id is non-empty.
                    if (!TextUtils.isEmpty(bubblePersonListBeanlinshi.getData().getList().get(i).getBubble().getBubble_id())) {
                        zml++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Posts "zrs<total>@<with bubble id>". Example: 5 entries, 2 of them with an empty bubble
        // id. With flag 1, three are kept and zml is 3; with flag 0, all five are kept and zml is
        // still 3, so both post "zrs5@3".
        MyMessageEvent myMessageEvent = new MyMessageEvent("zrs" + zsl + "@" + zml);
        EventBus.getDefault().post(myMessageEvent);


    }

    /**
     * Fetches one user's profile and adds a MapBubblePersonView at the list entry's lat/lng,
     * offset as in checkNewLocation. The entry's bubble gives the anonymity flag, or 0 if it has
     * none. Any parse or number error drops this person apart from a log line.
     */
    private void getMapUserInfoForloop(BubblePersonListBean.BubblePerson bubblePersonlinshi) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", bubblePersonlinshi.getUserId());
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback((MainActivity) context, context, mHandler) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMapUserInfoForloop(bubblePersonlinshi);
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    UserInfoBean userInfoBean = JSON.parseObject(body, UserInfoBean.class);
                    LatLng latLng = new LatLng(Double.parseDouble(bubblePersonlinshi.getLat()), Double.parseDouble(bubblePersonlinshi.getLng()));

                    int isniming = 0;
                    try {
                        isniming = bubblePersonlinshi.getBubble().getAnonymous();

                    } catch (Exception e) {

                    }

                    // The list entry is passed and the pin-update argument is null; getMapUserInfo
                    // does the reverse.
                    MapBubblePersonView mapBubblePersonView = new MapBubblePersonView(context, userInfoBean, null, handler, bubblePersonlinshi, isniming, topic, sxtype);

                    int x = aMap.getProjection().toScreenLocation(latLng).x - 30;
                    int y = aMap.getProjection().toScreenLocation(latLng).y - 360;
                    mapBubblePersonView.setX(x);
                    mapBubblePersonView.setY(y);
                    rlBubbleshowlayout.addView(mapBubblePersonView);
                    mapBubblePersonViews.add(mapBubblePersonView);
                    Out.out("添加一个人到地图:" + sxtype);
                } catch (Exception e) {
                    Out.out("显示气泡报错！！");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as getMapUserInfoForloop, but built from a pushed pin update and parsed with Gson; the
     * update is passed where the list entry would go.
     */
    private void getMapUserInfo(Probufbubblemessage.BCPinUpdated bcPinUpdated) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", bcPinUpdated.getUserId());
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback((MainActivity) context, context, mHandler) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMapUserInfo(bcPinUpdated);
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    UserInfoBean userInfoBean = gson.fromJson(body, UserInfoBean.class);
                    LatLng latLng = new LatLng(Double.parseDouble(bcPinUpdated.getLat()), Double.parseDouble(bcPinUpdated.getLng()));

                    int isniming = 0;
                    try {
                        isniming = bcPinUpdated.getBubble().getAnonymous();

                    } catch (Exception e) {

                    }

                    MapBubblePersonView mapBubblePersonView = new MapBubblePersonView(context, userInfoBean, bcPinUpdated, handler, null, isniming, topic, sxtype);

                    int x = aMap.getProjection().toScreenLocation(latLng).x - 30;
                    int y = aMap.getProjection().toScreenLocation(latLng).y - 360;
                    mapBubblePersonView.setX(x);
                    mapBubblePersonView.setY(y);
                    rlBubbleshowlayout.addView(mapBubblePersonView);
                    mapBubblePersonViews.add(mapBubblePersonView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards a like refresh to the meeting view; if none has been shown, the error is ignored.
     */
    public void Sxqykxh() {
        try {
            meettingView.setXh();
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new MeettingView for each encounter alert, gives it this view, wires its close icon
     * to closeMeeting and adds it to rlZuoyouhua.
     */
    public void ShowMeeting(Probufbubblemessage.BCEncounterAlert bcEncounterAlert) {
        CustomBuriedPoint.eventActivity("LBS_OyuCard_Popup", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        meettingView = new MeettingView(context, bcEncounterAlert);
        meettingView.mapShowView = MapShowView.this;
        meettingView.getIvClose().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMeeting();
            }
        });

        rlZuoyouhua.addView(meettingView);
    }

    /**
     * Expects meettingView to still be attached to a parent. It detaches the view and then posts
     * dimissmeet.
     */
    public void closeMeeting() {
        ((ViewGroup) meettingView.getParent()).removeView(meettingView);
        MyMessageEvent myMessageEvent = new MyMessageEvent("dimissmeet");
        EventBus.getDefault().post(myMessageEvent);

    }

    private byte[] InputStreamToByte(InputStream is) throws IOException {

        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();

        int ch;

        while ((ch = is.read()) != -1) {

            bytestream.write(ch);

        }

        byte[] imgdata = bytestream.toByteArray();

        bytestream.close();

        return imgdata;

    }



    /**
     * Last bubble given to doQiangqipao; recc uses it to run the flow again.
     */
    SearchBubbleBean.SearchBubble searchBubblecc;

    /**
     * 抢气泡
     */
    public void doQiangqipao(SearchBubbleBean.SearchBubble savesearchBubblecc) {
        // Handles a tap on a search result. The result panel closes, then the bubble is matched by
        // id and owner against the overlays on the map. The key "bubbleId@owner" is looked up in
        // QiaoyuFragment.haveclickbubbles: a known key posts ccshowbublechat@key, otherwise the
        // bubble is grabbed. Example: id "b1" and owner "u2" give the key "b1@u2".
        searchBubblecc = savesearchBubblecc;
        rlSerchjg.setVisibility(GONE);
        boolean isone = false;
        for (int i = 0; i < mapBubblePersonViews.size(); i++) {
            try {

                MapBubblePersonView mapBubblePersonView = mapBubblePersonViews.get(i);
                String clickbubblekey = savesearchBubblecc.getBubble().getBubbleId() + "@" + savesearchBubblecc.getBubble().getOwner();
                if (mapBubblePersonView.getBubbleid().equals(savesearchBubblecc.getBubble().getBubbleId())) {
                    if (mapBubblePersonView.getBubbleowenr().equals(savesearchBubblecc.getBubble().getOwner())) {

                        isone = true;

                        boolean isclick = false;
                        for (int j = 0; j < QiaoyuFragment.haveclickbubbles.size(); j++) {
                            try {
                                if (QiaoyuFragment.haveclickbubbles.get(j).equals(clickbubblekey)) {
                                    isclick = true;
                                    break;
                                }
                            } catch (Exception e) {

                            }
                        }
                        if (isclick) {
                            MyMessageEvent myMessageEvent = new MyMessageEvent("ccshowbublechat@" + clickbubblekey);
                            EventBus.getDefault().post(myMessageEvent);
                            Out.out("zzzzzzzzzzz11111111111111");
                        } else {
                            // A bubble that is on the map is grabbed through its own overlay.
                            mapBubblePersonView.qiangBubble(savesearchBubblecc);
                            Out.out("zzzzzzzzzzz2222222222222");
                        }
                        // Stops at the first overlay that matches both id and owner.
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A bubble with no overlay gets the same clicked-key check. If the key is new, the
        // result's user profile is fetched and the click request is sent from here.
        if (!isone) {
            String clickbubblekey = savesearchBubblecc.getBubble().getBubbleId() + "@" + savesearchBubblecc.getBubble().getOwner();
            boolean isclick = false;
            for (int j = 0; j < QiaoyuFragment.haveclickbubbles.size(); j++) {
                try {
                    if (QiaoyuFragment.haveclickbubbles.get(j).equals(clickbubblekey)) {

                        isclick = true;
                        Out.out("zzzzzzzzzzz333333333333");
                        break;
                    }
                } catch (Exception e) {

                }
            }
            if (isclick) {
                MyMessageEvent myMessageEvent = new MyMessageEvent("ccshowbublechat@" + clickbubblekey);
                EventBus.getDefault().post(myMessageEvent);
                Out.out("zzzzzzzzzzz44444444444");
            } else {
                getSearchBubblePerson(savesearchBubblecc);
                Out.out("zzzzzzzzzzz55555555555");
            }
        }
    }

    /**
     * Fetches the result's user profile, then hands both to doQiangqpnew; parse failures are only
     * logged.
     */
    private void getSearchBubblePerson(SearchBubbleBean.SearchBubble savesearchBubblecc) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", savesearchBubblecc.getUserId());
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback((MainActivity) context, context, mHandler) {
            @Override
            public void ReTry() {
                super.ReTry();
                getSearchBubblePerson(savesearchBubblecc);
            }

            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    UserInfoBean userInfoBean = gson.fromJson(body, UserInfoBean.class);
                    doQiangqpnew(savesearchBubblecc, userInfoBean);
                } catch (Exception e) {
                    Out.out("显示气泡报错！！");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the bubble click. The addclickbubble<id>@<owner> event is posted before the request.
     * On success, a BubbleChatListPersonInfo is filled from the search result, the fetched profile
     * and the response, serialised with Gson and posted as clickbubble<json>.
     */
    private void doQiangqpnew(SearchBubbleBean.SearchBubble savesearchBubblecc, UserInfoBean userInfoBean) {
        LinkedHashMap<Object, Object> stringHashMap = new LinkedHashMap<>();
        String clickbubblekey = "addclickbubble" + savesearchBubblecc.getBubble().getBubbleId() + "@" + savesearchBubblecc.getBubble().getOwner();
        stringHashMap.put("bubbleId", savesearchBubblecc.getBubble().getBubbleId());
        MyMessageEvent myMessageEvent = new MyMessageEvent(clickbubblekey);
        EventBus.getDefault().post(myMessageEvent);
        stringHashMap.put("userId", savesearchBubblecc.getUserId());
        Out.out("传参：" + stringHashMap);


        OkUtils.performByJsonArray(context, "/bubble/click", stringHashMap, 2, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Gson gson = new Gson();
                BubbleCLickBean bubbleCLickBean = gson.fromJson(body, BubbleCLickBean.class);


                BubbleChatListPersonInfo bcpi = new BubbleChatListPersonInfo();
                bcpi.setChatuserHeadIcon(savesearchBubblecc.getAvatar());
                bcpi.setChatuserName(userInfoBean.getData().getNickname());
                bcpi.setChatuserId(savesearchBubblecc.getUserId());
                bcpi.setPpd(userInfoBean.getData().getSuitability());//适配度
                bcpi.setIsniming(savesearchBubblecc.getBubble().getAnonymous() + "");
                // Session id and expiry come from the click response; the other fields come from
                // the search result and the profile.
                bcpi.setSessionId(bubbleCLickBean.getData().getSessionId());
                bcpi.setExpired(bubbleCLickBean.getData().getExpired());
                bcpi.setBubbleId(savesearchBubblecc.getBubble().getBubbleId() + "");
                bcpi.setBubblecontent(savesearchBubblecc.getBubble().getContent());
                bcpi.setType(savesearchBubblecc.getBubble().getType() + "");
                bcpi.setLength(savesearchBubblecc.getBubble().getLength() + "");
                bcpi.setBubbleowenr(savesearchBubblecc.getBubble().getOwner());
                String result = gson.toJson(bcpi);
                // The JSON follows the clickbubble prefix with no separator.
                MyMessageEvent myMessageEvent = new MyMessageEvent("clickbubble" + result);
                EventBus.getDefault().post(myMessageEvent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Retries with the same bubble and profile; the addclickbubble event is posted
                // again.
                doQiangqpnew(savesearchBubblecc, userInfoBean);
            }
        });
    }

    /**
     * True when the first child is taller than the scroll view, false when there is no child.
     * Example: a 1200 px child in an 800 px view can scroll.
     */
    public boolean canScroll(NestedScrollView nestedScrollView) {
        boolean canScroll = false;
        View mChildView = nestedScrollView.getChildAt(0);
        if (mChildView != null) {
            int mChildHeight = mChildView.getHeight();
            if (nestedScrollView.getHeight() < mChildHeight) {
                canScroll = true;
            }
        }
        return canScroll;

    }

    private void bindQiaoyuPersonInMap(QiaoYuPersonBean qiaoYuPersonBean) {
    }

    /**
     * Searches POIs matching "ktv" near the current position, 30 per page from page 0, and turns
     * the hits into coordinates for doshijiSearchOuyuPerson. A successful search passes the list;
     * a failing code or no hits passes null.
     */
    final void getOUyuPerson() {
        PoiSearch.Query query = new PoiSearch.Query("ktv", "", "");
        query.setPageSize(30);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(context, query);
        // range is in kilometres, so "3" gives a 3000 m bound.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd()), Integer.parseInt(range) * 1000));
        Out.out("range11-----" + range);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i == 1000) {
                    Out.out("搜索出来结果了吗？==" + poiResult.getPois().size());
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<PoiItem> poiItems = poiResult.getPois();
                        int size = poiItems.size();
                        // Uses at most the first 15 hits and keeps those within range in metres.
                        // Example: range "3" keeps a hit at 2800 m and drops one at 3500 m. If all
                        // are dropped, an empty list, not null, is sent.
                        if (size > 15) size = 15;
                        List<SearchToQiaoyuLocation> searchToQiaoyuLocations = new ArrayList<>();
                        int range22 = Integer.parseInt(range) * 1000;
                        for (int i1 = 0; i1 < size; i1++) {
                            if (range22 >= poiItems.get(i1).getDistance()) {

                                SearchToQiaoyuLocation search = new SearchToQiaoyuLocation();
                                search.setLat("" + poiItems.get(i1).getLatLonPoint().getLatitude());
                                search.setLng("" + poiItems.get(i1).getLatLonPoint().getLongitude());
                                search.setDistance("" + poiItems.get(i1).getDistance());
                                searchToQiaoyuLocations.add(search);
                            }
                        }
                        doshijiSearchOuyuPerson(searchToQiaoyuLocations);
                    } else {
                        doshijiSearchOuyuPerson(null);
                    }
                } else {
                    doshijiSearchOuyuPerson(null);
                }
            }


            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // Replaces the bound set above with a 10000 m radius around the current position; this is
        // the bound in force when searchPOIAsyn starts.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd()), 10000));
        poiSearch.searchPOIAsyn();
    }

    /** The people near in real time (as the list asks for them), shown on the card. */
    private void doshijiSearchOuyuPerson(List<SearchToQiaoyuLocation> list) {
        // The coordinate list, or an empty string when it is null, goes out with the current
        // position, range and sex to /line/real.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("coordinates", list == null ? "" : list);
        map.put("lat", "" + MyApplication.getInstance().getWd());
        map.put("lng", "" + MyApplication.getInstance().getJd());
        map.put("range", range);
        map.put("sex", sex);
        OkUtils.performByJsonArray(context, "/line/real", map, 2, new MyOkCallback((MainActivity) context, context, handler) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Stored in the field before showCard, so getQiaoYuPersonBean sees the latest
                // response.
                qiaoYuPersonBean = new Gson().fromJson(s, QiaoYuPersonBean.class);
                showCard(qiaoYuPersonBean);
            }
        });
    }

    private void getRecommendNews(int i) {

    }

    /**
     * Clears the cards, then records a look with getLookNum4, whose success reloads people for the
     * current mode.
     */
    public void removeClear() {
        hindCard();
        getLookNum4();


    }

    /**
     * Removes both card views from rlShow, drops the references and shows the bubble button again.
     * Each removal has its own try, so a failure in the first does not stop the second.
     */
    public void hindCard() {
        rlBubble.setVisibility(VISIBLE);

        try {
            rlShow.removeView(leftOrRightHoverView);
            leftOrRightHoverView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rlShow.removeView(leftOrRightTuijianHoverView);
            leftOrRightTuijianHoverView = null;
        } catch (Exception e) {

        }
    }

    /**
     * Records one look for the current line with /line/look; the response body is not read.
     */
    private void doAddLookNum() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(lineId)) lineId = "0";
        map.put("lineId", lineId);
        OkUtils.PostOk("/line/look", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
            }
        });


    }

    private void doAddLookNum2() {


    }

    /**
     * Shows /line/real results as a swipe card. A visible existing card is refreshed in place and
     * the method returns; otherwise a new card is added and its three controls are wired. An empty
     * list changes nothing.
     */
    private void showCard(QiaoYuPersonBean qiaoYuPersonBean) {
        try {
            if (qiaoYuPersonBean.getData().getList().size() > 0) {
                Out.out("刷新leftOrRightHoverView==" + (leftOrRightHoverView == null));
                try {
                    Out.out("刷新leftOrRightHoverViewgetVisibility==" + (leftOrRightHoverView.getVisibility() == VISIBLE));
                    if (leftOrRightHoverView != null && leftOrRightHoverView.getVisibility() == VISIBLE) {
                        leftOrRightHoverView.refrshData(qiaoYuPersonBean.getData().getList(), qiaoYuPersonBean.getData().getLookNum(), qiaoYuPersonBean.getData().getIsPaid());
                        return;
                    }
                } catch (Exception e) {

                }
                // The card receives the list, the look count and the paid flag from the response.
                leftOrRightHoverView = new LeftOrRightHoverView(context, qiaoYuPersonBean.getData().getList(), qiaoYuPersonBean.getData().getLookNum(), qiaoYuPersonBean.getData().getIsPaid());

                rlShow.addView(leftOrRightHoverView);
                // The close icon moves to the next person without a quota check.
                leftOrRightHoverView.getIvXx().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Out.isFastClick()) return;
                        leftOrRightHoverView.GotoNext();
                    }
                });
                // The list link checks quota type 0; when looks remain, doAddLookNum3 records one
                // and then advances the card.
                leftOrRightHoverView.getTxSeelist().

                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    getLookNumAll(0);
                                } catch (Exception e) {

                                }

                            }
                        });

                // The refresh icon records an analytics event and checks quota type 1.
                leftOrRightHoverView.getIvShuxin().

                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Out.isFastClick()) return;
                                CustomBuriedPoint.eventActivity("LBS_Hug", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
                                getLookNumAll(1);
                            }
                        });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Records a look and advances the card only after the request succeeds.
     */
    private void doAddLookNum3() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(lineId)) lineId = "0";
        map.put("lineId", lineId);
        OkUtils.PostOk("/line/look", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);

                leftOrRightHoverView.GotoNext();
            }
        });
    }

    /**
     * Reads the remaining quota for the line: flag 0 checks realLookNum and any other value checks
     * customLineLookLine. A value of "0" shows the limit dialog. Parse failures are ignored, and
     * ReTry repeats with the same flag.
     */
    final void getLookNumAll(int flag) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(lineId)) lineId = "0";
        map.put("lineId", lineId);
        OkUtils.PostOk("/line/getLookNum", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    LookNumBean lookNumBean = gson.fromJson(body, LookNumBean.class);
                    if (flag == 0) {
                        if (lookNumBean.getData().getRealLookNum().equals("0")) {
                            ShowcishuOver();
                        } else {
                            doAddLookNum3();
                        }
                    } else {
                        if (lookNumBean.getData().getCustomLineLookLine().equals("0")) {
                            ShowcishuOver();
                        } else {

                            doAddLookNum2();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getLookNumAll(flag);
            }
        });

    }


}

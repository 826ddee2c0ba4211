/*
 * Shows a list of people the user may meet, in one of two modes chosen by flagontime. Mode 1 lists
 * people nearby in real time: it runs an AMap POI search within 10 km of the app's stored
 * position, then posts up to 15 points with range and sex to "/line/real". Any other mode posts
 * lineId and sex to "/line/custom" and lists people met along that line. Responses are appended to
 * datas or datasmeet, which back the two RecyclerView adapters, and ShowData/showDataZdy decide
 * which list or the empty view is visible. Taps on a row share the counters dzhnum and looknum and
 * the isPaid flag, which decide whether a chat or profile opens, and each allowed tap is reported
 * to "/line/look".
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.QiaoYuPersonBean;
import com.fendevik.ouyu.bean.SearchToQiaoyuLocation;
import com.fendevik.ouyu.bean.ZIdingyiQiaoyuPersonBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.HuiyuanTequanDialog;
import com.fendevik.ouyu.view.MapShaixuanDialog;
import com.fendevik.ouyu.view.MapShaixuanDialogForZidingyi;
import com.fendevik.ouyu.view.QiaoyuhavenocountDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListOnTimeView extends RelativeLayout {
    View view;
    Context context;
    @BindView(R.id.rl_choosemapshow)
    RelativeLayout rlChoosemapshow;
    @BindView(R.id.rl_showmap22)
    RelativeLayout rlShowmap22;
    @BindView(R.id.rcvshowlist)
    RecyclerView rcvshowlist;
    @BindView(R.id.rcvshowlistzdy)
    RecyclerView rcvshowlistzdy;
    @BindView(R.id.smartrefrsh)
    SmartRefreshLayout smartrefrsh;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    String sex = "";
    String range = "";
    String isvip = "";
    /**
     * Rows for real-time mode, owned by adapter. Responses are appended, so callers clear it
     * before a new fetch or rows would repeat.
     */
    List<QiaoYuPersonBean.QiaoyuPerson> datas = new ArrayList<>();
    /**
     * Rows for custom-line mode, owned by adapterzdy, and appended to the same way as datas.
     */
    List<ZIdingyiQiaoyuPersonBean.MeetPerson> datasmeet = new ArrayList<>();
    /**
     * Meet-time text already worked out per custom-line person, keyed by the person object, so a
     * rebound row shows its text at once instead of starting another route search.
     */
    private final HashMap<ZIdingyiQiaoyuPersonBean.MeetPerson, String> meetTimes = new HashMap<>();
    BaseQuickAdapter adapter;
    BaseQuickAdapter adapterzdy;
    Handler handler;
    MapShaixuanDialog mapShaixuanDialog;
    MapShaixuanDialogForZidingyi mapShaixuanDialogForZidingyi;
    QiaoYuPersonBean qiaoYuPersonBean;
    ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean;
    FragmentManager sfm;
    /**
     * 1 selects real-time mode; any other value selects custom-line mode, both in setData and in
     * the filter dialog.
     */
    int flagontime;
    private String lineId = "";
    private String travleType = "";//出行类型
    private String startJD = "";//起点经度
    private String startWD = "";//起点纬度
    /**
     * Departure time of the custom line. It is added to a route duration and multiplied by 1000
     * for Date, so it is used as seconds since the epoch. It stays 0 if the line data was missing
     * or unparsable.
     */
    private long chufashij = 0L;
    int looknum = 0;  //可查看的次数
    String isPaid = "";
    /**
     * Only ever incremented in this class, so it counts allowed taps for this view's lifetime and
     * is compared against looknum before each one.
     */
    int dzhnum = 0; //打招呼次数
    HuiyuanTequanDialog huiyuanTequanDialog;
    QiaoyuhavenocountDialog qiaoyuhavenocountDialog;
    /**
     * flagontime picks the mode. qiaoYuPersonBean or zIdingyiQiaoyuPersonBean, if not null, is
     * shown at once instead of fetched.
     */
    public ListOnTimeView(Context context, String sex, String range, FragmentManager sfm, int flagontime, String lineId, QiaoYuPersonBean qiaoYuPersonBean,ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean) {
        super(context);
        this.context = context;
        this.sex = sex;
        this.range = range;
        this.flagontime = flagontime;
        this.sfm = sfm;
        this.qiaoYuPersonBean = qiaoYuPersonBean;
        this.lineId = lineId;
        this.zIdingyiQiaoyuPersonBean = zIdingyiQiaoyuPersonBean;
        // Any null step or a bad outTime throws here and is swallowed, leaving the route fields at
        // "" and 0. A null zIdingyiQiaoyuPersonBean in real-time mode ends up here.
        try {
            startJD = zIdingyiQiaoyuPersonBean.getData().getLine().getStartLng();
            startWD = zIdingyiQiaoyuPersonBean.getData().getLine().getStartLat();
            travleType = zIdingyiQiaoyuPersonBean.getData().getLine().getTravelType();
            chufashij = Long.parseLong(zIdingyiQiaoyuPersonBean.getData().getLine().getOutTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters. The handler must exist before listeners post to it, views and
        // adapters must be bound before setListener touches ivSx, and setData runs last because
        // showing data calls notifyDataSetChanged on the adapters.
        handler = new Handler();
        view = defaultView();
        initView(view);
        addView(view);
        setListener();
        setData();
    }

    public RelativeLayout getRlChoosemapshow() {
        return rlChoosemapshow;
    }

    /**
     * Wires the filter icon, and turns off pull-to-refresh and load-more so the list changes only
     * through the filter and the fetch methods.
     */
    private void setListener() {
        ivSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Out.out("isvip==" + isvip);
                // Only the exact string "1" counts as VIP. An empty preference value sends the
                // user to the VIP prompt with type 2.
                if (isvip.equals("1")) {
                    if (flagontime == 1) {
                        mapShaixuanDialog = new MapShaixuanDialog(context, sex, range);
                        new XPopup.Builder(context)
                                .asCustom(mapShaixuanDialog)
                                .show();
                        // The OK listener is attached 500 ms after show, so a tap on OK before
                        // then does not reach this handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mapShaixuanDialog.getTxOk().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mapShaixuanDialog.dismiss();
                                        range = mapShaixuanDialog.getRange();
                                        sex = mapShaixuanDialog.getSex();
                                        // The list is cleared and the adapter notified before
                                        // refetching, because ShowData appends to datas.
                                        datas.clear();
                                        adapter.notifyDataSetChanged();
                                        getOUyuPerson();  //获取数据
                                    }
                                });
                            }
                        }, 500);
                    } else {
                        // The custom-line dialog takes only sex, since "/line/custom" is sent no
                        // range.
                        mapShaixuanDialogForZidingyi = new MapShaixuanDialogForZidingyi(context, sex);
                        new XPopup.Builder(context)
                                .asCustom(mapShaixuanDialogForZidingyi)
                                .show();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mapShaixuanDialogForZidingyi.getTxOk().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mapShaixuanDialogForZidingyi.dismiss();
                                        sex = mapShaixuanDialogForZidingyi.getSex();
                                        // datasmeet is cleared for the same reason as datas,
                                        // because showDataZdy appends.
                                        datasmeet.clear();
                                        adapterzdy.notifyDataSetChanged();
                                        getOUyuPersonForZzidingyi();  //获取数据
                                    }
                                });
                            }
                        }, 500);
                    }
                } else {
                    Intent intent = new Intent(context, VipShowDialogActivity.class);
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                }
            }
        });
        // The refresh layout is only ever told to finish, never to start, once both gestures are
        // off.
        smartrefrsh.setEnableRefresh(false);
        smartrefrsh.setEnableLoadmore(false);
    }

    /**
     * Re-reads isvip from the "ouyu" preferences and then either shows the bean given to the
     * constructor or fetches a fresh one for the current mode.
     */
    private void setData() {
        isvip = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("isvip", "");
        Gson gson = new Gson();
        // a list the map has not loaded yet is asked for
        if (flagontime == 1) {
            Out.out("走这里显示列表==" + gson.toJson(qiaoYuPersonBean));
            if (qiaoYuPersonBean == null) getOUyuPerson(); else ShowData(qiaoYuPersonBean);
        } else {
            Out.out("走这里显示列表自定义==" + gson.toJson(zIdingyiQiaoyuPersonBean));
            if (zIdingyiQiaoyuPersonBean == null) getOUyuPersonForZzidingyi(); else showDataZdy(zIdingyiQiaoyuPersonBean);
        }
    }

    /**
     * Copies isPaid and looknum from the response and appends its meet list. A null bean, data or
     * meet list throws inside the try and leaves every list and view as it was.
     */
    private void showDataZdy(ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean) {
        try {
            // finishRefresh is wrapped so that a failure there does not stop the data from being
            // shown.
            smartrefrsh.finishRefresh(100);
        } catch (Exception e) {
        }
        try {
            isPaid = zIdingyiQiaoyuPersonBean.getData().getIsPaid();//是否付费
            looknum = zIdingyiQiaoyuPersonBean.getData().getLookNum(); //可查看的次数
            datasmeet.addAll(zIdingyiQiaoyuPersonBean.getData().getMeet());
            Out.out("datasmeet==" + datasmeet.size());
            // With no rows the empty view is shown and the real-time list hidden.
            if (datasmeet.size() > 0) {
                rcvshowlistzdy.setVisibility(VISIBLE);
                rcvshowlist.setVisibility(GONE);
                rlNodata.setVisibility(GONE);
                adapterzdy.notifyDataSetChanged();
            } else {
                rlNodata.setVisibility(VISIBLE);  //无数据
                rcvshowlist.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******
     *自定义数据
     *****/
    final void getOUyuPersonForZzidingyi() {
        // Without a lineId no request is sent and the list keeps its current rows. doAddLookNum
        // may set lineId to "0", after which this check passes.
        if (TextUtils.isEmpty(lineId)) return;
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("lineId", lineId);
        map.put("sex", sex);
        // The cast requires context to be a MainActivity, or a ClassCastException is thrown before
        // the request is made.
        OkUtils.PostOk("/line/custom", map, new MyOkCallback((MainActivity) context, context, handler) {
            @Override
            public void ReTry() {
                // A retry resends the whole request with the lineId and sex current at that
                // moment.
                super.ReTry();
                getOUyuPersonForZzidingyi();

            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Gson gson = new Gson();
                ZIdingyiQiaoyuPersonBean zIdingyiQiaoyuPersonBean = gson.fromJson(s, ZIdingyiQiaoyuPersonBean.class);
                showDataZdy(zIdingyiQiaoyuPersonBean);
            }
        });

    }

    /**
     * First step of real-time mode. It finds up to 15 POIs around the stored position and hands
     * their coordinates to doshijiSearchOuyuPerson, which makes the real request.
     */
    final void getOUyuPerson() {
        // Empty keyword, type and city, so the search is limited only by the circular bound set
        // below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(15);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(context, query);

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(final PoiResult result, int rCode) {
                if (rCode == 1000) { // 1000: 搜索成功
                    // rCode 1000 is the success code. A failed search or an empty page still leads
                    // to a request, with no coordinates.
                    if (result != null && result.getPois().size() > 0) { // 搜索poi的结果
                        List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                        int size = poiItems.size();
                        // Caps the count at the page size of 15 in case the page returns more.
                        if (size > 15) size = 15;
                        final List<SearchToQiaoyuLocation> datas = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            SearchToQiaoyuLocation msg = new SearchToQiaoyuLocation();
                            msg.setLat(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                            msg.setLng(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                            msg.setDistance(poiItems.get(i).getDistance() + "");
                            datas.add(msg);
                        }
                        doshijiSearchOuyuPerson(datas);  //实际去搜索偶遇人员
                    } else {
                        doshijiSearchOuyuPerson(null);  //实际去搜索偶遇人员
                    }
                } else {
                    doshijiSearchOuyuPerson(null);  //实际去搜索偶遇人员
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // A 10000 m circle centred on the app's stored latitude (getWd) and longitude (getJd). The
        // listener is set before searchPOIAsyn so the result cannot be missed.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd()), 10000));
        poiSearch.searchPOIAsyn();

    }

    /****
     * 获取偶遇人员---实际请求
     ***/
    private void doshijiSearchOuyuPerson(List<SearchToQiaoyuLocation> list) {
        // Posts the POI coordinates with the stored position, range and sex, and shows the parsed
        // response through ShowData.
        LinkedHashMap map = new LinkedHashMap<>();
        if (list == null) {
            // A null list is sent as an empty string rather than an empty array.
            map.put("coordinates", "");
        } else {
            map.put("coordinates", list);
        }
        map.put("lat", "" + MyApplication.getInstance().getWd());
        map.put("lng", "" + MyApplication.getInstance().getJd());
        map.put("range", range);
        map.put("sex", sex);
        Out.out("巧遇传参==" + map);
        OkUtils.performByJsonArray(context, "/line/real", map, 2, new MyOkCallback((MainActivity) context, context, handler) {
            @Override
            public void ReTry() {
                // A retry reruns the POI search too, not just this request, so the coordinates are
                // fetched again.
                super.ReTry();
                getOUyuPerson();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Gson gson = new Gson();
                QiaoYuPersonBean qiaoYuPersonBean = gson.fromJson(s, QiaoYuPersonBean.class);
                ShowData(qiaoYuPersonBean);
            }
        });
    }

    /**
     * Like showDataZdy, it copies isPaid and looknum and appends. Each response therefore replaces
     * the tap limit but not dzhnum.
     */
    private void ShowData(QiaoYuPersonBean qiaoYuPersonBean) {
        try {
            smartrefrsh.finishRefresh(100);
        } catch (Exception e) {
        }
        isPaid = qiaoYuPersonBean.getData().getIsPaid();//是否付费
        looknum = qiaoYuPersonBean.getData().getLookNum(); //可查看的次数
        datas.addAll(qiaoYuPersonBean.getData().getList());
        // Shows the real-time list and hides the custom one when there are rows. Otherwise it
        // shows the empty view.
        if (datas.size() > 0) {
            rcvshowlist.setVisibility(VISIBLE);
            rlNodata.setVisibility(GONE);
            adapter.notifyDataSetChanged();
            rcvshowlistzdy.setVisibility(GONE);
        } else {
            rlNodata.setVisibility(VISIBLE);  //无数据
            rcvshowlist.setVisibility(GONE);
        }
    }

    /**
     * Inflated with attachToRoot false, so the constructor must addView it itself.
     */
    private View defaultView() {
        return LayoutInflater.from(this.getContext()).inflate(R.layout.layout_home_showmaplist, this, false);
    }

    /**
     * Binds every field by findViewById and gives each RecyclerView its own adapter. Each adapter
     * holds a reference to its list, so a later addAll plus notifyDataSetChanged is enough to show
     * new rows.
     */
    private void initView(View view) {
        isvip = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("isvip", "");
        rlChoosemapshow = (RelativeLayout) view.findViewById(R.id.rl_choosemapshow);
        rlShowmap22 = (RelativeLayout) view.findViewById(R.id.rl_showmap22);
        rcvshowlist = (RecyclerView) view.findViewById(R.id.rcvshowlist);
        rcvshowlistzdy = (RecyclerView) view.findViewById(R.id.rcvshowlistzdy);
        smartrefrsh = (SmartRefreshLayout) view.findViewById(R.id.smartrefrsh);
        rlNodata = (RelativeLayout) view.findViewById(R.id.rl_nodata);
        ivSx = (ImageView) view.findViewById(R.id.iv_sx);
        rcvshowlist.setLayoutManager(new LinearLayoutManager(context));
        rcvshowlistzdy.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters use the same row layout item_qiaoyulist. Each forwards binding to its own
        // method with the raw item, which that method casts to its row type.
        adapterzdy = new BaseQuickAdapter(R.layout.item_qiaoyulist, datasmeet) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvertzdy(helper, item);
            }
        };
        adapter = new BaseQuickAdapter(R.layout.item_qiaoyulist, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item);
            }

        };
        rcvshowlist.setAdapter(adapter);
        rcvshowlistzdy.setAdapter(adapterzdy);

    }

    /**
     * Binds one custom-line person. It sets the avatar and chat taps, the blurred or real
     * identity, sex and age tag, and then the estimated meet time, which may need an asynchronous
     * route search.
     */
    private void bindConvertzdy(BaseViewHolder helper, Object item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_head);
        TextView tx_name = helper.getView(R.id.tx_name);
        View v_mohunicheng = helper.getView(R.id.v_mohunicheng);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        TextView tx_agetab = helper.getView(R.id.tx_agetag);
        TextView tx_juli = helper.getView(R.id.tx_juli);
        ImageView iv_dazhaohu = helper.getView(R.id.iv_dazhaohu);
        final ZIdingyiQiaoyuPersonBean.MeetPerson tempmeetdata = (ZIdingyiQiaoyuPersonBean.MeetPerson) item;
        Out.out("绑定数据==" + tempmeetdata.getNickname());
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the profile only for VIP users; everyone else gets the VIP
                // prompt with type 8. No tap count is used here.
                if (isvip.equals("1")) {
                    Intent intent = new Intent(context, PersonHomePageActivity.class);
                    intent.putExtra("uid", tempmeetdata.getUserId());
                    intent.putExtra("position", -1);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, VipShowDialogActivity.class);
                    intent.putExtra("type", 8);
                    context.startActivity(intent);
                }
            }
        });
        iv_dazhaohu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is allowed while dzhnum < looknum. With looknum 3, the first three taps
                // open chats and the fourth shows the limit dialog. The dialog text depends on
                // isPaid being "1".
                if (dzhnum >= looknum) {
                    if (isPaid.equals("1")) {
                        // A new dialog is made only when none exists or the last one is hidden, so
                        // repeated taps while it is showing do not stack dialogs.
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        }
                    } else {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        }
                    }
                } else {
                    // The count goes up and is reported before the chat opens, so the tap is spent
                    // even if the user backs out of the chat.
                    dzhnum++;
                    doAddLookNum();
                    Intent intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("nickName", tempmeetdata.getNickname());
                    intent.putExtra("userId", tempmeetdata.getUserId());
                    intent.putExtra("headicon", tempmeetdata.getAvatar());
                    intent.putExtra("isouyu", 1);
                    context.startActivity(intent);
                }
            }
        });

        //头像
        if (isvip.equals("0")) {
            // Only isvip exactly "0" blurs the row. An empty or other value falls to the else
            // branch and shows the real avatar and name.
            circleImageView.setImageResource(R.mipmap.headmohu);
            tx_name.setVisibility(GONE);
            v_mohunicheng.setVisibility(VISIBLE);
        } else {
            Glide.with(context)
                    .load(tempmeetdata.getAvatar())
                    .into(circleImageView);
            String nickname = tempmeetdata.getNickname();
            // A null or empty nickname is shown as a placeholder label.
            if (TextUtils.isEmpty(nickname)) nickname = "[未设置昵称]";
            tx_name.setVisibility(VISIBLE);
            tx_name.setText(nickname);
            v_mohunicheng.setVisibility(GONE);
        }

        if (tempmeetdata.getSex().equals("1")) {//男
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        tx_agetab.setText(tempmeetdata.getAgeTag());

        Out.out("起点：===" + startWD + "---" + startJD);
        LatLonPoint mStartPoint;
        // The line's start point is used when startWD and startJD parse as numbers. Otherwise the
        // route starts at the app's stored position.
        try {
            mStartPoint = new LatLonPoint(Double.parseDouble(startWD), Double.parseDouble(startJD));
        } catch (Exception e) {
            e.printStackTrace();
            mStartPoint = new LatLonPoint(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd());
        }
        // The end point is the person's meet-route point, built as latitude then longitude.
        LatLonPoint mEndPoint = new LatLonPoint(Double.parseDouble(tempmeetdata.getMeetRoute().getLat()), Double.parseDouble(tempmeetdata.getMeetRoute().getLng()));
        Out.out("终点：===" + tempmeetdata.getMeetRoute().getLat() + "---" + tempmeetdata.getMeetRoute().getLng());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // A RouteSearch is started when a row is bound and no time is known for that person yet.
        // Its callback writes the time into tx_juli only while the holder still shows that person.
        tx_juli.setTag(tempmeetdata);
        String knownTime = meetTimes.get(tempmeetdata);
        // A cached time is shown and the method returns before any route search, so each person is
        // searched at most once unless the search gave no result.
        if (knownTime != null) {
            tx_juli.setText(knownTime);
            return;
        }
        RouteSearch mRouteSearch = new RouteSearch(context);

        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                // Failed or empty results return without caching, so the next bind of this person
                // searches again.
                if (i != 1000 || busRouteResult == null || busRouteResult.getPaths() == null || busRouteResult.getPaths().isEmpty()) return;
                BusPath busPath = busRouteResult.getPaths().get(0);

                // The first path's duration is added to the departure time in seconds. For
                // example, a departure at 08:00 plus 1800 gives 08:30, and the text becomes
                // "在08:30相距不到1公里". Only the "HH:mm" part after the space is kept.
                long paotime = busPath.getDuration();
                long huijiatatime = chufashij + paotime;
                String shijian = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(huijiatatime * 1000));//时间戳转换成时间
                showMeetTime(tx_juli, tempmeetdata, "在" + shijian.split(" ")[1] + "相距不到1公里");
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // Same check and time sum as the bus case, using the first driving path.
                if (i != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) return;
                Out.out("请求驾车路线时间==" + driveRouteResult.getPaths().size());
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                long paotime = drivePath.getDuration();
                long huijiatatime = chufashij + paotime;
                String shijian = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(huijiatatime * 1000));//时间戳转换成时间
                showMeetTime(tx_juli, tempmeetdata, "在" + shijian.split(" ")[1] + "相距不到1公里");
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                // Walking uses the same sum. The local is named drivePath but holds a WalkPath.
                if (i != 1000 || walkRouteResult == null || walkRouteResult.getPaths() == null || walkRouteResult.getPaths().isEmpty()) return;
                WalkPath drivePath = walkRouteResult.getPaths().get(0);

                long paotime = drivePath.getDuration();
                long huijiatatime = chufashij + paotime;
                String shijian = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(huijiatatime * 1000));//时间戳转换成时间
                showMeetTime(tx_juli, tempmeetdata, "在" + shijian.split(" ")[1] + "相距不到1公里");
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                // Riding follows the same pattern with the first RidePath.
                if (i != 1000 || rideRouteResult == null || rideRouteResult.getPaths() == null || rideRouteResult.getPaths().isEmpty()) return;

                RidePath ridepath = rideRouteResult.getPaths().get(0);

                long paotime = ridepath.getDuration();
                long huijiatatime = chufashij + paotime;
                String shijian = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(huijiatatime * 1000));//时间戳转换成时间
                showMeetTime(tx_juli, tempmeetdata, "在" + shijian.split(" ")[1] + "相距不到1公里");

            }
        });
        Out.out("出行方式==" + travleType);
        // travleType picks the search: "1" walk, "2" drive, "3" and "4" bus with modes 5 and 3 in
        // the app's current city, "5" ride. Any other value, including the "" left when line data
        // is missing, starts no search, so nothing is written to tx_juli by this bind.
        if (travleType.equals("1")) { //步行1
            RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateWalkRouteAsyn(walkRouteQuery);
        } else if (travleType.equals("2")) { //驾车2
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } else if (travleType.equals("3")) { //公交3
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 5, MyApplication.getInstance().getCity(), 0);// 第一个参数表示路线规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);
        } else if (travleType.equals("4")) { //公交4
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 3, MyApplication.getInstance().getCity(), 0);// 第一个参数表示路线规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);
        } else if (travleType.equals("5")) { //骑单车5
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

    /**
     * Runs on a route callback. It always caches the text, but writes it to the view only if the
     * tag is still this same object. If the holder was rebound from person A to B before A's
     * result came back, the tag is B, so A's text is cached for later and B's row is left alone.
     */
    private void showMeetTime(TextView tx_juli, ZIdingyiQiaoyuPersonBean.MeetPerson person, String text) {
        meetTimes.put(person, text);
        if (tx_juli.getTag() == person) tx_juli.setText(text);
    }

    /**
     * Binds one real-time person. The avatar and chat taps share the same tap limit, and the row
     * shows distance instead of a route-based time.
     */
    private void bindConvert(BaseViewHolder helper, Object item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_head);
        TextView tx_name = helper.getView(R.id.tx_name);
        View v_mohunicheng = helper.getView(R.id.v_mohunicheng);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        TextView tx_agetab = helper.getView(R.id.tx_agetag);
        TextView tx_juli = helper.getView(R.id.tx_juli);
        ImageView iv_dazhaohu = helper.getView(R.id.iv_dazhaohu);
        final QiaoYuPersonBean.QiaoyuPerson data = (QiaoYuPersonBean.QiaoyuPerson) item;

        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isVague "0" means the profile is visible. Only then does the tap spend a count
                // and open the profile with isouyu set. Any other value sends the user to the VIP
                // prompt with type 8.
                if (data.getIsVague().equals("0")) {
                    if (dzhnum >= looknum) {
                        if (isPaid.equals("1")) {
                            if (qiaoyuhavenocountDialog == null) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                                qiaoyuhavenocountDialog.show();
                            } else if (!qiaoyuhavenocountDialog.isShowing()) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                                qiaoyuhavenocountDialog.show();
                            }
                        } else {
                            if (qiaoyuhavenocountDialog == null) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                                qiaoyuhavenocountDialog.show();
                            } else if (!qiaoyuhavenocountDialog.isShowing()) {
                                qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                                qiaoyuhavenocountDialog.show();
                            }
                        }
                    } else {
                        dzhnum++;
                        doAddLookNum();
                        Intent intent = new Intent(context, PersonHomePageActivity.class);
                        intent.putExtra("isouyu", 1);
                        intent.putExtra("uid", data.getUserId());
                        intent.putExtra("position", -1);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, VipShowDialogActivity.class);
                    intent.putExtra("type", 8);
                    context.startActivity(intent);
                }
            }
        });
        iv_dazhaohu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same limit logic as the custom-line chat button. Avatar and chat taps both add
                // to dzhnum, so together they cannot exceed looknum.
                if (dzhnum >= looknum) {
                    if (isPaid.equals("1")) {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数 (30次) 已用尽~", 1);
                            qiaoyuhavenocountDialog.show();
                        }
                    } else {
                        if (qiaoyuhavenocountDialog == null) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        } else if (!qiaoyuhavenocountDialog.isShowing()) {
                            qiaoyuhavenocountDialog = new QiaoyuhavenocountDialog(context, "您今日的巧遇次数已用尽~ 升级成为黄金会员可享受每日30次 巧遇推荐机会，快去看看吧~", 2);
                            qiaoyuhavenocountDialog.show();
                        }
                    }
                } else {
                    dzhnum++;
                    doAddLookNum();
                    Intent intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("nickName", data.getNickname());
                    intent.putExtra("userId", data.getUserId());
                    intent.putExtra("headicon", data.getAvatar());
                    intent.putExtra("isouyu", 1);
                    context.startActivity(intent);
                }
            }
        });

        //头像
        if (data.getIsVague().equals("1")) {//需付费
            // Only isVague "1" blurs the row, while the avatar tap treats anything but "0" as
            // hidden. A value other than "0" or "1" shows the real identity but still leads to the
            // VIP prompt.
            circleImageView.setImageResource(R.mipmap.headmohu);
            tx_name.setVisibility(GONE);
            v_mohunicheng.setVisibility(VISIBLE);
        } else {
            Glide.with(context)
                    .load(data.getAvatar())
                    .into(circleImageView);
            String nickname = data.getNickname();
            if (TextUtils.isEmpty(nickname)) nickname = "[未设置昵称]";
            tx_name.setVisibility(VISIBLE);
            tx_name.setText(nickname);
            v_mohunicheng.setVisibility(GONE);
        }

        if (data.getSex().equals("1")) {
            iv_sex.setBackgroundResource(R.mipmap.sex_boymsg);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_girlmsg);
        }
        //标签
        tx_agetab.setText(data.getAgeTag());
        //距离
        int juliinit = data.getDistance();
        // Distance is in metres and whole kilometres are shown rounded down. 999 shows "不到1km",
        // 1000 shows "1km" and 2500 shows "2km".
        if (juliinit < 1000) {
            tx_juli.setText("目前你们相距不到1km");
        } else {
            int juli = (int) (juliinit / 1000.0);
            tx_juli.setText("目前你们相距" + juli + "km");
        }
    }

    /**
     * Returns the current filter values, which change when the filter dialog's OK is tapped.
     */
    public String getSex() {
        return sex;
    }

    public String getRange() {
        return range;
    }

    /***
     * 上报一次查看次数
     *****/
    final void doAddLookNum() {
        // Reports one allowed tap and ignores the response body. An empty lineId is replaced by
        // "0" in the field itself, so later custom-line fetches send "0".
        HashMap map = new HashMap<>();
        if (TextUtils.isEmpty(lineId)) lineId = "0";
        map.put("lineId", lineId);
        OkUtils.PostOk("/line/look", map, new OkCallback(context) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
            }
        });
    }


    /**
     * The event is delivered on the main thread, so changing isvip and datas here is ordered with
     * row binding. Only the event named "setisvip" reloads, and it always refetches the real-time
     * list, whatever the mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent myMessageEvent) {
        Out.out("EventBus===namelistonTimeView = " + myMessageEvent.name);
        if (myMessageEvent.name.equals("setisvip")) {
            isvip = "1";
            datas.clear();
            getOUyuPerson();
        }
    }

    /**
     * Treats the user as VIP and sets the tap limit to 25 until the next response overwrites
     * looknum. It then refetches the real-time list from an empty datas.
     */
    public void setVIP() {
        Out.out("CCCCCCCCCsetVIP");
        isvip = "1";
        looknum = 25;
        datas.clear();
        getOUyuPerson();
    }

    private void getRecommendNews(int flagontime) {
    }
}

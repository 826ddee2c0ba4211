/*
 * Lets the user pick a place. On creation it gets the device location once with
 * AMapLocationClient, then searches for points of interest within a 500 bound around that point
 * and lists them. Typing in the search box replaces the list with keyword results for the located
 * city. onCreate, onDestroy and onClick each hand a closure to TraceAspect, and their bodies live
 * in the static aroundBody methods. The shows list is shared by the adapter, the text watcher and
 * both search callbacks, and the adapter created in initData must exist before any of them fires.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MsgSelectLocationActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Receives the nearby results together with shows, but keyword searches never clear or refill
     * it.
     */
    List<PoiItem> poiItemsshow = new ArrayList<>();
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_c)
    EditText etC;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;

    static {
        ajc$preClinit();
    }

    // Join point descriptions used by TraceAspect for page and click tracking
    private static void ajc$preClinit() {
        Factory factory = new Factory("MsgSelectLocationActivity.java", MsgSelectLocationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.news.ui.activity.MsgSelectLocationActivity",
                "", "", "", "void"), 110);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.MsgSelectLocationActivity",
                "android.view.View", "v", "", "void"), 255);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.news.ui.activity.MsgSelectLocationActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 259);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_news_select_location;
    }

    @Override
    public void initView() {
        setTvTitle("所在位置");
        rlTt.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // shows becomes the adapter's backing list, so the rows change by calling clear or addAll
        // on shows and then notifyDataSetChanged.
        adapter = new MsgSelectLocationActivity$1(this, R.layout.item_locationchoose, shows);
        rcv.setAdapter(adapter);
    }

    /**
     * Assigned only in initData, and the watcher and both search callbacks use it without a null
     * check.
     */
    private BaseQuickAdapter adapter;
    List<PoiItem> shows = new ArrayList<>();

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            // pageClose receives a closure over this activity and the join point, and the actual
            // teardown in onDestroy_aroundBody0 is reached through that closure's run.
            aspect.pageClose(new MsgSelectLocationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes the original throwable on unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the superclass onDestroy first, then destroys the location client if one was created
     * and clears the field. An exception from the client calls is swallowed, so it does not
     * propagate out of onDestroy.
     */
    static final void onDestroy_aroundBody0(MsgSelectLocationActivity activity, JoinPoint point) {
        activity.super$onDestroy();
        try {
            if (null != activity.locationClientSingle) {
                /**
                 * 如果AMapLocationClient是在当前Activity实例化的，
                 * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
                 */
                activity.locationClientSingle.onDestroy();
                activity.locationClientSingle = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setListener() {
        // Each edit either starts a new keyword search or, when the trimmed text is blank, empties
        // the list.
        etC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " trims to "", so the rows are cleared
                // and no search runs.
                if (TextUtils.isEmpty(etC.getText().toString().trim())) {
                    shows.clear();
                    adapter.notifyDataSetChanged();
                } else
                    doSearchkey();
            }
        });
    }

    private void doSearchkey() {
        // The keyword is captured here so the reply can be compared with the box text when it
        // arrives.
        final String keyword = etC.getText().toString().trim();
        // city is set by the location callback, and until that callback fires it still holds its
        // empty initial value.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rcode) {
                // Replies for older text are dropped. If the user types "ca" and then "caf", the
                // "ca" reply arrives while the box reads "caf" and is ignored, so only the latest
                // search fills the list.
                if (!keyword.equals(etC.getText().toString().trim())) {
                    return;
                }
                // The list is emptied on every current reply, so a failed or empty search leaves no rows.
                shows.clear();
                adapter.notifyDataSetChanged();
                // Only code 1000 takes the results path, and any other code shows the failure
                // toast.
                if (rcode == 1000) {
                    // Even with code 1000, a null result or an empty poi list shows a toast and
                    // leaves the list empty.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        ArrayList<PoiItem> items = poiResult.getPois();
                        shows.addAll(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "搜索失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The search runs asynchronously, and the listener above is called later with the reply.
        poiSearch.searchPOIAsyn();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            // Routed through TraceAspect.onClick, and its body onClick_aroundBody2 does nothing.
            aspect.onClick(new MsgSelectLocationActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody2(MsgSelectLocationActivity activity, View v, JoinPoint point) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            // pageOpen gets a closure, and the setup in onCreate_aroundBody4 runs when that
            // closure's run is called.
            aspect.pageOpen(new MsgSelectLocationActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody4(MsgSelectLocationActivity activity, Bundle savedInstanceState,
            JoinPoint point) {
        // The superclass setup runs first, then ButterKnife binds the annotated fields, and only
        // after both does the location lookup begin.
        activity.super$onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        activity.getLocationg();
    }

    //声明AMapLocationClient类对象
    AMapLocationClient locationClientSingle;

    private void getLocationg() {
        // The loading indicator stays up until location fails or the nearby search replies.
        showLoading("正在获取位置...");
        locationClientSingle = new AMapLocationClient(getApplicationContext());
        AMapLocationListener mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Stopping on the first callback makes this a single fix rather than continuous
                // updates.
                locationClientSingle.stopLocation();
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        LatLonPoint lp = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                        // city is stored for later keyword searches, while the nearby search is
                        // bounded by the point rather than the city.
                        city = amapLocation.getCity();
                        doSearchQuery(lp);
                    } else {
                        //定位失败
                        dismissLoading();
                    }
                } else {
                    dismissLoading();
                }
            }
        };
        locationClientSingle.setLocationListener(mLocationListener);
        locationClientSingle.startLocation();
    }

    private PoiSearch poisearch;
    private String city = "";

    private void doSearchQuery(LatLonPoint point) {
        /**
         * Poi第一个参数查询字符串，第二个参数为查询类别，第三个参数城市区域编码
         */
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // Requests one page of up to 30 results starting at page 0, and no later pages are
        // fetched.
        query.setPageSize(30);
        query.setPageNum(0);
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rt) {
                // Dismissed on every reply, success or not, which ends the loading started in
                // getLocationg.
                dismissLoading();
                if (rt == 1000) {
                    if (result != null && result.getPois().size() > 0) {
                        ArrayList<PoiItem> items = result.getPois();
                        // Appended to whatever shows holds at that moment, without clearing it
                        // first.
                        shows.addAll(items);
                        poiItemsshow.addAll(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "搜索失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rt) {
            }
        });
        // Limits the search to a 500 bound around the located point.
        poisearch.setBound(new PoiSearch.SearchBound(point, 500, true));
        poisearch.searchPOIAsyn();
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return value is never produced; it lets callers write throw rethrow(...) so Java's
        // flow check sees that branch end.
        throw (T) thrown;
    }

    /**
     * Lets the static onDestroy_aroundBody0 reach the superclass onDestroy, since a static method
     * cannot call it through super.
     */
    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Gives the static onCreate_aroundBody4 access to the superclass onCreate for the same reason.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

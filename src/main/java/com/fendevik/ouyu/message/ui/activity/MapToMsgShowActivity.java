/*
 * Shows a map with a list of places near a point and hands the chosen place back to the caller.
 * initData asks for one location fix. A successful fix centres the map and starts a 500-metre
 * nearby search, whose results fill shows and a parallel list of 0/1 flags, with the first place
 * preselected into la, lon, address and requestCity. Dragging the marker, jumping back to the fix,
 * or picking a point in MsgSelectLocationActivity each clears the rows and the selection before
 * searching again. onClick, onCreate and onDestroy run their bodies through TraceAspect advice by
 * way of closures.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.news.ui.activity.MsgSelectLocationActivity;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapToMsgShowActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These describe the executions of onClick, onCreate and onDestroy; each call builds its own
     * join point from the matching one.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapToMsgShowActivity.java", MapToMsgShowActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity",
                "android.view.View", "v", "", "void"), 168);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 198);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity",
                "", "", "", "void"), 207);
    }

    /**
     * Views filled by ButterKnife.bind in the create body, so they can be used only after that
     * body has run.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_back2)
    LinearLayout llBack2;
    @BindView(R.id.tv_more2)
    TextView tvMore2;

    @BindView(R.id.iv_gomylocaion)
    ImageView ivGomylocaion;


    @BindView(R.id.rcv)
    RecyclerView rcv;


    @BindView(R.id.rl_tosearch)
    RelativeLayout rlTosearch;
    /**
     * Collects the places from every successful search; the clearing steps reset shows, but not
     * this list.
     */
    List<PoiItem> poiItemsshow = new ArrayList<>();
    /**
     * Saved state from onCreate, kept so that initData can pass it to the map view's onCreate.
     */
    Bundle ss;
    CameraUpdate cameraUpdate;
    private AMap aMap;
    BaseQuickAdapter adapter;
    List<PoiItem> searchs = new ArrayList<>();
    /**
     * Backs the adapter's rows and must stay the same length as list, because row binding reads
     * list at each row's position.
     */
    List<PoiItem> shows = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_maptomsgshow;
    }

    String city = "";
    @Override
    public void initView() {
        setTvTitle("位置");
    }

    @Override
    public void initData() {
        // The MapView needs its onCreate, with the saved state, before its map is used.
        map.onCreate(ss);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        getLocationg();
        // The adapter holds a reference to shows, so later addAll and clear calls on that list
        // change what it shows after notifyDataSetChanged.
        adapter = new MapToMsgShowActivity$1(this, R.layout.item_locationchoosemsg, shows);
        rcv.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        llBack2.setOnClickListener(this);
        tvMore2.setOnClickListener(this);
        ivGomylocaion.setOnClickListener(this);
        rlTosearch.setOnClickListener(this);
    }

    static final void onClick_aroundBody0(MapToMsgShowActivity activity, View v, JoinPoint joinPoint) {
        if(v==activity.rlTosearch){
            // Opens the location search screen with request code 41; the chosen point comes back
            // through onActivityResult.
            activity.goToNextActivity(MsgSelectLocationActivity.class, 41);
        }
        // Does nothing until a successful location fix has set searchLatlonPoint.
        if (v==activity.ivGomylocaion && activity.searchLatlonPoint != null){
            // Rows, flags and the selection are cleared together so that shows and list stay the
            // same length, then the search runs again around the original fix.
            activity.shows.clear();
            activity.list.clear();
            activity.adapter.notifyDataSetChanged();
            activity.la = activity.lon = activity.address = activity.requestCity = "";
            activity.rcv.scrollToPosition(0);
            activity.doSearchQuery(activity.searchLatlonPoint);

            activity.showMap(activity.searchLatlonPoint.getLatitude(), activity.searchLatlonPoint.getLongitude(), "");

        }
        // Returns the current selection. Each field is an empty string if no search result has
        // arrived since the rows were last cleared.
        if (v==activity.tvMore2){
            Intent intent = new Intent();
            intent.putExtra("lon", activity.lon);
            intent.putExtra("la", activity.la);
            intent.putExtra("address",activity.address);
            intent.putExtra("requestCity", activity.requestCity);
            // Uses 41 as the result code, the same value this screen checks in onActivityResult.
            activity.setResult(41, intent);
            activity.finish();

        }
        if (v == activity.llBack2) {
            activity.finish();

        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure's args are ordered as activity, view and join point, which is the order
            // the closure reads them back.
            aspect.onClick(new MapToMsgShowActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is rethrown unchanged, checked ones included, even
            // though onClick declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Binds the views after the base onCreate has run, then keeps the bundle for initData.
     */
    static final void onCreate_aroundBody2(MapToMsgShowActivity activity, Bundle saveInstanceState, JoinPoint joinPoint) {

        activity.superOnCreate(saveInstanceState);
        ButterKnife.bind(activity);
        activity.ss = saveInstanceState;


    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, saveInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, saveInstanceState, joinPoint};
            aspect.pageOpen(new MapToMsgShowActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroy_aroundBody4(MapToMsgShowActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        activity.locationClientSingle.onDestroy();
        // The MapView's lifecycle calls are forwarded here and in onResume, onPause and
        // onSaveInstanceState.
        activity.map.onDestroy();

    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.pageClose(new MapToMsgShowActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);

    }

    AMapLocationClient locationClientSingle;
    /**
     * Holds the last location fix. It stays null until a fix succeeds, and the go-to-my-location
     * button checks it.
     */
    LatLonPoint searchLatlonPoint;
    /**
     * The single marker on the map; showMap removes it before adding a new one.
     */
    Marker marker;

    /**
     * Shows a loading indicator and asks for a fix. The callback stops the client on its first
     * call, so only the first update is used.
     */
    private void getLocationg() {
        showLoading("正在获取位置...");

        locationClientSingle = new AMapLocationClient(getApplicationContext());
        AMapLocationListener aMapLocationListenersingle = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //在此处返回定位回调信息
                dismissLoading();

                locationClientSingle.stopLocation();
                // Only error code 0 counts as success. For any other code, or a null location, the
                // loading indicator goes away but neither the map nor the list is filled.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    searchLatlonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    showMap(searchLatlonPoint.getLatitude(), searchLatlonPoint.getLongitude(), aMapLocation.getAddress());
                    if (searchLatlonPoint != null) {
                        city = aMapLocation.getCity();

                        doSearchQuery(searchLatlonPoint);

                    }

                }


            }
        };

        //设置定位回调监听
        locationClientSingle.setLocationListener(aMapLocationListenersingle);
        locationClientSingle.startLocation();

    }

    /**
     * The current selection, which is handed back to the caller as strings; the fields are empty
     * until a search result or a row tap fills them.
     */
    String la="";
    String lon="";
    String address = "";//地址
    String requestCity="";
    /**
     * Centres the map on the point and replaces the marker with a draggable one. Dropping that
     * marker clears the rows and the selection, then searches around the spot where it was
     * dropped.
     */
    final void showMap(double latitude, double longitude, String title) {
        aMap = map.getMap();
        // The camera first zooms to 10, then the camera position below sets zoom 16 with no tilt
        // or bearing, so the view ends up at zoom 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        LatLng newLatLng = new LatLng(latitude, longitude);
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(newLatLng, 16, 0, 0));
        aMap.moveCamera(cameraUpdate);

        // Removing the old marker keeps only one marker on the map at a time.
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(new MarkerOptions()
                .position(newLatLng)
                .draggable(true));
        // The drag listener is set again on every call, and each new one replaces the last.
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                LatLonPoint latLonPoint = new LatLonPoint(1, 1);
                latLonPoint.setLatitude(marker.getPosition().latitude);
                latLonPoint.setLongitude(marker.getPosition().longitude);
                Out.out("拖拽END===" + marker.getPosition().latitude + ":" + marker.getPosition().longitude);
                // Rows and flags are cleared before the new search, so both lists grow together
                // from zero.
                shows.clear();
                list.clear();
                adapter.notifyDataSetChanged();
                la = lon = address = requestCity = "";
                doSearchQuery(latLonPoint);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
    }

    private PoiSearch poisearch;

    // 周边搜索
    private void doSearchQuery(LatLonPoint point) {
        // Asks for the first page of up to 30 places within 500 metres of the point, with an empty
        // keyword, type and city; results are appended asynchronously.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        poisearch = new PoiSearch(this, query);
        final PoiSearch search = poisearch;
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                dismissLoading();
                // Results of a search that a newer one has replaced are dropped.
                if (search != poisearch) {
                    return;
                }
                // Only code 1000 goes on to read the results; any other code shows the failure
                // toast.
                if (i == 1000) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<PoiItem> item = poiResult.getPois();
                        shows.addAll(item);
                        // Adds one flag for each new place, 1 for the first and 0 for the rest, so
                        // three results give 1,0,0 and list stays the same length as shows.
                        for (int p = 0; p < item.size(); p++) {
                            if(p==0){
                                list.add(1);
                            }else {
                                list.add(0);
                            }
                        }
                        poiItemsshow.addAll(item);
                        adapter.notifyDataSetChanged();
                        // The first place is preselected to match its flag of 1, so confirming
                        // without tapping a row returns it.
                        lon=""+item.get(0).getLatLonPoint().getLongitude();
                        la=""+item.get(0).getLatLonPoint().getLatitude();
                        address=item.get(0).getTitle();
                        requestCity=item.get(0).getCityName();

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
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(point, 500, true);
        poisearch.setBound(bound);
        poisearch.searchPOIAsyn();// 异步poi查询
    }

    /**
     * Selection flags parallel to shows: 1 marks the chosen row and 0 marks the others.
     */
    List<Integer> list = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Responds to result code 41 whatever the request code was; the la and lo extras must be
        // strings that parse as doubles.
        if (resultCode == 41) {
            String la = data.getStringExtra("la");
            String lon = data.getStringExtra("lo");
            LatLonPoint latLonPoint = new LatLonPoint(1, 1);
            latLonPoint.setLatitude(Double.parseDouble(la));
            latLonPoint.setLongitude(Double.parseDouble(lon));
            // Resets rows, flags and the selection before the new search, just as the drag and
            // go-to-fix paths do.
            shows.clear();
            list.clear();
            adapter.notifyDataSetChanged();
            this.la = this.lon = address = requestCity = "";
            doSearchQuery(latLonPoint);
            showMap(Double.parseDouble(la),Double.parseDouble(lon),"");
            Out.out("la=="+la);
            Out.out("lon=="+lon);



        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static create body reach the base onCreate, which it cannot call with super.
     */
    private void superOnCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}

/*
 * Lets the user choose a start place, an end place, a travel mode and a departure time, then plans
 * a route with the AMap RouteSearch and posts it to "/line/add". On success it returns the new
 * line id to the caller with result code 133 and finishes. Typing in either address field runs a
 * POI keyword search, and the results fill one shared list shown under that field. Choosing a
 * result, "my location" or a history entry fills the coordinate strings, and once both ends are
 * set doFinishAddConfirm starts the async search for the current type. Each route callback turns
 * the first path into a distance, a duration, step end points and a "lat,lng;" polyline string,
 * and doUploadRoad then sends them. The flags flagstartorend and flagxzwdwz are shared by the text
 * watchers, the list clicks and the POI callback.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HistoryLineBean;
import com.fendevik.ouyu.bean.LineIdBean;
import com.fendevik.ouyu.bean.MapTujingdian;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.GotimeChooseDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AddRoadLineActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ed_start)
    EditText edStart;
    @BindView(R.id.tx_updatetime)
    TextView txUpdatetime;
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.rl_chufatime)
    RelativeLayout rlChufatime;
    @BindView(R.id.tx_mylocation)
    TextView txMylocation;

    /**
     * Backing list for adapterstartorend and the current POI results. One list serves both the
     * start and the end RecyclerView, so whichever field searched last decides what both lists
     * hold.
     */
    List<PoiItem> shows = new ArrayList<>();
    @BindView(R.id.tx_step)
    TextView txStep;
    @BindView(R.id.tx_drive)
    TextView txDrive;
    @BindView(R.id.tx_bus)
    TextView txBus;
    @BindView(R.id.tx_ditie)
    TextView txDitie;
    @BindView(R.id.tx_qixing)
    TextView txQixing;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.btn_fb)
    Button btnFb;
    @BindView(R.id.rec_start)
    RecyclerView recStart;
    @BindView(R.id.rec_end)
    RecyclerView recEnd;
    /**
     * adapterstartorend renders POI rows from shows, and adapterhistory renders earlier lines from
     * historyLineList. Both use raw BaseQuickAdapter types, so items arrive as Object and are cast
     * in the bind methods.
     */
    BaseQuickAdapter adapterstartorend,adapterhistory;
    @BindView(R.id.ed_end)
    EditText edEnd;


    /**
     * Holds the five mode tabs in the order walk, drive, bus, subway, ride. Index i here always
     * pairs with type String.valueOf(i + 1), which is how bindHistory and onViewClicked map
     * between the two.
     */
    TextView[] tts = new TextView[5];
    @BindView(R.id.rcv_history)
    RecyclerView rcvHistory;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @Override
    public void initView() {
        tts[0] = txStep;
        tts[1] = txDrive;
        tts[2] = txBus;
        tts[3] = txDitie;
        tts[4] = txQixing;
        rcvHistory.setLayoutManager(new LinearLayoutManager(this));
        recEnd.setLayoutManager(new LinearLayoutManager(this));
        recStart.setLayoutManager(new LinearLayoutManager(this));
        adapterstartorend = new BaseQuickAdapter(R.layout.layout_roadlocationshow,shows) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConver(helper,item);
            }
        };

        adapterhistory = new BaseQuickAdapter(R.layout.layout_historyline, historyLineList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindHistory(helper,item);
            }
        };

        // The same adapter instance is set on both recStart and recEnd. A notifyDataSetChanged on
        // it therefore refreshes both lists, and visibility alone decides which one the user sees.
        recStart.setAdapter(adapterstartorend);
        recEnd.setAdapter(adapterstartorend);
        rcvHistory.setAdapter(adapterhistory);
    }

    /**
     * Binds one history row as "start-end". Its "use" button refills every route field from the
     * saved line and immediately replans and uploads, so tapping it can end the activity.
     */
    private void bindHistory(BaseViewHolder helper, Object item) {
        TextView tx_start = (TextView) helper.getView(R.id.tx_start);
        TextView tx_use= (TextView) helper.getView(R.id.tx_use);
        HistoryLineBean.HistoryLine orderBean = (HistoryLineBean.HistoryLine) item;
        tx_start.setText(orderBean.getStartName()+"-"+orderBean.getEndName());
        tx_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flagxzwdwz is raised before each programmatic setText so the text watcher skips
                // the POI search. Each watcher run resets the flag to 0, which is why it is set
                // again before edEnd.setText.
                flagxzwdwz = 1;
                edStart.setText(orderBean.getStartName());
                flagxzwdwz = 1;
                edEnd.setText(orderBean.getEndName());
                startPointWd = orderBean.getStartLat();
                startPointJd = orderBean.getStartLng();
                endPointWd = orderBean.getEndLat();
                endPointJd = orderBean.getEndLng();
                // The saved travelType string replaces type, so the replanned route uses the
                // stored mode rather than the tab currently highlighted.
                type = orderBean.getTravelType();
                tempCity = MyApplication.getInstance().getCity();
                // Maps travelType to a tab index: for example "3" gives 2, which is the bus tab in
                // tts.
                int tx = Integer.parseInt(type)-1;
                changeTypeUI(tx);
                doFinishAddConfirm();

            }
        });
    }

    /**
     * Binds one POI row with a highlighted title, a snippet and a straight-line distance from the
     * app's stored location. Its click fills whichever end flagstartorend marks as active.
     */
    private void bindConver(BaseViewHolder helper, Object item) {
        PoiItem poiItem = (PoiItem) item;
        TextView tx_title = (TextView) helper.getView(R.id.tx_title);
        TextView tx_jiedao = (TextView) helper.getView(R.id.tx_jiedao);
        TextView tx_juli = (TextView) helper.getView(R.id.tx_juli);
        RelativeLayout rl_cc = (RelativeLayout) helper.getView(R.id.rl_cc);
        rl_cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flagstartorend is read when the row is clicked, not when it was bound. It holds
                // whichever field last set it: the start watcher sets 0 only when it launches a
                // search, while the end watcher sets 1 on any non-empty text.
                if (flagstartorend == 0){
                    recStart.setVisibility(View.GONE);
                    recEnd.setVisibility(View.GONE);
                    flagxzwdwz = 1;
                    edStart.setText(poiItem.getTitle());
                    // Hiding both lists, raising flagxzwdwz and moving the cursor to the end
                    // happen before the coordinates are stored, so the setText does not reopen the
                    // list with a new search.
                    edStart.setSelection(edStart.getText().toString().length());
                    startPointJd = poiItem.getLatLonPoint().getLongitude() + "";
                    startPointWd = poiItem.getLatLonPoint().getLatitude() + "";
                    tempCity = poiItem.getCityName();
                    // A route is planned only when the other end already has a longitude. Picking
                    // the first of the two points just stores it.
                    if (!TextUtils.isEmpty(endPointJd)){
                        doFinishAddConfirm();
                    }
                }else {
                    recStart.setVisibility(View.GONE);
                    recEnd.setVisibility(View.GONE);
                    flagxzwdwz = 1;
                    edEnd.setText(poiItem.getTitle());
                    edEnd.setSelection(edEnd.getText().toString().length());
                    endPointJd = poiItem.getLatLonPoint().getLongitude() + "";
                    endPointWd = poiItem.getLatLonPoint().getLatitude() + "";
                    tempCity = poiItem.getCityName();
                    if (!TextUtils.isEmpty(startPointJd)){
                        doFinishAddConfirm();
                    }
                }


            }
        });
        // The highlight query comes from the field that flagstartorend marks as active, trimmed,
        // and Out.matcherSearchText receives it along with the title and the colour #608BFF.
        if (flagstartorend == 0){
            tx_title.setText(Out.matcherSearchText(Color.parseColor("#608BFF"),poiItem.getTitle(),edStart.getText().toString().trim()));
        }else {
            tx_title.setText(Out.matcherSearchText(Color.parseColor("#608BFF"),poiItem.getTitle(),edEnd.getText().toString().trim()));
        }
        tx_jiedao.setText(poiItem.getSnippet());
        // calculateLineDistance returns metres as a float. The cast to int drops the fraction
        // before formatting, so 999.9 becomes 999.
        int juli = (int) CoordinateConverter.calculateLineDistance(new DPoint( MyApplication.getInstance().getWd(),MyApplication.getInstance().getJd()),new DPoint(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude()));
        // Metres are shown below 1000, for example 850 gives "850m". Below 10000 one decimal is
        // used: 4321 gives 4.321 and then "4.3km". From 10000 whole kilometres come from integer
        // division: 12345 gives "12km".
        if (juli < 1000){
            tx_juli.setText(juli+"m");
        }else if (juli < 10000){
            DecimalFormat decimalFormat=new DecimalFormat("0.0");
            tx_juli.setText(decimalFormat.format((float)juli/1000)+"km");
        }else {
            tx_juli.setText((juli/1000)+"km");
        }
    }

    /**
     * flagstartorend is 0 while the start field is the search target and 1 for the end field. It
     * is set by the text watchers and read by the row click, the title highlight and the POI
     * result guard.
     */
    int flagstartorend = 0;
    int flagxzwdwz = 0;//标志着是手动输入的地点还是点击列表的地点

    /**
     * Starts an async route search from the stored coordinate strings, and the matching
     * RouteSearch callback carries the flow on to doUploadRoad. It returns after a toast if either
     * longitude is empty. The latitudes are parsed without their own check and are expected to be
     * set together with the longitudes.
     */
    final void doFinishAddConfirm() {
        if(TextUtils.isEmpty(startPointJd)){
            Out.toastShort(mContext,"请输入起点信息");
            return;
        }
        if(TextUtils.isEmpty(endPointJd)){
            Out.toastShort(mContext,"请输入终点信息！");
            return;
        }
        // LatLonPoint takes latitude first, so the Wd strings go first and the Jd strings second.
        // The Jd fields are the ones assigned from getLongitude().
        LatLonPoint startLatLon = new LatLonPoint(Double.parseDouble(startPointWd),Double.parseDouble(startPointJd));
        LatLonPoint endLatLon = new LatLonPoint(Double.parseDouble(endPointWd),Double.parseDouble(endPointJd));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLon,endLatLon);

        // Both accumulators are reset before the search. The callbacks only append, so without
        // this a second planning run would send the steps and polyline of both searches.
        mapTujingdians.clear();
        stringBuffer = new StringBuffer();
        // The branches are exclusive in effect because type holds a single value: "1" walk, "2"
        // drive, "3" and "4" bus queries with modes 5 and 3, and "5" ride. Any other value starts
        // no search and no upload.
        if (type.equals("1")){
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo,
                    RouteSearch.WALK_DEFAULT);
            routeSearch.calculateWalkRouteAsyn(query);
        }
        if (type.equals("2")){
            //驾车
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    RouteSearch.DRIVING_SINGLE_DEFAULT,
                    null,
                    null,
                    "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);
        }
        // The bus query city comes from MyApplication, not tempCity. A place chosen in another
        // city is therefore still searched with the app's current city.
        if (type.equals("3")){
            //公交
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 5, MyApplication.getInstance().getCity(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);
        }
        if (type.equals("4")){
            //地铁
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 3, MyApplication.getInstance().getCity(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);
        }
        if (type.equals("5")){
            //骑行
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo,0);// 第一个参数表示路径规划的起点和终点，第二个参数表示骑行模式
            routeSearch.calculateRideRouteAsyn(query);
        }
    }
    /**
     * Created in setListener, which must run before doFinishAddConfirm or the calculate calls
     * would dereference null.
     */
    RouteSearch routeSearch;
    /**
     * The four coordinate fields are decimal strings: the Jd fields receive longitudes and the Wd
     * fields latitudes. They are filled from POI picks, the app location or a history entry, and
     * an empty string means the end is not chosen yet.
     */
    String startPointJd;
    String startPointWd;
    String endPointJd;
    String endPointWd;
    /**
     * City of the last chosen place. It is sent only in the analytics payload of routeSuccess, not
     * in the upload.
     */
    String tempCity;
    /**
     * costTime, distance and the polyline buffer are filled by whichever route callback fires last
     * and are read by doUploadRoad. The polylines field itself is never assigned here.
     */
    private String costTime;
    private float distance;
    private String polylines;

    /**
     * One entry per route step, each holding that step's last polyline point and a road or
     * bus-line name. It is uploaded as "routes".
     */
    List<MapTujingdian> mapTujingdians = new ArrayList<>();
    /**
     * The current travel mode as a string from "1" to "5". It defaults to walking, and the tab
     * clicks and history reuse change it.
     */
    String type = "1";
    /**
     * datasright and datascenter are the minute and hour lists for the time dialog's right and
     * centre wheels. The left-wheel listener rebuilds them on each selection.
     */
    List<String> datasright = new ArrayList<>();
    List<String> datascenter = new ArrayList<>();
    @Override
    public void initData() {
        setTvTitle("添加路线");
        getHistory();
        // Departure time defaults to the current Unix time in seconds as a string. The dialog's
        // save button replaces it with a formatted date-time passed through Out.dataOne.
        Outtime = System.currentTimeMillis()/1000+"";
    }
    List<HistoryLineBean.HistoryLine> historyLineList  = new ArrayList<>();
    /**
     * Loads only page 1 of "/line/history". The result is appended to historyLineList, so a ReTry
     * that follows a partial success could append a second copy.
     */
    private void getHistory() {
        HashMap hashMap = new HashMap();
        hashMap.put("page","1");

        OkUtils.PostOk("/line/history", hashMap, new OkCallback(mContext){
            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                HistoryLineBean historyLineBean = gson.fromJson(jsonData,HistoryLineBean.class);

                historyLineList.addAll(historyLineBean.getData().getList());
                // An empty result reveals the no-data view. A non-empty one only refreshes the
                // adapter, and the no-data view is never hidden again here.
                if (historyLineList.size() == 0){
                    rlNodata.setVisibility(View.VISIBLE);
                }else {
                    adapterhistory.notifyDataSetChanged();
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getHistory();
            }
        });
    }

    /**
     * Accumulates every polyline point as "lat,lng;", for example two points give
     * "31.2,121.4;31.3,121.5;". doFinishAddConfirm replaces it with a new buffer before each
     * search.
     */
    StringBuffer stringBuffer = new StringBuffer();
    @Override
    public void
    setListener() {
        // The listener is registered once here, and every later calculate*Asyn call on this
        // instance reports back through it.
        routeSearch = new RouteSearch(this);
        //发起路径规划搜索后，结果通过OnRouteSearchListener里的方法回调返回
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {
                //公交
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {

                    // Only the first returned path is used. Its distance and duration overwrite
                    // the shared fields even when its steps fail to parse.
                    BusPath busPath = result.getPaths().get(0);
                    distance = busPath.getDistance();
                    costTime = busPath.getDuration()+"";
                    // Each bus step may lack a bus line, for example a walking transfer. get(0)
                    // then throws, and the empty catch simply skips that step for both the
                    // waypoint and the polyline.
                    for (int x = 0;x<busPath.getSteps().size();x++){
                        try {
                            MapTujingdian mapTujingdian = new MapTujingdian();
                            // The step's end point is taken as the last point of its first bus
                            // line's polyline, and the waypoint is named after that bus line.
                            List<LatLonPoint> latLonPoints = busPath.getSteps().get(x).getBusLines().get(0).getPolyline();
                            Out.out("latLonPoints=="+latLonPoints.size());

                            mapTujingdian.setLat(latLonPoints.get(latLonPoints.size()-1).getLatitude()+"");
                            mapTujingdian.setLng(latLonPoints.get(latLonPoints.size()-1).getLongitude()+"");
                            mapTujingdian.setName(busPath.getSteps().get(x).getBusLines().get(0).getBusLineName());
                            mapTujingdians.add(mapTujingdian);
                        }catch (Exception e){

                        }
                        // The polyline is appended in a separate try. A step whose waypoint failed
                        // can still add points, and the reverse also holds.
                        try {
                            for (int p = 0;p<busPath.getSteps().get(x).getBusLines().get(0).getPolyline().size();p++){
                                stringBuffer.append(busPath.getSteps().get(x).getBusLines().get(0).getPolyline().get(p).getLatitude());
                                stringBuffer.append(",");
                                stringBuffer.append(busPath.getSteps().get(x).getBusLines().get(0).getPolyline().get(p).getLongitude());
                                stringBuffer.append(";");
                            }
                        }catch (Exception e){
                        }
                    }

                    // An upload is triggered only when at least one path came back. In the else
                    // branch the toast is the only outcome and the activity stays open.
                    doUploadRoad();
                }else {
                    Out.toastShort(mContext,"未搜索到相应公交线路，请选择其他出行方式！");
                }
            }


            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                //驾车
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                    // Drive, walk and ride results are handled alike: take the first path, add one
                    // waypoint per step from its last polyline point and road name, and append
                    // every point. Without a path nothing happens and no message is shown.
                    DrivePath drivePath = result.getPaths().get(0);
                    distance = drivePath.getDistance();
                    costTime = drivePath.getDuration()+"";
                    for (int i = 0;i<drivePath.getSteps().size();i++){
                        MapTujingdian mapTujingdian = new MapTujingdian();
                        List<LatLonPoint>  latLonPoints = drivePath.getSteps().get(i).getPolyline();
                        mapTujingdian.setLat(drivePath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLatitude()+"");
                        mapTujingdian.setLng(drivePath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLongitude()+"");
                        mapTujingdian.setName(drivePath.getSteps().get(i).getRoad());
                        mapTujingdians.add(mapTujingdian);
                        for (int p = 0;p<drivePath.getSteps().get(i).getPolyline().size();p++){
                            stringBuffer.append(drivePath.getSteps().get(i).getPolyline().get(p).getLatitude());
                            stringBuffer.append(",");
                            stringBuffer.append(drivePath.getSteps().get(i).getPolyline().get(p).getLongitude());
                            stringBuffer.append(";");
                        }
                    }
                    doUploadRoad();
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                //步行
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {

                    // Same shape as the drive handler, so a change to the waypoint or polyline
                    // format has to be made in all four callbacks to keep the uploads consistent.
                    WalkPath walkPath = result.getPaths().get(0);
                    distance = walkPath.getDistance();
                    costTime = walkPath.getDuration()+"";
                    for (int i = 0;i<walkPath.getSteps().size();i++){
                        MapTujingdian mapTujingdian = new MapTujingdian();
                        List<LatLonPoint>  latLonPoints = walkPath.getSteps().get(i).getPolyline();
                        mapTujingdian.setLat(walkPath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLatitude()+"");
                        mapTujingdian.setLng(walkPath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLongitude()+"");
                        mapTujingdian.setName(walkPath.getSteps().get(i).getRoad());
                        mapTujingdians.add(mapTujingdian);
                        for (int p = 0;p<walkPath.getSteps().get(i).getPolyline().size();p++){
                            stringBuffer.append(walkPath.getSteps().get(i).getPolyline().get(p).getLatitude());
                            stringBuffer.append(",");
                            stringBuffer.append(walkPath.getSteps().get(i).getPolyline().get(p).getLongitude());
                            stringBuffer.append(";");
                        }
                    }

                    doUploadRoad();
                }

            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                //骑车
                if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                    // Ride results follow the walk and drive pattern, with getRoad() naming each
                    // waypoint.
                    RidePath ridePath = result.getPaths().get(0);
                    distance = ridePath.getDistance();
                    costTime = ridePath.getDuration()+"";
                    for (int i = 0;i<ridePath.getSteps().size();i++){
                        MapTujingdian mapTujingdian = new MapTujingdian();
                        List<LatLonPoint>  latLonPoints = ridePath.getSteps().get(i).getPolyline();
                        mapTujingdian.setLat(ridePath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLatitude()+"");
                        mapTujingdian.setLng(ridePath.getSteps().get(i).getPolyline().get(latLonPoints.size()-1).getLongitude()+"");
                        mapTujingdian.setName(ridePath.getSteps().get(i).getRoad());
                        mapTujingdians.add(mapTujingdian);
                        for (int p = 0;p<ridePath.getSteps().get(i).getPolyline().size();p++){
                            stringBuffer.append(ridePath.getSteps().get(i).getPolyline().get(p).getLatitude());
                            stringBuffer.append(",");
                            stringBuffer.append(ridePath.getSteps().get(i).getPolyline().get(p).getLongitude());
                            stringBuffer.append(";");
                        }
                    }

                    doUploadRoad();
                }
            }
        });
        edStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field only hides the start list. The stored start coordinates stay
                // as they were.
                if (TextUtils.isEmpty(edStart.getText().toString().trim())){
                    recStart.setVisibility(View.GONE);
                }else {
                    // A search runs only for typed text. When flagxzwdwz was raised by code that
                    // set the text, this pass consumes it by resetting it to 0, so the next
                    // keystroke searches again.
                    if (flagxzwdwz == 0){
                        flagstartorend = 0;
                        doSearchkey(edStart.getText().toString().trim());
                    }else {
                        flagxzwdwz = 0;
                    }
                }
            }
        });
        edEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(edEnd.getText().toString().trim())){
                    recEnd.setVisibility(View.GONE);
                }else {
                    // Unlike the start watcher, flagstartorend is set to 1 before the flag check,
                    // so even programmatic text in edEnd marks the end field as active.
                    flagstartorend = 1;
                    if (flagxzwdwz == 0){
                        doSearchkey(edEnd.getText().toString().trim());
                    }else {
                        flagxzwdwz = 0;
                    }
                }
            }
        });
    }
    /**
     * Sends an analytics event "Route_Plan_Success" whose payload is the route's points, names,
     * city and mode serialised by Gson. HashMap gives no fixed key order in that JSON.
     */
    private void routeSuccess() {
        HashMap<String, String> value = new HashMap<>();
        value.put("startLat", startPointWd);
        value.put("startLng", startPointJd);
        value.put("startName", edStart.getText().toString().trim());
        value.put("endLat", endPointWd);
        value.put("endLng", endPointJd);
        value.put("endName", edEnd.getText().toString().trim());
        value.put("city", tempCity);
        value.put("mode", type);

        String s = new Gson().toJson(value);
        CustomBuriedPoint.eventActivity("Route_Plan_Success", "UNKNOWN", s);
    }
    /**
     * The departure time sent as outTime. Before the dialog is used it holds epoch seconds, and
     * afterwards it holds the value Out.dataOne produced.
     */
    String Outtime = "";

    /**
     * Posts the planned route to "/line/add". It runs only from the route callbacks, after
     * distance, costTime, the waypoints and the polyline buffer have been filled for the current
     * search.
     */
    private void doUploadRoad() {
        // LinkedHashMap keeps the insertion order, so the parameters reach OkUtils and the log in
        // the order written here.
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("costTime",costTime);
        hashMap.put("distance",((int) distance));
        hashMap.put("endLat",endPointWd);
        hashMap.put("endLng",endPointJd);
        hashMap.put("endName",edEnd.getText().toString());
        hashMap.put("outTime",Outtime);
        hashMap.put("polylines",stringBuffer.toString());
        // The list itself is put in the map, not a copy, so any change made to mapTujingdians
        // before the request is serialised would show up in it.
        hashMap.put("routes",mapTujingdians);

        hashMap.put("startLat",startPointWd);
        hashMap.put("startLng",startPointJd);
        hashMap.put("startName",edStart.getText().toString().trim());
        hashMap.put("travelType",type);
        Out.out("添加路线上传参数："+hashMap);
        OkUtils.performByJsonArray(mContext, "/line/add", hashMap, 2,new OkCallback(mContext){
            @Override
            public void SucessResponse(String jsonData) {
                super.SucessResponse(jsonData);
                // The response is read as LineIdBean, and its data line id becomes the "lineid"
                // extra on the result intent.
                LineIdBean lineIdBean = gson.fromJson(jsonData,LineIdBean.class);
                Intent intent = new Intent();
                intent.putExtra("lineid",lineIdBean.getData().getLineId());
                Out.out("设置的lineid=="+lineIdBean.getData().getLineId());
                // The caller receives result code 133 together with the intent. The analytics
                // event fires next, and only then does the activity finish.
                setResult(133,intent);
                routeSuccess();

                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doUploadRoad();
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_addroadline;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from dismissLoading during teardown is swallowed so onDestroy completes.
        try {
            dismissLoading();
        }catch (Exception e){

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and fills the @BindView fields and the
        // @OnClick wiring.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Kept as a field because the delayed runnable and the wheel listeners reach the dialog
     * through it. Each tap on the departure row replaces it with a new dialog.
     */
    GotimeChooseDialog gotimeChooseDialog;
    @OnClick({R.id.ll_back, R.id.rl_chufatime, R.id.tx_bus, R.id.tx_ditie, R.id.tx_drive, R.id.tx_qixing, R.id.tx_step, R.id.tx_mylocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_chufatime:
                // Opens a new time dialog through XPopup, then attaches the wheel listeners and
                // the save handler in a runnable posted 200 later rather than straight after
                // show().
                gotimeChooseDialog = new GotimeChooseDialog(mContext);
                new XPopup.Builder(mContext) .asCustom(gotimeChooseDialog).show();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        gotimeChooseDialog.getWheelleft().setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                            @Override
                            public void onWheelScrolled(int offset) {
                            }

                            @Override
                            public void onWheelSelected(int position) {
                                // Both lists are cleared and refilled on every left-wheel
                                // selection. Both wheels then get fresh data, which discards the
                                // hour and minute chosen before.
                                datasright.clear();
                                datascenter.clear();
                                Calendar cal = Calendar.getInstance();
                                int mYear = cal.get(Calendar.YEAR);
                                int month = (cal.get(Calendar.MONTH)+1);
                                int dayOfYear = cal.get(Calendar.DAY_OF_MONTH);
                                int hour = cal.get(Calendar.HOUR_OF_DAY);
                                int minute = cal.get(Calendar.MINUTE);
                                // Left position 0 is the entry that the save handler pairs with
                                // today's date, so its hours and minutes start from the current
                                // time. Any other position offers the full 0 to 23 hours and six
                                // ten-minute slots.
                                if (position == 0){
                                    // From minute 50 on, the hour list starts at the next hour and
                                    // all six minute slots are offered.
                                    if (minute >=50){
                                        for (int p = hour+1;p<24;p++){
                                            datascenter.add(p+"");
                                        }
                                        for (int x = 0; x < 6; x++) {
                                            datasright.add(x == 0 ? "00" : (x*10)+"");
                                        }
                                    }else {
                                        for (int p = hour;p<24;p++){
                                            datascenter.add(p+"");
                                        }
                                        // The first allowed slot is at least one full ten-minute
                                        // step ahead. For example minute 23 gives 2 + 2 = 4, so
                                        // only "40" and "50" are offered. Minute 37 gives 5, so
                                        // only "50" is offered.
                                        int mint = (minute/10)+2;
                                        // For minutes 40 to 49 mint is 6, which leaves no slot
                                        // this hour, so the hour list is rebuilt from hour + 1
                                        // with all six minutes. For example at 14:45 the hours
                                        // start at "15".
                                        if (mint > 5){
                                            int startour = hour+1;
                                            datascenter.clear();
                                            for (int p = startour;p<24;p++){
                                                datascenter.add(p+"");
                                            }
                                            gotimeChooseDialog.getWheelcenter().setData(datascenter);
                                            for (int x = 0; x < 6; x++) {
                                                int shu = (x*10);
                                                if (shu == 0){
                                                    datasright.add("00");
                                                }else {
                                                    datasright.add(shu+"");
                                                }
                                            }
                                        }else {
                                            for (int x = mint; x < 6; x++) {
                                                int shu = (x*10);
                                                if (shu == 0){
                                                    datasright.add("00");
                                                }else {
                                                    datasright.add(shu + "");
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // Other days offer every slot: minutes "00" to "50" in steps
                                    // of ten and hours "0" to "23".
                                    datasright.add("00");
                                    datasright.add("10");
                                    datasright.add("20");
                                    datasright.add("30");
                                    datasright.add("40");
                                    datasright.add("50");
                                    for (int p = 0;p<24;p++){
                                        datascenter.add(p+"");
                                    }
                                }
                                // 更新中间WheelPicker的数据集合
                                gotimeChooseDialog.getWheelcenter().setData(datascenter);
                                gotimeChooseDialog.getWheelright().setData(datasright); // 更新右侧WheelPicker的数据集合

                            }

                            @Override
                            public void onWheelScrollStateChanged(int state) {
                            }
                        });
                        gotimeChooseDialog.getWheelcenter().setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                            @Override
                            public void onWheelScrolled(int offset) {
                            }

                            @Override
                            public void onWheelSelected(int position) {
                                Calendar cal = Calendar.getInstance();
                                int mYear = cal.get(Calendar.YEAR);
                                int month = (cal.get(Calendar.MONTH)+1);
                                int dayOfYear = cal.get(Calendar.DAY_OF_MONTH);
                                int hour = cal.get(Calendar.HOUR_OF_DAY);
                                int minute = cal.get(Calendar.MINUTE);
                                List<String> minutes = new ArrayList<>();
                                List<String> hours = new ArrayList<>();

                                // The minutes are limited only when the left wheel is on today and
                                // the centre wheel is on its first item, using the same minute /
                                // 10 + 2 rule as the left-wheel listener. Any other combination
                                // gets all six slots.
                                if (gotimeChooseDialog.getWheelleft().getCurrentItemPosition() == 0 && gotimeChooseDialog.getWheelcenter().getCurrentItemPosition() ==0){
                                    int min = (minute/10)+2;
                                    if (min > 5){
                                        for (int p = hour+1;p<24;p++){
                                            hours.add(p+"");
                                        }
                                        // When no slot remains this hour, the centre wheel is
                                        // reset to start at hour + 1, and the full minute list
                                        // follows.
                                        gotimeChooseDialog.getWheelcenter().setData(hours);
                                        for (int x = 0;x<6;x++){
                                            int shu = (x*10);
                                            if (shu == 0){
                                                minutes.add("00");
                                            }else {
                                                minutes.add(shu+"");
                                            }
                                        }
                                    }else {
                                        for (int x = min; x < 6; x++) {
                                            int shu = (x*10);
                                            if (shu == 0){
                                                minutes.add("00");
                                            }else {
                                                minutes.add(shu + "");
                                            }
                                        }
                                    }
                                }else {
                                    minutes.add("00");
                                    minutes.add("10");
                                    minutes.add("20");
                                    minutes.add("30");
                                    minutes.add("40");
                                    minutes.add("50");
                                }


                                gotimeChooseDialog.getWheelright().setData(minutes); // 更新右侧WheelPicker的数据集合
                            }

                            @Override
                            public void onWheelScrollStateChanged(int state) {
                            }
                        });

                        // Save writes a readable label to txTime and builds Outtime from the
                        // wheel's current items. The three left positions 0, 1 and 2 take their
                        // date from today, Out.getTommorowNYR and Out.getTommorow2NYR.
                        gotimeChooseDialog.getTvSave().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotimeChooseDialog.dismiss();
                                String timeshow = "";
                                // The label is "<day item> <hour>:<minute>" straight from the
                                // wheels, without padding, for example a day item followed by "
                                // 9:40".
                                timeshow = gotimeChooseDialog.getWheelleft().getData().get(gotimeChooseDialog.getWheelleft().getCurrentItemPosition())+" "+gotimeChooseDialog.getWheelcenter().getData().get(gotimeChooseDialog.getWheelcenter().getCurrentItemPosition())+":"+gotimeChooseDialog.getWheelright().getData().get(gotimeChooseDialog.getWheelright().getCurrentItemPosition());

                                txTime.setText(timeshow);
                               if (gotimeChooseDialog.getWheelleft().getCurrentItemPosition() == 0){
                                   long timetwo = System.currentTimeMillis();
                                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                   String currentata = sdf.format(timetwo);
                                   int centerposition = gotimeChooseDialog.getWheelcenter().getCurrentItemPosition();
                                   String hour = (String) gotimeChooseDialog.getWheelcenter().getData().get(centerposition);
                                   // Hours below 10 get a leading zero: "9" becomes "09", so the
                                   // time part reads like "09:40".
                                   if (Integer.parseInt(hour) < 10){
                                       hour = "0"+hour;
                                   }
                                   int rightposition = gotimeChooseDialog.getWheelright().getCurrentItemPosition();
                                   String minute = (String) gotimeChooseDialog.getWheelright().getData().get(rightposition);
                                   if (Integer.parseInt(minute) < 10){
                                       minute = "0"+minute;
                                   }
                                   // For today the date comes from SimpleDateFormat("yyyy-MM-dd")
                                   // applied to the current time, followed by a space and the
                                   // padded hour and minute.
                                   Outtime = currentata+" "+hour+":"+minute;
                                }else if (gotimeChooseDialog.getWheelleft().getCurrentItemPosition() ==1 ){
                                   String mt = Out.getTommorowNYR();
                                   Out.out("mt=="+mt);
                                   // The helper's result is split on "-" into three parts, and the
                                   // second and third parts get a leading zero when they are below
                                   // 10 before being joined back together.
                                   String MMP = mt.split("-")[0];
                                   String dayp = mt.split("-")[1];
                                   String timep = mt.split("-")[2];
                                   if (Integer.parseInt(dayp) < 10){
                                       dayp = "0"+dayp;
                                   }
                                   if (Integer.parseInt(timep) < 10){
                                       timep = "0"+timep;
                                   }

                                   int centerposition = gotimeChooseDialog.getWheelcenter().getCurrentItemPosition();
                                   String hour = (String) gotimeChooseDialog.getWheelcenter().getData().get(centerposition);
                                   if (Integer.parseInt(hour) < 10){
                                       hour = "0"+hour;
                                   }
                                   int rightposition = gotimeChooseDialog.getWheelright().getCurrentItemPosition();
                                   String minute = (String) gotimeChooseDialog.getWheelright().getData().get(rightposition);
                                   if (Integer.parseInt(minute) < 10){
                                       minute = "0"+minute;
                                   }
                                   Outtime = MMP+"-"+dayp+"-"+timep+" "+hour+":"+minute;
                                }else  if (gotimeChooseDialog.getWheelleft().getCurrentItemPosition() ==2 ){
                                   String mt = Out.getTommorow2NYR();
                                   String MMP = mt.split("-")[0];
                                   String dayp = mt.split("-")[1];
                                   String timep = mt.split("-")[2];
                                   if (Integer.parseInt(dayp) < 10){
                                       dayp = "0"+dayp;
                                   }
                                   if (Integer.parseInt(timep) < 10){
                                       timep = "0"+timep;
                                   }

                                   int centerposition = gotimeChooseDialog.getWheelcenter().getCurrentItemPosition();
                                   String hour = (String) gotimeChooseDialog.getWheelcenter().getData().get(centerposition);
                                   if (Integer.parseInt(hour) < 10){
                                       hour = "0"+hour;
                                   }
                                   int rightposition = gotimeChooseDialog.getWheelright().getCurrentItemPosition();
                                   String minute = (String) gotimeChooseDialog.getWheelright().getData().get(rightposition);
                                   if (Integer.parseInt(minute) < 10){
                                       minute = "0"+minute;
                                   }
                                   Outtime = MMP+"-"+dayp+"-"+timep+" "+hour+":"+minute;
                                }else {
                                   Outtime = "";
                                }

                                   // Every branch ends here, so the value sent as outTime is
                                   // whatever Out.dataOne makes of the assembled string.
                                   Outtime = Out.dataOne(Outtime);

                            }
                        });
                    }
                },200);

                break;
            // Each mode tab sets type and highlights the tab at index type - 1. Switching modes
            // starts no new search, so the new mode takes effect at the next planning run.
            case R.id.tx_bus:
                type = "3";
                changeTypeUI(2);
                break;
            case R.id.tx_ditie:
                type = "4";
                changeTypeUI(3);
                break;
            case R.id.tx_drive:
                type = "2";
                changeTypeUI(1);
                break;
            case R.id.tx_qixing:
                type = "5";
                changeTypeUI(4);
                break;
            case R.id.tx_step:
                type = "1";
                changeTypeUI(0);
                break;
            // Fills the start point from the app's stored longitude, latitude and address.
            // flagxzwdwz is raised first so the resulting text change does not launch a POI
            // search.
            case R.id.tx_mylocation:
                startPointJd = MyApplication.getInstance().getJd()+"";
                startPointWd = MyApplication.getInstance().getWd()+"";

                flagxzwdwz = 1;
                edStart.setText(MyApplication.getInstance().getAddress());
                edStart.setSelection(edStart.getText().toString().length());

                tempCity = MyApplication.getInstance().getCity();

                // As with a picked POI, a route is planned and uploaded right away when the end
                // point is already known.
                if (!TextUtils.isEmpty(endPointJd)){
                    doFinishAddConfirm();
                }

                break;
        }
    }

    /**
     * index must be 0 to 4. The selected tab gets white 16sp text on the red background, and every
     * other tab gets gray 14sp text with its background cleared by resource 0.
     */
    final void changeTypeUI(int index){
        for (int i = 0;i<tts.length;i++){
            if (index == i){
                tts[i].setTextColor(Color.parseColor("#FFFFFF"));
                tts[i].setBackgroundResource(R.drawable.backbtnred107);
                tts[i].setTextSize(16);
            }else {
                tts[i].setTextColor(getResources().getColor(R.color.gray));
                tts[i].setBackgroundResource(0);
                tts[i].setTextSize(14);
            }
        }
    }
    /**
     * Runs an async POI keyword search in the app's current city with an empty type filter. The
     * results replace shows and open the list under the field that flagstartorend marks as active.
     */
    private void doSearchkey(String key) {
        PoiSearch.Query query = new PoiSearch.Query(key, "", MyApplication.getInstance().getCity());

        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A result is ignored unless its key still equals the active field's trimmed text.
                // Replies to earlier keystrokes that arrive late therefore cannot overwrite the
                // list for the newer query.
                if (!key.equals((flagstartorend == 0 ? edStart : edEnd).getText().toString().trim())) {
                    return;
                }
                // The old results are cleared and the list is shown before the status is checked,
                // so an empty or failed search leaves an empty visible list under the field.
                shows.clear();
                adapterstartorend.notifyDataSetChanged();
              if (flagstartorend == 0){
                  recStart.setVisibility(View.VISIBLE);
              }else {
                  recEnd.setVisibility(View.VISIBLE);
              }
                // Code 1000 is treated as success. Any other code shows "搜索失败", and a success with
                // no POIs shows "无搜索结果".
                if (rCode == 1000) {
                    if (result != null && result.getPois().size() > 0) {

                        ArrayList<PoiItem> poiItems = result.getPois();
                        shows.addAll(poiItems);
                        adapterstartorend.notifyDataSetChanged();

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
        poiSearch.searchPOIAsyn();
    }
}

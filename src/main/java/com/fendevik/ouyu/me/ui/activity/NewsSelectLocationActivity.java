/*
 * Lets the user pick a nearby place and returns it to the screen that opened this one. Setup asks
 * the AMap location client for a device position, then runs a POI search within 500 metres of it
 * and fills the list shown in the RecyclerView. Typing in the text field replaces that list with a
 * keyword POI search that passes the city from the position fix; clearing the field empties the
 * list. Tapping a row sends back the place title and coordinates under result code 41 and closes
 * the screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsSelectLocationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_c)
    EditText etC;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Created in getLocationg, stopped after its first callback and released in onDestroy.
     */
    AMapLocationClient locationClientSingle;
    private PoiSearch poisearch;
    /**
     * Collects the nearby-search results only; keyword results are never added here.
     */
    List<PoiItem> poiItemsshow = new ArrayList<>();
    /**
     * The adapter holds this same list object, so every update changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<PoiItem> shows = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Set from the position fix and passed to each keyword search.
     */
    private String city="";

    @Override
    public int getLayout() {
        return R.layout.activity_news_select_location;
    }

    @Override
    public void initView() {
        setTvTitle("所在位置");
    }

    @Override
    public void initData() {
        rcv.setLayoutManager(new LinearLayoutManager(this));
        getLocationg();
        // The adapter wraps shows directly rather than a copy, which is why the search callbacks
        // only mutate shows and notify.
        adapter = new LocationChooseAdapter(this, R.layout.item_locationchoose, shows);
        rcv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from releasing the client are swallowed so activity teardown is not
        // interrupted.
        try {
            if (locationClientSingle != null) {
                locationClientSingle.onDestroy();
                locationClientSingle = null;
            }
        } catch (Exception e) {
        }
    }

    private void getLocationg() {
        showLoading("正在获取位置...");
        //初始化client
        locationClientSingle = new AMapLocationClient(getApplicationContext());
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The first callback both hides the loader and stops locating, so only one fix is
                // ever used.
                dismissLoading();
                locationClientSingle.stopLocation();
                // An error code of 0 is success; on any failure the loader is gone and no search
                // runs, leaving the list empty.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    city=aMapLocation.getCity();
                    doSearchQuery(latLonPoint);
                }
            }
        };
        //设置定位回调监听
        locationClientSingle.setLocationListener(locationListener);
        locationClientSingle.startLocation();
    }

    /**
     * 开始搜索-POI
     */
    private void doSearchQuery(LatLonPoint latLonPoint) {

        // Keyword and type are empty, so the area bound set below is what selects the results.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码

        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                dismissLoading();
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        ArrayList<PoiItem> poiItems = poiResult.getPois();
                        // Results are appended rather than replacing the list, so anything already
                        // in shows stays.
                        shows.addAll(poiItems);
                        poiItemsshow.addAll(poiItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "搜索失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

            }
        });
        // A circle of 500 metres around the fix, with results sorted by distance.
        poisearch.setBound(new PoiSearch.SearchBound(latLonPoint, 500, true));
        poisearch.searchPOIAsyn();


    }

    @Override
    public void setListener() {
        etC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only whitespace counts as empty; clearing empties the list without restoring the
                // nearby results.
                if (TextUtils.isEmpty(etC.getText().toString().trim())){
                    shows.clear();
                    adapter.notifyDataSetChanged();
                }else {
                    // Every edit starts its own search, so several may be in flight and answer in
                    // any order.
                    doSearchkey();
                }
            }
        });
    }

    private void doSearchkey(){
        // Captured so the callback can tell whether its answer is still for the current text.
        final String key = etC.getText().toString().trim();
        PoiSearch.Query query = new PoiSearch.Query(key, "", city);
        PoiSearch s = new PoiSearch(mContext, query);
        s.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult p, int i) {
                // Drops stale answers, e.g. the user types "ca" then "cafe" and the "ca" answer
                // arrives last: it no longer matches and is ignored.
                if (!key.equals(etC.getText().toString().trim())) {
                    return;
                }
                // The list is cleared before the result code is checked, so a failed or empty
                // search leaves an empty list plus a toast.
                shows.clear();
                adapter.notifyDataSetChanged();
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (p != null && p.getPois().size() > 0) {
                        ArrayList<PoiItem> poiItems = p.getPois();
                        shows.addAll(poiItems);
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
        s.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
    }


    /**
     * Raw adapter type; each item is cast to PoiItem in convert, so shows must hold only PoiItem
     * objects.
     */
    class LocationChooseAdapter extends BaseQuickAdapter {

        final NewsSelectLocationActivity activity;

        LocationChooseAdapter(NewsSelectLocationActivity activity, int layout_item, List data) {
            super(layout_item, data);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            RelativeLayout rl_c = holder.getView(R.id.rl_c);
            TextView tx_title = holder.getView(R.id.tx_title);
            TextView tx_address = holder.getView(R.id.tx_address);
            PoiItem poiItem = (PoiItem) item;
            tx_title.setText(poiItem.getTitle());
            tx_address.setText(poiItem.getSnippet());

            // A new listener is set on every bind so a recycled row returns the item it now shows,
            // not an earlier one.
            rl_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("address", poiItem.getTitle());
                    // Coordinates travel as strings made by concatenation, so the caller must
                    // parse them back to numbers.
                    intent.putExtra("la", poiItem.getLatLonPoint().getLatitude() + "");
                    intent.putExtra("lo", poiItem.getLatLonPoint().getLongitude() + "");
                    // The caller must check for result code 41 to read these extras.
                    activity.setResult(41, intent);
                    activity.finish();
                }
            });
        }
    }
}

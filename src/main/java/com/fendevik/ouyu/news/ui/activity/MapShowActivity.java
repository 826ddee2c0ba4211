/*
 * Shows an address as text. When the intent carries usable coordinates, it also shows a map
 * centred on that place, with a marker titled by the address. The map view is driven by hand: its
 * onCreate gets the saved state, and onResume, onPause, onSaveInstanceState and onDestroy are each
 * passed on to it.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

/**
 * Shows a place on the map: longitude "jd", latitude "wd" (as text) and its address "dz", as
 * sent in a chat message or given with a post.
 */
public class MapShowActivity extends BaseActivity {

    MapView map;
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is in place by the time initView passes it to the map
        // view.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_map_show;
    }

    @Override
    public void initView() {
        setTvTitle("位置");
        map = findViewById(R.id.map);
        map.onCreate(savedState);
    }

    @Override
    public void initData() {
        String address = getIntent().getStringExtra("dz");
        ((TextView) findViewById(R.id.tx_address)).setText(address);
        try {
            // LatLng takes latitude first, so "wd" comes before "jd". Missing or non-numeric text
            // throws here and skips the map setup.
            LatLng place = new LatLng(Double.parseDouble(getIntent().getStringExtra("wd")), Double.parseDouble(getIntent().getStringExtra("jd")));
            AMap aMap = map.getMap();
            // Moves straight to the place at zoom level 16, with no animation.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));
            aMap.addMarker(new MarkerOptions().position(place).title(address));
        } catch (Exception e) {
            // A place without coordinates shows only its address.
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        map.onDestroy();
        super.onDestroy();
    }
}

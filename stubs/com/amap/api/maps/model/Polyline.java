/*
 * Stand-in for a line on AMap's 3D map (see com.amap.api.maps.MapView here): its options and
 * removal from the map.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> layer;
    private final View mapView;

    public Polyline(PolylineOptions options, List<Polyline> layer, View mapView) {
        this.options = options;
        this.layer = layer;
        this.mapView = mapView;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        layer.remove(this);
        mapView.postInvalidate();
    }
}

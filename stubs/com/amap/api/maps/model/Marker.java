/*
 * Stand-in for a marker on AMap's 3D map (see com.amap.api.maps.MapView here): its options, the
 * object the app attaches to it, and removal from the map.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> layer;
    private final View mapView;
    private Object object;

    public Marker(MarkerOptions options, List<Marker> layer, View mapView) {
        this.options = options;
        this.layer = layer;
        this.mapView = mapView;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        layer.remove(this);
        mapView.postInvalidate();
    }
}

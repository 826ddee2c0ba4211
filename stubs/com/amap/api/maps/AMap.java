/*
 * Stand-in for AMap's 3D map controller (the served one drives the native renderer; see MapView
 * here). It keeps the camera, the markers and the polylines, projects them with Web Mercator
 * (Projection), and hands taps and gestures from MapView to the listeners the app sets. The
 * my-location layer, the custom style files and the zoom controls belong to the renderer and
 * AMap's location service, so those settings are accepted and have nothing to draw.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.904989, 116.405285), 10, 0, 0);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private AMapGestureListener gestureListener;
    private final Runnable reportStable = new Runnable() {
        @Override
        public void run() {
            if (gestureListener != null) {
                gestureListener.onMapStable();
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.postInvalidate();
        // The camera settles once the view has drawn it.
        handler.removeCallbacks(reportStable);
        handler.post(reportStable);
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view);
        polylines.add(polyline);
        view.postInvalidate();
        return polyline;
    }

    MapView getView() {
        return view;
    }

    /**
     * Package-private in this stub, where MapView.onDestroy calls it and it also drops any pending
     * onMapStable report; the SDK's AMap offers clear() publicly to remove the map's overlays.
     */
    void clear() {
        markers.clear();
        polylines.clear();
        handler.removeCallbacks(reportStable);
    }

    void gestureDown(float x, float y) {
        if (gestureListener != null) {
            gestureListener.onDown(x, y);
        }
    }

    void gestureUp(float x, float y) {
        if (gestureListener != null) {
            gestureListener.onUp(x, y);
        }
        handler.removeCallbacks(reportStable);
        handler.post(reportStable);
    }

    void scroll(float dx, float dy) {
        LatLng target = projection.fromScreenLocation(new Point(
                Math.round(view.getWidth() / 2f + dx), Math.round(view.getHeight() / 2f + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.postInvalidate();
        if (gestureListener != null) {
            gestureListener.onScroll(dx, dy);
        }
    }

    void fling(float vx, float vy) {
        if (gestureListener != null) {
            gestureListener.onFling(vx, vy);
        }
    }

    // The topmost marker under the tap gets it; a tap beside every marker is a map click.
    void tap(float x, float y) {
        if (gestureListener != null) {
            gestureListener.onSingleTap(x, y);
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            RectF bounds = iconBounds(markers.get(i));
            if (bounds != null && bounds.contains(x, y)) {
                if (markerClickListener != null) {
                    // The listener's boolean answer is ignored in this stub, so returning false
                    // brings none of the SDK's default marker behaviour (moving the camera to the
                    // marker and showing its info window).
                    markerClickListener.onMarkerClick(markers.get(i));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    // Where the marker's icon stands on the view, its anchor on the marker's position.
    private RectF iconBounds(Marker marker) {
        MarkerOptions options = marker.getOptions();
        Bitmap icon = options.getIcon() == null ? null : options.getIcon().getBitmap();
        // A marker with no icon bitmap is neither drawn nor tappable in this stub, whereas the SDK
        // shows its default marker icon.
        if (icon == null || !options.isVisible() || options.getPosition() == null) {
            return null;
        }
        Point p = projection.toScreenLocation(options.getPosition());
        float left = p.x - options.getAnchorU() * icon.getWidth();
        float top = p.y - options.getAnchorV() * icon.getHeight();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : polylines) {
            PolylineOptions options = polyline.getOptions();
            if (!options.isVisible()) {
                continue;
            }
            paint.setColor(options.getColor());
            paint.setStrokeWidth(options.getWidth());
            Point last = null;
            for (LatLng point : options.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (last != null) {
                    canvas.drawLine(last.x, last.y, p.x, p.y, paint);
                }
                last = p;
            }
        }
        // Markers are drawn over all polylines, in the order they were added, and no z-index from
        // the options is read here; the SDK orders overlays by their z-index.
        for (Marker marker : markers) {
            RectF bounds = iconBounds(marker);
            if (bounds != null) {
                canvas.drawBitmap(marker.getOptions().getIcon().getBitmap(), bounds.left, bounds.top, null);
            }
        }
    }
}

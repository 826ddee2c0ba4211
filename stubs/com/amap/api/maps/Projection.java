/*
 * Stand-in for AMap's 3D map projection (see MapView here): Web Mercator with 256-pixel tiles,
 * the camera's target at the centre of the view (the app's cameras have no tilt or bearing).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = map.getView().getWidth() / 2.0 + (worldX(latLng.longitude, size) - worldX(camera.target.longitude, size));
        double y = map.getView().getHeight() / 2.0 + (worldY(latLng.latitude, size) - worldY(camera.target.latitude, size));
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /**
     * Package-private in this stub, used only by AMap for drags and map clicks; the SDK's
     * Projection offers fromScreenLocation publicly to the app.
     */
    LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, size) + point.x - map.getView().getWidth() / 2.0;
        double y = worldY(camera.target.latitude, size) + point.y - map.getView().getHeight() / 2.0;
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }
}

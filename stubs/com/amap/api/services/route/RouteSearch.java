/*
 * Stand-in for AMap's route planner (com.amap.api:search 7.9.0 is served, but its planning is a
 * request to AMap's servers, which this host can't reach). This class shadows the jar's
 * (target/classes comes before the jars on every class path); the jar's result, path and step
 * classes are used as they are. With no road or transit data here, a walk, drive or ride plan is
 * the straight segment between the two points, with its real length and the time it takes at a
 * plain speed per way of travel; a bus or subway plan finds no line (no paths). The answer reaches
 * the listener on the main thread with AMap's success code, as the served planner's does.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    public static final int WALK_DEFAULT = 0;
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    /** Metres a second on foot, by bicycle and by car in town. */
    private static final float WALK_SPEED = 1.2f;
    private static final float RIDE_SPEED = 4f;
    private static final float DRIVE_SPEED = 8f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class BusRouteQuery {
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkStep step = new WalkStep();
        WalkPath path = new WalkPath();
        float metres = plan(query.fromAndTo, path, WALK_SPEED);
        step.setPolyline(path.getPolyline());
        step.setDistance(metres);
        step.setDuration(path.getDuration());
        path.setSteps(new ArrayList<>(Arrays.asList(step)));
        WalkRouteResult result = new WalkRouteResult();
        result.setPaths(new ArrayList<>(Arrays.asList(path)));
        handler.post(() -> listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveStep step = new DriveStep();
        DrivePath path = new DrivePath();
        float metres = plan(query.fromAndTo, path, DRIVE_SPEED);
        step.setPolyline(path.getPolyline());
        step.setDistance(metres);
        step.setDuration(path.getDuration());
        path.setSteps(new ArrayList<>(Arrays.asList(step)));
        DriveRouteResult result = new DriveRouteResult();
        result.setPaths(new ArrayList<>(Arrays.asList(path)));
        handler.post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        BusRouteResult result = new BusRouteResult();
        result.setPaths(new ArrayList<>());
        handler.post(() -> listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        RideStep step = new RideStep();
        RidePath path = new RidePath();
        float metres = plan(query.fromAndTo, path, RIDE_SPEED);
        step.setPolyline(path.getPolyline());
        step.setDistance(metres);
        step.setDuration(path.getDuration());
        path.setSteps(new ArrayList<>(Arrays.asList(step)));
        RideRouteResult result = new RideRouteResult();
        result.setPaths(new ArrayList<>(Arrays.asList(path)));
        handler.post(() -> listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    /** Gives the path the straight segment, its length (m) and its time (s) at the speed; answers the length. */
    private static float plan(FromAndTo fromAndTo, Path path, float speed) {
        LatLonPoint a = fromAndTo.from;
        LatLonPoint b = fromAndTo.to;
        double la1 = Math.toRadians(a.getLatitude());
        double la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1;
        double dLn = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLn / 2) * Math.sin(dLn / 2);
        float metres = (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
        path.setPolyline(new ArrayList<>(Arrays.asList(a, b)));
        path.setDistance(metres);
        path.setDuration(Math.round(metres / speed));
        return metres;
    }
}

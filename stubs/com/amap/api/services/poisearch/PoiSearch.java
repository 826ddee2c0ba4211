/*
 * Stand-in for AMap's POI search (com.amap.api:search 7.9.0 is served, but its search is a
 * request to AMap's servers, which this host can't reach; the served class also reports the
 * device to AMap when it is made). This class shadows the jar's (target/classes comes before the
 * jars on every class path); the jar's PoiResult, PoiItem, LatLonPoint and AMapException are used
 * as they are. A search answers the listener on the main thread the way the served search does
 * when AMap's host can't be found: no result and the unknown-host code. What AMap would find for
 * a keyword can be given in FOUND (only tests do: nothing here can ask AMap); those are answered.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PoiSearch {
    /** The POIs AMap would find for a keyword; only tests fill it. */
    public static final Map<String, ArrayList<PoiItem>> FOUND = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            ArrayList<PoiItem> found = FOUND.get(query.query);
            if (listener != null && found != null) {
                listener.onPoiSearched(PoiResult.createPagedResult(query, bound, new ArrayList<>(), new ArrayList<>(),
                        query.pageSize, 1, found), AMapException.CODE_AMAP_SUCCESS);
            } else if (listener != null) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
            }
        });
    }
}

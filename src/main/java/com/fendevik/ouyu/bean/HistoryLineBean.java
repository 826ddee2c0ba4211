/*
 * Read-only list of trips under data. Each HistoryLine holds start and end names with their
 * latitude and longitude, plus a travel type, all as strings. A coordinate pair must be parsed to
 * numbers before it can be placed on a map or used in distance math.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class HistoryLineBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HistoryLine> list;

        public List<HistoryLine> getList() {
            return list;
        }
    }

    public static class HistoryLine {
        private String endLat;
        private String endLng;
        private String endName;
        private String startLat;
        private String startLng;
        private String startName;
        /**
         * travelType is a free string, and the class lists no allowed values.
         */
        private String travelType;

        public String getEndLat() {
            return endLat;
        }

        public String getEndLng() {
            return endLng;
        }

        public String getEndName() {
            return endName;
        }

        public String getStartLat() {
            return startLat;
        }

        public String getStartLng() {
            return startLng;
        }

        public String getStartName() {
            return startName;
        }

        public String getTravelType() {
            return travelType;
        }
    }
}

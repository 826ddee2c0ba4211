package com.fendevik.ouyu.bean;

import java.util.List;

public class ZIdingyiQiaoyuPersonBean {

    private ZIdingyiQiaoyuPersonBean.DataBean data;

    public ZIdingyiQiaoyuPersonBean.DataBean getData() {
        return data;
    }

    public static class BubbleBean {
        private String bubble_id;
        private String content;
        private int anonymous;
        private String expired;
        private String gift_id;
        private String length;
        private String topic;
        private String type;

        public String getBubble_id() {
            return bubble_id;
        }

        public String getContent() {
            return content;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public String getExpired() {
            return expired;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getLength() {
            return length;
        }

        public String getTopic() {
            return topic;
        }

        public String getType() {
            return type;
        }
    }

    public static class DataBean {
        private String isPaid;
        private ZIdingyiQiaoyuPersonBean.LineBean line;
        private int lookNum;
        private List<ZIdingyiQiaoyuPersonBean.MeetPerson> meet;

        public String getIsPaid() {
            return isPaid;
        }

        public ZIdingyiQiaoyuPersonBean.LineBean getLine() {
            return line;
        }

        public int getLookNum() {
            return lookNum;
        }

        public List<ZIdingyiQiaoyuPersonBean.MeetPerson> getMeet() {
            return meet;
        }
    }

    public static class LineBean {
        private String costTime;
        private String endLat;
        private String endLng;
        private String outTime;
        private String polylines;
        private String startLat;
        private String startLng;
        private String travelType;

        public String getCostTime() {
            return costTime;
        }

        public String getEndLat() {
            return endLat;
        }

        public String getEndLng() {
            return endLng;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getPolylines() {
            return polylines;
        }

        public String getStartLat() {
            return startLat;
        }

        public String getStartLng() {
            return startLng;
        }

        public String getTravelType() {
            return travelType;
        }
    }

    public static class MeetPerson {
        private ZIdingyiQiaoyuPersonBean.BubbleBean bubble;
        private String ageTag;
        private String avatar;
        private List<String> cover;
        private String isPaid;
        private ZIdingyiQiaoyuPersonBean.MeetRouteBean meetRoute;
        private String nickname;
        private String sex;
        private String suitability;
        private String userId;
        private String verified;

        public ZIdingyiQiaoyuPersonBean.BubbleBean getBubble() {
            return bubble;
        }

        public String getAgeTag() {
            return ageTag;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getCover() {
            return cover;
        }

        public String getIsPaid() {
            return isPaid;
        }

        public ZIdingyiQiaoyuPersonBean.MeetRouteBean getMeetRoute() {
            return meetRoute;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getSuitability() {
            return suitability;
        }

        public String getUserId() {
            return userId;
        }

        public String getVerified() {
            return verified;
        }
    }

    public static class MeetRouteBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}

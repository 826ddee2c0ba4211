/*
 * Models a response whose DataBean carries a paid flag, a view count, one LineBean route and a
 * list of MeetPerson entries. Each MeetPerson nests an optional BubbleBean and a MeetRouteBean
 * point. Coordinates, times and the polyline stay strings, so consumers must parse them. Only
 * anonymous and lookNum are ints, and they read 0 when never set. Every object-valued field,
 * including the meet and cover lists, stays null until its setter runs.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class ZIdingyiQiaoyuPersonBean {

    /**
     * Top-level holder; getData returns null when setData was never called, so callers reach line,
     * meet or lookNum only after a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Attached to a MeetPerson through its bubble field. Only anonymous is numeric; the rest,
     * including length and expired, are stored as text.
     */
    public static class BubbleBean {
        private String bubble_id;
        private String content;
        /**
         * A primitive int, so it reads 0 when never set, and callers cannot tell that apart from
         * an explicit 0.
         */
        private int anonymous;
        private String expired;
        private String gift_id;
        /**
         * Kept as a String, so comparing lengths needs parsing; compared as text, "10" sorts
         * before "9".
         */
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

        public void setBubble_id(String bubble_id) {
            this.bubble_id = bubble_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Payload of the response: a paid flag, a count, a single route and the list of people.
     */
    public static class DataBean {
        /**
         * Separate from MeetPerson.isPaid; the two are set independently and may differ.
         */
        private String isPaid;
        private LineBean line;
        /**
         * Defaults to 0 when setLookNum is never called.
         */
        private int lookNum;
        /**
         * Null, not an empty list, when never set; iterate only after a null check.
         */
        private List<MeetPerson> meet;

        public String getIsPaid() {
            return isPaid;
        }

        public LineBean getLine() {
            return line;
        }

        public int getLookNum() {
            return lookNum;
        }

        public List<MeetPerson> getMeet() {
            return meet;
        }

        public void setIsPaid(String isPaid) {
            this.isPaid = isPaid;
        }

        public void setLine(LineBean line) {
            this.line = line;
        }

        public void setLookNum(int lookNum) {
            this.lookNum = lookNum;
        }

        public void setMeet(List<MeetPerson> meet) {
            this.meet = meet;
        }
    }

    /**
     * Describes one route with start and end points, timing text and a polyline, all as Strings
     * with no validation or conversion here.
     */
    public static class LineBean {
        private String costTime;
        /**
         * Coordinates are strings, and Double.parseDouble throws on null or empty input, so parse
         * defensively.
         */
        private String endLat;
        private String endLng;
        private String outTime;
        /**
         * Stored as one opaque string; any splitting into points happens outside this class.
         */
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

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public void setEndLat(String endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(String endLng) {
            this.endLng = endLng;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public void setPolylines(String polylines) {
            this.polylines = polylines;
        }

        public void setStartLat(String startLat) {
            this.startLat = startLat;
        }

        public void setStartLng(String startLng) {
            this.startLng = startLng;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }
    }

    /**
     * One entry of DataBean.meet, carrying profile text, a cover list, an optional bubble and a
     * route point.
     */
    public static class MeetPerson {
        private BubbleBean bubble;
        private String ageTag;
        private String avatar;
        /**
         * May be null or empty; code that calls cover.get(0) must check the size first or it
         * throws.
         */
        private List<String> cover;
        private String isPaid;
        /**
         * Holds this person's own lat/lng strings, independent of the DataBean line route.
         */
        private MeetRouteBean meetRoute;
        private String nickname;
        private String sex;
        private String suitability;
        private String userId;
        private String verified;

        public BubbleBean getBubble() {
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

        public MeetRouteBean getMeetRoute() {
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

        public void setBubble(BubbleBean bubble) {
            this.bubble = bubble;
        }

        public void setAgeTag(String ageTag) {
            this.ageTag = ageTag;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        public void setIsPaid(String isPaid) {
            this.isPaid = isPaid;
        }

        public void setMeetRoute(MeetRouteBean meetRoute) {
            this.meetRoute = meetRoute;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSuitability(String suitability) {
            this.suitability = suitability;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }
    }

    /**
     * A single point; both values are strings with no range check, so a latitude outside -90 to 90
     * passes through unchanged.
     */
    public static class MeetRouteBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}

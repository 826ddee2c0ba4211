/*
 * Flat, read-only holder for one record under data with nineteen string fields. They cover place
 * (address, city, lat, lng), people (userId, nickName, headImg, sex, owner, role) and mission
 * fields such as missionId, missionType, status, startWay and topic. Every value is a string,
 * including ids and coordinates, so callers must parse before doing arithmetic or numeric
 * comparison.
 */
package com.fendevik.ouyu.bean;

public class BubbleTaskDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String city;
        private String giftId;
        private String headImg;
        /**
         * images is a single string, not a list; this class does no splitting of it.
         */
        private String images;
        /**
         * lat and lng are strings; converting them to numbers for a map position is left to the
         * caller.
         */
        private String lat;
        private String lng;
        private String missionId;
        private String missionType;
        private String msgId;
        private String nickName;
        private String owner;
        private String role;
        private String sex;
        private String startWay;
        /**
         * status is kept as a string, and no set of allowed values is enforced here.
         */
        private String status;
        private String TOrF;
        private String topic;
        private String userId;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getImages() {
            return images;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMissionId() {
            return missionId;
        }

        public String getMissionType() {
            return missionType;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOwner() {
            return owner;
        }

        public String getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        public String getStartWay() {
            return startWay;
        }

        public String getStatus() {
            return status;
        }

        public String getTOrF() {
            return TOrF;
        }

        public String getTopic() {
            return topic;
        }

        public String getUserId() {
            return userId;
        }
    }
}

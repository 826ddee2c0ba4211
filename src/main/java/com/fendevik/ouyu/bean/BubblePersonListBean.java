package com.fendevik.ouyu.bean;

import java.util.List;

public class BubblePersonListBean {

    private BubblePersonListBean.DataBean data;

    public BubblePersonListBean.DataBean getData() {
        return data;
    }

    public static class BubbleBean {
        private String bubble_id;
        private int anonymous;

        public String getBubble_id() {
            return bubble_id;
        }

        public int getAnonymous() {
            return anonymous;
        }
    }

    public static class BubblePerson {
        private BubblePersonListBean.BubbleBean bubble;
        private String lat;
        private String lng;
        private String userId;

        public BubblePersonListBean.BubbleBean getBubble() {
            return bubble;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class DataBean {
        private List<BubblePersonListBean.BubblePerson> list;

        public List<BubblePersonListBean.BubblePerson> getList() {
            return list;
        }
    }
}

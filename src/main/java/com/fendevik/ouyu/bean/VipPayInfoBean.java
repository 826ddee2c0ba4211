/*
 * Holds a list of pay options, each with a name, an id and three price-related strings. There are
 * no setters, so nothing in these classes fills or changes any field; all values stay null until
 * set from outside.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class VipPayInfoBean {

    /**
     * Null, not an empty list, until filled from outside, so callers must check it before
     * iterating.
     */
    private List<VipPayInfo> data;

    public List<VipPayInfo> getData() {
        return data;
    }

    public static class VipPayInfo {
        private String name;
        private String id;
        private String wechat_pay_discount;
        private String wechat_pay_price;
        /**
         * All amounts are strings, so any arithmetic on them needs parsing first.
         */
        private String wechat_payment_price;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getWechat_pay_discount() {
            return wechat_pay_discount;
        }

        public String getWechat_pay_price() {
            return wechat_pay_price;
        }

        public String getWechat_payment_price() {
            return wechat_payment_price;
        }
    }
}

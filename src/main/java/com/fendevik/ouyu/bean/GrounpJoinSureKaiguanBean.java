/*
 * Holds one string, switch_on, under data; it is returned raw, so callers decide which values
 * count as on.
 */
package com.fendevik.ouyu.bean;

public class GrounpJoinSureKaiguanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String switch_on;

        public String getSwitch_on() {
            return switch_on;
        }
    }
}

/*
 * Holds range and sex, both kept as strings and read through getters.
 */
package com.fendevik.ouyu.bean;

public class RefreshBubbleInfo {

    private String range;
    private String sex;

    public String getRange() {
        return range;
    }

    public String getSex() {
        return sex;
    }
}

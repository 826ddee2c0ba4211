/*
 * Holds one loc_img string behind a getter and setter.
 */
package com.fendevik.ouyu.bean;

public class MapImageBean {

    private String loc_img;

    public String getLoc_img() {
        return loc_img;
    }

    public void setLoc_img(String loc_img) {
        this.loc_img = loc_img;
    }
}

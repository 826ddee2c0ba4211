/*
 * Collects a named point as lat, lng and name strings through setters. There are no getters, so
 * the values are read only by code that reaches the fields directly.
 */
package com.fendevik.ouyu.bean;

public class MapTujingdian {

    private String lat;
    private String lng;
    private String name;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }
}

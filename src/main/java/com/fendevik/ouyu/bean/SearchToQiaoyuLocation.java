/*
 * Collects a search centre and a distance as three strings through setters. With no getters, the
 * values are read only by code that reaches the fields directly.
 */
package com.fendevik.ouyu.bean;

public class SearchToQiaoyuLocation {

    private String distance;
    private String lat;
    private String lng;

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

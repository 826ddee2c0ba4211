/*
 * Holds an address and a lat/lng pair, all as unparsed strings set through setters.
 */
package com.fendevik.ouyu.data;

public class DtLocation {

    private String address;
    /**
     * Not validated; any text passes, including empty strings.
     */
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

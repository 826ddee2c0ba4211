/*
 * Pairs one province string with its list of city names; citys is null when never filled.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class CityConfig {

    private List<String> citys;
    private String province;

    public List<String> getCitys() {
        return citys;
    }

    public String getProvince() {
        return province;
    }
}

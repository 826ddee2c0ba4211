/*
 * Wraps a list of CityConfig; data has package-private access, so code in the same package can
 * bypass the accessors.
 */
package com.fendevik.ouyu.data;

import java.util.ArrayList;

/**
 * 城市配置
 */
public class BaseCityConfig {

    public ArrayList<CityConfig> getData() {
        return data;
    }

    public void setData(ArrayList<CityConfig> data) {
        this.data = data;
    }

    ArrayList<CityConfig> data;
}

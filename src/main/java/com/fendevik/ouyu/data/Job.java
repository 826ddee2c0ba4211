package com.fendevik.ouyu.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One profession group of the base config: its name (type) and the professions in it.
 */
public class Job implements Serializable {

    private String type;
    private ArrayList<BaseConfig> list;

    public String getType() {
        return type;
    }

    public ArrayList<BaseConfig> getList() {
        return list;
    }
}

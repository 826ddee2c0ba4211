/*
 * A Serializable id and name pair with getters only; both stay null unless filled from outside.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class BaseConfig implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Wraps one UserConfigData under data, read through getData only.
 */
package com.fendevik.ouyu.data;

public class UserCOnfigDataInfo {

    private UserConfigData data;

    public UserConfigData getData() {
        return data;
    }
}

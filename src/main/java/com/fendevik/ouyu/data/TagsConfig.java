/*
 * Holds two independent string lists, data and tags; either is null when unset.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class TagsConfig {

    private List<String> data;
    private List<String> tags;

    public List<String> getData() {
        return data;
    }

    public List<String> getTags() {
        return tags;
    }
}

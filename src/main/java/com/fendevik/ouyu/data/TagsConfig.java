package com.fendevik.ouyu.data;

import java.util.List;

public class TagsConfig {

    private String data;
    private List<String> tags;

    public String getData() {
        return data;
    }

    public List<String> getTags() {
        return tags;
    }
}

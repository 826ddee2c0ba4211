/*
 * Serializable gift record of nine public strings and an int id. The two-argument constructor
 * fills only name and id, so every other string stays null.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {

    public String consumeType;
    public String soundEffects;
    public String image;
    public String name;
    public String svgaUrl;
    public String backpack;
    public String backpackId;
    public String consume;
    public String integral;

    public int id;

    public GiftBean() {
    }

    public GiftBean(String name, int id) {
        this.name = name;
        this.id = id;
    }
}

/*
 * Carries one name string; the constructor replaces its "" default, even with null.
 */
package com.fendevik.ouyu.data;

public class MyNetEvent {
    public String name = "";

    public MyNetEvent(String name) {
        this.name = name;
    }
}

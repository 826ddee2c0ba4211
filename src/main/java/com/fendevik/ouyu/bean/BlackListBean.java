/*
 * Mutable pair of a display name and a selected flag; select reads false until setSelect(true) is
 * called.
 */
package com.fendevik.ouyu.bean;

public class BlackListBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

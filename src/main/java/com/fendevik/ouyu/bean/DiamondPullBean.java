/*
 * Serializable holder of two public int fields and four public string fields.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class DiamondPullBean implements Serializable {

    public int isDouble;

    public int count;

    public String config_id;

    public String deadline;

    public String double_cost;

    public String double_goods_id;
}

/*
 * Serializable holder of three public int fields, each 0 until assigned.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class BubbleSendBean implements Serializable {

    public int cd;

    public int present;
    public int isDouble;



}

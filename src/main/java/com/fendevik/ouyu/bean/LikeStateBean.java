/*
 * Holds a single public int, isMutual, 0 until assigned.
 */
package com.fendevik.ouyu.bean;

public class LikeStateBean {

    public int isMutual;
}

/*
 * Serializable holder of a single int balance, 0 until assigned.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class DiamondBalanceBean implements Serializable {

    public int balance;
}

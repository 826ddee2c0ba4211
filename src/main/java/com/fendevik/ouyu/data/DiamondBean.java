/*
 * Serializable holder of a single int field named present, which reads 0 until assigned.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class DiamondBean implements Serializable {

    public int present;
}

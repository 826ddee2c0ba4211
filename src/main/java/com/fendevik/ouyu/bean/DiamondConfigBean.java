/*
 * Serializable holder of one CostDTO, whose six public int fields are each 0 until assigned.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class DiamondConfigBean implements Serializable {

    public CostDTO cost;


    public static class CostDTO implements Serializable {

        public int pic;

        public int intro;

        public int card;

        public int route;

        public int user;

        public int bubbleMission;
    }
}

/*
 * Serializable task list: top-level deadline and config strings with two int flags, then ListDTO
 * tasks, each holding a list of RewardDTO entries.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskListBean implements Serializable {

    public String deadline;

    public int isDouble;

    /**
     * A field named like a getter; it is a separate int from isDouble and is not kept in step with
     * it.
     */
    public int getIsDouble;

    public String config_id;

    public String double_cost;

    public String double_goods_id;

    public ArrayList<ListDTO> list;

    public static class ListDTO implements Serializable {
        public String icon;

        public String action;

        public String title;

        public int done;

        public int number;

        public ArrayList<RewardDTO> reward;

        /**
         * Typed as Object, so it accepts any value; check its runtime type before casting.
         */
        public Object taskId;

        public String deadline;

        public int biz_type;

        public String periods;

        public static class RewardDTO implements Serializable {
            public String goods;

            public String type;

            public String number;
        }
    }


}

/*
 * Same code and msg envelope as WrapperBean, but data nests the items one level deeper, inside
 * ListDto.list.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 列表的最外层
 */
public class WrapperListBean<T> implements Serializable {

    public int code;
    public String msg;
    public ListDto<T> data;

    public static class ListDto<T> implements Serializable {
        public ArrayList<T> list;
    }
}

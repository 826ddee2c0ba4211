/*
 * Generic envelope that pairs an int code and a msg with a data payload of type T.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

/**
 * 最外层
 */
public class WrapperBean<T> implements Serializable {

    public int code;
    public String msg;
    public T data;
}

/*
 * Serializable holder of ten public string fields, each null until assigned.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class HtmlBean implements Serializable {

    public String share;

    public String rechargeProtocol;

    public String serviceProtocol;

    public String agreement;

    public String privacy;

    public String groupChat;

    public String reply;

    public String activity;

    public String pk;

    public String rankPrivilege;
}

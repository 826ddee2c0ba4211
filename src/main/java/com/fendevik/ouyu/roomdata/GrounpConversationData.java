/*
 * Defines one row of the GrounpConversationData table, the only entity of
 * GrounpConversationDatabase. Room reads and writes the private fields through the getters and
 * setters. Each @ColumnInfo name becomes a column in the CREATE TABLE and the validation map of
 * GrounpConversationDatabase_Impl. Adding, removing or renaming a field changes that schema, so
 * the database version and a migration have to change with it, or the identity and column checks
 * fail when an existing file is opened.
 */
package com.fendevik.ouyu.roomdata;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GrounpConversationData")
public class GrounpConversationData {
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    @ColumnInfo(name = "senderId")
    private String senderId;
    /**
     * As a primitive int, this becomes an INTEGER NOT NULL column. A newly built object stores 0,
     * never null.
     */
    @ColumnInfo(name = "unreadCount")
    private int unreadCount;
    @ColumnInfo(name = "content")
    private String content;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "senderName")
    private String senderName;
    @ColumnInfo(name = "senderHeadIcon")
    private String senderHeadIcon;
    /**
     * Primitive long, so the column is INTEGER NOT NULL. Unlike overtime, which is kept as text,
     * this value is numeric.
     */
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "hdType")
    private String hdType;
    @ColumnInfo(name = "hduserName")
    private String hduserName;
    @ColumnInfo(name = "owenid")
    private String owenid;
    /**
     * Every query in GrounpConversationDao filters on this column except getAllConversations. A
     * row left with a null grounpId is reachable only through that unfiltered query.
     */
    @ColumnInfo(name = "grounpId")
    private String grounpId;
    @ColumnInfo(name = "ext")
    private String ext;
    @ColumnInfo(name = "ismysend")
    private String ismysend;
    @ColumnInfo(name = "show")
    private String show;
    @ColumnInfo(name = "istop")
    private String istop;
    @ColumnInfo(name = "grounptype")
    private String grounptype;
    @ColumnInfo(name = "overtime")
    private String overtime;

    /**
     * The accessor sits above the field it returns; Java allows this, and Room still pairs it with
     * the grounpTag column.
     */
    public String getGrounpTag() {
        return grounpTag;
    }

    public void setGrounpTag(String grounpTag) {
        this.grounpTag = grounpTag;
    }

    /**
     * Queried together with grounpId by getConversationByCreater.
     */
    @ColumnInfo(name = "grounpcreater")
    private String grounpcreater;
    @ColumnInfo(name = "grounpTag")
    private String grounpTag;

    public String getGrounpcreater() {
        return grounpcreater;
    }

    public void setGrounpcreater(String grounpcreater) {
        this.grounpcreater = grounpcreater;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderHeadIcon() {
        return senderHeadIcon;
    }

    public void setSenderHeadIcon(String senderHeadIcon) {
        this.senderHeadIcon = senderHeadIcon;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getHdType() {
        return hdType;
    }

    public void setHdType(String hdType) {
        this.hdType = hdType;
    }

    public String getHduserName() {
        return hduserName;
    }

    public void setHduserName(String hduserName) {
        this.hduserName = hduserName;
    }

    public String getOwenid() {
        return owenid;
    }

    public void setOwenid(String owenid) {
        this.owenid = owenid;
    }

    public String getGrounpId() {
        return grounpId;
    }

    public void setGrounpId(String grounpId) {
        this.grounpId = grounpId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getIsmysend() {
        return ismysend;
    }

    public void setIsmysend(String ismysend) {
        this.ismysend = ismysend;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getGrounptype() {
        return grounptype;
    }

    public void setGrounptype(String grounptype) {
        this.grounptype = grounptype;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }
}

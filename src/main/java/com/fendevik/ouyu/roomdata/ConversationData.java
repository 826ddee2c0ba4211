/*
 * Room entity for a single conversation entry, holding sender identity and display data, content,
 * type, unread count, time and several text flags. It has no logic of its own. Room builds
 * instances with the no-argument constructor and fills them through the setters when reading, and
 * it reads them through the getters when writing, so each private field needs both accessors.
 */
package com.fendevik.ouyu.roomdata;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per one-to-one conversation of the message list. The fields match the CREATE TABLE
 * in ConversationDatabase_Impl, or opening the database throws.
 */
@Entity(tableName = "ConversationData")
public class ConversationData {

    /**
     * With autoGenerate, an insert that leaves id at 0 lets SQLite assign the next rowid, so a new
     * object built without setId gets a fresh key; a nonzero id is stored as given and can clash
     * with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    /**
     * The column name comes from the annotation, so renaming the Java field alone keeps the stored
     * column, while changing the name string changes the table.
     */
    @ColumnInfo(name = "senderId")
    private String senderId;
    /**
     * Being a primitive, this column takes 0 on a fresh object, as time does, while any String
     * field left unset is inserted as null.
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
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "hdType")
    private String hdType;
    @ColumnInfo(name = "hduserName")
    private String hduserName;
    @ColumnInfo(name = "owenid")
    private String owenid;
    @ColumnInfo(name = "grounpId")
    private String grounpId;
    @ColumnInfo(name = "ext")
    private String ext;
    /**
     * Stored as a String column, unlike the boolean isMysend of the message entities, so its
     * values are whatever text the caller sets.
     */
    @ColumnInfo(name = "ismysend")
    private String ismysend;
    @ColumnInfo(name = "show")
    private String show;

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
}

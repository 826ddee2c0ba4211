/*
 * Room entity for one group-chat message, covering plain text and media alike: ids, sender display
 * data, time, file and thumbnail locations, size and duration, address, playback and read flags,
 * and send status. It holds no logic. Room creates objects through the no-argument constructor
 * plus setters and writes rows through the getters, so a field added without both accessors stops
 * the Room build. Its column set and types match MessageContentData one for one, though the
 * isMysend field is declared in a different position.
 */
package com.fendevik.ouyu.roomdata;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message of a group chat. The fields match the CREATE TABLE in
 * GrounpMessageContentDatabase_Impl, or opening the database throws.
 */
@Entity(tableName = "GrounpMessageContentData")
public class GrounpMessageContentData {

    /**
     * autoGenerate treats an id of 0 as unset: inserting an object built without setId gets the
     * next rowid, while an object still carrying an old id targets that same row again.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    /**
     * msg_id and localmsgId are separate String columns, so a message can be looked up by either;
     * this class sets neither from the other.
     */
    @ColumnInfo(name = "msg_id")
    private String msg_id;
    @ColumnInfo(name = "fromid")
    private String fromid;
    @ColumnInfo(name = "owenid")
    private String owenid;
    @ColumnInfo(name = "textContent")
    private String textContent;
    @ColumnInfo(name = "chatType")
    private String chatType;
    @ColumnInfo(name = "ext")
    private String ext;
    @ColumnInfo(name = "grounpId")
    private String grounpId;
    @ColumnInfo(name = "senderName")
    private String senderName;
    @ColumnInfo(name = "senderHeadIcon")
    private String senderHeadIcon;
    /**
     * time is a primitive long, so Room stores it NOT NULL, and it stays 0 on an object that never
     * calls setTime.
     */
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "messageType")
    private String messageType;
    @ColumnInfo(name = "act")
    private String act;
    @ColumnInfo(name = "param")
    private String param;
    @ColumnInfo(name = "file_url")
    private String file_url;
    @ColumnInfo(name = "thumbnail")
    private String thumbnail;
    /**
     * width and height are primitive ints stored NOT NULL, so a message that never sets them holds
     * 0 for both, and code that sizes a view from them must expect 0 by 0.
     */
    @ColumnInfo(name = "width")
    private int width;
    @ColumnInfo(name = "height")
    private int height;
    /**
     * length is text while duration is a long; the two are independent columns and neither is
     * derived from the other here.
     */
    @ColumnInfo(name = "length")
    private String length;
    @ColumnInfo(name = "duration")
    private long duration;
    @ColumnInfo(name = "langti")
    private String langti;
    @ColumnInfo(name = "lauti")
    private String lauti;
    @ColumnInfo(name = "address")
    private String address;
    /**
     * file_name, local_url, file_url and thumbnail are separate nullable text columns, so a
     * message may carry any mix of them, and any left unset stays null.
     */
    @ColumnInfo(name = "file_name")
    private String file_name;
    @ColumnInfo(name = "local_url")
    private String local_url;
    @ColumnInfo(name = "senderId")
    private String senderId;
    /**
     * isPlay is a String rather than a boolean, so its values are whatever text callers write.
     */
    @ColumnInfo(name = "isPlay")
    private String isPlay;
    /**
     * Room stores booleans as INTEGER 0 or 1; an unset isMysend reads back false.
     */
    @ColumnInfo(name = "isMysend")
    private boolean isMysend;
    @ColumnInfo(name = "localmsgId")
    private String localmsgId;
    /**
     * sendStatus is also free text; nothing here limits it to a fixed set of values.
     */
    @ColumnInfo(name = "sendStatus")
    private String sendStatus;
    @ColumnInfo(name = "vipext")
    private String vipext;
    /**
     * Like isMysend, isread starts false on every new object and reads back false until it is set
     * and the row updated.
     */
    @ColumnInfo(name = "isread")
    private boolean isread;

    /**
     * Room calls this getter when writing the row and setId when rebuilding an object from a query
     * result.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getOwenid() {
        return owenid;
    }

    public void setOwenid(String owenid) {
        this.owenid = owenid;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getGrounpId() {
        return grounpId;
    }

    public void setGrounpId(String grounpId) {
        this.grounpId = grounpId;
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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLangti() {
        return langti;
    }

    public void setLangti(String langti) {
        this.langti = langti;
    }

    public String getLauti() {
        return lauti;
    }

    public void setLauti(String lauti) {
        this.lauti = lauti;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getLocal_url() {
        return local_url;
    }

    public void setLocal_url(String local_url) {
        this.local_url = local_url;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(String isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isMysend() {
        return isMysend;
    }

    public void setMysend(boolean isMysend) {
        this.isMysend = isMysend;
    }

    public String getLocalmsgId() {
        return localmsgId;
    }

    public void setLocalmsgId(String localmsgId) {
        this.localmsgId = localmsgId;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getVipext() {
        return vipext;
    }

    public void setVipext(String vipext) {
        this.vipext = vipext;
    }

    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }
}

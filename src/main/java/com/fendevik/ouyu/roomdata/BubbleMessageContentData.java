/*
 * Room entity for one bubble chat message, stored as a row of the BubbleMessageContentData table
 * with one column per field under the field's own name. The DAO reads rows back by localmsgId, by
 * msg_id with bubbleid, bubblesenderid and owenid, or by chatuserid, so later lookups depend on
 * these fields. Primitive fields become NOT NULL columns, while every String column may be null.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BubbleMessageContentData {

    /**
     * 记录id
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Stored in its own sessionId column, separate from chatuserid, which is the column
     * getMessagesForOne filters on.
     */
    private String  sessionId;//会话ID

    /**
     * Server message id, matched by getMessageByMsgId only together with bubbleid, bubblesenderid
     * and owenid, never on its own.
     */
    private String msg_id;//消息ID
    /**
     * 气泡ID
     */
    private String bubbleid;

    /**
     * 气泡发布者ID
     */
    private String bubblesenderid;

    /**
     * 拥有者的ID
     */
    private String owenid;

    //会话对象ID
    private String chatuserid;
    //会话 对象昵称
    private String chatsuserName;
    //会话对象头像
    private String chatuserHeadicon;

    /**
     * 消息内容
     */
    private String textContent;

    /**
     * 额外的消息内容
     */
    private String ext;

    /**
     * 消息时间戳
     */
    private long time;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 事件行为
     */
    private String act;

    private String param;

    /**
     * 文件地址
     */
    private String file_url;

    /**
     * 文件缩略图
     */
    private String thumbnail;

    /**
     * 时长
     */
    private long duration;

    //本地路径
    private String local_url;

    //是否已读
    private boolean isread;

    /**
     * 是否播放过
     */
    private String isPlay;
    /**
     * 是否是自己发送的
     */
    private boolean isMysend;

    /**
     * 本地的msgId
     */

    private String localmsgId;

    //发送状态
    private String sendStatus;

    /**
     * id stays 0 until the row is inserted; with autoGenerate, inserting a 0 id lets SQLite pick
     * the next value, and update and delete find rows by this value.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getBubbleid() {
        return bubbleid;
    }

    public void setBubbleid(String bubbleid) {
        this.bubbleid = bubbleid;
    }

    public String getBubblesenderid() {
        return bubblesenderid;
    }

    public void setBubblesenderid(String bubblesenderid) {
        this.bubblesenderid = bubblesenderid;
    }

    public String getOwenid() {
        return owenid;
    }

    public void setOwenid(String owenid) {
        this.owenid = owenid;
    }

    public String getChatuserid() {
        return chatuserid;
    }

    public void setChatuserid(String chatuserid) {
        this.chatuserid = chatuserid;
    }

    public String getChatsuserName() {
        return chatsuserName;
    }

    public void setChatsuserName(String chatsuserName) {
        this.chatsuserName = chatsuserName;
    }

    public String getChatuserHeadicon() {
        return chatuserHeadicon;
    }

    public void setChatuserHeadicon(String chatuserHeadicon) {
        this.chatuserHeadicon = chatuserHeadicon;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * time is a primitive long, so a message saved without a time stores 0 rather than null.
     */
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

    /**
     * duration is likewise a NOT NULL column and holds 0 for rows where it was never set.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLocal_url() {
        return local_url;
    }

    public void setLocal_url(String local_url) {
        this.local_url = local_url;
    }

    /**
     * Room stores this boolean as an INTEGER column, 1 for true and 0 for false.
     */
    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    /**
     * The played state is kept as a String, not a boolean, so its values are whatever callers
     * write.
     */
    public String getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(String isPlay) {
        this.isPlay = isPlay;
    }

    /**
     * The column keeps the field name isMysend while the accessors are isMysend and setMysend; it
     * is stored as INTEGER 1 or 0.
     */
    public boolean isMysend() {
        return isMysend;
    }

    public void setMysend(boolean mysend) {
        isMysend = mysend;
    }

    /**
     * Local message id looked up by getMessageByLocalMsgId; when several rows share one, that
     * query returns the row with the lowest id.
     */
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
}

/*
 * Holds the extra data attached to a group message: an int isProof flag plus three nested records,
 * GrounpInfo, SenderInfo and PkInfo. Each nested class also implements Serializable, because
 * serializing the outer object writes every non-null object it references, and one that isn't
 * serializable would throw. All values go through plain getters and setters with no checks, and
 * any nested record may be null.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class SendGrounpMessageExtBean implements Serializable {

    /**
     * An int flag that stays 0 until set.
     */
    private int isProof;
    /**
     * May be null, so check getGrounp() before reading its fields; the same holds for sender and
     * pkinfo.
     */
    private GrounpInfo grounp;
    private SenderInfo sender;
    private PkInfo pkinfo;

    public int getIsProof() {
        return isProof;
    }

    public void setIsProof(int isProof) {
        this.isProof = isProof;
    }

    public GrounpInfo getGrounp() {
        return grounp;
    }

    public void setGrounp(GrounpInfo grounp) {
        this.grounp = grounp;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public void setSender(SenderInfo sender) {
        this.sender = sender;
    }

    public PkInfo getPkinfo() {
        return pkinfo;
    }

    public void setPkinfo(PkInfo pkinfo) {
        this.pkinfo = pkinfo;
    }

    public static class GrounpInfo implements Serializable {

        /**
         * A long, so it can hold values beyond the int range; this class fixes no unit.
         */
        private long expiretime;
        private String grounpcreater;
        private String title;
        private String grounpid;
        private String tag;
        /**
         * An int, unlike the string tag beside it, and it defaults to 0.
         */
        private int type;

        public long getExpiretime() {
            return expiretime;
        }

        public void setExpiretime(long expiretime) {
            this.expiretime = expiretime;
        }

        public String getGrounpcreater() {
            return grounpcreater;
        }

        public void setGrounpcreater(String grounpcreater) {
            this.grounpcreater = grounpcreater;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGrounpid() {
            return grounpid;
        }

        public void setGrounpid(String grounpid) {
            this.grounpid = grounpid;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class SenderInfo implements Serializable {

        /**
         * anonymousId and userId are separate strings, and neither is derived from the other here.
         */
        private String anonymousId;
        private String userId;
        private String userIcon;
        private String name;

        public String getAnonymousId() {
            return anonymousId;
        }

        public void setAnonymousId(String anonymousId) {
            this.anonymousId = anonymousId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }

    public static class PkInfo implements Serializable {

        /**
         * Three independent strings; nothing here links them to the sender or group fields.
         */
        private String pkId;
        private String pkcreater;
        private String pkreciver;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getPkcreater() {
            return pkcreater;
        }

        public void setPkcreater(String pkcreater) {
            this.pkcreater = pkcreater;
        }

        public String getPkreciver() {
            return pkreciver;
        }

        public void setPkreciver(String pkreciver) {
            this.pkreciver = pkreciver;
        }
    }
}

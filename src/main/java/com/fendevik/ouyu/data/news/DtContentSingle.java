/*
 * Models one post: an author, text, a media type with resources, topics, a location, visibility
 * values and three counters. The class and both nested beans are Serializable, so a whole post can
 * go through Java serialization as long as its DtResources and TopicInfo elements are Serializable
 * too; TopicInfo is. Setters exist only for the counters, the liked flag, viewStatus and the
 * author's relationship, so those are the only parts code can change on a held post.
 */
package com.fendevik.ouyu.data.news;

import com.fendevik.ouyu.data.TopicInfo;

import java.io.Serializable;
import java.util.List;

public class DtContentSingle implements Serializable {

    private AuthorBean author;
    /**
     * Primitive int counters default to 0, and their setters accept any value, including
     * negatives.
     */
    private int commentNum;
    private String content;
    private String id;
    /**
     * A String, not a boolean; compare its text rather than testing it for truth.
     */
    private String isTop;
    private int likesNum;
    private LocationBean location;
    /**
     * An int code whose values are not defined here; it reads 0 when unset.
     */
    private int mediaType;
    /**
     * Its elements must be Serializable for the post to serialize; a null list serializes as null.
     */
    private List<DtResources> resources;
    private int shareNum;
    private String timestamp;
    /**
     * A list of TopicInfo, unlike DtCaogao, which holds a single one.
     */
    private List<TopicInfo> topics;
    private String viewStatus;
    private String visibility;
    private boolean liked;

    public AuthorBean getAuthor() {
        return author;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIsTop() {
        return isTop;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public LocationBean getLocation() {
        return location;
    }

    public int getMediaType() {
        return mediaType;
    }

    public List<DtResources> getResources() {
        return resources;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<TopicInfo> getTopics() {
        return topics;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public String getVisibility() {
        return visibility;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * Serializable because DtContentSingle keeps it in a non-transient field; without it,
     * serializing the post would throw NotSerializableException.
     */
    public static class AuthorBean implements Serializable {
        private String account;
        private String avatar;
        private String nickname;
        /**
         * The only author field with a setter, so code can change it on a held post without
         * rebuilding the author.
         */
        private String relationship;
        private String signature;
        private String user_id;

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSignature() {
            return signature;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }

    /**
     * Holds overlapping coordinate fields (lat and latitude; lng, lon and longitude), and nothing
     * here chooses between them or keeps them in step, so read whichever is filled.
     */
    public static class LocationBean implements Serializable {
        private String address;
        /**
         * A string, so its unit and format are whatever was stored.
         */
        private String distance;
        private String lat;
        private String latitude;
        private String lng;
        private String lon;
        private String longitude;

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLng() {
            return lng;
        }

        public String getLon() {
            return lon;
        }

        public String getLongitude() {
            return longitude;
        }
    }


}

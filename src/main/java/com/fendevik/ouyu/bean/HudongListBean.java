/*
 * Mutable holder for a list of HudongMsg entries under data. Each entry combines a post reference
 * (dynamicId, content, mediaType, resources), an AuthorBean, a CommentInfoBean wrapping a
 * CommentBasicBean, and a type and creation time. Every class pairs each field with a setter, so
 * all nested objects can be filled as well as read.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class HudongListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * AuthorBean holds avatar, nickname and userId strings, and each stays null until its setter
     * runs.
     */
    public static class AuthorBean {
        private String avatar;
        private String nickname;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * CommentBasicBean carries its own content and nickName, separate from CommentInfoBean's
     * content field, so the two contents can hold different text.
     */
    public static class CommentBasicBean {
        private String content;
        private String nickName;

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * CommentInfoBean nests a CommentBasicBean beside its own commentId, content and isReply, so
     * reading the inner nickname takes two null checks, first commentInfo and then commentBasic.
     */
    public static class CommentInfoBean {
        private CommentBasicBean commentBasic;
        private String commentId;
        private String content;
        /**
         * isReply is a string rather than a boolean, so callers compare text instead of testing a
         * flag and must rule out null first.
         */
        private String isReply;

        public CommentBasicBean getCommentBasic() {
            return commentBasic;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getIsReply() {
            return isReply;
        }

        public void setCommentBasic(CommentBasicBean commentBasic) {
            this.commentBasic = commentBasic;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsReply(String isReply) {
            this.isReply = isReply;
        }
    }

    public static class DataBean {
        /**
         * list stays null when never set, so callers must check before iterating; here an empty
         * list and a missing one are different states.
         */
        private List<HudongMsg> list;

        public List<HudongMsg> getList() {
            return list;
        }

        public void setList(List<HudongMsg> list) {
            this.list = list;
        }
    }

    public static class HudongMsg {
        /**
         * author, commentInfo and resources are separate objects, and each may be null
         * independently of the entry's type.
         */
        private AuthorBean author;
        private CommentInfoBean commentInfo;
        private String content;
        private String createTime;
        private String dynamicId;
        /**
         * mediaType and type are strings, and this class defines no allowed values for them.
         */
        private String mediaType;
        /**
         * HudongMsg has its own nickname beside author.nickname, and the class does not tie the
         * two together.
         */
        private String nickname;
        /**
         * resources is a list of ResourcesBean entries, each with a duration and a previewPath
         * string.
         */
        private List<ResourcesBean> resources;
        private String type;

        public AuthorBean getAuthor() {
            return author;
        }

        public CommentInfoBean getCommentInfo() {
            return commentInfo;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getNickname() {
            return nickname;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public String getType() {
            return type;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setCommentInfo(CommentInfoBean commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ResourcesBean {
        /**
         * duration is a string, so turning it into seconds or minutes needs parsing, and it is
         * null when a resource has none set.
         */
        private String duration;
        private String previewPath;

        public String getDuration() {
            return duration;
        }

        public String getPreviewPath() {
            return previewPath;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setPreviewPath(String previewPath) {
            this.previewPath = previewPath;
        }
    }
}

package com.fendevik.ouyu.bean;

import java.util.List;

public class HudongListBean {

    private HudongListBean.DataBean data;

    public HudongListBean.DataBean getData() {
        return data;
    }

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
    }

    public static class CommentBasicBean {
        private String content;
        private String nickName;

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class CommentInfoBean {
        private HudongListBean.CommentBasicBean commentBasic;
        private String commentId;
        private String content;
        private String isReply;

        public HudongListBean.CommentBasicBean getCommentBasic() {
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
    }

    public static class DataBean {
        private List<HudongListBean.HudongMsg> list;

        public List<HudongListBean.HudongMsg> getList() {
            return list;
        }
    }

    public static class HudongMsg {
        private HudongListBean.AuthorBean author;
        private HudongListBean.CommentInfoBean commentInfo;
        private String content;
        private String createTime;
        private String dynamicId;
        private String mediaType;
        private String nickname;
        private List<HudongListBean.ResourcesBean> resources;
        private String type;

        public HudongListBean.AuthorBean getAuthor() {
            return author;
        }

        public HudongListBean.CommentInfoBean getCommentInfo() {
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

        public List<HudongListBean.ResourcesBean> getResources() {
            return resources;
        }

        public String getType() {
            return type;
        }
    }

    public static class ResourcesBean {
        private String duration;
        private String previewPath;

        public String getDuration() {
            return duration;
        }

        public String getPreviewPath() {
            return previewPath;
        }
    }
}

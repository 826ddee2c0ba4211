/*
 * Models one comment with an author, text, time, id, like count, an optional reply target and a
 * liked flag. Only liked and likesNum have setters, so code can change the like state on an
 * existing object while the other fields keep their received values.
 */
package com.fendevik.ouyu.data.news;

public class DTCommentSingle {

    private AuthorBean author;
    private String content;
    private String createTime;
    private String id;
    /**
     * A primitive int defaulting to 0; setLikesNum stores any value, so decrementing from 0 gives
     * -1 unless the caller checks.
     */
    private int likesNum;
    /**
     * An object field that is null when unset, so check it before reading the nickname.
     */
    private ReplayBean replay;
    private boolean liked;

    public AuthorBean getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public ReplayBean getReplay() {
        return replay;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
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

    /**
     * Carries only a nickname string.
     */
    public static class ReplayBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}

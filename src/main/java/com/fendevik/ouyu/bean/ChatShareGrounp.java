package com.fendevik.ouyu.bean;

public class ChatShareGrounp {

    private ChatShareGrounp.Share_groupBean share_group;

    public ChatShareGrounp.Share_groupBean getShare_group() {
        return share_group;
    }

    public void setShare_group(ChatShareGrounp.Share_groupBean share_group) {
        this.share_group = share_group;
    }

    public static class GrounpShare {
        private String groupId;
        private String relationId;
        private String title;
        private String type;

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Share_groupBean {
        private String groupId;
        private String relationId;
        private String title;
        private String type;

        public String getGroupId() {
            return groupId;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}

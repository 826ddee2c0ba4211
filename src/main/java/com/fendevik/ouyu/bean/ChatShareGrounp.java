/*
 * Mutable holder of one GrounpShare under share_group, with group id, relation id, title and type
 * as strings. Getters and setters on every field let an instance be built field by field as well
 * as read.
 */
package com.fendevik.ouyu.bean;

/**
 * The extension of a chat message that shares a group (topic, activity or PK group) into a chat.
 */
public class ChatShareGrounp {

    /**
     * The getter and setter keep the underscore, so the bean property is share_group; renaming
     * either one changes that property name.
     */
    private GrounpShare share_group;

    public GrounpShare getShare_group() {
        return share_group;
    }

    public void setShare_group(GrounpShare share_group) {
        this.share_group = share_group;
    }

    public static class GrounpShare {
        private String groupId;
        private String relationId;
        private String title;
        /**
         * type is a free string; the class does not restrict which group kinds it may name.
         */
        private String type;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

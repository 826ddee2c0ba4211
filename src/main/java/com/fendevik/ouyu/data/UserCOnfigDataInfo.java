package com.fendevik.ouyu.data;

public class UserCOnfigDataInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private IsNoticeBean isNotice;

        public IsNoticeBean getIsNotice() {
            return isNotice;
        }
    }

    public static class IsNoticeBean {
        private String isAssistant;
        private String isDynamicInteraction;
        private String isOpenDynamic;
        private String isOuyu;
        private String isPrivate;
        private String isSystemMessage;
        private String status;

        public String getIsAssistant() {
            return isAssistant;
        }

        public String getIsDynamicInteraction() {
            return isDynamicInteraction;
        }

        public String getIsOpenDynamic() {
            return isOpenDynamic;
        }

        public String getIsOuyu() {
            return isOuyu;
        }

        public String getIsPrivate() {
            return isPrivate;
        }

        public String getIsSystemMessage() {
            return isSystemMessage;
        }

        public String getStatus() {
            return status;
        }
    }
}

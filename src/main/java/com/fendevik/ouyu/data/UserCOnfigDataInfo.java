package com.fendevik.ouyu.data;

public class UserCOnfigDataInfo {

    private UserCOnfigDataInfo.DataBean data;

    public UserCOnfigDataInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserCOnfigDataInfo.IsNoticeBean isNotice;

        public UserCOnfigDataInfo.IsNoticeBean getIsNotice() {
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

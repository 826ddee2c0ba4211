/*
 * Holds a string code, a message and one JinfengData with four seal strings. Code here is a
 * String, unlike the int codes in other response holders, so compare it with equals rather than
 * ==.
 */
package com.fendevik.ouyu.bean;

public class JinfengBean {

    private String code;
    private String msg;
    /**
     * Null until set; check what getData returns for null before calling its getters.
     */
    private JinfengData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JinfengData getData() {
        return data;
    }

    public void setData(JinfengData data) {
        this.data = data;
    }

    public static class JinfengData {

        /**
         * All four seal values, sealTime included, are raw strings; this class does no parsing or
         * format checks.
         */
        private String sealStatus;
        private String sealTime;
        private String sealCategory;
        private String sealType;

        public String getSealCategory() {
            return sealCategory;
        }

        public void setSealCategory(String sealCategory) {
            this.sealCategory = sealCategory;
        }

        public String getSealType() {
            return sealType;
        }

        public void setSealType(String sealType) {
            this.sealType = sealType;
        }

        public String getSealTime() {
            return sealTime;
        }

        public void setSealTime(String sealTime) {
            this.sealTime = sealTime;
        }

        public String getSealStatus() {
            return sealStatus;
        }

        public void setSealStatus(String sealStatus) {
            this.sealStatus = sealStatus;
        }
    }
}

/*
 * Holds a reply's code and msg plus a DataBean of accessKey, accessSecret, token, bucket, domain
 * and overtime, all read through getters only.
 */
package com.fendevik.ouyu.bean;

public class OSSBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The fields are private, with no setters or constructor, so nothing in the class writes them.
     * An unfilled DataBean returns null for each string and 0 for overtime.
     */
    public static class DataBean {
        private String accessKey;
        private String accessSecret;
        private String bucket;
        private String domain;
        private long overtime;
        private String token;

        public String getAccessKey() {
            return accessKey;
        }

        public String getAccessSecret() {
            return accessSecret;
        }

        public String getBucket() {
            return bucket;
        }

        public String getDomain() {
            return domain;
        }

        public long getOvertime() {
            return overtime;
        }

        public String getToken() {
            return token;
        }
    }
}

/*
 * Holds a reply whose data object carries the parameters for an Alipay login request: app, product
 * and target ids, auth and business types, scope, and a signature with its sign type.
 */
package com.fendevik.ouyu.bean;

/**
 * Only getters are defined, so it can be filled by a reader that writes fields directly, such as
 * Gson, but not by one that binds only through setters.
 */
public class AliPayLoginNeedBean {

    private AliPayLoginNeed data;

    public AliPayLoginNeed getData() {
        return data;
    }

    public static class AliPayLoginNeed {
        private String apiname;
        private String app_id;
        private String app_name;
        private String auth_type;
        private String biz_type;
        private String method;
        private String pid;
        private String product_id;
        private String scope;
        /**
         * sign arrives ready-made in the reply; nothing here computes or checks it.
         */
        private String sign;
        private String sign_type;
        private String target_id;

        public String getApiname() {
            return apiname;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public String getMethod() {
            return method;
        }

        public String getPid() {
            return pid;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScope() {
            return scope;
        }

        public String getSign() {
            return sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getTarget_id() {
            return target_id;
        }
    }
}

/*
 * Holds a message string and one nested AppConfig that carries a single androidChecking string;
 * neither level checks or converts its values.
 */
package com.fendevik.ouyu.bean;

public class AppConfigean {

    private String msg;

    private AppConfig data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AppConfig getData() {
        return data;
    }

    public void setData(AppConfig data) {
        this.data = data;
    }


    public static class AppConfig {
        /**
         * Package-private, so code outside this package can reach it only through the accessors.
         */
        String androidChecking ;

        public String getAndroidChecking() {
            return androidChecking;
        }

        public void setAndroidChecking(String androidChecking) {
            this.androidChecking = androidChecking;
        }
    }
}

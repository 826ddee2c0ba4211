/*
 * Wraps a DataBean carrying a token and a refresh token, both plain strings read through getters.
 */
package com.fendevik.ouyu.data;

public class LoginThirdSucessInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as given; this class does no expiry or format check.
         */
        private String refreshToken;
        private String token;

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getToken() {
            return token;
        }
    }
}

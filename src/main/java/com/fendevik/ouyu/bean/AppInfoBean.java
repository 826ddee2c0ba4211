/*
 * Read-only holder for one app version record under data: download URL, force-update flag, update
 * text, version code and version name, all kept as strings.
 */
package com.fendevik.ouyu.bean;

public class AppInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String downloadUrl;
        /**
         * forceUpdate and versionCode are strings, so comparing them as a flag or a number needs
         * parsing by the caller.
         */
        private String forceUpdate;
        private String updateinfo;
        private String versionCode;
        private String versionName;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}

package com.fendevik.ouyu.oss;

/**
 * The object storage settings in use: the temporary credentials, bucket and endpoint that the
 * server hands out (GetOSSRequest) are copied here before each upload.
 */
public class Config {

    public static String OSS_ENDPOINT = "";
    public static String STS_SERVER_URL = "";
    public static String BUCKET_NAME = "";
    public static String OSS_ACCESS_KEY_ID = "";
    public static String OSS_ACCESS_KEY_SECRET = "";
    public static String TOKEN = "";
    /**
     * When the credentials run out, as the server gave it.
     */
    public static long TIME;
}

/*
 * Stand-in for ShareSDK's Sina Weibo platform (vendor SDK, not served): its name, by which
 * ShareSDK.getPlatform hands out the platform.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}

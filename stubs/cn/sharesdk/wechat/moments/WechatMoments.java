/*
 * Stand-in for ShareSDK's WeChat Moments platform (vendor SDK, not served): its name, by which
 * ShareSDK.getPlatform hands out the platform.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}

/*
 * Stand-in for ShareSDK's QQ platform (vendor SDK, not served): its name, by which
 * ShareSDK.getPlatform hands out the platform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}

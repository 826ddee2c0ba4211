/*
 * Stand-in for ShareSDK's QZone platform (vendor SDK, not served): its name, by which
 * ShareSDK.getPlatform hands out the platform.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}

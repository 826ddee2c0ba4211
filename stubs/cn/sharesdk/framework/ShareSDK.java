/*
 * Stand-in for MobTech's ShareSDK entry point (vendor SDK, not served): hands out one Platform
 * per platform name. Sharing and social sign-in can't be done here (see Platform).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}

/*
 * Stand-in for a ShareSDK platform's account store (vendor SDK, not served). No account is ever
 * authorised here, so the store is empty and exports as an empty JSON object.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    PlatformDb() {
    }

    public String exportData() {
        return "{}";
    }
}

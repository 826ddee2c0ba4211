/*
 * The back-end stand-in's start paths: named configuration, the published Android release, the
 * app configuration (with the IM host list) and the list of the app's web pages, and those pages.
 */
package server.backend;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StartPaths {

    static void add(BackendServer server) {
        Map<String, Object> configs = new LinkedHashMap<>();
        Map<String, Object> lbs = new LinkedHashMap<>();
        lbs.put("reportLocationInterval", 60);
        lbs.put("qiaoyuCardInterval", 300);
        lbs.put("introRadiusQueue", Arrays.asList("1000", "3000", "5000", "10000"));
        configs.put("Lbs", lbs);
        configs.put("SearchTag", "");
        // The anonymous identities a user may take in topics and group chats.
        List<Map<String, String>> anonymous = new ArrayList<>();
        for (String nickname : new String[]{"神秘人", "路人甲", "蒙面侠", "隐身者"}) {
            Map<String, String> identity = new LinkedHashMap<>();
            identity.put("id", String.valueOf(anonymous.size() + 1));
            identity.put("nickname", nickname);
            identity.put("avatar", "");
            anonymous.add(identity);
        }
        configs.put("Anonymous", anonymous);

        server.path("/config/queryOne", call -> {
            String name = call.require("name");
            if (!configs.containsKey(name)) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", name);
            data.put("data", configs.get(name));
            return data;
        });

        Map<String, Object> release = new LinkedHashMap<>();
        release.put("versionCode", System.getProperty("ouyu.backend.versionCode", "1"));
        release.put("versionName", System.getProperty("ouyu.backend.versionName", "1.0"));
        release.put("forceUpdate", "0");
        release.put("updateinfo", "");
        release.put("downloadUrl", server.baseUrl() + "/download/ouyu.apk");
        server.path("/home/androidUpdateInfo", call -> release);

        server.path("/home/appconfig", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("androidChecking", "0");
            data.put("ims", JsonParser.parseString(server.imHosts));
            return data;
        });

        server.path("/home/htmlList", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String page : new String[]{"share", "rechargeProtocol", "serviceProtocol", "agreement", "privacy",
                    "groupChat", "reply", "activity", "pk", "rankPrivilege"}) {
                data.put(page, server.baseUrl() + "/h5/" + page + ".html");
            }
            return data;
        });

        // The pages of that list the app opens, in their plainest form: the agreements' titles, and the
        // grade page with the level and popularity the app opens it with (the reply page is SettingsPaths').
        for (String[] page : new String[][]{{"agreement", "用户协议"}, {"privacy", "隐私政策"},
                {"rechargeProtocol", "充值协议"}, {"serviceProtocol", "服务协议"}}) {
            server.pages.put("/h5/" + page[0] + ".html", query -> BackendServer.html(page[1], ""));
        }
        server.pages.put("/h5/rankPrivilege.html", query -> BackendServer.html("等级特权", "LV" + query.get("leavl")
                + "，人气 " + query.get("popularity") + "：人气（粉丝数）每满 10 升一级，LV2 起可发布活动"));
    }
}

/*
 * The back-end stand-in's block-list paths: each account's blocked users, added from a post's or a
 * user page's menu, listed and removed on the block-list screen.
 */
package server.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each account's blocked users in memory, in the order they were added, in one map shared
 * only by the three handlers registered here under its own lock: adding checks that the other user
 * exists, removing takes an array of ids, and listing returns them in pages.
 */
class BlockPaths {

    static void add(BackendServer server) {
        Map<String, Set<String>> blocked = new HashMap<>();

        server.path("/user/addBlockList", call -> {
            String me = call.user().account;
            String other = call.require("user_id");
            if (server.accounts.byAccount(other) == null) {
                throw new BackendServer.ApiError("1017", "USER_ID_ERROR");
            }
            synchronized (blocked) {
                blocked.computeIfAbsent(me, u -> new LinkedHashSet<>()).add(other);
            }
            return null;
        });

        // The screen sends the checked users together, as the array userIds.
        server.path("/user/removeBlockList", call -> {
            String me = call.user().account;
            JsonElement ids = call.body.get("userIds");
            if (ids == null || !ids.isJsonArray()) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (blocked) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    blocked.getOrDefault(me, new LinkedHashSet<>()).remove(id.getAsString());
                }
            }
            return null;
        });

        // A page (from 1) of the blocked users, in the order they were blocked.
        server.path("/user/blockList", call -> {
            String me = call.user().account;
            List<String> accounts;
            synchronized (blocked) {
                accounts = new ArrayList<>(blocked.getOrDefault(me, Set.of()));
            }
            int page = call.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
            int from = Math.min(accounts.size(), (page - 1) * MePaths.PAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String account : accounts.subList(from, Math.min(accounts.size(), from + MePaths.PAGE))) {
                Map<String, Object> info = AccountPaths.basicInfo(server, server.accounts.byAccount(account));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", info.get("user_id"));
                row.put("nickname", info.get("nickname"));
                row.put("avatar", info.get("avatar"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
    }
}

/*
 * The back-end stand-in's people search: the kept users whose nickname holds the words, or whose
 * account is the words, each with its relationship to the one who searches. The topic search
 * (over the titles of the topics users release) is PartyPaths'.
 */
package server.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SearchPaths {

    static void add(BackendServer server) {
        server.path("/search/user", call -> {
            String me = call.user().account;
            String condition = call.require("condition");
            // "0" (or nothing) asks for the first page; else the users after that id.
            String lastId = call.param("lastId");
            long after = lastId.matches("\\d+") ? Long.parseLong(lastId) : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Accounts.User user : server.accounts.users()) {
                if (list.size() == MePaths.PAGE || user.id <= after
                        || !(user.nickname.contains(condition) || user.account.equals(condition))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", user.account);
                row.put("account", user.account);
                row.put("nickname", user.nickname);
                row.put("avatar", server.objects.url(user.avatar));
                row.put("sex", user.sex);
                synchronized (server.following) {
                    row.put("relationship", String.valueOf(MessagePaths.relationship(server.following, me, user.account)));
                }
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? "" : list.get(list.size() - 1).get("user_id"));
            return data;
        });
    }
}

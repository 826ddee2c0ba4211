/*
 * The back-end stand-in's message paths: who follows whom (the friends, followers and followed
 * pages, the chat's profile of the other user) and group invitations, kept per invited user, whose
 * count the message tab's red dot shows.
 */
package server.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MessagePaths {

    static void add(BackendServer server) {
        Map<String, Set<String>> following = server.following;
        Map<String, Set<String>> invitations = server.invitations;

        server.path("/user/follow", call -> {
            String me = call.user().account;
            String other = known(server, call.require("user_id")).account;
            synchronized (following) {
                following.computeIfAbsent(me, u -> new LinkedHashSet<>()).add(other);
                return mutual(following, me, other);
            }
        });

        server.path("/user/unfollow", call -> {
            String me = call.user().account;
            String other = known(server, call.require("user_id")).account;
            synchronized (following) {
                following.getOrDefault(me, new LinkedHashSet<>()).remove(other);
                return mutual(following, me, other);
            }
        });

        server.path("/user/friends", call -> people(server, following, call.user().account, 1));
        server.path("/user/followMe", call -> people(server, following, call.user().account, 3));
        server.path("/user/myFollowed", call -> people(server, following, call.user().account, 2));

        server.path("/user/otherUserInfo", call -> {
            String me = call.user().account;
            Accounts.User other = known(server, call.require("user_id"));
            Map<String, Object> data = AccountPaths.basicInfo(server, other);
            synchronized (following) {
                data.put("relationship", String.valueOf(relationship(following, me, other.account)));
            }
            // No identity unlocks are kept here: nobody has opened their identity to anyone.
            data.put("isOpenInfo", "false");
            data.put("verified", SettingsPaths.verified(server, other.account));
            return data;
        });

        server.path("/group/invite", call -> {
            call.user();
            String groupId = call.require("groupId");
            // The app's invite screens send the invited users as a JSON array.
            if (call.body.get("userIds") == null || !call.body.get("userIds").isJsonArray()) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (invitations) {
                for (com.google.gson.JsonElement userId : call.body.getAsJsonArray("userIds")) {
                    invitations.computeIfAbsent(userId.getAsString(), u -> new LinkedHashSet<>()).add(groupId);
                }
            }
            return null;
        });

        server.path("/group/inviteMeCount", call -> {
            String account = call.user().account;
            Map<String, Object> data = new HashMap<>();
            synchronized (invitations) {
                data.put("count", invitations.getOrDefault(account, Set.of()).size());
            }
            return data;
        });
    }

    private static Accounts.User known(BackendServer server, String account) throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byAccount(account);
        if (user == null) {
            throw new BackendServer.ApiError("1017", "USER_ID_ERROR");
        }
        return user;
    }

    /** The follow and unfollow answer: isMutual 1 when the two now follow each other. */
    private static Map<String, Object> mutual(Map<String, Set<String>> following, String me, String other) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isMutual", relationship(following, me, other) == 1 ? 1 : 0);
        return data;
    }

    /**
     * 0 none, 1 both follow each other (friends), 2 me follows other, 3 other follows me.
     */
    static int relationship(Map<String, Set<String>> following, String me, String other) {
        boolean mine = following.getOrDefault(me, Set.of()).contains(other);
        boolean theirs = following.getOrDefault(other, Set.of()).contains(me);
        return mine && theirs ? 1 : mine ? 2 : theirs ? 3 : 0;
    }

    /**
     * The people of one page: friends (1), the ones me follows (2) or the ones following me (3).
     * One page holds them all, so lastId is "0". No pictures or labels are kept.
     */
    private static Map<String, Object> people(BackendServer server, Map<String, Set<String>> following, String me, int page) {
        Set<String> accounts = new LinkedHashSet<>();
        synchronized (following) {
            if (page != 3) {
                accounts.addAll(following.getOrDefault(me, Set.of()));
            } else {
                following.forEach((who, followed) -> {
                    if (followed.contains(me)) {
                        accounts.add(who);
                    }
                });
            }
            accounts.removeIf(other -> page == 1 && relationship(following, me, other) != 1);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String account : accounts) {
            Accounts.User user = server.accounts.byAccount(account);
            Map<String, Object> row = AccountPaths.basicInfo(server, user);
            row.put("sex", user.sex.isEmpty() ? 0 : Integer.parseInt(user.sex));
            synchronized (following) {
                row.put("relationship", relationship(following, me, account));
            }
            row.put("pictures", new ArrayList<>());
            row.put("officalLabels", new ArrayList<>());
            // A follower stays hidden until the user unlocks it with pink diamonds (/unlock/fans).
            row.put("isVague", page == 3 && !server.balances.unlocked(me, "fans/" + account) ? "1" : "0");
            list.add(row);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("lastId", "0");
        data.put("list", list);
        return data;
    }
}

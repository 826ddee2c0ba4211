/*
 * The back-end stand-in's paths of the "me" tab and the user page: the signed-in user's profile,
 * another user's profile, a user's released posts (all of one's own, the public ones of others),
 * visits to a user's page and their count, and the author's changes to a post: who may see it,
 * pinning it, deleting it.
 */
package server.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MePaths {

    /** Posts per page of a list. */
    static final int PAGE = 10;

    private final BackendServer server;
    /** Visits by visited account: the visitors' accounts, in order. */
    private final Map<String, List<String>> visits = new HashMap<>();
    /** How many of each account's visits it has been told of. */
    private final Map<String, Integer> visitsSeen = new HashMap<>();

    private MePaths(BackendServer server) {
        this.server = server;
    }

    static void add(BackendServer server) {
        MePaths me = new MePaths(server);

        // The whole profile, beside the account paths' basic info.
        server.path("/user/userinfo", call -> profile(server, call.user()));

        // The whole profile, beside the follow state the message paths answer.
        server.path("/user/otherUserInfo", call -> {
            call.user();
            return profile(server, me.user(call.require("user_id")));
        });

        server.path("/user/trace", call -> {
            Accounts.User visited = me.user(call.require("userId"));
            synchronized (me) {
                me.visits.computeIfAbsent(visited.account, k -> new ArrayList<>()).add(call.user().account);
            }
            return null;
        });

        server.path("/user/traceCount", call -> {
            String account = call.user().account;
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (me) {
                int all = me.visits.getOrDefault(account, Collections.emptyList()).size();
                data.put("count", String.valueOf(all - me.visitsSeen.getOrDefault(account, 0)));
                data.put("allCount", String.valueOf(all));
                me.visitsSeen.put(account, all);
            }
            return data;
        });

        // The signed-in user's own posts, whatever their visibility.
        server.path("/user/dynamic", call -> me.page(call.user(), call.user(), call.param("page")));

        // A user's posts as the signed-in user may see them.
        server.path("/user/essayList", call -> me.page(call.user(), me.user(call.require("userId")), call.param("page")));

        // Type "0" opens the post to all, "1" keeps it to the author, "2" to the author's friends.
        server.path("/essay/competence", call -> {
            String type = call.require("type");
            if (!type.matches("[012]")) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            me.own(call).put("visibility", type.equals("0") ? "1" : type.equals("1") ? "0" : "2");
            return null;
        });

        // Pins the post, or unpins it when it is pinned.
        server.path("/essay/top", call -> {
            Map<String, Object> post = me.own(call);
            post.put("top", "1".equals(post.get("top")) ? "0" : "1");
            return null;
        });

        server.path("/essay/del", call -> {
            Map<String, Object> post = me.own(call);
            synchronized (server.posts) {
                server.posts.remove(post);
            }
            return null;
        });
    }

    /** The signed-in user's kept post of the "id" given; 1001 when there is none of theirs. */
    private Map<String, Object> own(Call call) throws BackendServer.ApiError {
        String account = call.user().account;
        String id = call.require("id");
        synchronized (server.posts) {
            for (Map<String, Object> post : server.posts) {
                if (id.equals(post.get("id")) && account.equals(((Map<?, ?>) post.get("author")).get("user_id"))) {
                    return post;
                }
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }

    /** The user of an account id; 1017 when there is none. */
    private Accounts.User user(String account) throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byAccount(account);
        if (user == null) {
            throw new BackendServer.ApiError("1017", "USER_ID_ERROR");
        }
        return user;
    }

    /**
     * The user's whole profile. No path here pays, labels or likes, so those fields are at their
     * start; the verification is SettingsPaths' kept one.
     */
    static Map<String, Object> profile(BackendServer server, Accounts.User user) {
        Map<String, Object> data = AccountPaths.basicInfo(server, user);
        data.put("verified", SettingsPaths.verified(server, user.account));
        data.put("isPaid", "0");
        data.put("customLabels", new ArrayList<String>());
        data.put("pictures", new ArrayList<Object>());
        data.put("likeNumber", 0);
        // the level follows the popularity the grade page shows: the followers, one level more for every 10
        int popularity = 0;
        synchronized (server.following) {
            for (Set<String> followed : server.following.values()) {
                popularity += followed.contains(user.account) ? 1 : 0;
            }
        }
        data.put("popularity", String.valueOf(popularity));
        data.put("level", 1 + popularity / 10);
        return data;
    }

    /**
     * A page (from 1) of the author's posts that the viewer may see, pinned ones first, newest
     * first. A post released with status "1" is public, "0" only the author's, "2" (set later) the
     * author's friends'; the lists name that as viewStatus "0", "1" and "2".
     */
    private Map<String, Object> page(Accounts.User viewer, Accounts.User author, String page) {
        int from = (page.isEmpty() ? 0 : Math.max(0, Integer.parseInt(page) - 1)) * PAGE;
        List<Map<String, Object>> list = new ArrayList<>();
        int seen = 0;
        synchronized (server.posts) {
            List<Map<String, Object>> posts = new ArrayList<>(server.posts);
            posts.sort(Comparator.comparing(post -> !"1".equals(post.get("top"))));
            for (Map<String, Object> post : posts) {
                Object visibility = post.get("visibility");
                if (!author.account.equals(((Map<?, ?>) post.get("author")).get("user_id")) || !open(server, viewer, post)) {
                    continue;
                }
                if (seen++ >= from && list.size() < PAGE) {
                    Map<String, Object> row = new LinkedHashMap<>(post);
                    row.put("viewStatus", "1".equals(visibility) ? "0" : "0".equals(visibility) ? "1" : "2");
                    row.put("isTop", "1".equals(post.get("top")) ? "1" : "0");
                    list.add(row);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", NewsPaths.asSeen(server, viewer, list));
        return data;
    }

    /** Whether the viewer may see the post: all may a public one ("1"), friends a friends' one ("2"), the author any. */
    static boolean open(BackendServer server, Accounts.User viewer, Map<String, Object> post) {
        Object visibility = post.get("visibility");
        String author = (String) ((Map<?, ?>) post.get("author")).get("user_id");
        synchronized (server.following) {
            return "1".equals(visibility) || viewer != null && (viewer.account.equals(author)
                    || "2".equals(visibility) && MessagePaths.relationship(server.following, viewer.account, author) == 1);
        }
    }
}

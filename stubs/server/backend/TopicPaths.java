/*
 * The back-end stand-in's topic paths: a released post that names topics (its "topices" ids) is
 * filed under each of them, and a topic's post list answers pages of those posts, by likes (hot,
 * type 1) or newest first (new, type 2). A post's likes and comments are kept by post id: a
 * signed-in user likes or unlikes a post and comments on it, and the post's likers and comments
 * answer in pages. A search for posts answers the kept posts whose text holds the words.
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class TopicPaths {

    private static final int PAGE_SIZE = 10;

    @SuppressWarnings("unchecked")
    static void add(BackendServer server) {
        Map<String, List<Map<String, Object>>> byTopic = new HashMap<>();
        Map<String, Map<String, Object>> byId = new HashMap<>();
        Map<String, Map<String, Accounts.User>> likers = new HashMap<>();
        Map<String, List<Map<String, Object>>> comments = new HashMap<>();
        BackendServer.Handler release = server.handler("/essay/release");
        BackendServer.Handler newest = server.handler("/essay/newestList");

        server.path("/essay/release", call -> {
            synchronized (byTopic) {
                Object answer = release.handle(call);
                // The post just released heads the newest list.
                Call first = new Call(server, call.exchange, new JsonObject());
                Map<String, Object> post = ((List<Map<String, Object>>) ((Map<String, Object>) newest.handle(first)).get("list")).get(0);
                byId.put((String) post.get("id"), post);
                if (call.body.has("topices") && call.body.get("topices").isJsonArray()) {
                    for (JsonElement id : call.body.getAsJsonArray("topices")) {
                        byTopic.computeIfAbsent(id.getAsString(), k -> new ArrayList<>()).add(0, post);
                    }
                }
                return answer;
            }
        });

        server.path("/topic/dynamic", call -> {
            List<Map<String, Object>> posts;
            synchronized (byTopic) {
                posts = new ArrayList<>(byTopic.getOrDefault(call.require("id"), new ArrayList<>()));
            }
            if (call.param("type").equals("1")) {
                posts.sort(Comparator.comparingInt(p -> -((Number) p.get("likesNum")).intValue()));
            }
            return page(call, posts);
        });

        server.path("/essay/likeEssay", call -> {
            Accounts.User user = call.user();
            synchronized (byTopic) {
                Map<String, Object> post = post(byId, call.require("id"));
                Map<String, Accounts.User> users = likers.computeIfAbsent((String) post.get("id"), k -> new LinkedHashMap<>());
                if (users.remove(user.account) == null) {
                    users.put(user.account, user);
                }
                post.put("likesNum", users.size());
            }
            return null;
        });

        server.path("/essay/likesList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (byTopic) {
                String id = (String) post(byId, call.require("id")).get("id");
                for (Accounts.User user : likers.getOrDefault(id, new LinkedHashMap<>()).values()) {
                    Map<String, Object> liker = new LinkedHashMap<>();
                    liker.put("nickname", user.nickname);
                    liker.put("avatar", server.objects.url(user.avatar));
                    list.add(0, liker);
                }
            }
            return page(call, list);
        });

        server.path("/comment/dynamic", call -> {
            Accounts.User user = call.user();
            String content = call.require("content");
            synchronized (byTopic) {
                Map<String, Object> post = post(byId, call.require("dynamicId"));
                List<Map<String, Object>> list = comments.computeIfAbsent((String) post.get("id"), k -> new ArrayList<>());
                Map<String, Object> author = new LinkedHashMap<>();
                author.put("userId", user.account);
                author.put("nickname", user.nickname);
                author.put("avatar", server.objects.url(user.avatar));
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("id", post.get("id") + "-" + (list.size() + 1));
                comment.put("author", author);
                comment.put("content", content);
                comment.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                comment.put("likesNum", 0);
                comment.put("liked", false);
                list.add(0, comment);
                post.put("commentNum", list.size());
            }
            return null;
        });

        server.path("/essay/commentList", call -> {
            synchronized (byTopic) {
                String id = (String) post(byId, call.require("id")).get("id");
                return page(call, new ArrayList<>(comments.getOrDefault(id, new ArrayList<>())));
            }
        });

        server.path("/search/dynamic", call -> {
            String condition = call.param("condition");
            // "0" (or nothing) asks for the first page; else the posts older than that id.
            String lastId = call.param("lastId");
            long before = lastId.matches("[1-9]\\d*") ? Long.parseLong(lastId) : Long.MAX_VALUE;
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (byTopic) {
                for (Map<String, Object> post : byId.values()) {
                    if (((String) post.get("content")).contains(condition) && Long.parseLong((String) post.get("id")) < before) {
                        found.add(post);
                    }
                }
            }
            found.sort(Comparator.comparingLong(p -> -Long.parseLong((String) p.get("id"))));
            List<Map<String, Object>> list = new ArrayList<>(found.subList(0, Math.min(found.size(), PAGE_SIZE)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? "" : list.get(list.size() - 1).get("id"));
            return data;
        });
    }

    /** A kept post; an unknown id answers 1001. */
    private static Map<String, Object> post(Map<String, Map<String, Object>> byId, String id) throws BackendServer.ApiError {
        Map<String, Object> post = byId.get(id);
        if (post == null) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        return post;
    }

    private static Map<String, Object> page(Call call, List<Map<String, Object>> all) {
        int page = Math.max(1, parse(call.param("page")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        return data;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}

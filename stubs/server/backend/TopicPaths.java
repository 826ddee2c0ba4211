/*
 * The back-end stand-in's topic paths: a released post that names topics (its "topices" ids) is
 * filed under each of them, and a topic's post list answers pages of those posts, by likes (hot,
 * type 1) or newest first (new, type 2). A post's likes and comments are kept by post id: a
 * signed-in user likes or unlikes a post and comments on it, and the post's likers and comments
 * answer in pages. A search for posts answers the kept posts whose text holds the words.
 */
package server.backend;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class TopicPaths {


    static void add(BackendServer server) {
        List<Map<String, Object>> posts = server.posts;
        Map<String, List<String>> topicsOf = new HashMap<>();
        Map<String, Map<String, Accounts.User>> likers = server.likers;
        Map<String, List<Map<String, Object>>> comments = server.comments;

        // Runs after NewsPaths has kept the post, so the post heads the list.
        server.path("/essay/release", call -> {
            if (call.body.has("topices") && call.body.get("topices").isJsonArray()) {
                List<String> ids = new ArrayList<>();
                List<Map<String, Object>> topics = new ArrayList<>();
                for (JsonElement id : call.body.getAsJsonArray("topices")) {
                    ids.add(id.getAsString());
                    // The post answers name each released topic with its title, as the "#topic" label shows it.
                    synchronized (server.parties) {
                        for (PartyPaths.Party party : server.parties) {
                            if (party.type == PartyPaths.TOPIC && party.id.equals(id.getAsString())) {
                                topics.add(Map.of("id", party.id, "title", party.title));
                            }
                        }
                    }
                }
                synchronized (posts) {
                    topicsOf.put((String) posts.get(0).get("id"), ids);
                    posts.get(0).put("topics", topics);
                }
            }
            return null;
        });

        server.path("/topic/dynamic", call -> {
            String topic = call.require("id");
            List<Map<String, Object>> filed = new ArrayList<>();
            synchronized (posts) {
                for (Map<String, Object> post : posts) {
                    if (topicsOf.getOrDefault((String) post.get("id"), new ArrayList<>()).contains(topic)) {
                        filed.add(post);
                    }
                }
            }
            if (call.param("type").equals("1")) {
                filed.sort(Comparator.comparingInt(p -> -((Number) p.get("likesNum")).intValue()));
            }
            return NewsPaths.page(call, NewsPaths.asSeen(server, NewsPaths.viewer(call), filed));
        });

        server.path("/essay/likeEssay", call -> {
            Accounts.User user = call.user();
            synchronized (posts) {
                Map<String, Object> post = post(posts, call.require("id"));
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
            synchronized (posts) {
                String id = (String) post(posts, call.require("id")).get("id");
                for (Accounts.User user : likers.getOrDefault(id, new LinkedHashMap<>()).values()) {
                    Map<String, Object> liker = new LinkedHashMap<>();
                    liker.put("nickname", user.nickname);
                    liker.put("avatar", server.objects.url(user.avatar));
                    list.add(0, liker);
                }
            }
            return NewsPaths.page(call, list);
        });

        server.path("/comment/dynamic", call -> {
            Accounts.User user = call.user();
            String content = call.require("content");
            synchronized (posts) {
                Map<String, Object> post = post(posts, call.require("dynamicId"));
                List<Map<String, Object>> list = comments.computeIfAbsent((String) post.get("id"), k -> new ArrayList<>());
                Map<String, Object> author = new LinkedHashMap<>();
                author.put("userId", user.account);
                author.put("nickname", user.nickname);
                author.put("avatar", server.objects.url(user.avatar));
                // A reply names the comment it answers (commentId); a comment on the post has none.
                Map<String, Object> replay = new LinkedHashMap<>();
                replay.put("nickname", "");
                for (Map<String, Object> answered : list) {
                    if (answered.get("id").equals(call.param("commentId"))) {
                        replay.put("nickname", ((Map<?, ?>) answered.get("author")).get("nickname"));
                    }
                }
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("id", post.get("id") + "-" + (list.size() + 1));
                comment.put("author", author);
                comment.put("content", content);
                comment.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                comment.put("likesNum", 0);
                comment.put("liked", false);
                comment.put("replay", replay);
                list.add(0, comment);
                post.put("commentNum", list.size());
            }
            return null;
        });

        server.path("/essay/commentList", call -> {
            Accounts.User viewer = server.accounts.byToken(call.header("access-token"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (posts) {
                String id = (String) post(posts, call.require("id")).get("id");
                for (Map<String, Object> comment : comments.getOrDefault(id, new ArrayList<>())) {
                    Map<String, Object> shown = new LinkedHashMap<>(comment);
                    shown.put("liked", viewer != null && server.commentLikers.getOrDefault((String) comment.get("id"), Set.of()).contains(viewer.account));
                    list.add(shown);
                }
            }
            return NewsPaths.page(call, list);
        });

        server.path("/search/dynamic", call -> {
            String condition = call.param("condition");
            // "0" (or nothing) asks for the first page; else the posts older than that id.
            String lastId = call.param("lastId");
            long before = lastId.matches("[1-9]\\d*") ? Long.parseLong(lastId) : Long.MAX_VALUE;
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (posts) {
                for (Map<String, Object> post : posts) {
                    if (((String) post.get("content")).contains(condition) && Long.parseLong((String) post.get("id")) < before) {
                        found.add(post);
                    }
                }
            }
            found.sort(Comparator.comparingLong(p -> -Long.parseLong((String) p.get("id"))));
            List<Map<String, Object>> seen = NewsPaths.asSeen(server, NewsPaths.viewer(call), found);
            List<Map<String, Object>> list = new ArrayList<>(seen.subList(0, Math.min(seen.size(), MePaths.PAGE)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? "" : list.get(list.size() - 1).get("id"));
            return data;
        });
    }

    /** A kept post; an unknown id answers 1001. */
    static Map<String, Object> post(List<Map<String, Object>> posts, String id) throws BackendServer.ApiError {
        for (Map<String, Object> post : posts) {
            if (post.get("id").equals(id)) {
                return post;
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }
}

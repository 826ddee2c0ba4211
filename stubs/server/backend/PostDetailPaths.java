/*
 * The back-end stand-in's post detail paths: one kept post as the viewer sees it (its author's
 * relationship to the viewer, whether the viewer likes it, its distance), who shared it, a share
 * recorded, a comment liked or unliked, and a post reported (the reports are kept, nobody reviews
 * them).
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class PostDetailPaths {

    static void add(BackendServer server) {
        List<Map<String, Object>> posts = server.posts;
        // Post id to the users who shared it, in the order they did.
        Map<String, List<Accounts.User>> sharers = new LinkedHashMap<>();
        List<Map<String, Object>> reports = new ArrayList<>();

        server.path("/essay/detail", call -> {
            Accounts.User viewer = server.accounts.byToken(call.header("access-token"));
            String me = viewer == null ? "" : viewer.account;
            synchronized (posts) {
                Map<String, Object> post = new LinkedHashMap<>(TopicPaths.post(posts, call.require("id")));
                Map<String, Object> author = new LinkedHashMap<>((Map<String, Object>) post.get("author"));
                synchronized (server.following) {
                    author.put("relationship", String.valueOf(MessagePaths.relationship(server.following, me, (String) author.get("user_id"))));
                }
                post.put("author", author);
                post.put("liked", server.likers.getOrDefault((String) post.get("id"), Map.of()).containsKey(me));
                Map<String, Object> location = new LinkedHashMap<>((Map<String, Object>) post.get("location"));
                double km = NewsPaths.km(NewsPaths.number(call.param("lat")), NewsPaths.number(call.param("lng")),
                        NewsPaths.number((String) location.get("lat")), NewsPaths.number((String) location.get("lng")));
                location.put("distance", Double.isNaN(km) ? "" : String.format(Locale.US, "%.1fkm", km));
                post.put("location", location);
                return post;
            }
        });

        server.path("/essay/shareList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (posts) {
                String id = (String) TopicPaths.post(posts, call.require("id")).get("id");
                for (Accounts.User user : sharers.getOrDefault(id, new ArrayList<>())) {
                    Map<String, Object> sharer = new LinkedHashMap<>();
                    sharer.put("nickname", user.nickname);
                    sharer.put("avatar", server.objects.url(user.avatar));
                    list.add(0, sharer);
                }
            }
            return NewsPaths.page(call, list);
        });

        server.path("/share/dynamic", call -> {
            Accounts.User user = call.user();
            synchronized (posts) {
                Map<String, Object> post = TopicPaths.post(posts, call.require("id"));
                List<Accounts.User> users = sharers.computeIfAbsent((String) post.get("id"), k -> new ArrayList<>());
                users.add(user);
                post.put("shareNum", users.size());
            }
            return null;
        });

        server.path("/comment/like", call -> {
            Accounts.User user = call.user();
            synchronized (posts) {
                Map<String, Object> comment = comment(server, call.require("dynamicId"), call.require("id"));
                Set<String> users = server.commentLikers.computeIfAbsent((String) comment.get("id"), k -> new HashSet<>());
                if (!users.remove(user.account)) {
                    users.add(user.account);
                }
                comment.put("likesNum", users.size());
            }
            return null;
        });

        server.path("/report/dynamic", call -> {
            Accounts.User user = call.user();
            JsonElement given = call.body.get("report");
            JsonObject report = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
            String content = report.has("content") && !report.get("content").isJsonNull() ? report.get("content").getAsString().trim() : "";
            if (content.isEmpty() || call.param("type").isEmpty()) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("reporter", user.account);
            kept.put("id", call.param("id"));
            kept.put("type", call.param("type"));
            kept.put("quiltType", call.param("quiltType"));
            kept.put("userWriteId", call.param("userWriteId"));
            kept.put("content", content);
            kept.put("images", report.has("images") ? report.get("images").toString() : "[]");
            synchronized (reports) {
                reports.add(kept);
            }
            BackendServer.LOG.info("report " + kept);
            return null;
        });
    }

    /** A kept comment of a post; an unknown one answers 1001. */
    static Map<String, Object> comment(BackendServer server, String postId, String id) throws BackendServer.ApiError {
        for (Map<String, Object> comment : server.comments.getOrDefault(postId, new ArrayList<>())) {
            if (comment.get("id").equals(id)) {
                return comment;
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }
}

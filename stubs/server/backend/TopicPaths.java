/*
 * The back-end stand-in's topic paths: a released post that names topics (its "topices" ids) is
 * filed under each of them, and a topic's post list answers pages of those posts, by likes (hot,
 * type 1) or newest first (new, type 2).
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TopicPaths {

    private static final int PAGE_SIZE = 10;

    @SuppressWarnings("unchecked")
    static void add(BackendServer server) {
        Map<String, List<Map<String, Object>>> byTopic = new HashMap<>();
        BackendServer.Handler release = server.handler("/essay/release");
        BackendServer.Handler newest = server.handler("/essay/newestList");

        server.path("/essay/release", call -> {
            Object answer = release.handle(call);
            if (call.body.has("topices") && call.body.get("topices").isJsonArray()) {
                // The post just released heads the newest list.
                Call first = new Call(server, call.exchange, new JsonObject());
                Map<String, Object> post = ((List<Map<String, Object>>) ((Map<String, Object>) newest.handle(first)).get("list")).get(0);
                synchronized (byTopic) {
                    for (JsonElement id : call.body.getAsJsonArray("topices")) {
                        byTopic.computeIfAbsent(id.getAsString(), k -> new ArrayList<>()).add(0, post);
                    }
                }
            }
            return answer;
        });

        server.path("/topic/dynamic", call -> {
            List<Map<String, Object>> posts;
            synchronized (byTopic) {
                posts = new ArrayList<>(byTopic.getOrDefault(call.require("id"), new ArrayList<>()));
            }
            if (call.param("type").equals("1")) {
                posts.sort(Comparator.comparingInt(p -> -((Number) p.get("likesNum")).intValue()));
            }
            int page = Math.max(1, parse(call.param("page")));
            int from = Math.min(posts.size(), (page - 1) * PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(posts.subList(from, Math.min(posts.size(), from + PAGE_SIZE))));
            return data;
        });
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}

/*
 * The back-end stand-in's post paths: a post released by a signed-in user is kept in memory, and
 * the feeds answer pages of the kept posts, newest first (nearby: nearest first; followed: the
 * posts of the users the caller follows).
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

class NewsPaths {


    static void add(BackendServer server) {
        List<Map<String, Object>> posts = server.posts;
        // Ids stay unique when posts are deleted.
        AtomicInteger ids = new AtomicInteger();

        server.path("/essay/release", call -> {
            Accounts.User user = call.user();
            String mediaType = call.param("mediaType").isEmpty() ? "0" : call.param("mediaType");
            if (call.param("content").isEmpty() && mediaType.equals("0")) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            Map<String, Object> author = new LinkedHashMap<>();
            author.put("user_id", user.account);
            author.put("account", user.account);
            author.put("nickname", user.nickname);
            author.put("avatar", server.objects.url(user.avatar));
            author.put("signature", user.signature);
            author.put("relationship", "0");
            List<Map<String, Object>> resources = new ArrayList<>();
            if (call.body.has("mediaSources") && call.body.get("mediaSources").isJsonArray()) {
                for (JsonElement e : call.body.getAsJsonArray("mediaSources")) {
                    JsonObject source = e.getAsJsonObject();
                    Map<String, Object> resource = new LinkedHashMap<>();
                    resource.put("type", text(source, "mediaType"));
                    // The app sends the object key it uploaded; the lists load the URL it is served at.
                    resource.put("mediaPath", server.objects.url(text(source, "mediaPath")));
                    resource.put("previewPath", server.objects.url(text(source, "mediaPath")));
                    resource.put("duration", text(source, "mediaDuration"));
                    resource.put("width", text(source, "width"));
                    resource.put("height", text(source, "height"));
                    resources.add(resource);
                }
            }
            Map<String, Object> location = new LinkedHashMap<>();
            if (call.body.has("location") && call.body.get("location").isJsonObject()) {
                JsonObject given = call.body.getAsJsonObject("location");
                location.put("address", text(given, "address"));
                location.put("lat", text(given, "lat"));
                location.put("lng", text(given, "lng"));
            }
            Map<String, Object> post = new LinkedHashMap<>();
            synchronized (posts) {
                post.put("id", String.valueOf(ids.incrementAndGet()));
                post.put("author", author);
                post.put("content", call.param("content"));
                post.put("mediaType", Integer.parseInt(mediaType));
                post.put("resources", resources);
                post.put("location", location);
                post.put("visibility", call.param("status"));
                post.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                post.put("likesNum", 0);
                post.put("commentNum", 0);
                post.put("shareNum", 0);
                post.put("liked", false);
                posts.add(0, post);
            }
            return null;
        });

        BackendServer.Handler newest = call -> {
            synchronized (posts) {
                return page(call, asSeen(server, viewer(call), posts));
            }
        };
        server.path("/essay/newestList", newest);
        // The stand-in has no ranking, so the recommended feed is the newest one.
        server.path("/essay/introductionList", newest);
        server.path("/essay/focusList", call -> {
            Set<String> followed;
            synchronized (server.following) {
                followed = new HashSet<>(server.following.getOrDefault(call.user().account, new HashSet<>()));
            }
            List<Map<String, Object>> theirs = new ArrayList<>();
            synchronized (posts) {
                for (Map<String, Object> post : posts) {
                    if (followed.contains(((Map<String, Object>) post.get("author")).get("user_id"))) {
                        theirs.add(post);
                    }
                }
            }
            return page(call, asSeen(server, call.user(), theirs));
        });
        server.path("/essay/nearbyList", call -> {
            double lat = number(call.param("lat"));
            double lng = number(call.param("lng"));
            List<Map<String, Object>> near = new ArrayList<>();
            Map<Map<String, Object>, Double> kms = new IdentityHashMap<>();
            synchronized (posts) {
                for (Map<String, Object> post : posts) {
                    Map<String, Object> copy = new LinkedHashMap<>(post);
                    Map<String, Object> location = new LinkedHashMap<>((Map<String, Object>) post.get("location"));
                    double km = km(lat, lng, number((String) location.get("lat")), number((String) location.get("lng")));
                    location.put("distance", Double.isNaN(km) ? "" : String.format(Locale.US, "%.1fkm", km));
                    copy.put("location", location);
                    kms.put(copy, Double.isNaN(km) ? Double.MAX_VALUE : km);
                    near.add(copy);
                }
            }
            near.sort(Comparator.comparingDouble(kms::get));
            return page(call, asSeen(server, viewer(call), near));
        });
    }

    /** A page (from 1, as "page" asks) of 10 of the given items. */
    static Map<String, Object> page(Call call, List<Map<String, Object>> all) {
        int page = Math.max(1, (int) number(call.param("page")));
        int from = Math.min(all.size(), (page - 1) * MePaths.PAGE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + MePaths.PAGE))));
        return data;
    }

    /** The user whose access token asks, or null when none is signed in. */
    static Accounts.User viewer(Call call) {
        return call.server.accounts.byToken(call.header("access-token"));
    }

    /** Copies of the posts the viewer may see, each answering `liked` for the viewer (false when nobody is signed in). */
    static List<Map<String, Object>> asSeen(BackendServer server, Accounts.User viewer, List<Map<String, Object>> posts) {
        List<Map<String, Object>> seen = new ArrayList<>();
        synchronized (server.posts) {
            for (Map<String, Object> post : posts) {
                if (!MePaths.open(server, viewer, post)) {
                    continue;
                }
                Map<String, Object> copy = new LinkedHashMap<>(post);
                copy.put("liked", viewer != null && server.likers.getOrDefault((String) post.get("id"), Map.of()).containsKey(viewer.account));
                seen.add(copy);
            }
        }
        return seen;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km; NaN when a point is missing. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}

/*
 * The back-end stand-in's route and people paths of the map: routes users add (a line of points
 * with its start, end and times) and the caller's past ones; a route with the people whose routes
 * cross it; the real-time list of people near the caller; the recommended cards; and the looks at
 * people's cards that a user without VIP has each day.
 */
package server.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RoutePaths {

    /** The looks at people's cards a user without VIP has each day, on each list. */
    static final int LOOKS_A_DAY = 3;
    /** Two routes cross where a point of one is this near a point of the other (km). */
    static final double CROSSING_KM = 0.5;

    /** A route a user added. */
    static class Line {
        final String id;
        final Accounts.User owner;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<double[]> points = new ArrayList<>();

        Line(String id, Accounts.User owner, Call call) {
            this.id = id;
            this.owner = owner;
            for (String name : new String[]{"startLat", "startLng", "startName", "endLat", "endLng", "endName",
                    "outTime", "costTime", "travelType", "polylines"}) {
                fields.put(name, call.param(name));
            }
            // "lat,lng;lat,lng;..." as the app joins the route's points
            for (String point : call.param("polylines").split(";")) {
                String[] ll = point.split(",");
                if (ll.length == 2) {
                    points.add(new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())});
                }
            }
        }
    }

    static void add(BackendServer server) {
        List<Line> lines = new ArrayList<>();
        // account -> day and the looks used on the real-time list [0] and on routes [1]
        Map<String, Object[]> looks = new HashMap<>();

        server.path("/line/add", call -> {
            Accounts.User me = call.user();
            call.require("polylines");
            Line line;
            synchronized (lines) {
                line = new Line(String.valueOf(lines.size() + 1), me, call);
                lines.add(0, line);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lineId", line.id);
            return data;
        });

        server.path("/line/history", call -> {
            Accounts.User me = call.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (lines) {
                for (Line line : lines) {
                    if (line.owner == me) {
                        Map<String, Object> item = new LinkedHashMap<>(line.fields);
                        item.remove("polylines");
                        mine.add(item);
                    }
                }
            }
            return NewsPaths.page(call, mine);
        });

        // The route and the others whose routes cross it, each with the point where they meet.
        server.path("/line/custom", call -> {
            Accounts.User me = call.user();
            Line line = null;
            List<Map<String, Object>> meet = new ArrayList<>();
            synchronized (lines) {
                for (Line l : lines) {
                    if (l.id.equals(call.require("lineId"))) {
                        line = l;
                    }
                }
                if (line == null) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                List<Accounts.User> seen = new ArrayList<>();
                for (Line other : lines) {
                    double[] at = other.owner == me || seen.contains(other.owner) ? null : crossing(line, other);
                    if (at == null || !sex(call.param("sex"), other.owner)) {
                        continue;
                    }
                    seen.add(other.owner);
                    Map<String, Object> person = person(server, other.owner);
                    Map<String, Object> route = new LinkedHashMap<>();
                    route.put("lat", String.valueOf(at[0]));
                    route.put("lng", String.valueOf(at[1]));
                    person.put("meetRoute", route);
                    person.put("bubble", bubble(server, other.owner));
                    meet.add(person);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isPaid", "0");
            data.put("lookNum", LOOKS_A_DAY - used(looks, me, 1));
            data.put("line", line.fields);
            data.put("meet", meet);
            return data;
        });

        // The people on the map within range km of the caller, nearest first.
        server.path("/line/real", call -> {
            Accounts.User me = call.user();
            List<Map<String, Object>> list = near(server, me, call.require("lat"), call.require("lng"),
                    call.param("range"), call.param("sex"), null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isPaid", "0");
            data.put("lookNum", LOOKS_A_DAY - used(looks, me, 0));
            data.put("list", list);
            return data;
        });

        // The recommended cards: the people of the caller's city within radius km ("-1": any).
        server.path("/introduction/card", call -> {
            Accounts.User me = call.user();
            List<Map<String, Object>> list = near(server, me, call.require("lat"), call.require("lng"),
                    call.param("radius"), "", call.param("city"));
            for (Map<String, Object> person : list) {
                long count = 0;
                synchronized (server.posts) {
                    for (Map<String, Object> post : server.posts) {
                        count += person.get("userId").equals(((Map<?, ?>) post.get("author")).get("account")) ? 1 : 0;
                    }
                }
                person.put("dynamicCount", String.valueOf(count));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isVip", "0");
            data.put("list", list);
            return data;
        });

        // A look at a card: lineId "0" is the real-time list, another a route.
        server.path("/line/look", call -> {
            Accounts.User me = call.user();
            int kind = "0".equals(call.require("lineId")) ? 0 : 1;
            synchronized (looks) {
                used(looks, me, kind);
                Object[] day = looks.get(me.account);
                day[kind + 1] = Math.min(LOOKS_A_DAY, (int) day[kind + 1] + 1);
            }
            return null;
        });

        server.path("/line/getLookNum", call -> {
            Accounts.User me = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("realLookNum", String.valueOf(LOOKS_A_DAY - used(looks, me, 0)));
            data.put("customLineLookLine", String.valueOf(LOOKS_A_DAY - used(looks, me, 1)));
            return data;
        });
    }

    /** The looks the user has used today on the list (0) or on routes (1). */
    private static int used(Map<String, Object[]> looks, Accounts.User user, int kind) {
        synchronized (looks) {
            Object[] day = looks.get(user.account);
            if (day == null || !LocalDate.now().equals(day[0])) {
                day = new Object[]{LocalDate.now(), 0, 0};
                looks.put(user.account, day);
            }
            return (int) day[kind + 1];
        }
    }

    /** The first point of the route where the other route passes near, or null. */
    private static double[] crossing(Line line, Line other) {
        for (double[] p : line.points) {
            for (double[] q : other.points) {
                if (NewsPaths.km(p[0], p[1], q[0], q[1]) <= CROSSING_KM) {
                    return p;
                }
            }
        }
        return null;
    }

    private static boolean sex(String sex, Accounts.User user) {
        return sex.isEmpty() || sex.equals("99") || sex.equals(user.sex);
    }

    /** The others on the map within km (empty or "-1": any distance), nearest first. */
    private static List<Map<String, Object>> near(BackendServer server, Accounts.User me, String lat, String lng,
                                                  String km, String sex, String city) throws BackendServer.ApiError {
        double la = MapPaths.number(lat);
        double ln = MapPaths.number(lng);
        double range = km.isEmpty() || km.equals("-1") ? Double.MAX_VALUE : MapPaths.number(km);
        List<Object[]> found = new ArrayList<>();
        synchronized (server.pins) {
            for (MapPaths.Pin pin : server.pins.values()) {
                double d = NewsPaths.km(la, ln, pin.lat, pin.lng);
                if (pin.user != me && d <= range && sex(sex, pin.user) && (city == null || city.equals(pin.city))) {
                    found.add(new Object[]{d, pin.user});
                }
            }
        }
        found.sort((a, b) -> Double.compare((double) a[0], (double) b[0]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] f : found) {
            Map<String, Object> person = person(server, (Accounts.User) f[1]);
            person.put("distance", (int) Math.round((double) f[0] * 1000));
            person.put("isVague", "0");
            list.add(person);
        }
        return list;
    }

    private static Map<String, Object> person(BackendServer server, Accounts.User user) {
        Map<String, Object> info = AccountPaths.basicInfo(server, user);
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("userId", user.account);
        person.put("nickname", user.nickname);
        person.put("avatar", info.get("avatar"));
        person.put("sex", user.sex);
        person.put("ageTag", info.getOrDefault("ageTag", ""));
        // how well two users match (shared labels, wishes); none are kept here
        person.put("suitability", "0%");
        person.put("cover", new ArrayList<>());
        person.put("verified", SettingsPaths.verified(server, user.account));
        person.put("isPaid", "0");
        return person;
    }

    /** The user's live bubble as a route's people carry it, or an empty one. */
    private static Map<String, Object> bubble(BackendServer server, Accounts.User user) {
        Map<String, Object> bubble = new LinkedHashMap<>();
        bubble.put("bubble_id", "");
        bubble.put("anonymous", 0);
        synchronized (server.bubbles) {
            for (BubblePaths.Bubble b : server.bubbles) {
                if (b.owner == user && b.live() && bubble.get("bubble_id").equals("")) {
                    bubble.put("bubble_id", String.valueOf(b.id));
                    bubble.put("anonymous", b.anonymous);
                    bubble.put("content", b.content);
                    bubble.put("type", b.type);
                    bubble.put("length", b.length);
                    bubble.put("expired", String.valueOf(b.expired));
                    bubble.put("gift_id", String.valueOf(b.giftId));
                    bubble.put("topic", b.content);
                }
            }
        }
        return bubble;
    }
}

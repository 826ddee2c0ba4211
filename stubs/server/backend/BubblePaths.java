/*
 * The back-end stand-in's bubble paths: the bubbles users release on the map (with a gift, paid
 * from the diamond balance), the quick texts and topic labels the release dialog offers, searching
 * bubbles, grabbing one (which opens a bubble chat session with its owner), bursting one, the
 * session's time card (paid in pink diamonds), its friend request and its end; and the gifts: the
 * catalogue, each user's backpack, and sending a gift in a bubble chat or a one-to-one chat. A time
 * card, a friend request and its answer, and a gift in a bubble chat reach the other side as the
 * server's bubble message (BackendServer.bubblePush: a CMD whose content names it).
 */
package server.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.belletor.im.protobuf.Probufbubblemessage;

class BubblePaths {

    /** How long a released bubble stays on the map, and how long a bubble chat lasts (seconds). */
    static final long BUBBLE_SECONDS = 30 * 60;
    static final long SESSION_SECONDS = 5 * 60;
    /** What a time card adds to a bubble chat (seconds). */
    static final long TIME_CARD_SECONDS = 5 * 60;

    /** The quick texts of the release dialog: short label, full text. */
    static final String[][] QUICK = {
            {"游戏", "打游戏带你飞"}, {"电影", "一起看电影呀"}, {"喝酒", "今夜不醉不归"}, {"聊天", "说秘密给你听"},
    };

    /** The topic labels: id, name, whether it is an activity ("1"). */
    static final String[][] TOPIC_LABELS = {
            {"1", "美食", "0"}, {"2", "运动", "0"}, {"3", "旅行", "0"}, {"4", "聚会", "1"},
    };

    /** The gift catalogue: id, name, diamonds it costs, points it gives its receiver. */
    static final String[][] GIFTS = {
            {"1", "玫瑰", "10", "10"}, {"2", "爱心", "52", "52"}, {"3", "跑车", "520", "520"},
    };
    private static final AtomicLong MESSAGE_IDS = new AtomicLong(System.currentTimeMillis());

    /** A released bubble. */
    static class Bubble {
        final int id;
        final Accounts.User owner;
        final String type;
        final String content;
        final String length;
        final int anonymous;
        final int giftId;
        final String city;
        final double lat;
        final double lng;
        final long expired;
        boolean punctured;

        Bubble(int id, Accounts.User owner, Call call, int giftId, double lat, double lng) {
            this.id = id;
            this.owner = owner;
            this.type = call.param("contentType");
            this.content = call.param("content");
            this.length = call.param("contentLength");
            this.anonymous = "1".equals(call.param("anonymous")) ? 1 : 0;
            this.giftId = giftId;
            this.city = call.param("city");
            this.lat = lat;
            this.lng = lng;
            this.expired = System.currentTimeMillis() / 1000 + BUBBLE_SECONDS;
        }

        boolean live() {
            return !punctured && expired > System.currentTimeMillis() / 1000;
        }
    }

    /** A bubble chat: the one who grabbed the bubble with its owner. */
    static class Session {
        final long id;
        final Bubble bubble;
        final String chatter;
        long expired;
        boolean finished;
        /** Who asked the other to be friends, until the other answers. */
        String applicant;

        Session(long id, Bubble bubble, String chatter) {
            this.id = id;
            this.bubble = bubble;
            this.chatter = chatter;
            this.expired = System.currentTimeMillis() / 1000 + SESSION_SECONDS;
        }

        /** The session's other side to the user. */
        String other(Accounts.User user) {
            return chatter.equals(user.account) ? bubble.owner.account : chatter;
        }
    }

    static void add(BackendServer server) {
        List<Bubble> bubbles = server.bubbles;
        Map<Long, Session> sessions = new HashMap<>();
        // each account's backpack: backpack id -> gift id (no app call puts anything in it)
        Map<String, Map<String, String>> backpacks = new HashMap<>();

        server.path("/bubble/quick", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] q : QUICK) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ischoose", 0);
                item.put("short", q[0]);
                item.put("full", q[1]);
                list.add(item);
            }
            return list;
        });

        server.path("/party/topicLabelList", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] t : TOPIC_LABELS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("labelId", Integer.parseInt(t[0]));
                item.put("name", t[1]);
                item.put("isActivity", t[2]);
                item.put("ischoose", 0);
                list.add(item);
            }
            return list;
        });

        // A text (contentType 1) or voice (2) bubble where the caller says it is; a gift with it
        // is paid first.
        server.path("/bubble/release", call -> {
            Accounts.User me = call.user();
            String content = call.require("content");
            double lat = MapPaths.number(call.require("lat"));
            double lng = MapPaths.number(call.require("lng"));
            int giftId = call.param("giftId").isEmpty() ? 0
                    : pay(server, backpacks, me, call.param("giftId"), call.param("backpack"), null);
            synchronized (bubbles) {
                bubbles.add(0, new Bubble(bubbles.size() + 1, me, call, giftId, lat, lng));
            }
            // the maps near it show it at once
            MapPaths.place(server, me, call.param("city"), lat, lng, null, null, true);
            BackendServer.LOG.info("bubble of " + me.account + ": " + content);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cd", 0);
            data.put("present", 0);
            data.put("isDouble", 0);
            return data;
        });

        // The live text bubbles of others holding the words, nearest first.
        server.path("/search/bubble", call -> {
            Accounts.User me = call.user();
            String words = call.param("condition");
            double lat = MapPaths.number(call.require("latitude"));
            double lng = MapPaths.number(call.require("longitude"));
            List<Bubble> found = new ArrayList<>();
            synchronized (bubbles) {
                for (Bubble b : bubbles) {
                    if (b.live() && b.owner != me && b.content.contains(words)) {
                        found.add(b);
                    }
                }
            }
            found.sort((a, b) -> Double.compare(NewsPaths.km(lat, lng, a.lat, a.lng), NewsPaths.km(lat, lng, b.lat, b.lng)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bubble b : found) {
                Map<String, Object> bubble = new LinkedHashMap<>();
                bubble.put("anonymous", String.valueOf(b.anonymous));
                bubble.put("bubbleId", String.valueOf(b.id));
                bubble.put("content", b.content);
                bubble.put("length", b.length);
                bubble.put("owner", b.owner.account);
                bubble.put("type", b.type);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("avatar", AccountPaths.basicInfo(server, b.owner).get("avatar"));
                item.put("userId", b.owner.account);
                item.put("bubble", bubble);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // Grabbing another's live bubble opens (or reopens) the caller's chat with its owner.
        server.path("/bubble/click", call -> {
            Accounts.User me = call.user();
            Bubble bubble = bubble(bubbles, call.require("bubbleId"));
            if (bubble.owner == me) {
                throw new BackendServer.ApiError("6003", "SESSION_ERROR");
            }
            Session session = null;
            synchronized (sessions) {
                for (Session s : sessions.values()) {
                    if (s.bubble == bubble && s.chatter.equals(me.account) && !s.finished) {
                        session = s;
                    }
                }
                if (session == null) {
                    session = new Session(sessions.size() + 1, bubble, me.account);
                    sessions.put(session.id, session);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sessionId", String.valueOf(session.id));
            data.put("expired", String.valueOf(session.expired));
            return data;
        });

        server.path("/bubble/puncture", call -> {
            call.user();
            Bubble bubble = bubble(bubbles, call.require("bubbleId"));
            bubble.punctured = true;
            // the maps near its owner drop it at once
            MapPaths.Pin pin;
            synchronized (server.pins) {
                pin = server.pins.get(bubble.owner.account);
            }
            if (pin != null) {
                MapPaths.place(server, pin.user, pin.city, pin.lat, pin.lng, null, null, true);
            }
            return null;
        });

        server.path("/bubble/finishchat", call -> {
            session(sessions, call.user(), call.require("sessionId")).finished = true;
            return null;
        });

        // A time card costs the pink diamonds of the wallet's card price (4027 when too few).
        server.path("/interaction/timecard", call -> {
            Accounts.User me = call.user();
            Session session = session(sessions, me, call.require("sessionId"));
            if (!server.balances.spend(me.account, Balances.PINK_DIAMONDS, WalletPaths.COSTS.get("card"), "time card")) {
                throw new BackendServer.ApiError("4027", "PINK_DIAMOND_NOT_ENOUGH");
            }
            session.expired = Math.max(session.expired, System.currentTimeMillis() / 1000) + TIME_CARD_SECONDS;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("expired", String.valueOf(session.expired));
            interact(server, session, me, "TIME_CARD_USED", new LinkedHashMap<>());
            return data;
        });

        server.path("/interaction/applyfriend", call -> {
            Accounts.User me = call.user();
            Session session = session(sessions, me, call.require("sessionId"));
            session.applicant = me.account;
            interact(server, session, me, "FRIEND_APPLY", new LinkedHashMap<>());
            return null;
        });

        // The other's request answered; agreeing makes the two friends: each follows the other.
        server.path("/interaction/rejectoragree", call -> {
            Accounts.User me = call.user();
            Session session = session(sessions, me, call.require("sessionId"));
            String other = session.other(me);
            if (!other.equals(session.applicant)) {
                throw new BackendServer.ApiError("6007", "FRIEND_APPLY_NOT_FOUND");
            }
            session.applicant = null;
            boolean agree = "1".equals(call.param("isAgree"));
            interact(server, session, me, agree ? "AGREE_FRIEND_APPLY" : "REJECT_FRIEND_APPLY", new LinkedHashMap<>());
            if (agree) {
                synchronized (server.following) {
                    server.following.computeIfAbsent(me.account, u -> new LinkedHashSet<>()).add(other);
                    server.following.computeIfAbsent(other, u -> new LinkedHashSet<>()).add(me.account);
                }
            }
            return null;
        });

        server.path("/bubblegift/getList", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] g : GIFTS) {
                list.add(gift(g, null));
            }
            return list;
        });

        server.path("/bubblegift/backpackList", call -> {
            Accounts.User me = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (backpacks) {
                for (Map.Entry<String, String> e : backpacks.getOrDefault(me.account, new HashMap<>()).entrySet()) {
                    list.add(gift(GIFTS[Integer.parseInt(e.getValue()) - 1], e.getKey()));
                }
            }
            return list;
        });

        server.path("/bubblegift/sendGift", call -> {
            Accounts.User me = call.user();
            Accounts.User to = other(server, call.require("userId"));
            pay(server, backpacks, me, call.require("giftId"), call.param("backpack"), to);
            return null;
        });

        server.path("/bubblegift/sendBubbleGift", call -> {
            Accounts.User me = call.user();
            Session session = session(sessions, me, call.require("sessionId"));
            Accounts.User to = other(server, call.require("userId"));
            int giftId = pay(server, backpacks, me, call.require("giftId"), call.param("backpack"), to);
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("giftInfo", gift(GIFTS[giftId - 1], null));
            interact(server, session, me, "RECEIVED_GIFT", ext);
            return null;
        });
    }

    /**
     * Takes the gift from the payer's backpack ("1") or pays its diamonds; the receiver, if any,
     * earns its points. Answers the gift's id; 6011 for an unknown gift, 4033 for too few diamonds.
     */
    private static int pay(BackendServer server, Map<String, Map<String, String>> backpacks, Accounts.User payer,
                           String giftId, String backpack, Accounts.User to) throws BackendServer.ApiError {
        String[] gift;
        if ("1".equals(backpack)) {
            String id;
            synchronized (backpacks) {
                id = backpacks.getOrDefault(payer.account, new HashMap<>()).remove(giftId);
            }
            if (id == null) {
                throw new BackendServer.ApiError("6011", "GIFT_NOT_FOUND");
            }
            gift = GIFTS[Integer.parseInt(id) - 1];
        } else {
            gift = null;
            for (String[] g : GIFTS) {
                if (g[0].equals(giftId)) {
                    gift = g;
                }
            }
            if (gift == null) {
                throw new BackendServer.ApiError("6011", "GIFT_NOT_FOUND");
            }
            if (!server.balances.spend(payer.account, Balances.DIAMONDS, Long.parseLong(gift[2]), "gift " + gift[1])) {
                throw new BackendServer.ApiError("4033", "DIAMOND_NOT_ENOUGH");
            }
        }
        if (to != null) {
            server.balances.add(to.account, Balances.POINTS, Long.parseLong(gift[3]), "gift " + gift[1] + " from " + payer.account);
        }
        return Integer.parseInt(gift[0]);
    }

    /** The interaction as the server's bubble message to the session's other side, the sender's nickname in its ext. */
    private static void interact(BackendServer server, Session session, Accounts.User from, String kind, Map<String, Object> ext) {
        String to = session.other(from);
        ext.put("nickname", from.nickname);
        server.bubblePush.accept(to, Probufbubblemessage.BCMessage.newBuilder().setFrom(from.account).setTo(to)
                .setBubbleCreator(session.bubble.owner.account).setMsgId(MESSAGE_IDS.incrementAndGet())
                .setType(Probufbubblemessage.BCMessageType.CMD).setTimestamp(System.currentTimeMillis())
                .setBubbleId(session.bubble.id).setContent(kind).setSessionId(session.id).setExpired((int) session.expired)
                .setExt(BackendServer.GSON.toJson(ext)).build());
    }

    private static Map<String, Object> gift(String[] g, String backpackId) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Integer.parseInt(g[0]));
        item.put("name", g[1]);
        item.put("consume", g[2]);
        item.put("consumeType", "1");
        item.put("integral", g[3]);
        item.put("image", "");
        item.put("svgaUrl", "");
        item.put("soundEffects", "");
        item.put("backpack", backpackId == null ? "0" : "1");
        item.put("backpackId", backpackId);
        return item;
    }

    /** A live bubble by id; 6002 when it has expired, 6005 when it was burst. */
    private static Bubble bubble(List<Bubble> bubbles, String id) throws BackendServer.ApiError {
        synchronized (bubbles) {
            for (Bubble b : bubbles) {
                if (String.valueOf(b.id).equals(id)) {
                    if (b.punctured) {
                        throw new BackendServer.ApiError("6005", "BUBBLE_PUNCTURED");
                    }
                    if (!b.live()) {
                        throw new BackendServer.ApiError("6002", "BUBBLE_EXPIRED");
                    }
                    return b;
                }
            }
        }
        throw new BackendServer.ApiError("6002", "BUBBLE_EXPIRED");
    }

    /** A session the user is in; 6003 when there is none, 6006 when it ended, 6004 when it ran out. */
    private static Session session(Map<Long, Session> sessions, Accounts.User user, String id) throws BackendServer.ApiError {
        Session session;
        synchronized (sessions) {
            try {
                session = sessions.get(Long.parseLong(id));
            } catch (NumberFormatException e) {
                session = null;
            }
        }
        if (session == null || !(session.chatter.equals(user.account) || session.bubble.owner == user)) {
            throw new BackendServer.ApiError("6003", "SESSION_ERROR");
        }
        if (session.finished) {
            throw new BackendServer.ApiError("6006", "SESSION_FINISHED");
        }
        if (session.expired <= System.currentTimeMillis() / 1000) {
            throw new BackendServer.ApiError("6004", "SESSION_EXPIRED");
        }
        return session;
    }

    private static Accounts.User other(BackendServer server, String account) throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byAccount(account);
        if (user == null) {
            throw new BackendServer.ApiError("4003", "USER_NOT_FOUND");
        }
        return user;
    }
}

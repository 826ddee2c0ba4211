/*
 * The back-end stand-in's topic and activity paths: a signed-in user releases a topic (it lasts 20
 * minutes, the length of its group chat's countdown, and may be released again) or an activity
 * (it lasts from its start to its end time); each has a group chat its creator heads and others
 * join. The home tab's circle, the map's loop counts and danmu, the details, interest marks and
 * member cards (anonymous identities from the app's "Anonymous" config) are answered from them.
 * The released topics are also the topics posts are filed under: the hot topics and the topic
 * search answer them with the number of posts released with each.
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PartyPaths {

    static final int TOPIC = 1;
    static final int ACTIVITY = 2;
    static final int PK = 3;
    /** How long a topic's (and a PK's) group chat lasts. */
    static final long GROUP_SECONDS = 20 * 60;

    /** A released topic, activity or PK with its group chat. */
    static class Party {
        final int seq;
        final int type;
        final Accounts.User creator;
        final String groupId;
        final String id;
        final long created = System.currentTimeMillis() / 1000;
        int labelId;
        String title = "";
        String content = "";
        String address = "";
        String city = "";
        String lat = "";
        String lng = "";
        List<String> images = new ArrayList<>();
        double width;
        double height;
        long start = created;
        long end = created + GROUP_SECONDS;
        boolean dismissed;
        /** Members by account, each with its anonymous identity ("" outside topics). */
        final Map<String, String> members = new LinkedHashMap<>();
        final Set<String> likers = new LinkedHashSet<>();

        Party(int seq, int type, Accounts.User creator) {
            this.seq = seq;
            this.type = type;
            this.creator = creator;
            this.id = String.valueOf(seq);
            this.groupId = String.valueOf(800000 + seq);
        }

        boolean expired() {
            return dismissed || System.currentTimeMillis() / 1000 >= end;
        }
    }

    static void add(BackendServer server) {
        List<Party> parties = server.parties;
        Map<String, Integer> essayCount = new HashMap<>();

        server.path("/partytopic/releaseTopic", call -> {
            Party topic = release(call, TOPIC, "content");
            topic.title = call.require("title");
            return groupOf(topic);
        });

        server.path("/partyactivity/releaseActivity", call -> {
            Party activity = release(call, ACTIVITY, "description");
            activity.title = call.require("subject");
            activity.start = Long.parseLong(call.require("startTime"));
            activity.end = Long.parseLong(call.require("endTime"));
            return groupOf(activity);
        });

        // Topic and activity cards, newest (sort 1) or most joined and liked (sort 2) first, of
        // the asked types and labels; lastId is how many cards were given before.
        server.path("/party/circleList", call -> {
            Accounts.User me = call.user();
            List<String> types = strings(call.body.get("type"));
            List<String> labels = strings(call.body.get("labelId"));
            List<Party> found = new ArrayList<>();
            synchronized (parties) {
                for (Party party : parties) {
                    if (party.type != PK && !party.dismissed && (types.isEmpty() || types.contains(String.valueOf(party.type)))
                            && (labels.isEmpty() || labels.contains(String.valueOf(party.labelId)))) {
                        found.add(0, party);
                    }
                }
                if (call.param("sort").equals("2")) {
                    found.sort(Comparator.comparingInt(p -> -(p.members.size() + p.likers.size())));
                }
                int from = call.param("lastId").matches("\\d+") ? Math.min(found.size(), Integer.parseInt(call.param("lastId"))) : 0;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Party party : found.subList(from, Math.min(found.size(), from + MePaths.PAGE))) {
                    Map<String, Object> creator = new LinkedHashMap<>();
                    creator.put("anonymousId", party.members.get(party.creator.account));
                    creator.put("avatar", server.objects.url(party.creator.avatar));
                    creator.put("userId", party.creator.account);
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("groupId", party.groupId);
                    card.put("distance", km(call, party));
                    card.put("creator", creator);
                    card.put("type", party.type);
                    card.put("labelId", party.labelId);
                    card.put("title", party.title);
                    card.put("labelName", labelName(call, party.labelId));
                    card.put("content", party.content);
                    card.put("coverImage", urls(server, party.images));
                    card.put("isExpired", party.expired() ? 1 : 0);
                    card.put("startTime", party.start);
                    card.put("endTime", party.end);
                    card.put("width", party.width);
                    card.put("height", party.height);
                    card.put("likeCount", party.likers.size());
                    card.put("isLike", party.likers.contains(me.account) ? 1 : 0);
                    card.put("joined", party.members.containsKey(me.account) ? 1 : 0);
                    card.put("relationId", party.id);
                    card.put("memberCount", party.members.size());
                    list.add(card);
                }
                Map<String, Object> data = counts(parties);
                data.put("total", found.size());
                data.put("lastId", from + list.size());
                data.put("list", list);
                return data;
            }
        });

        server.path("/party/mapLoop", call -> {
            call.user();
            synchronized (parties) {
                Map<String, Object> data = counts(parties);
                data.put("total", (int) data.get("topicNumber") + (int) data.get("activeNumber") + (int) data.get("pkNumber"));
                return data;
            }
        });

        // The ongoing topics (type 1) or activities (other types) as danmu, 10 after lastId.
        server.path("/party/bulletScreenList", call -> {
            call.user();
            int type = call.param("type").equals("1") || call.param("type").isEmpty() ? TOPIC : ACTIVITY;
            List<String> labels = strings(call.body.get("topics"));
            int after = call.param("lastId").matches("\\d+") ? Integer.parseInt(call.param("lastId")) : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            int last = after;
            synchronized (parties) {
                for (Party party : parties) {
                    if (list.size() < MePaths.PAGE && party.seq > after && !party.expired()
                            && (call.param("type").isEmpty() ? party.type != PK : party.type == type)
                            && (labels.isEmpty() || labels.contains(String.valueOf(party.labelId)))) {
                        Map<String, Object> danmu = new LinkedHashMap<>();
                        danmu.put("title", party.title);
                        danmu.put("type", String.valueOf(party.type));
                        danmu.put("relationId", party.id);
                        danmu.put("labelName", labelName(call, party.labelId));
                        list.add(danmu);
                        last = party.seq;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastId", last);
            data.put("list", list);
            return data;
        });

        server.path("/party/getUserGroupJoinedStatus", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (parties) {
                data.put("result", group(parties, call).members.containsKey(call.user().account) ? 1 : 0);
            }
            return data;
        });

        server.path("/partytopic/detail", call -> {
            synchronized (parties) {
                return detail(call, party(parties, call.require("id"), TOPIC));
            }
        });
        server.path("/partyactivity/detail", call -> {
            synchronized (parties) {
                return detail(call, party(parties, call.require("id"), ACTIVITY));
            }
        });
        server.path("/partyactivity/basicInfo", call -> {
            synchronized (parties) {
                return detail(call, party(parties, call.require("id"), ACTIVITY));
            }
        });

        // Marks the caller as interested (there is no way back).
        BackendServer.Handler interested = call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                party(parties, call.require("id"), call.exchange.getRequestURI().getPath().startsWith("/partytopic") ? TOPIC : ACTIVITY)
                        .likers.add(me.account);
            }
            return null;
        };
        server.path("/partytopic/interestedIn", interested);
        server.path("/partyactivity/interestedIn", interested);

        server.path("/partyactivity/getInterestedList", call -> {
            Accounts.User me = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (parties) {
                for (String account : party(parties, call.require("id"), ACTIVITY).likers) {
                    Accounts.User user = user(server, account);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", user.account);
                    row.put("account", user.account);
                    row.put("nickname", user.nickname);
                    row.put("sex", user.sex);
                    row.put("avatar", server.objects.url(user.avatar));
                    row.put("birthday", user.birthday);
                    row.put("signature", user.signature);
                    row.put("level", MePaths.profile(server, user).get("level"));
                    synchronized (server.following) {
                        row.put("relationship", MessagePaths.relationship(server.following, me.account, user.account));
                    }
                    list.add(row);
                }
            }
            int size = call.param("pageSize").matches("[1-9]\\d*") ? Integer.parseInt(call.param("pageSize")) : MePaths.PAGE;
            int from = (call.param("page").matches("[1-9]\\d*") ? Integer.parseInt(call.param("page")) - 1 : 0) * size;
            return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
        });

        server.path("/partygroupchat/detail", call -> {
            call.user();
            synchronized (parties) {
                Party party = group(parties, call);
                long left = Math.max(0, party.end - System.currentTimeMillis() / 1000);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("canTalk", party.expired() ? 0 : 1);
                data.put("createUserId", party.creator.account);
                data.put("createor", party.creator.account);
                // the seconds left, and the party's end in seconds, as a bubble's expired is
                data.put("expireTime", party.expired() ? 0 : left);
                data.put("expired", party.expired() ? 0 : party.end);
                data.put("gatherId", "");
                data.put("groupchat", 1);
                data.put("relationId", party.id);
                data.put("state", party.expired() ? 2 : 1);
                data.put("type", party.type);
                return data;
            }
        });

        // A group chat of the group paths (GroupPaths) takes its joins there.
        server.path("/partygroupchatmember/joinGroup", call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                if (parties.stream().noneMatch(p -> p.groupId.equals(call.param("groupId")))) {
                    return null;
                }
                Party party = group(parties, call);
                if (party.expired()) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                join(call, party, me);
            }
            return null;
        });

        server.path("/partygroupchatmember/getGroupMemberCard", call -> {
            Accounts.User me = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (parties) {
                Party party = group(parties, call);
                data.put("anonymousId", party.members.getOrDefault(me.account, ""));
                data.put("canModify", party.type == TOPIC && party.members.containsKey(me.account) ? "1" : "0");
            }
            return data;
        });

        // Takes the next anonymous identity: operate 1 pays 10 diamonds for it, operate 2 (after
        // a share) is free.
        server.path("/partygroupchatmember/modifyMemberCard", call -> {
            Accounts.User me = call.user();
            List<String> ids = anonymousIds(call);
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (parties) {
                Party party = group(parties, call);
                String mine = party.members.get(me.account);
                if (mine == null || ids.isEmpty()) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                if (call.param("operate").equals("1")
                        && !server.balances.spend(me.account, Balances.DIAMONDS, 10, "member card")) {
                    throw new BackendServer.ApiError("4001", "钻石余额不足！");
                }
                String next = ids.get((ids.indexOf(mine) + 1) % ids.size());
                party.members.put(me.account, next);
                data.put("anonymousId", next);
            }
            return data;
        });

        server.path("/partygroupchatmember/removeGroupMembers", call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                Party party = group(parties, call);
                String member = call.require("memberId");
                if (party.creator != me || member.equals(me.account) || party.members.remove(member) == null) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
            }
            return null;
        });

        server.path("/partygroupchatmember/exitGroup", call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                group(parties, call).members.remove(me.account);
            }
            return null;
        });

        server.path("/partygroupchatmember/dismiss", call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                Party party = group(parties, call);
                if (party.creator != me) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                party.dismissed = true;
            }
            return null;
        });

        // The creator releases an ended topic again: a new topic with a new group chat.
        server.path("/partytopic/repostTopic", call -> {
            Accounts.User me = call.user();
            synchronized (parties) {
                Party old = party(parties, call.require("topId"), TOPIC);
                if (old.creator != me) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                Party topic = new Party(parties.size() + 1, TOPIC, me);
                topic.labelId = old.labelId;
                topic.title = old.title;
                topic.content = old.content;
                topic.address = old.address;
                topic.city = old.city;
                topic.lat = old.lat;
                topic.lng = old.lng;
                topic.images = old.images;
                topic.width = old.width;
                topic.height = old.height;
                parties.add(topic);
                join(call, topic, me);
                return groupOf(topic);
            }
        });

        // Runs after NewsPaths has kept the post: counts it under each topic it names.
        server.path("/essay/release", call -> {
            synchronized (essayCount) {
                for (String id : strings(call.body.get("topices"))) {
                    essayCount.merge(id, 1, Integer::sum);
                }
            }
            return null;
        });

        // The released topics (once each title), most posted under first.
        server.path("/topic/hot", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Party topic : topics(parties, "", 0)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", topic.id);
                synchronized (essayCount) {
                    row.put("num", String.valueOf(essayCount.getOrDefault(topic.id, 0)));
                }
                row.put("title", topic.title);
                list.add(row);
            }
            list.sort(Comparator.comparingInt(row -> -Integer.parseInt((String) row.get("num"))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // The released topics whose title holds the words, 10 after the lastId given.
        server.path("/search/topic", call -> {
            String condition = call.require("condition");
            int after = call.param("lastId").matches("\\d+") ? Integer.parseInt(call.param("lastId")) : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Party topic : topics(parties, condition, after)) {
                if (list.size() < MePaths.PAGE) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", topic.id);
                    row.put("topic", topic.title);
                    synchronized (essayCount) {
                        row.put("essayCount", String.valueOf(essayCount.getOrDefault(topic.id, 0)));
                    }
                    list.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? "" : list.get(list.size() - 1).get("id"));
            return data;
        });
    }

    /** Keeps a new topic or activity of the caller's, with the caller in its group chat. */
    private static Party release(Call call, int type, String text) throws BackendServer.ApiError {
        Accounts.User me = call.user();
        List<Party> parties = call.server.parties;
        synchronized (parties) {
            Party party = new Party(parties.size() + 1, type, me);
            party.content = call.require(text);
            party.labelId = Integer.parseInt(call.require("labelId"));
            party.lat = call.require("lat");
            party.lng = call.require("lng");
            party.address = call.param("address");
            party.city = call.param("city");
            party.images = strings(call.body.get("imagePaths"));
            party.width = call.param("width").isEmpty() ? 0 : Double.parseDouble(call.param("width"));
            party.height = call.param("height").isEmpty() ? 0 : Double.parseDouble(call.param("height"));
            parties.add(party);
            join(call, party, me);
            return party;
        }
    }

    /** Puts the user in the party's group chat; in a topic's, under an anonymous identity. */
    static void join(Call call, Party party, Accounts.User user) {
        if (!party.members.containsKey(user.account)) {
            List<String> ids = party.type == TOPIC ? anonymousIds(call) : new ArrayList<>();
            party.members.put(user.account, ids.isEmpty() ? "" : ids.get(party.members.size() % ids.size()));
        }
    }

    static Map<String, Object> groupOf(Party party) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupId", party.groupId);
        return data;
    }

    /** A topic's or an activity's detail, with its members as the caller sees them. */
    private static Map<String, Object> detail(Call call, Party party) throws BackendServer.ApiError {
        Accounts.User me = call.user();
        BackendServer server = call.server;
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map.Entry<String, String> member : party.members.entrySet()) {
            Accounts.User user = user(server, member.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.account);
            row.put("avatar", server.objects.url(user.avatar));
            row.put("nickname", user.nickname);
            row.put("anonymousId", member.getValue());
            synchronized (server.following) {
                row.put("relationship", String.valueOf(MessagePaths.relationship(server.following, me.account, user.account)));
            }
            members.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupId", party.groupId);
        data.put(party.type == TOPIC ? "topicId" : "activityId", party.id);
        data.put(party.type == TOPIC ? "title" : "subject", party.title);
        data.put(party.type == TOPIC ? "content" : "description", party.content);
        data.put("imagePaths", urls(server, party.images));
        data.put("members", members);
        data.put("memberCount", members.size());
        data.put("city", party.city);
        data.put("address", party.address);
        data.put("lat", party.lat);
        data.put("lng", party.lng);
        data.put("labelId", String.valueOf(party.labelId));
        data.put("labelName", labelName(call, party.labelId));
        data.put("startTime", party.start);
        data.put("endTime", party.end);
        data.put("joined", party.members.containsKey(me.account) ? 1 : 0);
        data.put("isLike", party.likers.contains(me.account) ? 1 : 0);
        data.put("likeCount", party.likers.size());
        data.put("isExpired", party.expired() ? 1 : 0);
        if (party.type == TOPIC) {
            data.put("anonymousId", party.members.getOrDefault(me.account, ""));
            data.put("allowSpeak", "1");
            data.put("creator", party.creator.account);
            data.put("creatorAnonymousId", party.members.get(party.creator.account));
        } else {
            Map<String, Object> creator = new LinkedHashMap<>();
            creator.put("account", party.creator.account);
            creator.put("userId", party.creator.account);
            creator.put("avatar", server.objects.url(party.creator.avatar));
            creator.put("nickname", party.creator.nickname);
            creator.put("sex", party.creator.sex);
            creator.put("verified", SettingsPaths.verified(server, party.creator.account));
            data.put("creator", creator);
        }
        return data;
    }

    /** The ongoing topics, activities and PKs, counted. */
    private static Map<String, Object> counts(List<Party> parties) {
        int[] n = new int[4];
        for (Party party : parties) {
            if (!party.expired()) {
                n[party.type]++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topicNumber", n[TOPIC]);
        data.put("activeNumber", n[ACTIVITY]);
        data.put("pkNumber", n[PK]);
        return data;
    }

    /** The released topics with a title holding the words, one per title, after the given seq. */
    private static List<Party> topics(List<Party> parties, String words, int after) {
        List<Party> found = new ArrayList<>();
        Set<String> titles = new LinkedHashSet<>();
        synchronized (parties) {
            for (Party party : parties) {
                if (party.type == TOPIC && party.seq > after && party.title.contains(words) && titles.add(party.title)) {
                    found.add(party);
                }
            }
        }
        return found;
    }

    static Party party(List<Party> parties, String id, int type) throws BackendServer.ApiError {
        for (Party party : parties) {
            if (party.id.equals(id) && party.type == type) {
                return party;
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }

    /** The party whose group chat the call's groupId names. */
    static Party group(List<Party> parties, Call call) throws BackendServer.ApiError {
        String groupId = call.require("groupId");
        for (Party party : parties) {
            if (party.groupId.equals(groupId)) {
                return party;
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }

    static Accounts.User user(BackendServer server, String account) {
        for (Accounts.User user : server.accounts.users()) {
            if (user.account.equals(account)) {
                return user;
            }
        }
        throw new IllegalStateException("no user " + account);
    }

    static List<String> urls(BackendServer server, List<String> keys) {
        List<String> urls = new ArrayList<>();
        for (String key : keys) {
            urls.add(server.objects.url(key));
        }
        return urls;
    }

    /** A JSON array's (or a single value's) texts. */
    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> list.add(item.getAsString()));
        } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static double km(Call call, Party party) {
        try {
            double lat = Double.parseDouble(call.param("lat"));
            double lng = Double.parseDouble(call.param("lng"));
            double km = lat == 0 && lng == 0 ? 0 : NewsPaths.km(lat, lng, Double.parseDouble(party.lat), Double.parseDouble(party.lng));
            return Double.isNaN(km) ? 0 : km;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What another path of the stand-in answers (the label and anonymous-identity tables). */
    private static JsonElement ask(Call call, String path, String... kv) {
        BackendServer.Handler handler = call.server.handler(path);
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        try {
            return handler == null ? null : BackendServer.GSON.toJsonTree(handler.handle(new Call(call.server, call.exchange, body)));
        } catch (BackendServer.ApiError e) {
            return null;
        }
    }

    /** The name the topic label list gives the label ("" without one). */
    static String labelName(Call call, int labelId) {
        JsonElement labels = ask(call, "/party/topicLabelList");
        if (labels != null && labels.isJsonArray()) {
            for (JsonElement label : labels.getAsJsonArray()) {
                if (label.getAsJsonObject().get("labelId").getAsInt() == labelId) {
                    return label.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** The ids of the anonymous identities of the app's "Anonymous" config (none without it). */
    static List<String> anonymousIds(Call call) {
        List<String> ids = new ArrayList<>();
        JsonElement config = ask(call, "/config/queryOne", "name", "Anonymous");
        if (config != null && config.isJsonObject() && config.getAsJsonObject().get("data").isJsonArray()) {
            config.getAsJsonObject().getAsJsonArray("data").forEach(identity -> ids.add(identity.getAsJsonObject().get("id").getAsString()));
        }
        return ids;
    }
}

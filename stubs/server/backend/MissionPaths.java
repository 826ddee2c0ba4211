/*
 * The back-end stand-in's task paths of the one-to-one chat: the wish of a bubble becomes a task
 * between its owner and the one chatting about it; the other grabs it (paid in pink diamonds), the
 * owner agrees or rejects, the doer reports it fulfilled, the owner confirms or refuses, and the
 * doer is rated. Also the requests to open one's identity to the other in a chat (an encounter
 * chat), which the other agrees to or rejects; another user's profile then says it is open.
 * Each step reaches the other side as the server's chat message (BackendServer.imPush): a command
 * whose act is the row the chat shows ("taskrecive", "applymytask", else "1", a tip) and whose
 * param is the row's state, the task in its ext. A gift task refused as unfulfilled also offers
 * its doer a PK over the gift ("notgetgift@<missionId>").
 */
package server.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.belletor.im.protobuf.Probufmessage;

class MissionPaths {

    /** The pink diamonds grabbing a task costs. */
    static final long GRAB_PINK_DIAMONDS = 10;
    private static final AtomicLong MESSAGE_IDS = new AtomicLong(System.currentTimeMillis());

    /** A bubble's wish as a task between its owner and the one chatting about it. */
    static class Mission {
        final String id;
        final String bubbleId;
        /** The bubble whose wish it is: the task's place. */
        final BubblePaths.Bubble bubble;
        final Accounts.User owner;
        final Accounts.User doer;
        final String topic;
        /** "" not grabbed yet, "grabbed", "0" in progress, "1" reported fulfilled, "2" done, "3" refused. */
        String status = "";
        String star = "";

        Mission(String id, BubblePaths.Bubble bubble, Accounts.User owner, Accounts.User doer, String topic) {
            this.id = id;
            this.bubbleId = String.valueOf(bubble.id);
            this.bubble = bubble;
            this.owner = owner;
            this.doer = doer;
            this.topic = topic;
        }
    }

    static void add(BackendServer server) {
        List<Mission> missions = new ArrayList<>();
        // who asked whom to open their identity, and who agreed: "asker>asked" -> "apply" / "agree" / "reject"
        Map<String, String> opens = new LinkedHashMap<>();

        // The bubble's wish becomes a task when the chat about it starts; result "1" when new.
        server.path("/mission/trigger", call -> {
            Accounts.User me = call.user();
            Accounts.User owner = user(server, call.require("owner"));
            Accounts.User chatter = user(server, call.require("chatter"));
            String bubbleId = call.require("bubbleId");
            BubblePaths.Bubble bubble = null;
            synchronized (server.bubbles) {
                for (BubblePaths.Bubble b : server.bubbles) {
                    bubble = String.valueOf(b.id).equals(bubbleId) ? b : bubble;
                }
            }
            if (bubble == null) {
                throw new BackendServer.ApiError("4030", "MISSION_FAILED");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            Mission m;
            synchronized (missions) {
                if (me != owner && me != chatter || mission(missions, bubbleId, owner, chatter) != null) {
                    data.put("result", "0");
                    return data;
                }
                m = new Mission(String.valueOf(missions.size() + 1), bubble, owner, chatter, bubble.content);
                missions.add(0, m);
            }
            push(server, m, owner, chatter, "taskrecive", "nopay");
            data.put("result", "1");
            return data;
        });

        server.path("/mission/grab", call -> {
            Accounts.User me = call.user();
            Mission m = find(missions, call.require("bubbleId"), user(server, call.require("owner")), me);
            if (!m.status.isEmpty()) {
                throw new BackendServer.ApiError("4029", "MISSION_IN_PROGRESS");
            }
            if (!server.balances.spend(me.account, Balances.PINK_DIAMONDS, GRAB_PINK_DIAMONDS, "grab task " + m.id)) {
                throw new BackendServer.ApiError("4027", "PINK_DIAMOND_NOT_ENOUGH");
            }
            m.status = "grabbed";
            push(server, m, me, m.owner, "applymytask", "applymytask");
            return null;
        });

        server.path("/mission/agree", call -> {
            Accounts.User me = call.user();
            Mission m = find(missions, call.require("bubbleId"), me, user(server, call.require("userId")));
            step(m, "grabbed", "0");
            push(server, m, me, m.doer, "1", "starttask");
            return null;
        });

        server.path("/mission/reject", call -> {
            Accounts.User me = call.user();
            Mission m = find(missions, call.require("bubbleId"), me, user(server, call.require("userId")));
            step(m, "grabbed", "3");
            push(server, m, me, m.doer, "1", "taskduifangjujue");
            return null;
        });

        server.path("/mission/fulfill", call -> {
            Mission m = byId(missions, call.require("missionId"), call.user(), false);
            step(m, "0", "1");
            push(server, m, m.doer, m.owner, "1", "duifangfinish");
            return null;
        });

        server.path("/mission/agreeFulfil", call -> {
            Mission m = byId(missions, call.require("missionId"), call.user(), true);
            step(m, "1", "2");
            push(server, m, m.owner, m.doer, "1", "tasksurefinish");
            return null;
        });

        server.path("/mission/rejectFulfill", call -> {
            Mission m = byId(missions, call.require("missionId"), call.user(), true);
            step(m, "1", "3");
            push(server, m, m.owner, m.doer, "1", "tasksureunfinish");
            if (m.bubble.giftId != 0) {
                // the doer goes without the wish's gift: it may challenge the owner to a PK over it
                push(server, m, m.owner, m.doer, "1", "notgetgift@" + m.id);
            }
            return null;
        });

        server.path("/mission/star", call -> {
            Mission m = byId(missions, call.require("missionId"), call.user(), true);
            if (!m.status.equals("2")) {
                throw new BackendServer.ApiError("4030", "MISSION_FAILED");
            }
            m.star = call.require("star");
            return null;
        });

        // The task under way between the caller and the user, as the chat's task bar reads it.
        server.path("/mission/queryUser", call -> {
            Accounts.User me = call.user();
            Accounts.User other = user(server, call.require("userId"));
            Mission m = null;
            synchronized (missions) {
                for (Mission x : missions) {
                    boolean ours = x.owner == me && x.doer == other || x.owner == other && x.doer == me;
                    m = m == null && ours && (x.status.equals("0") || x.status.equals("1")) ? x : m;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (m == null) {
                data.put("missionId", "");
                return data;
            }
            Map<String, Object> info = AccountPaths.basicInfo(server, other);
            data.put("missionId", m.id);
            data.put("missionType", "meet");
            data.put("msgId", m.id);
            // "1" for the side whose step it is: the doer while under way, the owner once reported fulfilled
            data.put("role", (m.owner == me) == m.status.equals("1") ? "1" : "0");
            data.put("TOrF", m.status.equals("1") ? "1" : "0");
            data.put("status", m.status);
            data.put("topic", m.topic);
            data.put("owner", m.owner.account);
            data.put("userId", other.account);
            data.put("nickName", other.nickname);
            data.put("headImg", info.get("avatar"));
            data.put("sex", other.sex);
            data.put("giftId", "0");
            data.put("startWay", "0");
            data.put("images", "");
            data.put("address", "");
            data.put("city", m.bubble.city);
            data.put("lat", String.valueOf(m.bubble.lat));
            data.put("lng", String.valueOf(m.bubble.lng));
            return data;
        });

        server.path("/open/apply", call -> {
            Accounts.User me = call.user();
            Accounts.User other = user(server, call.require("userId"));
            synchronized (opens) {
                opens.put(me.account + ">" + other.account, "apply");
            }
            push(server, null, me, other, "1", "applyopen");
            return null;
        });

        // The caller agrees to (or rejects) the user's request: the caller's identity opens to it.
        server.path("/open/agree", call -> answer(server, opens, call, "agree"));
        server.path("/open/reject", call -> answer(server, opens, call, "reject"));

        // Whether the user has opened its identity to the caller.
        server.path("/user/otherUserInfo", call -> {
            Accounts.User me = call.user();
            Accounts.User other = user(server, call.require("user_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (opens) {
                data.put("isOpenInfo", String.valueOf("agree".equals(opens.get(me.account + ">" + other.account))));
            }
            return data;
        });
    }

    private static Object answer(BackendServer server, Map<String, String> opens, Call call, String answer)
            throws BackendServer.ApiError {
        Accounts.User me = call.user();
        Accounts.User asker = user(server, call.require("userId"));
        synchronized (opens) {
            String key = asker.account + ">" + me.account;
            if (!"apply".equals(opens.get(key))) {
                throw new BackendServer.ApiError("4005", "NO_APPLICATION");
            }
            opens.put(key, answer);
        }
        push(server, null, me, asker, "1", "applyopen" + answer);
        return null;
    }

    /** A step as the server's chat message from one side to the other (the task, if any, in its ext). */
    private static void push(BackendServer server, Mission m, Accounts.User from, Accounts.User to, String act, String param) {
        Map<String, Object> ext = new LinkedHashMap<>();
        if (m != null) {
            ext.put("bubbleId", m.bubbleId);
            ext.put("owner", m.owner.account);
            ext.put("topic", m.topic);
        }
        push(server, from.account, to.account, act, param, m == null ? "" : m.topic, BackendServer.GSON.toJson(ext));
    }

    /** The server's command as a chat message (BackendServer.imPush): its act the row, its param the row's state. */
    static void push(BackendServer server, String from, String to, String act, String param, String text, String ext) {
        server.imPush.accept(Probufmessage.FPMessage.newBuilder().setMsgId(MESSAGE_IDS.incrementAndGet())
                .setFrom(from).setTo(to).setType(Probufmessage.MessageType.CHAT)
                .setTimestamp(String.valueOf(System.currentTimeMillis())).setExt(ext)
                .setBody(Probufmessage.MessageBody.newBuilder().setType(Probufmessage.BodyType.CMD).setAct(act).setParam(param)
                        .setText(text)).build());
    }

    private static void step(Mission m, String from, String to) throws BackendServer.ApiError {
        synchronized (m) {
            if (!m.status.equals(from)) {
                throw new BackendServer.ApiError("4030", "MISSION_FAILED");
            }
            m.status = to;
        }
    }

    private static Mission mission(List<Mission> missions, String bubbleId, Accounts.User owner, Accounts.User doer) {
        for (Mission m : missions) {
            if (m.bubbleId.equals(bubbleId) && m.owner == owner && m.doer == doer) {
                return m;
            }
        }
        return null;
    }

    private static Mission find(List<Mission> missions, String bubbleId, Accounts.User owner, Accounts.User doer)
            throws BackendServer.ApiError {
        synchronized (missions) {
            Mission m = mission(missions, bubbleId, owner, doer);
            if (m == null) {
                throw new BackendServer.ApiError("4030", "MISSION_FAILED");
            }
            return m;
        }
    }

    /** A task by id: the caller must be its owner (or its doer). */
    private static Mission byId(List<Mission> missions, String id, Accounts.User me, boolean owner)
            throws BackendServer.ApiError {
        synchronized (missions) {
            for (Mission m : missions) {
                if (m.id.equals(id) && (owner ? m.owner : m.doer) == me) {
                    return m;
                }
            }
        }
        throw new BackendServer.ApiError("4030", "MISSION_FAILED");
    }

    private static Accounts.User user(BackendServer server, String account) throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byAccount(account);
        if (user == null) {
            throw new BackendServer.ApiError("4003", "USER_NOT_FOUND");
        }
        return user;
    }
}

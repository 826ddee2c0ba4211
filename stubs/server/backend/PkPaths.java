/*
 * The back-end stand-in's PK paths: a signed-in user challenges another (over a task between
 * them) to a PK, which has a group chat like a topic's (PartyPaths keeps it, 20 minutes long);
 * the challenged one is told in its chat with the challenger (BackendServer.imPush, a command
 * whose param is "getpk@<pkId>"), answers and joins it; each side submits evidence, which both see; the PK's
 * detail shows its two sides, and each signed-in user may vote once for one of them.
 */
package server.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PkPaths {

    private static class Pk {
        final PartyPaths.Party group;
        final String opponent;
        final String mission;
        final List<Map<String, Object>> evidence = new ArrayList<>();
        /** Each voter's side (an account). */
        final Map<String, String> votes = new LinkedHashMap<>();

        Pk(PartyPaths.Party group, String opponent, String mission) {
            this.group = group;
            this.opponent = opponent;
            this.mission = mission;
        }
    }

    static void add(BackendServer server) {
        List<PartyPaths.Party> parties = server.parties;
        Map<String, Pk> pks = new LinkedHashMap<>();

        // A new PK, or the ongoing one the two already have over the task (createStatus 0).
        server.path("/partypk/release", call -> {
            Accounts.User me = call.user();
            Accounts.User other = PartyPaths.user(server, call.require("userId"));
            String mission = call.param("missionId");
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (parties) {
                Pk pk = null;
                for (Pk kept : pks.values()) {
                    if (kept.group.creator == me && kept.opponent.equals(other.account) && kept.mission.equals(mission) && !kept.group.expired()) {
                        pk = kept;
                    }
                }
                data.put("createStatus", pk == null ? 1 : 0);
                if (other == me) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                } else if (pk == null) {
                    PartyPaths.Party group = new PartyPaths.Party(parties.size() + 1, PartyPaths.PK, me);
                    group.lat = call.param("lat");
                    group.lng = call.param("lng");
                    group.address = call.param("address");
                    group.city = call.param("city");
                    parties.add(group);
                    PartyPaths.join(call, group, me);
                    pk = new Pk(group, other.account, mission);
                    pks.put(group.id, pk);
                    // the challenged one's chat with the challenger offers to take it up
                    MissionPaths.push(server, me.account, other.account, "1", "getpk@" + group.id, "", "{}");
                }
                data.put("groupId", pk.group.groupId);
                data.put("pkId", pk.group.id);
            }
            return data;
        });

        // The challenged user takes the PK up and joins its group chat (createStatus 1 the first time).
        server.path("/partypk/respondChallenge", call -> {
            Accounts.User me = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (parties) {
                Pk pk = pk(pks, call.require("id"));
                if (!pk.opponent.equals(me.account) || pk.group.expired()) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                data.put("createStatus", pk.group.members.containsKey(me.account) ? 0 : 1);
                PartyPaths.join(call, pk.group, me);
                data.put("group_id", pk.group.groupId);
            }
            return data;
        });

        server.path("/partypk/submitEvidence", call -> {
            Accounts.User me = call.user();
            String content = call.require("content");
            synchronized (parties) {
                Pk pk = pk(pks, call.require("id"));
                if (!pk.group.members.containsKey(me.account)) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                Map<String, Object> evidence = new LinkedHashMap<>();
                evidence.put("avatar", server.objects.url(me.avatar));
                evidence.put("content", content);
                evidence.put("images", PartyPaths.urls(server, PartyPaths.strings(call.body.get("images"))));
                pk.evidence.add(evidence);
            }
            return null;
        });

        server.path("/partypk/detail", call -> {
            call.user();
            synchronized (parties) {
                Pk pk = pk(pks, call.require("id"));
                Map<String, Object> data = new LinkedHashMap<>();
                side(server, data, "creator", pk.group.creator.account, pk);
                side(server, data, "receiver", pk.opponent, pk);
                return data;
            }
        });

        server.path("/partypk/vote", call -> {
            Accounts.User me = call.user();
            String side = call.require("userId");
            synchronized (parties) {
                Pk pk = pk(pks, call.require("id"));
                if (!(side.equals(pk.group.creator.account) || side.equals(pk.opponent)) || pk.group.expired()
                        || pk.votes.containsKey(me.account)) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                pk.votes.put(me.account, side);
            }
            return null;
        });

        server.path("/partypk/evidenceList", call -> {
            call.user();
            synchronized (parties) {
                return new ArrayList<>(pk(pks, call.require("id")).evidence);
            }
        });
    }

    /** One side of the PK: its user and the votes it has. */
    private static void side(BackendServer server, Map<String, Object> data, String name, String account, Pk pk) {
        Accounts.User user = PartyPaths.user(server, account);
        data.put(name + "Id", user.account);
        data.put(name + "Nickname", user.nickname);
        data.put(name + "Avatar", server.objects.url(user.avatar));
        data.put(name + "Votes", pk.votes.values().stream().filter(account::equals).count());
    }

    private static Pk pk(Map<String, Pk> pks, String id) throws BackendServer.ApiError {
        Pk pk = pks.get(id);
        if (pk == null) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        return pk;
    }
}

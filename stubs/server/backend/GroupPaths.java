/*
 * The back-end stand-in's group paths: groups created by their leader, found by name or number,
 * joined by application (the leader agrees or rejects) or invitation, edited, muted as a whole or
 * member by member, left, emptied of a member and dismissed. The IM stand-in can relay a group's
 * messages to the members kept here (ImServer.followGroups with /group/groupInfo's answer).
 */
package server.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

class GroupPaths {

    /** How many people a group holds, its leader included. */
    static final int MAX_MEMBERS = 500;

    static class Group {
        final String id;
        final String leader;
        String name;
        String avatar;
        String notice;
        final long created = System.currentTimeMillis() / 1000;
        long updated = created;
        /** The members besides the leader, in the order they joined. */
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
        boolean allMuted;
        String inviteSwitch = "0";
        /** Applicants (user to seconds since 1970), in the order they applied. */
        final Map<String, Long> applications = new LinkedHashMap<>();

        Group(String id, String leader) {
            this.id = id;
            this.leader = leader;
        }

        boolean has(String user) {
            return leader.equals(user) || members.contains(user);
        }
    }

    static void add(BackendServer server) {
        Map<String, Group> groups = new LinkedHashMap<>();
        AtomicLong nextId = new AtomicLong(20001);

        server.path("/group/create", call -> {
            String me = call.user().account;
            String name = call.require("name");
            synchronized (groups) {
                Group group = new Group(String.valueOf(nextId.getAndIncrement()), me);
                group.name = name;
                group.avatar = key(call.param("avatar"));
                group.notice = call.param("notice");
                groups.put(group.id, group);
            }
            return null;
        });

        server.path("/group/mygroups", call -> {
            String me = call.user().account;
            return list(server, groups, group -> group.leader.equals(me));
        });

        server.path("/group/list", call -> {
            String me = call.user().account;
            return list(server, groups, group -> group.members.contains(me));
        });

        server.path("/group/groupInfo", call -> {
            call.user();
            synchronized (groups) {
                Group group = group(groups, call);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("group_id", group.id);
                data.put("group_account", group.id);
                data.put("name", group.name);
                data.put("avatar", server.objects.url(group.avatar));
                data.put("notice", group.notice);
                data.put("leader_id", group.leader);
                data.put("memberIds", new ArrayList<>(group.members));
                data.put("member_count", String.valueOf(group.members.size() + 1));
                data.put("maxMemberCount", String.valueOf(MAX_MEMBERS));
                data.put("updateTime", String.valueOf(group.updated));
                return data;
            }
        });

        server.path("/group/leader", call -> {
            String me = call.user().account;
            String leader;
            synchronized (groups) {
                leader = group(groups, call).leader;
            }
            return person(server, me, leader);
        });

        // The members besides the leader, 10 after the member lastId names ("0": the first 10).
        server.path("/group/members", call -> {
            String me = call.user().account;
            String lastId = call.param("lastId");
            List<String> page = new ArrayList<>();
            synchronized (groups) {
                List<String> members = new ArrayList<>(group(groups, call).members);
                for (int i = members.indexOf(lastId) + 1; i < members.size() && page.size() < MePaths.PAGE; i++) {
                    page.add(members.get(i));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String member : page) {
                list.add(person(server, me, member));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastId", page.isEmpty() ? lastId : page.get(page.size() - 1));
            data.put("list", list);
            return data;
        });

        server.path("/group/modify", call -> {
            String me = call.user().account;
            synchronized (groups) {
                Group group = led(groups, call, me);
                group.name = call.require("name");
                group.avatar = key(call.param("avatar"));
                group.notice = call.param("notice");
                group.updated = System.currentTimeMillis() / 1000;
            }
            return null;
        });

        server.path("/group/kickout", call -> {
            String me = call.user().account;
            synchronized (groups) {
                Group group = led(groups, call, me);
                member(group, call.require("userId"));
                group.members.remove(call.param("userId"));
                group.muted.remove(call.param("userId"));
            }
            return null;
        });

        server.path("/group/leave", call -> {
            String me = call.user().account;
            synchronized (groups) {
                Group group = group(groups, call);
                if (group.leader.equals(me)) {
                    throw new BackendServer.ApiError("6015", "群创建者不能退出群聊");
                }
                member(group, me);
                group.members.remove(me);
                group.muted.remove(me);
            }
            return null;
        });

        server.path("/group/disband", call -> {
            String me = call.user().account;
            String id;
            synchronized (groups) {
                id = led(groups, call, me).id;
                groups.remove(id);
            }
            synchronized (server.invitations) {
                server.invitations.values().forEach(invited -> invited.remove(id));
            }
            return null;
        });

        server.path("/group/forbidden", call -> allMuted(groups, call, true));
        server.path("/group/access", call -> allMuted(groups, call, false));
        server.path("/member/forbidden", call -> muted(groups, call, true));
        server.path("/member/access", call -> muted(groups, call, false));

        server.path("/member/forbidden_list", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (groups) {
                data.put("list", new ArrayList<>(group(groups, call).muted));
            }
            return data;
        });

        server.path("/group/invite_switch", call -> {
            String me = call.user().account;
            synchronized (groups) {
                led(groups, call, me).inviteSwitch = call.require("switch");
            }
            return null;
        });

        server.path("/group/invite_switch_status", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (groups) {
                data.put("switch_on", group(groups, call).inviteSwitch);
            }
            return data;
        });

        server.path("/search/group", call -> {
            call.user();
            String condition = call.require("condition");
            String lastId = call.param("lastId");
            long after = lastId.matches("\\d+") ? Long.parseLong(lastId) : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (groups) {
                for (Group group : groups.values()) {
                    if (list.size() < MePaths.PAGE && Long.parseLong(group.id) > after
                            && (group.name.contains(condition) || group.id.equals(condition))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("group_id", group.id);
                        row.put("name", group.name);
                        row.put("avatar", server.objects.url(group.avatar));
                        row.put("member_count", String.valueOf(group.members.size() + 1));
                        list.add(row);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? "" : list.get(list.size() - 1).get("group_id"));
            return data;
        });

        // The party and topic chats take their joins here too: only the groups kept here are
        // answered, by keeping the application for the leader.
        server.path("/partygroupchatmember/joinGroup", call -> {
            String me = call.user().account;
            synchronized (groups) {
                Group group = groups.get(call.param("groupId"));
                if (group != null) {
                    if (group.has(me)) {
                        throw new BackendServer.ApiError("2002", "已经加入群");
                    }
                    group.applications.put(me, System.currentTimeMillis() / 1000);
                }
            }
            return null;
        });

        // The applications to the caller's groups, oldest first, in one page.
        server.path("/group/verificationMessages", call -> {
            String me = call.user().account;
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (groups) {
                for (Group group : groups.values()) {
                    if (group.leader.equals(me)) {
                        group.applications.forEach((user, time) -> {
                            Accounts.User applicant = server.accounts.byAccount(user);
                            Map<String, Object> who = new LinkedHashMap<>();
                            who.put("user_id", user);
                            who.put("nickname", applicant.nickname);
                            who.put("avatar", server.objects.url(applicant.avatar));
                            who.put("sex", applicant.sex);
                            who.put("ageTag", "");
                            Map<String, Object> invitor = new LinkedHashMap<>();
                            invitor.put("user_id", "");
                            invitor.put("nickname", "");
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("user", who);
                            row.put("invitor", invitor);
                            row.put("timestamp", String.valueOf(time));
                            row.put("type", "1");
                            list.add(row);
                        });
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastId", "0");
            data.put("list", list);
            return data;
        });

        server.path("/group/agree_join", call -> {
            String me = call.user().account;
            synchronized (groups) {
                Group group = led(groups, call, me);
                String user = call.require("userId");
                if (group.applications.remove(user) == null) {
                    throw new BackendServer.ApiError("4005", "用户没有申请");
                }
                join(group, user);
            }
            return null;
        });

        server.path("/group/reject_apply", call -> {
            String me = call.user().account;
            synchronized (groups) {
                led(groups, call, me).applications.remove(call.require("userId"));
            }
            return null;
        });

        // The groups the caller is invited to (MessagePaths keeps the invitations).
        server.path("/group/inviteList", call -> {
            String me = call.user().account;
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (server.invitations) {
                synchronized (groups) {
                    for (String id : server.invitations.getOrDefault(me, Set.of())) {
                        Group group = groups.get(id);
                        if (group != null) {
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("group_id", group.id);
                            row.put("name", group.name);
                            row.put("avatar", server.objects.url(group.avatar));
                            list.add(row);
                        }
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastId", "0");
            data.put("list", list);
            return data;
        });

        server.path("/group/agree_invite", call -> {
            String me = call.user().account;
            synchronized (server.invitations) {
                synchronized (groups) {
                    Group group = group(groups, call);
                    if (!server.invitations.getOrDefault(me, Set.of()).remove(group.id)) {
                        throw new BackendServer.ApiError("2010", "用户不属于该群");
                    }
                    join(group, me);
                }
            }
            return null;
        });

        // A friend request: the caller follows the user, who becomes a friend on following back.
        server.path("/friend/add", call -> {
            String me = call.user().account;
            String other = call.require("friendId");
            if (server.accounts.byAccount(other) == null) {
                throw new BackendServer.ApiError("4003", "用户不存在");
            }
            synchronized (server.following) {
                if (!server.following.computeIfAbsent(me, u -> new LinkedHashSet<>()).add(other)) {
                    throw new BackendServer.ApiError("4007", "好友已添加");
                }
            }
            return null;
        });
    }

    /** An object key from a picture the app sends ("/key" after an upload), or a full URL. */
    private static String key(String avatar) {
        return avatar.startsWith("/") ? avatar.substring(1) : avatar;
    }

    private static void join(Group group, String user) throws BackendServer.ApiError {
        if (group.has(user)) {
            throw new BackendServer.ApiError("2002", "已经加入群");
        }
        if (group.members.size() + 1 >= MAX_MEMBERS) {
            throw new BackendServer.ApiError("2013", "群数量已超过上限");
        }
        group.members.add(user);
    }

    private static Group group(Map<String, Group> groups, Call call) throws BackendServer.ApiError {
        Group group = groups.get(call.require("groupId"));
        if (group == null) {
            throw new BackendServer.ApiError("2003", "群不存在");
        }
        return group;
    }

    /** The group of the call, which the caller must lead. */
    private static Group led(Map<String, Group> groups, Call call, String me) throws BackendServer.ApiError {
        Group group = group(groups, call);
        if (!group.leader.equals(me)) {
            throw new BackendServer.ApiError("1055", "非群主不能解散群聊!");
        }
        return group;
    }

    private static void member(Group group, String user) throws BackendServer.ApiError {
        if (!group.members.contains(user)) {
            throw new BackendServer.ApiError("2010", "用户不属于该群");
        }
    }

    private static Object allMuted(Map<String, Group> groups, Call call, boolean muted) throws BackendServer.ApiError {
        String me = call.user().account;
        synchronized (groups) {
            led(groups, call, me).allMuted = muted;
        }
        return null;
    }

    /** Mutes or unmutes the members the call's userIds names. */
    private static Object muted(Map<String, Group> groups, Call call, boolean muted) throws BackendServer.ApiError {
        String me = call.user().account;
        JsonElement ids = call.body.get("userIds");
        if (ids == null || !ids.isJsonArray()) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        synchronized (groups) {
            Group group = led(groups, call, me);
            for (JsonElement id : ids.getAsJsonArray()) {
                member(group, id.getAsString());
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                if (muted) {
                    group.muted.add(id.getAsString());
                } else {
                    group.muted.remove(id.getAsString());
                }
            }
        }
        return null;
    }

    /** One of the group lists: the kept groups that pass, in one page. */
    private static Map<String, Object> list(BackendServer server, Map<String, Group> groups, Predicate<Group> kept) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (groups) {
            for (Group group : groups.values()) {
                if (kept.test(group)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("group_id", group.id);
                    row.put("group_account", group.id);
                    row.put("name", group.name);
                    row.put("avatar", server.objects.url(group.avatar));
                    row.put("notice", group.notice);
                    row.put("leader_id", group.leader);
                    row.put("create_time", String.valueOf(group.created));
                    row.put("member_count", group.members.size() + 1);
                    row.put("maxMemberCount", MAX_MEMBERS);
                    row.put("status", "0");
                    list.add(row);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lastId", "0");
        data.put("list", list);
        return data;
    }

    /** A leader's or member's profile as the group screens read it. */
    private static Map<String, Object> person(BackendServer server, String me, String account) {
        Accounts.User user = server.accounts.byAccount(account);
        Map<String, Object> row = AccountPaths.basicInfo(server, user);
        synchronized (server.following) {
            row.put("relationship", String.valueOf(MessagePaths.relationship(server.following, me, account)));
        }
        row.put("ageTag", "");
        // No interests are kept, so no one matches anyone.
        row.put("suitability", "0%");
        row.put("pictures", new ArrayList<>());
        return row;
    }
}

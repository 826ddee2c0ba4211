/*
 * The back-end stand-in's message-tab paths: group invitations, kept per invited user, and the
 * count of those waiting for the signed-in user that the tab's red dot shows.
 */
package server.backend;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class MessagePaths {

    static void add(BackendServer server) {
        Map<String, Set<String>> invitations = new HashMap<>();

        server.path("/group/invite", call -> {
            call.user();
            String groupId = call.require("groupId");
            String userId = call.require("userId");
            synchronized (invitations) {
                invitations.computeIfAbsent(userId, u -> new LinkedHashSet<>()).add(groupId);
            }
            return null;
        });

        server.path("/group/inviteMeCount", call -> {
            String account = call.user().account;
            Map<String, Object> data = new HashMap<>();
            synchronized (invitations) {
                data.put("count", invitations.getOrDefault(account, Set.of()).size());
            }
            return data;
        });
    }
}

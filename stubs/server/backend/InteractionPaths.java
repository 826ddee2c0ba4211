/*
 * The back-end stand-in's interaction notices: a like, comment or share on a user's post, a reply
 * to a user's comment and a like of it are kept for that user (from the news paths' calls, which
 * these paths join), listed by kind (type 1 likes, 2 comments and replies, 3 shares; a listed one
 * counts as read) and counted while unread. Each one also reaches its user over the IM connection
 * (BackendServer.imPush: a command from "hudong" whose act is "hudongmsg").
 */
package server.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class InteractionPaths {

    /**
     * One notice: who gets it, its kind (the list's type), who caused it and about which post or
     * comment (an unlike takes the like's notice back), whether it was listed, and the row.
     */
    private static class Notice {
        final String to;
        final String kind;
        final String from;
        final String about;
        final Map<String, Object> row;
        boolean read;

        Notice(String to, String kind, String from, String about, Map<String, Object> row) {
            this.to = to;
            this.kind = kind;
            this.from = from;
            this.about = about;
            this.row = row;
        }
    }

    static void add(BackendServer server) {
        List<Notice> notices = new ArrayList<>();

        server.path("/essay/likeEssay", call -> {
            Accounts.User user = call.user();
            synchronized (server.posts) {
                Map<String, Object> post = TopicPaths.post(server.posts, call.require("id"));
                String id = (String) post.get("id");
                synchronized (notices) {
                    unlike(notices, user, id);
                    if (server.likers.getOrDefault(id, Map.of()).containsKey(user.account)) {
                        keep(server, notices, post, user, "1", "1", commentInfo("", "", "0", "", ""));
                    }
                }
            }
            return null;
        });

        server.path("/comment/dynamic", call -> {
            Accounts.User user = call.user();
            synchronized (server.posts) {
                Map<String, Object> post = TopicPaths.post(server.posts, call.require("dynamicId"));
                List<Map<String, Object>> list = server.comments.get((String) post.get("id"));
                Map<String, Object> comment = list.get(0);
                Map<String, Object> answered = null;
                for (Map<String, Object> c : list) {
                    if (c.get("id").equals(call.param("commentId"))) {
                        answered = c;
                    }
                }
                synchronized (notices) {
                    if (answered == null) {
                        keep(server, notices, post, user, "2", "2",
                                commentInfo((String) comment.get("id"), (String) comment.get("content"), "0", "", ""));
                    } else {
                        Map<?, ?> to = (Map<?, ?>) answered.get("author");
                        keep(server, notices, post, user, "2", "4", commentInfo((String) comment.get("id"), (String) comment.get("content"), "1",
                                (String) to.get("nickname"), (String) answered.get("content")), (String) to.get("userId"));
                    }
                }
            }
            return null;
        });

        server.path("/comment/like", call -> {
            Accounts.User user = call.user();
            synchronized (server.posts) {
                Map<String, Object> post = TopicPaths.post(server.posts, call.require("dynamicId"));
                Map<String, Object> comment = PostDetailPaths.comment(server, (String) post.get("id"), call.require("id"));
                synchronized (notices) {
                    unlike(notices, user, (String) comment.get("id"));
                    if (server.commentLikers.getOrDefault((String) comment.get("id"), Set.of()).contains(user.account)) {
                        Map<?, ?> to = (Map<?, ?>) comment.get("author");
                        keep(server, notices, post, user, "1", "1", commentInfo((String) comment.get("id"), (String) comment.get("content"), "1",
                                (String) to.get("nickname"), (String) comment.get("content")), (String) to.get("userId"));
                    }
                }
            }
            return null;
        });

        server.path("/share/dynamic", call -> {
            Accounts.User user = call.user();
            synchronized (server.posts) {
                Map<String, Object> post = TopicPaths.post(server.posts, call.require("id"));
                synchronized (notices) {
                    keep(server, notices, post, user, "3", "3", commentInfo("", "", "0", "", ""));
                }
            }
            return null;
        });

        server.path("/mutual/list", call -> {
            String me = call.user().account;
            String kind = call.require("type");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (notices) {
                for (Notice n : notices) {
                    if (n.to.equals(me) && n.kind.equals(kind)) {
                        n.read = true;
                        list.add(0, n.row);
                    }
                }
            }
            return NewsPaths.page(call, list);
        });

        server.path("/mutual/unNum", call -> {
            String me = call.user().account;
            int[] unread = new int[4];
            synchronized (notices) {
                for (Notice n : notices) {
                    if (n.to.equals(me) && !n.read) {
                        unread[Integer.parseInt(n.kind)]++;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("likeNmu", String.valueOf(unread[1]));
            data.put("commentNum", String.valueOf(unread[2]));
            data.put("shareNum", String.valueOf(unread[3]));
            return data;
        });
    }

    /** The notice to the post's author (or to the given user); none to oneself. */
    private static void keep(BackendServer server, List<Notice> notices, Map<String, Object> post, Accounts.User from,
                               String kind, String type, Map<String, Object> commentInfo, String... to) {
        Map<String, Object> author = (Map<String, Object>) post.get("author");
        String recipient = to.length > 0 ? to[0] : (String) author.get("user_id");
        if (recipient.equals(from.account)) {
            return;
        }
        Map<String, Object> actor = new LinkedHashMap<>();
        actor.put("avatar", server.objects.url(from.avatar));
        actor.put("nickname", from.nickname);
        actor.put("userId", from.account);
        List<Map<String, Object>> resources = new ArrayList<>();
        for (Map<String, Object> resource : (List<Map<String, Object>>) post.get("resources")) {
            Map<String, Object> shown = new LinkedHashMap<>();
            shown.put("duration", resource.get("duration"));
            shown.put("previewPath", resource.get("mediaPath"));
            resources.add(shown);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("author", actor);
        row.put("commentInfo", commentInfo);
        row.put("content", post.get("content"));
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        row.put("dynamicId", post.get("id"));
        row.put("mediaType", String.valueOf(post.get("mediaType")));
        row.put("nickname", author.get("nickname"));
        row.put("resources", resources);
        row.put("type", type);
        String about = "1".equals(commentInfo.get("isReply")) && kind.equals("1") ? (String) commentInfo.get("commentId") : (String) post.get("id");
        notices.add(new Notice(recipient, kind, from.account, about, row));
        // told over the IM connection, for the message tab's interactions row: 21 a comment, 22 a
        // like, 23 a share, 24 a reply, 25 a comment's like, with who did it
        String notice = kind.equals("3") ? "23" : kind.equals("2") ? (type.equals("2") ? "21" : "24")
                : "1".equals(commentInfo.get("isReply")) ? "25" : "22";
        MissionPaths.push(server, "hudong", recipient, "hudongmsg", notice, from.nickname, "{}");
    }

    private static void unlike(List<Notice> notices, Accounts.User user, String about) {
        notices.removeIf(n -> n.kind.equals("1") && n.from.equals(user.account) && n.about.equals(about));
    }

    private static Map<String, Object> commentInfo(String id, String content, String isReply, String nickName, String basicContent) {
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("content", basicContent);
        basic.put("nickName", nickName);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("commentBasic", basic);
        info.put("commentId", id);
        info.put("content", content);
        info.put("isReply", isReply);
        return info;
    }
}

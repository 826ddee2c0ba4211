/*
 * The back-end stand-in's profile paths: the signed-in user's changes to their own profile
 * (nickname, shown ID, sex, birthday, city, signature, photos, labels and likes, the other details
 * and the conditions for friends), the fields of every profile answer that those keep, the visits
 * to users' pages in both directions, and the pink-diamond unlocks of a hidden visitor or photo.
 */
package server.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ProfilePaths {

    /** The profile details of the detail page, as the profile answers name them. */
    static final String[] DETAILS = {"height", "education", "occupation", "marriage", "housing", "income", "smoke", "drink"};

    /** What one account has set beyond its basic info. */
    static class Profile {
        /** The ID shown and searched for; the account number until the user changes it. */
        String shownId;
        boolean idChanged;
        boolean sexChanged;
        String city = "";
        List<String> labels = new ArrayList<>();
        List<String> likes = new ArrayList<>();
        /** Object keys of the photos, the first one the avatar. */
        List<String> pictures = new ArrayList<>();
        final Map<String, String> details = new HashMap<>();
        final Map<String, String> condition = new HashMap<>();
        /** Photos (keys) and visitors (accounts) this account has unlocked. */
        final Set<String> unlocked = new HashSet<>();
    }

    /** One visit to a user's page. */
    static class Visit {
        final String visitor;
        final String visited;
        final long time = System.currentTimeMillis();

        Visit(String visitor, String visited) {
            this.visitor = visitor;
            this.visited = visited;
        }
    }

    private final BackendServer server;
    private final Map<String, Profile> profiles = new HashMap<>();
    /** Every visit, oldest first. */
    private final List<Visit> visits = new ArrayList<>();

    private ProfilePaths(BackendServer server) {
        this.server = server;
    }

    static void add(BackendServer server) {
        ProfilePaths p = new ProfilePaths(server);
        server.profiles = p;

        // The profile's own fields, beside the basic info, the follow state and the post count.
        server.path("/user/userinfo", call -> p.fields(call.user(), call.user()));
        server.path("/user/otherUserInfo", call -> p.fields(call.user(), p.user(call.require("user_id"))));

        // Which of the profile's rows may still change: the ID and the sex once each.
        server.path("/user/config", call -> {
            Profile profile = p.profile(call.user());
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (p) {
                data.put("editAccount", profile.idChanged ? "0" : "1");
                data.put("editSex", profile.sexChanged ? "0" : "1");
                data.put("editBirthday", "1");
            }
            return data;
        });

        server.path("/user/modifyNickname", call -> {
            Accounts.User user = call.user();
            String nickname = call.require("nickname");
            synchronized (server.accounts) {
                user.nickname = nickname;
            }
            return null;
        });

        // A new shown ID of 6 to 12 letters or digits that no other user has; 4009 when taken.
        server.path("/user/modifyAccount", call -> {
            Accounts.User user = call.user();
            String id = call.require("account");
            if (!id.matches("[A-Za-z0-9_]{6,12}")) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (p) {
                Profile profile = p.profile(user);
                if (profile.idChanged) {
                    throw new BackendServer.ApiError("4015", "USER_CANNOT_EDIT");
                }
                for (Accounts.User other : server.accounts.users()) {
                    if (other != user && (id.equals(other.account) || id.equals(p.profile(other).shownId))) {
                        throw new BackendServer.ApiError("4009", "ACCOUNT_EXISTS");
                    }
                }
                profile.shownId = id;
                profile.idChanged = true;
            }
            return null;
        });

        server.path("/user/modifySex", call -> {
            Accounts.User user = call.user();
            String sex = call.require("sex");
            if (!sex.matches("[01]")) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (p) {
                Profile profile = p.profile(user);
                if (profile.sexChanged) {
                    throw new BackendServer.ApiError("4015", "USER_CANNOT_EDIT");
                }
                profile.sexChanged = true;
            }
            synchronized (server.accounts) {
                user.sex = sex;
            }
            return null;
        });

        server.path("/user/modifyBirthday", call -> {
            Accounts.User user = call.user();
            String birthday = call.require("birthday");
            synchronized (server.accounts) {
                user.birthday = birthday;
            }
            return null;
        });

        server.path("/user/modifySignature", call -> {
            Accounts.User user = call.user();
            String signature = call.param("signature");
            synchronized (server.accounts) {
                user.signature = signature;
            }
            return null;
        });

        server.path("/user/modifyCity", call -> {
            Profile profile = p.profile(call.user());
            String city = call.require("city");
            synchronized (p) {
                profile.city = city;
            }
            return null;
        });

        // The whole ordered photo list; the first photo is the avatar.
        server.path("/user/updatePicture", call -> {
            Accounts.User user = call.user();
            List<String> pictures = list(call, "pictures");
            if (pictures.size() > 6) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (p) {
                p.profile(user).pictures = pictures;
            }
            synchronized (server.accounts) {
                user.avatar = pictures.isEmpty() ? "" : pictures.get(0);
            }
            return null;
        });

        server.path("/user/updateLabel", call -> p.setList(call, "names", true));
        server.path("/user/setLabels", call -> p.setList(call, "labels", true));
        server.path("/user/updateLikes", call -> p.setList(call, "names", false));
        server.path("/user/setLikes", call -> p.setList(call, "likes", false));

        server.path("/user/updateOtherInfo", call -> {
            Profile profile = p.profile(call.user());
            synchronized (p) {
                for (String name : DETAILS) {
                    String value = call.param(name.equals("smoke") ? "smoking" : name);
                    if (!value.isEmpty()) {
                        profile.details.put(name, value);
                    }
                }
            }
            return null;
        });

        server.path("/user/condition", call -> {
            Profile profile = p.profile(call.user());
            synchronized (p) {
                for (String name : new String[]{"age", "city", "drink", "education", "height", "income", "smoke"}) {
                    String value = call.param(name.equals("smoke") ? "smoking" : name);
                    if (!value.isEmpty()) {
                        profile.condition.put(name, value);
                    }
                }
            }
            return null;
        });

        server.path("/user/myCondition", call -> {
            Profile profile = p.profile(call.user());
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (p) {
                for (String name : new String[]{"age", "city", "drink", "education", "height", "income", "smoke"}) {
                    data.put(name, profile.condition.getOrDefault(name, ""));
                }
            }
            return data;
        });

        server.path("/user/trace", call -> {
            Accounts.User visited = p.user(call.require("userId"));
            synchronized (p) {
                p.visits.add(new Visit(call.user().account, visited.account));
            }
            return null;
        });

        server.path("/user/traceMe", call -> p.traces(call.user(), true, call.param("page")));
        server.path("/user/myTrace", call -> p.traces(call.user(), false, call.param("page")));

        // Shows a visitor of the signed-in user plainly from now on.
        server.path("/unlock/user", call -> {
            Accounts.User user = call.user();
            p.unlock(user, p.user(call.require("userId")).account, "user");
            return null;
        });

        // Shows one photo (by its key) of another user plainly from now on.
        server.path("/unlock/pic", call -> {
            Accounts.User user = call.user();
            p.unlock(user, call.require("pic"), "pic");
            return null;
        });
    }

    /** Pays the unlock in pink diamonds (4027 when there are too few) and keeps it. */
    private void unlock(Accounts.User user, String what, String kind) throws BackendServer.ApiError {
        Profile profile = profile(user);
        synchronized (this) {
            if (profile.unlocked.contains(what)) {
                return;
            }
            if (!server.balances.spend(user.account, Balances.PINK_DIAMONDS, WalletPaths.COSTS.get(kind), "unlock " + kind)) {
                throw new BackendServer.ApiError("4027", "PINK_DIAMOND_NOT_ENOUGH");
            }
            profile.unlocked.add(what);
        }
    }

    /** Sets the labels or likes from a JSON array, or from its text; no diamonds are given for it. */
    private Object setList(Call call, String name, boolean labels) throws BackendServer.ApiError {
        Profile profile = profile(call.user());
        List<String> list = list(call, name);
        synchronized (this) {
            if (labels) {
                profile.labels = list;
            } else {
                profile.likes = list;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("present", 0);
        return data;
    }

    private static List<String> list(Call call, String name) throws BackendServer.ApiError {
        JsonElement e = call.body.get(name);
        try {
            if (e != null && e.isJsonPrimitive()) {
                e = JsonParser.parseString(e.getAsString());
            }
        } catch (RuntimeException bad) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                list.add(item.getAsString());
            }
        } else if (e != null && !e.isJsonNull()) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        return list;
    }

    private synchronized Profile profile(Accounts.User user) {
        return profiles.computeIfAbsent(user.account, a -> new Profile());
    }

    /** The user of an account id or of a shown ID; 1017 when there is none. */
    private Accounts.User user(String id) throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byAccount(id);
        if (user == null) {
            for (Accounts.User other : server.accounts.users()) {
                if (id.equals(profile(other).shownId)) {
                    return other;
                }
            }
            throw new BackendServer.ApiError("1017", "USER_ID_ERROR");
        }
        return user;
    }

    /**
     * The profile fields the kept changes make, as the viewer sees them: every field of the
     * profile the screens print, empty or zero where nobody set one. Another's photos past the
     * first are hidden (clear 0) until the viewer unlocks them.
     */
    Map<String, Object> fields(Accounts.User viewer, Accounts.User user) {
        Profile profile = profile(user);
        Profile mine = profile(viewer);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            data.put("account", profile.shownId == null ? user.account : profile.shownId);
            data.put("city", profile.city);
            data.put("customLabels", new ArrayList<>(profile.labels));
            data.put("labels", String.join(",", profile.labels));
            data.put("likes", new ArrayList<>(profile.likes));
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (String key : profile.pictures) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("path", key);
                picture.put("url", server.objects.url(key));
                picture.put("clear", viewer == user || pictures.isEmpty() || mine.unlocked.contains(key) ? 1 : 0);
                pictures.add(picture);
            }
            data.put("pictures", pictures);
            for (String name : DETAILS) {
                data.put(name, profile.details.getOrDefault(name, name.equals("height") ? "0" : ""));
            }
            data.put("suitability", suitability(mine, profile));
        }
        synchronized (server.accounts) {
            data.put("ageTag", ageTag(user.birthday));
        }
        return data;
    }

    /** The share of the user's labels and likes the viewer has too, as "N%". */
    private static String suitability(Profile viewer, Profile user) {
        Set<String> theirs = new HashSet<>(user.labels);
        theirs.addAll(user.likes);
        if (theirs.isEmpty()) {
            return "0%";
        }
        Set<String> both = new HashSet<>(viewer.labels);
        both.addAll(viewer.likes);
        both.retainAll(theirs);
        return both.size() * 100 / theirs.size() + "%";
    }

    /** "95后" for a birthday in 1995-1999, "" without a birthday. */
    private static String ageTag(String birthday) {
        if (!birthday.matches("\\d{4}.*")) {
            return "";
        }
        int year = Integer.parseInt(birthday.substring(0, 4));
        return String.format("%02d后", year % 100 / 5 * 5);
    }

    /**
     * A page (from 1) of the people who visited the user (toMe) or whom the user visited, the
     * latest visit of each, newest first. A visitor shows blurred (isVague 1) until unlocked.
     */
    private Map<String, Object> traces(Accounts.User user, boolean toMe, String page) {
        int from = (page.isEmpty() ? 0 : Math.max(0, Integer.parseInt(page) - 1)) * MePaths.PAGE;
        Map<String, Visit> latest = new LinkedHashMap<>();
        synchronized (this) {
            for (int i = visits.size() - 1; i >= 0; i--) {
                Visit v = visits.get(i);
                String other = toMe ? v.visitor : v.visited;
                if ((toMe ? v.visited : v.visitor).equals(user.account) && !other.equals(user.account)) {
                    latest.putIfAbsent(other, v);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int seen = 0;
        for (Map.Entry<String, Visit> e : latest.entrySet()) {
            if (seen++ < from || list.size() >= MePaths.PAGE) {
                continue;
            }
            Accounts.User other = server.accounts.byAccount(e.getKey());
            if (other == null) {
                continue;
            }
            Map<String, Object> row = AccountPaths.basicInfo(server, other);
            row.putAll(fields(user, other));
            synchronized (server.following) {
                row.put("relationship", String.valueOf(MessagePaths.relationship(server.following, user.account, other.account)));
            }
            synchronized (this) {
                row.put("isVague", toMe && !profile(user).unlocked.contains(other.account) ? 1 : 0);
            }
            row.put("verified", SettingsPaths.verified(server, other.account));
            row.put("createTime", format.format(new Date(e.getValue().time)));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}

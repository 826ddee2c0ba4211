/*
 * The back-end stand-in's account-security and settings paths: the registration defaults, the
 * password change, binding and changing the phone number, logging off, the notice and privacy
 * switches and the third-party bindings (/user/config), feedback and its replies, and real-name
 * verification with the collection account it leads to.
 */
package server.backend;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

class SettingsPaths {

    /** The default avatars a new user picks from: index 0 goes with "girl", 1 with "boy". */
    static final String[] DEFAULT_AVATARS = {"avatar/default_girl.png", "avatar/default_boy.png"};
    /** The notice and privacy switches, as /user/config names them; each starts on. */
    static final String[] NOTICES = {"status", "isAssistant", "isPrivate", "isDynamicInteraction",
            "isSystemMessage", "isOpenDynamic", "isOuyu"};
    /** The third-party platforms by the type /bind/cancel takes, with their /user/config names. */
    static final Map<String, String> PLATFORMS = Map.of("1", "isBindWeChat", "2", "isBindQQ", "3", "isBindWeiBo");
    /** The collection accounts /useramountaccount/bindAccount takes. */
    static final Set<String> AMOUNT_ACCOUNTS = Set.of("AlipayUserId", "WechatOpenId");
    /** The app's Alipay authorisation settings, handed to its Alipay sign-in. */
    static final Map<String, String> ALIPAY_AUTH = Map.of("apiname", "com.alipay.account.auth", "app_id", "2021000000000000",
            "app_name", "mc", "auth_type", "AUTHACCOUNT", "biz_type", "openservice", "method", "alipay.open.auth.sdk.code.get",
            "pid", "2088000000000000", "product_id", "APP_FAST_LOGIN", "scope", "kuaijie", "sign_type", "RSA2");

    static void add(BackendServer server) {
        Accounts accounts = server.accounts;
        Map<String, Map<String, String>> notices = new HashMap<>();
        Map<String, Set<String>> bound = new HashMap<>();
        Map<String, Map<String, String>> identities = server.identities;
        Map<String, String> faceTokens = new HashMap<>();
        List<Map<String, Object>> feedback = new ArrayList<>();
        List<Map<String, Object>> replies = new ArrayList<>();

        // The default avatars' pictures: plain solid squares, pink for "girl" and blue for "boy".
        Color[] colors = {new Color(0xF4A6C0), new Color(0x8DB6E8)};
        for (int i = 0; i < DEFAULT_AVATARS.length; i++) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(colors[i]);
            g.fillRect(0, 0, 96, 96);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.objects.keep(DEFAULT_AVATARS[i], png.toByteArray(), "image/png");
        }

        server.path("/user/defaultInfo", call -> {
            Accounts.User user = call.user();
            List<Map<String, Object>> avatars = new ArrayList<>();
            for (String path : DEFAULT_AVATARS) {
                Map<String, Object> avatar = new LinkedHashMap<>();
                avatar.put("path", path);
                avatar.put("uri", server.objects.url(path));
                avatars.add(avatar);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nickname", "用户" + user.account);
            data.put("avatar", avatars);
            return data;
        });

        server.path("/set/editPwd", call -> {
            Accounts.User user = call.user();
            String password = call.require("password");
            if (!accounts.passwordMatches(user, call.require("oldPassword"))) {
                throw new BackendServer.ApiError("4022", "OLD_PASSWORD_ERROR");
            }
            if (password.length() < 6) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            accounts.setPassword(user, password);
            return null;
        });

        server.path("/set/bindMobile", call -> {
            Accounts.User user = call.user();
            String mobile = call.require("mobile");
            accounts.checkCode(call.param("areaCode"), mobile, call.require("code"));
            moveTo(accounts, user, mobile);
            return null;
        });

        server.path("/set/changeMobile", call -> {
            Accounts.User user = call.user();
            String mobile = call.require("newMobile");
            if (!call.require("oldMobile").equals(user.mobile)) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            // both codes are checked before either is used up: a mistyped one spends neither
            if (!accounts.hasCode(call.param("oldAreaCode"), user.mobile, call.require("oldCode"))
                    || !accounts.hasCode(call.param("newAreaCode"), mobile, call.require("newCode"))) {
                throw new BackendServer.ApiError("3022", "CODE_ERROR");
            }
            accounts.checkCode(call.param("oldAreaCode"), user.mobile, call.require("oldCode"));
            accounts.checkCode(call.param("newAreaCode"), mobile, call.require("newCode"));
            moveTo(accounts, user, mobile);
            return null;
        });

        server.path("/set/eliminate", call -> {
            Accounts.User user = call.user();
            accounts.remove(user);
            BackendServer.LOG.info("removed user " + user.account);
            return null;
        });

        // The app sends the receiving switch as "isNotice"; /user/config answers it as "status".
        server.path("/set/privacy", call -> {
            String me = call.user().account;
            synchronized (notices) {
                Map<String, String> mine = notices.computeIfAbsent(me, k -> defaults());
                for (String name : NOTICES) {
                    String value = call.param(name.equals("status") ? "isNotice" : name);
                    if (!value.isEmpty()) {
                        mine.put(name, value.equals("1") ? "1" : "0");
                    }
                }
            }
            return null;
        });

        server.path("/user/config", call -> {
            Accounts.User user = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (accounts) {
                data.put("hasPwd", user.passwordHash.isEmpty() ? "0" : "1");
            }
            synchronized (bound) {
                Set<String> mine = bound.getOrDefault(user.account, Set.of());
                for (Map.Entry<String, String> platform : PLATFORMS.entrySet()) {
                    data.put(platform.getValue(), mine.contains(platform.getKey()) ? "1" : "0");
                }
            }
            data.put("isBindApple", "0");
            data.put("editAccount", "1");
            data.put("editSex", "1");
            data.put("editBirthday", "1");
            synchronized (notices) {
                data.put("isNotice", new LinkedHashMap<>(notices.getOrDefault(user.account, defaults())));
            }
            return data;
        });

        server.path("/bind/cancel", call -> {
            String me = call.user().account;
            String type = call.require("type");
            if (!PLATFORMS.containsKey(type)) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (bound) {
                bound.getOrDefault(me, new HashSet<>()).remove(type);
            }
            return null;
        });

        // The app binds no push client id here (nothing posts /push/bind), so there is none to drop.
        server.path("/push/cancel", call -> {
            call.user();
            return null;
        });

        // Each piece of feedback is kept and answered with an acknowledgement in the replies.
        server.path("/user/feedback", call -> {
            Accounts.User user = call.user();
            String content = call.require("content");
            List<String> imgs = new ArrayList<>();
            JsonElement sent = call.body.get("imgs");
            if (sent != null && sent.isJsonArray()) {
                sent.getAsJsonArray().forEach(img -> imgs.add(img.getAsString()));
            }
            synchronized (feedback) {
                Map<String, Object> kept = new LinkedHashMap<>();
                kept.put("id", String.valueOf(feedback.size() + 1));
                kept.put("userId", user.account);
                kept.put("type", call.param("type"));
                kept.put("content", content);
                kept.put("imgs", imgs);
                feedback.add(kept);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("id", String.valueOf(replies.size() + 1));
                reply.put("userId", user.account);
                reply.put("bizType", call.param("type"));
                reply.put("description", "已收到您的反馈（图片" + imgs.size() + "张）：" + content);
                reply.put("systemUserAvatar", "");
                replies.add(reply);
            }
            return null;
        });

        // The reply page the replies list opens: the kept reply of that id to that user.
        server.pages.put("/h5/reply.html", query -> {
            synchronized (feedback) {
                for (Map<String, Object> reply : replies) {
                    if (reply.get("id").equals(query.get("id")) && reply.get("userId").equals(query.get("userId"))) {
                        return BackendServer.html("反馈回复", (String) reply.get("description"));
                    }
                }
            }
            return null;
        });

        // The caller's replies, oldest first, 10 after the id lastId names ("0": from the start).
        server.path("/feedbackreply/getList", call -> {
            String me = call.user().account;
            long after = call.param("lastId").isEmpty() ? 0 : Long.parseLong(call.param("lastId"));
            List<Map<String, Object>> list = new ArrayList<>();
            boolean more = false;
            synchronized (feedback) {
                for (Map<String, Object> reply : replies) {
                    if (!me.equals(reply.get("userId")) || Long.parseLong((String) reply.get("id")) <= after) {
                        continue;
                    }
                    if (list.size() == MePaths.PAGE) {
                        more = true;
                        break;
                    }
                    list.add(reply);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("lastId", list.isEmpty() ? String.valueOf(after) : list.get(list.size() - 1).get("id"));
            data.put("hasMore", String.valueOf(more));
            return data;
        });

        server.path("/user/auth", call -> {
            String me = call.user().account;
            String name = call.require("name");
            String number = call.require("number").toUpperCase();
            if (name.length() < 2 || (number.length() != 15 && number.length() != 18)) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            synchronized (identities) {
                Map<String, String> mine = identities.computeIfAbsent(me, k -> new HashMap<>());
                mine.put("verified", "1");
                mine.put("fullName", name);
                mine.put("idCard", number);
            }
            return null;
        });

        // A face verification token for the device's meta info; the face service itself decides.
        server.path("/faceauth/faceAuthentication", call -> {
            String me = call.user().account;
            call.require("metaInfo");
            synchronized (identities) {
                if (!"1".equals(identities.getOrDefault(me, Map.of()).get("verified"))) {
                    throw new BackendServer.ApiError("1043", "USER_NOT_VERIFIED");
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (faceTokens) {
                faceTokens.put(token, me);
            }
            Map<String, Object> verification = new LinkedHashMap<>();
            verification.put("VerificationToken", token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Data", verification);
            data.put("RequestId", UUID.randomUUID().toString());
            data.put("Success", true);
            return data;
        });

        // The face service never reports a passed verification here, so no token has a result.
        server.path("/faceauth/getRealPersonVerificationResult", call -> {
            String me = call.user().account;
            String token = call.require("verificationToken");
            synchronized (faceTokens) {
                if (!me.equals(faceTokens.get(token))) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
            }
            throw new BackendServer.ApiError("4023", "FACE_NOT_VERIFIED");
        });

        server.path("/useramountaccount/bindAccount", call -> {
            String me = call.user().account;
            String account = call.require("account");
            String type = call.require("type");
            synchronized (identities) {
                Map<String, String> mine = identities.getOrDefault(me, new HashMap<>());
                if (!AMOUNT_ACCOUNTS.contains(type)) {
                    throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
                }
                if (!"1".equals(mine.get("faceStatus"))) {
                    throw new BackendServer.ApiError("1043", "USER_NOT_VERIFIED");
                }
                mine.put("bind_amount_account_" + type, account);
            }
            return null;
        });

        server.path("/user/alipayLoginAuthorizationParam", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<>(ALIPAY_AUTH);
            data.put("target_id", UUID.randomUUID().toString().replace("-", ""));
            data.put("sign", sign(data));
            return data;
        });

        // The verification state beside the profile the other paths answer.
        server.path("/user/userinfo", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (identities) {
                Map<String, String> mine = identities.getOrDefault(call.user().account, Map.of());
                data.put("verified", mine.getOrDefault("verified", "0"));
                data.put("faceStatus", mine.getOrDefault("faceStatus", "0"));
                data.put("fullName", mine.getOrDefault("fullName", ""));
                data.put("idCard", mine.getOrDefault("idCard", ""));
                for (String type : AMOUNT_ACCOUNTS) {
                    data.put("bind_amount_account_" + type, mine.getOrDefault("bind_amount_account_" + type, ""));
                }
            }
            return data;
        });
    }

    /** The user's kept verification state ("1" once /user/auth has taken its name and number). */
    static String verified(BackendServer server, String account) {
        synchronized (server.identities) {
            return server.identities.getOrDefault(account, Map.of()).getOrDefault("verified", "0");
        }
    }

    private static Map<String, String> defaults() {
        Map<String, String> all = new LinkedHashMap<>();
        for (String name : NOTICES) {
            all.put(name, "1");
        }
        return all;
    }

    /** Moves the user to a number no other user has. */
    private static void moveTo(Accounts accounts, Accounts.User user, String mobile) throws BackendServer.ApiError {
        synchronized (accounts) {
            if (accounts.byMobile(user.areaCode, mobile) != null) {
                throw new BackendServer.ApiError("4001", "MOBILE_IS_REGISTERED");
            }
            accounts.changeMobile(user, mobile);
        }
    }

    /** The stand-in holds no merchant key: the parameters' digest stands in for their signature. */
    private static String sign(Map<String, Object> params) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(params.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * The back-end stand-in's account paths: SMS codes, registration, sign-in by code and by
 * password, token refresh, the user's basic info and password (set, or reset by SMS code).
 */
package server.backend;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountPaths {

    static void add(BackendServer server) {
        Accounts accounts = server.accounts;

        server.path("/send/code", call -> {
            accounts.sendCode(call.param("areaCode"), call.require("mobile"), call.param("type"));
            return null;
        });

        server.path("/login/registered", call -> {
            Accounts.User user = accounts.byMobile(call.param("areaCode"), call.require("mobile"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("registered", user == null ? 0 : 1);
            return data;
        });

        server.path("/login/register", call -> {
            String mobile = call.require("mobile");
            String code = call.require("code");
            if (accounts.byMobile(call.param("areaCode"), mobile) != null) {
                throw new BackendServer.ApiError("4001", "MOBILE_IS_REGISTERED");
            }
            accounts.checkCode(call.param("areaCode"), mobile, code);
            Accounts.User user = accounts.register(call.param("areaCode"), mobile);
            BackendServer.LOG.info("registered user " + user.account + " for " + mobile);
            return signIn(accounts, user);
        });

        server.path("/login/login", call -> {
            String mobile = call.require("mobile");
            String code = call.require("code");
            Accounts.User user = registered(accounts, call.param("areaCode"), mobile);
            accounts.checkCode(call.param("areaCode"), mobile, code);
            return signIn(accounts, user);
        });

        server.path("/login/password", call -> {
            String mobile = call.require("mobile");
            String password = call.require("password");
            Accounts.User user = registered(accounts, call.param("areaCode"), mobile);
            if (!accounts.passwordMatches(user, password)) {
                throw new BackendServer.ApiError("4016", "PASSWORD_ERROR");
            }
            return signIn(accounts, user);
        });

        server.path("/home/refreshtoken", call -> {
            Accounts.User user = accounts.refresh(call.require("refreshToken"));
            if (user == null) {
                throw new BackendServer.ApiError("1004", "TOKEN_INVALID");
            }
            return tokens(user);
        });

        server.path("/set/password", call -> {
            Accounts.User user = call.user();
            String password = call.require("password");
            if (password.length() < 6) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            accounts.setPassword(user, password);
            return null;
        });

        server.path("/set/resetPassword", call -> {
            String mobile = call.require("mobile");
            String password = call.require("password");
            Accounts.User user = registered(accounts, call.param("areaCode"), mobile);
            accounts.checkCode(call.param("areaCode"), mobile, call.require("code"));
            if (password.length() < 6) {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            accounts.setPassword(user, password);
            return null;
        });

        server.path("/user/userinfo", call -> basicInfo(server, call.user()));

        server.path("/user/uploadBasicInfo", call -> {
            Accounts.User user = call.user();
            String userId = call.param("userId");
            if (!userId.isEmpty() && !userId.equals(user.account)) {
                throw new BackendServer.ApiError("1017", "USER_ID_ERROR");
            }
            synchronized (accounts) {
                if (!call.param("nickname").isEmpty()) user.nickname = call.param("nickname");
                if (!call.param("avatar").isEmpty()) user.avatar = call.param("avatar");
                if (!call.param("sex").isEmpty()) user.sex = call.param("sex");
                if (!call.param("birthday").isEmpty()) user.birthday = call.param("birthday");
            }
            return null;
        });
    }

    private static Accounts.User registered(Accounts accounts, String areaCode, String mobile) throws BackendServer.ApiError {
        Accounts.User user = accounts.byMobile(areaCode, mobile);
        if (user == null) {
            throw new BackendServer.ApiError("4017", "MOBILE_NOT_REGISTERED");
        }
        return user;
    }

    private static Map<String, Object> signIn(Accounts accounts, Accounts.User user) {
        accounts.signIn(user);
        return tokens(user);
    }

    private static Map<String, Object> tokens(Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.account);
        data.put("token", user.token);
        data.put("refreshToken", user.refreshToken);
        return data;
    }

    static Map<String, Object> basicInfo(BackendServer server, Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (server.accounts) {
            data.put("userId", user.account);
            data.put("user_id", user.account);
            data.put("account", user.account);
            data.put("mobile", user.mobile);
            data.put("nickname", user.nickname);
            data.put("avatar", server.objects.url(user.avatar));
            data.put("sex", user.sex);
            data.put("birthday", user.birthday);
            data.put("signature", user.signature);
        }
        return data;
    }
}

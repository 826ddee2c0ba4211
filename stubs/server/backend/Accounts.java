/*
 * The back-end stand-in's accounts, in memory: users by phone number, their access and refresh
 * tokens, and the SMS codes sent to each number.
 */
package server.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    /** How long an access token is valid. */
    static final long TOKEN_MILLIS = Long.getLong("ouyu.backend.tokenMillis", 2 * 3600 * 1000L);
    static final long CODE_MILLIS = 5 * 60 * 1000L;

    public static class User {
        public final long id;
        public final String account;
        public final String areaCode;
        public String mobile;
        String passwordHash = "";
        String token;
        long tokenExpires;
        String refreshToken;
        public String nickname = "";
        /** An object key in the store, or a full URL. */
        public String avatar = "";
        public String sex = "";
        public String birthday = "";
        public String signature = "";

        User(long id, String areaCode, String mobile) {
            this.id = id;
            this.account = String.valueOf(id);
            this.areaCode = areaCode;
            this.mobile = mobile;
        }
    }

    private static class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byRefresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private long nextId = 10001;

    private static String phone(String areaCode, String mobile) {
        return (areaCode.isEmpty() ? "86" : areaCode) + " " + mobile;
    }

    /** Makes a six-digit code for the number and "sends" it by writing it to the log. */
    public synchronized void sendCode(String areaCode, String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone(areaCode, mobile), new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        BackendServer.LOG.info("SMS to +" + phone(areaCode, mobile) + " (type " + type + "): code " + code);
    }

    /** Whether the code is the one the number was sent; nothing is used up. */
    public synchronized boolean hasCode(String areaCode, String mobile, String code) {
        Code sent = codes.get(phone(areaCode, mobile));
        return sent != null && sent.value.equals(code);
    }

    /** Uses up the number's code: 3022 when it is wrong, 3023 when it has expired. */
    public synchronized void checkCode(String areaCode, String mobile, String code) throws BackendServer.ApiError {
        Code sent = codes.get(phone(areaCode, mobile));
        if (sent == null || !sent.value.equals(code)) {
            throw new BackendServer.ApiError("3022", "CODE_ERROR");
        }
        codes.remove(phone(areaCode, mobile));
        if (sent.expires < System.currentTimeMillis()) {
            throw new BackendServer.ApiError("3023", "CODE_EXPIRED");
        }
    }

    public synchronized User byMobile(String areaCode, String mobile) {
        return byMobile.get(phone(areaCode, mobile));
    }

    public synchronized User register(String areaCode, String mobile) throws BackendServer.ApiError {
        if (byMobile(areaCode, mobile) != null) {
            throw new BackendServer.ApiError("4001", "MOBILE_IS_REGISTERED");
        }
        User user = new User(nextId++, areaCode, mobile);
        byMobile.put(phone(areaCode, mobile), user);
        return user;
    }

    /** Moves the user to another number of its area code. */
    public synchronized void changeMobile(User user, String mobile) {
        byMobile.remove(phone(user.areaCode, user.mobile));
        user.mobile = mobile;
        byMobile.put(phone(user.areaCode, mobile), user);
    }

    /** Removes the user: its number, account and tokens are gone. */
    public synchronized void remove(User user) {
        byMobile.remove(phone(user.areaCode, user.mobile));
        byToken.values().removeIf(u -> u == user);
        byRefresh.remove(user.refreshToken);
    }

    /** Gives the user a new access token and refresh token; the old ones stop working. */
    public synchronized void signIn(User user) {
        byToken.values().removeIf(u -> u == user);
        byRefresh.remove(user.refreshToken);
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        user.tokenExpires = System.currentTimeMillis() + TOKEN_MILLIS;
        byToken.put(user.token, user);
        byRefresh.put(user.refreshToken, user);
    }

    /**
     * A new access token for a refresh token; the refresh token stays, and so do the older access
     * tokens until the user's expire (the app refreshes and sends its next request at once, before
     * the new token reaches it).
     */
    public synchronized User refresh(String refreshToken) {
        User user = byRefresh.get(refreshToken);
        if (user != null) {
            user.token = UUID.randomUUID().toString().replace("-", "");
            user.tokenExpires = System.currentTimeMillis() + TOKEN_MILLIS;
            byToken.put(user.token, user);
        }
        return user;
    }

    /** The user of an account (the user id the app sends), or null. */
    public synchronized User byAccount(String account) {
        for (User user : byMobile.values()) {
            if (user.account.equals(account)) {
                return user;
            }
        }
        return null;
    }

    /** Every user, in the order of their ids. */
    public synchronized List<User> users() {
        List<User> users = new ArrayList<>(byMobile.values());
        users.sort(Comparator.comparingLong(user -> user.id));
        return users;
    }

    /** The user of a valid access token, or null for an unknown or expired one. */
    public synchronized User byToken(String token) {
        User user = byToken.get(token);
        return user == null || user.tokenExpires < System.currentTimeMillis() ? null : user;
    }

    public synchronized void setPassword(User user, String password) {
        user.passwordHash = hash(user, password);
    }

    public synchronized boolean passwordMatches(User user, String password) {
        return !user.passwordHash.isEmpty() && user.passwordHash.equals(hash(user, password));
    }

    private static String hash(User user, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((user.account + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

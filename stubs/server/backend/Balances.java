/*
 * The back-end stand-in's balances: each account's points, diamonds and pink diamonds (all zero at
 * first), and every change made to them, newest last. The wallet, unlock and gift paths all earn
 * and spend here, so a user has one balance whichever screen pays.
 */
package server.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Balances {

    public static final String POINTS = "points";
    public static final String DIAMONDS = "diamonds";
    public static final String PINK_DIAMONDS = "pinkDiamonds";

    /** One change to a balance. */
    public static class Record {
        public final String account;
        public final String kind;
        public final long amount;
        public final String reason;
        public final long time = System.currentTimeMillis();

        Record(String account, String kind, long amount, String reason) {
            this.account = account;
            this.kind = kind;
            this.amount = amount;
            this.reason = reason;
        }
    }

    private final Map<String, Long> amounts = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    /** What each account has paid to open ("fans/" + user id, ...), as account + "/" + thing. */
    private final Set<String> unlocked = new HashSet<>();

    public synchronized long get(String account, String kind) {
        return amounts.getOrDefault(account + "/" + kind, 0L);
    }

    /** Adds the amount (negative to take it off) and records why. */
    public synchronized void add(String account, String kind, long amount, String reason) {
        amounts.put(account + "/" + kind, get(account, kind) + amount);
        records.add(new Record(account, kind, amount, reason));
    }

    /** Takes the amount off if the balance holds it; false (and nothing changed) when it doesn't. */
    public synchronized boolean spend(String account, String kind, long amount, String reason) {
        if (get(account, kind) < amount) {
            return false;
        }
        add(account, kind, -amount, reason);
        return true;
    }

    /** The account's changes to one balance, newest first. */
    public synchronized List<Record> records(String account, String kind) {
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            if (r.account.equals(account) && r.kind.equals(kind)) {
                list.add(0, r);
            }
        }
        return list;
    }

    /** Records that the account has paid to open the thing. */
    public synchronized void unlock(String account, String thing) {
        unlocked.add(account + "/" + thing);
    }

    public synchronized boolean unlocked(String account, String thing) {
        return unlocked.contains(account + "/" + thing);
    }
}

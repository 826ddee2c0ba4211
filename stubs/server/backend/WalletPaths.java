/*
 * The back-end stand-in's wallet paths: each account's points, diamonds and pink diamonds (the
 * "泡泡" the unlocks cost) in Balances, the exchanges between them and their records; the daily
 * pink-diamond tasks (done from what the user did: posts released today, a filled-in profile),
 * pulled once each, and the three treasure boxes they open; the fan and route unlocks; the VIP
 * plans; and orders for recharges, doublings and VIP. An order is only placed: no payment service
 * answers here, so nothing is paid or credited. paid() is the payment service's word that an order
 * was paid; only tests call it.
 */
package server.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class WalletPaths {

    /** Points to one yuan when withdrawing. */
    static final int POINTS_PER_YUAN = 100;
    /** Points on their way out in a withdrawal awaiting review (none is ever paid out here). */
    static final String FROZEN_POINTS = "frozenPoints";

    /** Recharge options: yuan, diamonds. */
    static final String[][] RECHARGE = {{"6", "60"}, {"30", "300"}, {"98", "980"}};
    /** Points for diamonds: points, diamonds. */
    static final String[][] POINTS_FOR_DIAMONDS = {{"100", "10"}, {"500", "50"}, {"1000", "100"}};
    /** Diamonds for pink diamonds: diamonds, pink diamonds. */
    static final String[][] DIAMONDS_FOR_PINK = {{"10", "100"}, {"50", "500"}, {"100", "1000"}};
    /** Withdrawals in yuan (the last option, "all", is worked out from the balance). */
    static final String[] WITHDRAWALS = {"10", "50"};
    /** What each unlock costs in pink diamonds (/diamond/config). */
    static final Map<String, Integer> COSTS = new LinkedHashMap<>();
    /** The daily tasks: id, title, biz_type (1 post, 3 profile), times a day, pink diamonds each. */
    static final Object[][] TASKS = {{1, "发布一条动态", 1, 3, 5}, {2, "完善个人资料", 3, 1, 10}};
    /** The treasure boxes: id, tasks done today to open it, pink diamonds inside. */
    static final int[][] BOXES = {{1, 1, 2}, {2, 2, 5}, {3, 4, 10}};
    /** VIP plans: id, name, price, discounted price, discount in tenths. */
    static final String[][] PLANS = {{"1", "黄金会员", "30", "25", "85"}};
    /** The doubling of the day's task rewards, a purchase: its config id and price in yuan. */
    static final String DOUBLE_TASK = "DoubleTask";
    static final String DOUBLE_COST = "6";

    static {
        COSTS.put("pic", 5);
        COSTS.put("intro", 5);
        COSTS.put("card", 5);
        COSTS.put("route", 10);
        COSTS.put("user", 5);
        COSTS.put("bubbleMission", 5);
    }

    static void add(BackendServer server) {
        Balances balances = server.balances;
        // Pulled task rewards and opened boxes, by account + day + task or box id.
        Map<String, Integer> pulled = new HashMap<>();

        server.path("/balance/getMyWallet", call -> {
            String me = call.user().account;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("diamond", String.valueOf(balances.get(me, Balances.DIAMONDS)));
            data.put("integral", String.valueOf(balances.get(me, Balances.POINTS)));
            data.put("freezeIntegral", String.valueOf(balances.get(me, FROZEN_POINTS)));
            data.put("pinkDiamondBalance", String.valueOf(balances.get(me, Balances.PINK_DIAMONDS)));
            return data;
        });

        server.path("/balance/getWalletOption", call -> {
            String me = call.user().account;
            List<Map<String, Object>> recharge = new ArrayList<>();
            for (String[] o : RECHARGE) {
                recharge.add(row("amount", o[0], "diamond", o[1], "goodsId", "diamond" + o[1]));
            }
            List<Map<String, Object>> redeem = new ArrayList<>();
            for (String[] o : POINTS_FOR_DIAMONDS) {
                redeem.add(row("integral", o[0], "showIntegral", o[0], "diamond", o[1]));
            }
            List<Map<String, Object>> pink = new ArrayList<>();
            for (String[] o : DIAMONDS_FOR_PINK) {
                pink.add(row("diamond", o[0], "pinkDiamond", o[1]));
            }
            List<Map<String, Object>> withdraw = new ArrayList<>();
            for (String yuan : WITHDRAWALS) {
                String points = String.valueOf(Integer.parseInt(yuan) * POINTS_PER_YUAN);
                withdraw.add(row("amount", yuan, "integral", points, "showIntegral", points, "all", "no"));
            }
            long all = balances.get(me, Balances.POINTS) / POINTS_PER_YUAN;
            String points = String.valueOf(all * POINTS_PER_YUAN);
            withdraw.add(row("amount", String.valueOf(all), "integral", points, "showIntegral", points, "all", "yes"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("integralWithdrawal", withdraw);
            data.put("rechargeDiamondOption", recharge);
            data.put("redeemIntegralForDiamonds", redeem);
            data.put("redeemDiamondForPinkDiamond", pink);
            return data;
        });

        server.path("/balance/redeemIntegralForDiamonds", call -> {
            String me = call.user().account;
            String[] option = option(POINTS_FOR_DIAMONDS, 0, call.require("integral"));
            if (!balances.spend(me, Balances.POINTS, Long.parseLong(option[0]), "兑换钻石")) {
                throw new BackendServer.ApiError("4034", "INTEGRAL_NOT_ENOUGH");
            }
            balances.add(me, Balances.DIAMONDS, Long.parseLong(option[1]), "积分兑换");
            return null;
        });

        server.path("/balance/redeemDiamondForPinkDiamond", call -> {
            String me = call.user().account;
            String[] option = option(DIAMONDS_FOR_PINK, 0, call.require("diamond"));
            if (!balances.spend(me, Balances.DIAMONDS, Long.parseLong(option[0]), "兑换泡泡")) {
                throw new BackendServer.ApiError("4033", "DIAMOND_NOT_ENOUGH");
            }
            balances.add(me, Balances.PINK_DIAMONDS, Long.parseLong(option[1]), "钻石兑换");
            return null;
        });

        // The points leave the balance and wait, frozen, for a review and a payout that no payment
        // service makes here; the app shows 1058 as "提现成功，等待审核".
        server.path("/balance/integralWithdrawal", call -> {
            String me = call.user().account;
            long yuan = Long.parseLong(call.require("amount"));
            long points = yuan * POINTS_PER_YUAN;
            if (yuan <= 0 || !balances.spend(me, Balances.POINTS, points, "提现")) {
                throw new BackendServer.ApiError("4034", "INTEGRAL_NOT_ENOUGH");
            }
            balances.add(me, FROZEN_POINTS, points, "提现审核中");
            throw new BackendServer.ApiError("1058", "WITHDRAWAL_UNDER_REVIEW");
        });

        server.path("/balance/getIntegralRecord", call -> records(call, balances, Balances.POINTS));
        server.path("/balance/getDiamondRecord", call -> records(call, balances, Balances.DIAMONDS));

        server.path("/diamond/balance", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", balances.get(call.user().account, Balances.PINK_DIAMONDS));
            return data;
        });

        server.path("/diamond/config", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cost", COSTS);
            return data;
        });

        server.path("/diamond/taskList", call -> {
            Accounts.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] task : TASKS) {
                Map<String, Object> reward = row("goods", String.valueOf(task[4]), "type", "pinkDiamond",
                        "number", String.valueOf(task[4]));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("taskId", task[0]);
                row.put("title", task[1]);
                row.put("biz_type", task[2]);
                row.put("number", task[3]);
                row.put("done", done(server, user, task));
                row.put("reward", List.of(reward));
                row.put("icon", "");
                row.put("action", "");
                row.put("deadline", "");
                row.put("periods", "day");
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deadline", "");
            data.put("getIsDouble", 1);
            data.put("isDouble", 0);
            data.put("config_id", DOUBLE_TASK);
            data.put("double_cost", DOUBLE_COST);
            data.put("double_goods_id", DOUBLE_TASK);
            data.put("list", list);
            return data;
        });

        // Each task done today and not yet pulled is paid once; nothing to pull answers [].
        server.path("/diamond/pull", call -> {
            Accounts.User user = call.user();
            int count = 0;
            synchronized (pulled) {
                for (Object[] task : TASKS) {
                    String key = user.account + "/" + today() + "/task" + task[0];
                    int due = done(server, user, task) - pulled.getOrDefault(key, 0);
                    if (due > 0) {
                        pulled.put(key, pulled.getOrDefault(key, 0) + due);
                        count += due * (int) task[4];
                    }
                }
            }
            if (count == 0) {
                return new ArrayList<>();
            }
            balances.add(user.account, Balances.PINK_DIAMONDS, count, "任务奖励");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", count);
            data.put("isDouble", 0);
            data.put("config_id", DOUBLE_TASK);
            data.put("deadline", "");
            data.put("double_cost", DOUBLE_COST);
            data.put("double_goods_id", DOUBLE_TASK);
            return data;
        });

        server.path("/treasurebox/getTreasureBox", call -> {
            Accounts.User user = call.user();
            int done = tasksDone(server, user);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (pulled) {
                for (int[] box : BOXES) {
                    boolean received = pulled.containsKey(user.account + "/" + today() + "/box" + box[0]);
                    list.add(row("id", String.valueOf(box[0]), "get", String.valueOf(box[2]),
                            "task_done_number", String.valueOf(box[1]), "doneNumber", String.valueOf(Math.min(done, box[1])),
                            "done", done >= box[1] ? "yes" : "no", "receive", received ? "yes" : "no"));
                }
            }
            return list;
        });

        server.path("/treasurebox/receive", call -> {
            Accounts.User user = call.user();
            String id = call.require("id");
            for (int[] box : BOXES) {
                if (String.valueOf(box[0]).equals(id)) {
                    if (tasksDone(server, user) < box[1]) {
                        throw new BackendServer.ApiError("1042", "TASK_NOT_DONE");
                    }
                    synchronized (pulled) {
                        if (pulled.putIfAbsent(user.account + "/" + today() + "/box" + id, 1) != null) {
                            throw new BackendServer.ApiError("4023", "ALREADY_RECEIVED");
                        }
                    }
                    balances.add(user.account, Balances.PINK_DIAMONDS, box[2], "宝箱奖励");
                    return null;
                }
            }
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        });

        // A fan stays hidden on the followers page until unlocked; once unlocked it stays open.
        server.path("/unlock/fans", call -> {
            String me = call.user().account;
            String fan = call.require("userId");
            if (!balances.unlocked(me, "fans/" + fan)) {
                if (!balances.spend(me, Balances.PINK_DIAMONDS, COSTS.get("user"), "解锁粉丝")) {
                    throw new BackendServer.ApiError("4027", "PINK_DIAMOND_NOT_ENOUGH");
                }
                balances.unlock(me, "fans/" + fan);
            }
            return null;
        });

        // Each custom route added by a user who is not a VIP is paid for.
        server.path("/unlock/route", call -> {
            String me = call.user().account;
            if (!balances.spend(me, Balances.PINK_DIAMONDS, COSTS.get("route"), "解锁路线")) {
                throw new BackendServer.ApiError("4027", "PINK_DIAMOND_NOT_ENOUGH");
            }
            return null;
        });

        server.path("/vip/getVipList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] plan : PLANS) {
                list.add(row("id", plan[0], "name", plan[1], "wechat_pay_price", plan[2],
                        "wechat_payment_price", plan[3], "wechat_pay_discount", plan[4]));
            }
            return list;
        });

        // paymentChannel 1 is WeChat, 2 Alipay. A recharge (configId BuyDiamond) names its amount;
        // a doubling names its config id.
        server.path("/order/taskPay", call -> {
            String me = call.user().account;
            String config = call.require("configId");
            String amount;
            String diamonds = "0";
            if (config.equals("BuyDiamond")) {
                String[] option = option(RECHARGE, 0, call.require("amount"));
                amount = option[0];
                diamonds = option[1];
            } else if (config.equals(DOUBLE_TASK)) {
                amount = DOUBLE_COST;
            } else {
                throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
            }
            return order(server, me, config, amount, diamonds, call.require("paymentChannel").equals("1"));
        });

        server.path("/order/appPlaceOrderForWeChat", call -> vipOrder(server, call, true));
        server.path("/order/appPlaceOrderForAlipay", call -> vipOrder(server, call, false));
    }

    /**
     * The payment service's notice that the account's newest order was paid: a recharge adds its
     * diamonds. No payment service answers here, so only tests call it.
     */
    public static void paid(BackendServer server, String account) {
        Map<String, Object> newest = null;
        synchronized (server.orders) {
            for (Map<String, Object> order : server.orders.values()) {
                if (order.get("account").equals(account)) {
                    newest = order;
                }
            }
            if (newest == null || newest.put("paid", true) != null) {
                return;
            }
        }
        long diamonds = Long.parseLong((String) newest.get("diamonds"));
        if (diamonds > 0) {
            server.balances.add(account, Balances.DIAMONDS, diamonds, "充值");
        }
    }

    private static Object vipOrder(BackendServer server, Call call, boolean wechat) throws BackendServer.ApiError {
        String me = call.user().account;
        String vipId = call.require("vipId");
        for (String[] plan : PLANS) {
            if (plan[0].equals(vipId)) {
                return order(server, me, "vip" + vipId, plan[3], "0", wechat);
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }

    /** Places an order and answers what the channel's SDK is handed to pay it. */
    private static Map<String, Object> order(BackendServer server, String account, String config, String amount,
                                             String diamonds, boolean wechat) {
        String no = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = row("account", account, "config", config, "amount", amount, "diamonds", diamonds);
        synchronized (server.orders) {
            server.orders.put(no, order);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("no", no);
        data.put("amount", Integer.parseInt(amount));
        if (wechat) {
            data.put("wechatInfo", row("appid", "ouyu", "partnerid", "ouyu", "prepayid", no, "noncestr", no,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        } else {
            data.put("data", "out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + config);
        }
        return data;
    }

    /** Pages of 10 (pageSize) of one balance's changes, newest first: flag 1 gains, 0 spends. */
    private static Map<String, Object> records(Call call, Balances balances, String kind) throws BackendServer.ApiError {
        String me = call.user().account;
        boolean gains = call.param("flag").equals("1");
        int from = call.param("lastId").isEmpty() ? 0 : Integer.parseInt(call.param("lastId"));
        int size = call.param("pageSize").isEmpty() ? MePaths.PAGE : Integer.parseInt(call.param("pageSize"));
        List<Map<String, Object>> list = new ArrayList<>();
        int seen = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (Balances.Record r : balances.records(me, kind)) {
            if (r.amount > 0 == gains && seen++ >= from && list.size() < size) {
                list.add(row("balance", String.valueOf(r.amount), "createTime", format.format(new Date(r.time)),
                        "description", r.reason));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lastId", String.valueOf(from + list.size()));
        data.put("list", list);
        return data;
    }

    /** Times the task was done today, up to its daily number. */
    private static int done(BackendServer server, Accounts.User user, Object[] task) {
        int times = 0;
        if ((int) task[2] == 1) {
            synchronized (server.posts) {
                for (Map<String, Object> post : server.posts) {
                    if (user.account.equals(((Map<?, ?>) post.get("author")).get("user_id"))
                            && String.valueOf(post.get("timestamp")).startsWith(today())) {
                        times++;
                    }
                }
            }
        } else if ((int) task[2] == 3) {
            synchronized (server.accounts) {
                times = user.nickname.isEmpty() || user.avatar.isEmpty() || user.birthday.isEmpty()
                        || user.signature.isEmpty() ? 0 : 1;
            }
        }
        return Math.min(times, (int) task[3]);
    }

    private static int tasksDone(BackendServer server, Accounts.User user) {
        int done = 0;
        for (Object[] task : TASKS) {
            done += done(server, user, task);
        }
        return done;
    }

    /** The option whose column holds the value; 1001 when none does. */
    private static String[] option(String[][] options, int column, String value) throws BackendServer.ApiError {
        for (String[] option : options) {
            if (option[column].equals(value)) {
                return option;
            }
        }
        throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }
}

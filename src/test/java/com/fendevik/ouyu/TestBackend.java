package com.fendevik.ouyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.backend.BackendServer;

/**
 * Starts the back-end stand-in once for the test run, points the app at it (ouyu.server), and
 * reads the SMS codes it writes to its log.
 */
public final class TestBackend {

    private static final Pattern SMS = Pattern.compile("SMS to \\+\\d+ (\\d+) .*code (\\d{6})");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static boolean listening;
    private static BackendServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    public static synchronized void start() throws IOException {
        if (!listening) {
            BackendServer.LOG.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    Matcher m = SMS.matcher(record.getMessage());
                    if (m.find()) {
                        codes.put(m.group(1), m.group(2));
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
            listening = true;
            // The IM stand-in the tests start listens where the back end says: a free port, not
            // the default one other runs on the machine may hold.
            if (System.getProperty("ouyu.im.hosts") == null) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    System.setProperty("ouyu.im.hosts", "[{\"host\":\"127.0.0.1\",\"port\":" + socket.getLocalPort() + "}]");
                }
            }
            server = new BackendServer(0).start();
        }
        // Test classes in another Robolectric sandbox start their own: the app goes to this one.
        System.setProperty("ouyu.server", server.baseUrl());
    }

    /** The running back end (for what only an outside service would do to it, such as paying). */
    public static BackendServer server() {
        return server;
    }

    /**
     * While holding is set, the back end keeps its answer to the token's calls on the path until
     * answer opens; asked opens when such a call comes in.
     */
    public static void hold(String path, String token, AtomicBoolean holding, CountDownLatch asked, CountDownLatch answer) {
        server.path(path, call -> {
            if (holding.get() && token.equals(call.header("access-token"))) {
                asked.countDown();
                try {
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return new HashMap<>();
        });
    }

    /** The last code the server sent to the number, or null. */
    public static String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    /** Robolectric.buildActivity, keeping the screen for closeScreens. */
    public static <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen;
    }

    public static <T extends Activity> ActivityController<T> screen(Class<T> type) {
        return screen(type, null);
    }

    /**
     * Takes the screens the test opened through onPause, onStop and onDestroy, the last opened
     * first, as leaving them does, once the requests still out have answered. What their onDestroy
     * stops (timers, listeners, the window) then posts nothing into the next test's set-up.
     */
    public static void closeScreens() throws InterruptedException {
        await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0);
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.remove(i).close();
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /**
     * Lets the half second pass in which the app's Out.isFastClick() drops a tap. Its last tap time
     * is static, so a tap in the test before, or just before in this one, counts too.
     */
    public static void pastFastClick() throws InterruptedException {
        Thread.sleep(510);
    }

    /** Posts the key-value pairs as a JSON body to the back end, with the access token if given. */
    public static JsonObject post(String path, String token, String... kv) throws IOException {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.put(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("ouyu.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body)));
        if (token != null) {
            request.header("access-token", token);
        }
        try (Response response = OkUtils.getInstance().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** What the back end answers a GET of the URL (a web page the app opens): its body, null unless 200. */
    public static String get(String url) throws IOException {
        try (Response response = OkUtils.getInstance().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() == 200 ? response.body().string() : null;
        }
    }

    /** Registers the number with the code the back end sent to it; answers the tokens. */
    public static JsonObject signUp(String phone) throws IOException {
        post("/send/code", null, "mobile", phone, "areaCode", "86", "type", "1");
        return post("/login/register", null, "mobile", phone, "areaCode", "86", "code", codeSentTo(phone))
                .getAsJsonObject("data");
    }

    /** The user's account (the id the IM connection and the chats use). */
    public static String account(String token) throws IOException {
        return post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
    }

    /** The IM hosts the back end's app config names, as the app reads them. */
    public static String ims() throws IOException {
        return post("/home/appconfig", null).getAsJsonObject("data").get("ims").toString();
    }

    /** Starts the IM stand-in on the first of the hosts. */
    public static ImServer startIm(String ims) throws Exception {
        // connections an earlier test's main screen left open would keep the app off this stand-in
        stopIm(null);
        return new ImServer(JSON.parseArray(ims).getJSONObject(0).getIntValue("port")).start();
    }

    /**
     * Closes the app's IM and bubble connections, if open, and stops the IM stand-in, if started; then the main
     * thread takes the events its messages posted (EventBus's main-thread poster waits for them, and
     * a test that ends first leaves it waiting for the tests after).
     */
    public static void stopIm(ImServer im) {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().CloseTcp();
        }
        if (IMSClientBubbleBootstrap.getInstance().isActive()) {
            IMSClientBubbleBootstrap.getInstance().CloseTcp();
        }
        if (im != null) {
            im.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

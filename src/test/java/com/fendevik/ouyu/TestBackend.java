package com.fendevik.ouyu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.backend.BackendServer;

/**
 * Starts the back-end stand-in once for the test run, points the app at it (ouyu.server), and
 * reads the SMS codes it writes to its log.
 */
public final class TestBackend {

    private static final Pattern SMS = Pattern.compile("SMS to \\+\\d+ (\\d+) .*code (\\d{6})");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static boolean listening;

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
            System.setProperty("ouyu.server", new BackendServer(0).start().baseUrl());
        }
    }

    /** The last code the server sent to the number, or null. */
    public static String codeSentTo(String mobile) {
        return codes.get(mobile);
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
}

package com.belletor.im;

import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.utils.Outim;
import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Messages sent and not yet acknowledged by the server, keyed by their encrypted key (unique per
 * message; the server's report echoes it). Each is sent again every resend interval until the
 * report comes, at most resend-count times, then dropped.
 */
public class MsgTimeoutTimerManager {
    private final NettyTcpClient imsClient;
    private final Map<ByteString, Pending> pending = new ConcurrentHashMap<>();

    public MsgTimeoutTimerManager(NettyTcpClient imsClient) {
        this.imsClient = imsClient;
    }

    public void add(ByteString key, int type, byte[] body) {
        if (key == null || key.isEmpty() || pending.containsKey(key)) {
            return;
        }
        Pending p = new Pending(key, type, body);
        pending.put(key, p);
        p.schedule();
    }

    public void remove(ByteString key) {
        Pending p = pending.remove(key);
        if (p != null && p.future != null) {
            p.future.cancel(false);
        }
    }

    /**
     * Sends every waiting message again, as after a new connection's handshake.
     */
    public void resendAll() {
        for (Pending p : pending.values()) {
            imsClient.writeFrame(p.type, p.body);
        }
    }

    public void removeAll() {
        for (ByteString key : pending.keySet()) {
            remove(key);
        }
    }

    private class Pending implements Runnable {
        final ByteString key;
        final int type;
        final byte[] body;
        int sent;
        ScheduledFuture<?> future;

        Pending(ByteString key, int type, byte[] body) {
            this.key = key;
            this.type = type;
            this.body = body;
        }

        void schedule() {
            future = imsClient.schedule(this, imsClient.getResendInterval(), TimeUnit.MILLISECONDS);
        }

        @Override
        public void run() {
            if (!pending.containsKey(key)) {
                return;
            }
            if (sent >= imsClient.getResendCount()) {
                pending.remove(key);
                Outim.out("message of type " + type + " not acknowledged, dropped");
                return;
            }
            sent++;
            imsClient.writeFrame(type, body);
            schedule();
        }
    }
}

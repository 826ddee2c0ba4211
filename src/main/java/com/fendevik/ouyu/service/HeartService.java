/*
 * Sends a periodic heartbeat on the main message connection and watches for a silent network,
 * using the same two-timer pattern as the bubble service. One Timer posts to a main-thread Handler
 * every 30 seconds after a 500 ms delay, and that handler builds a timestamped MessageHeartBeat.
 * The heartbeat goes out as type 1004 through MessageProcessor, wrapped in a MessageBase with AES
 * content and an RSA-encrypted key. The other Timer, offset by 500 ms, posts a "reconect" EventBus
 * event when MyApplication's last network time is more than 60 seconds old. Both timers are
 * created only while null and are cancelled in onDestroy.
 */
package com.fendevik.ouyu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.utils.Out;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class HeartService extends Service {
    Timer timer;
    Handler mHandler;
    Timer timer2;
    Handler mHander2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;

    }



    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Created only once, so repeated onStartCommand calls keep routing ticks to the same
        // handler.
        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        try {
                            doSendHeart();
                        } catch (Exception e) {
                            // A failure here is silent: the heartbeat timer is cancelled and
                            // cleared with nothing logged, and the watchdog timer keeps running.
                            timer.cancel();
                            timer = null;
                        }
                    }
                    super.handleMessage(msg);
                }
            };
        }

        if (mHander2 == null) {
            mHander2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        try {
                            // Zero or negative nettime disables the staleness test; with nettime
                            // 50000 and now 115000 the gap is 65000 ms, over the 60000 ms limit,
                            // so a reconnect is requested.
                            if (MyApplication.getInstance().getNettime() > 0) {
                                if (System.currentTimeMillis() - MyApplication.getInstance().getNettime() > 60 * 1000) {
                                    Out.out("超过一分钟没收到心跳包了");
                                    MyMessageEvent myMessageEvent = new MyMessageEvent("reconect");
                                    EventBus.getDefault().post(myMessageEvent);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Out.out("取消心跳了！");
                            timer2.cancel();
                            timer2 = null;
                        }
                    }
                    super.handleMessage(msg);
                }
            };
        }

        // TimerTask.run executes on the Timer thread, so the send itself is moved onto the
        // handler's thread through a what=1 message.
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        };
        if (timer == null) {
            timer = new Timer();
            // Schedules with an initial 500 ms delay and a 30000 ms period; a second start command
            // while timer is non-null drops the new task unscheduled.
            timer.schedule(task, 500, 3000 * 10);
        }


        TimerTask task2 = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                mHander2.sendMessage(message);
            }
        };

        if (timer2 == null) {
            timer2 = new Timer();
            timer2.schedule(task2, 1000, 3000 * 10);
        }

        // Sticky restart means the system may call this again with a null intent, which is
        // harmless because the intent is not used.
        return START_STICKY;
    }


    /**
     * Serializes a MessageHeartBeat stamped with the current time in seconds and AES-CBC encrypts
     * it with a random 32-character key and that key's first 16 characters as IV. The key is
     * RSA-encrypted with the PEM-stripped UserInfo.Rsakey and placed beside the ciphertext in a
     * MessageBase sent with type 1004. Every exception inside the try blocks is printed and
     * dropped.
     */
    private void doSendHeart() {
        Probufmessage.MessageHeartBeat.Builder builder = Probufmessage.MessageHeartBeat.newBuilder();
        builder.setTime((int) (System.currentTimeMillis() / 1000));
        Probufmessage.MessageBase.Builder builderbase = Probufmessage.MessageBase.newBuilder();
        String key = RsaUtils.randomStr(32);
        byte[] source = builder.build().toByteArray();
        try {
            String iv = key.substring(0, 16);
            byte[] back=AES.AES_cbc_encrypt(source, key.getBytes(), iv.getBytes());
            builderbase.setContent(ByteString.copyFrom(back));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pubkey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        pubkey = pubkey.replace("-----END PUBLIC KEY-----", "");
        try {
            byte[] keyend = MyphpRsa.encryptData(key, MyphpRsa.getPublicKey(pubkey));
            builderbase.setKey(ByteString.copyFrom(keyend));
            try {
                MessageProcessor.getInstance().sendMsg(builderbase.build(), 1004);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {

        // Separate try blocks let the second timer be cancelled even when the first is already
        // null.
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {

        }
        try {
            timer2.cancel();
            timer2 = null;
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}

/*
 * Receives Getui push callbacks. A new client ID is forwarded on EventBus as "push@" followed by
 * the ID. Pass-through payloads become local notifications only while the app is not in the
 * foreground: the payload JSON is parsed into PushBean, and its type selects the target activity
 * and extras for the notification's PendingIntent. Notifications use the "chat" channel, created
 * in onCreate on Android O and later. The other callbacks only log.
 */
package com.fendevik.ouyu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.PushBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.StepRecordActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushIntentService extends GTIntentService {
    Vibrator vibrator;
    NotificationManager manager;
    Gson gson=new Gson();


    /**
     * NotificationManager keeps an existing channel's importance, so calling this again with the
     * same ID on later service creations leaves the channel as first created.
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

        NotificationManager  manager1= (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        manager1.createNotificationChannel(channel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // NotificationChannel exists only from API 26; on older versions NotificationCompat
        // ignores the channel ID passed to its builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("chat", "聊天消息", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    /**
     * 接收 cid
     * @param context
     * @param clientid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Subscribers get the ID with a fixed prefix, for example "push@abc123" for client ID
        // "abc123".
        MyMessageEvent myMessageEvent = new MyMessageEvent("push@" + clientid);
        EventBus.getDefault().post(myMessageEvent);
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        // Payloads arriving while the app is in the foreground are dropped here, with no
        // notification shown.
        if (MyApplication.getInstance().isForeground()) {
            return;
        }

        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        String messageContent = new String(msg.getPayload());
        Out.out("透传消息getPayload：" + messageContent);
        String pushtitle = "来自偶趣的消息";
        String pushcontent = "";
        String intype = "";
        String pid = "";
        // If parsing throws, the defaults remain and the empty type matches no case, so no
        // notification is shown.
        try {
            PushBean pushBean = gson.fromJson(messageContent, PushBean.class);
            pushtitle = pushBean.getTitle();
            pushcontent = pushBean.getContent();
            intype = pushBean.getType();
            pid = pushBean.getProjectId();
            Out.out("截取的pid===" + pid);
        } catch (Exception e) {

        }

        Intent intent;
        // A null type is mapped to "" so the string switch cannot throw; any type not listed below
        // also produces no notification.
        switch (intype == null ? "" : intype) {
                case "1000":
                    intent = new Intent(context, StepRecordActivity.class);
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;
                case "1002":
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("type", "guanzhu");
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;
                case "1006":
                    // Type 1006 passes the project ID under "userIdpush", whereas 1007 and 1010
                    // pass it under "userId" together with utype "1".
                    intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("userIdpush", pid);
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    Out.out("设置调整的pid==" + pid);
                    break;
                case "1007":
                    intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("userId", pid);
                    intent.putExtra("utype", "1");
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;
                case "1008":
                    intent = new Intent(context, StepRecordActivity.class);
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;
                case "1009":
                    intent = new Intent(context, HudongMessageActivity.class);
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;
                case "1010":
                    intent = new Intent(context, ChatForSingleActivity.class);
                    intent.putExtra("userId", pid);
                    intent.putExtra("utype", "1");
                    doSHowNofiy(intent, pushtitle, pushcontent);
                    break;

        }

    }

/**
 * Posts user_id to /user/otherUserInfo. ReTry calls this method again with the same uid, and a
 * successful response is parsed into a UserInfoBean, with parse errors printed.
 */
private void getUserInfo(String uid){
    HashMap<String, Object> map = new HashMap<>();
    map.put("user_id", uid);

    Out.out("传过来的uid222==" + uid);
    OkUtils.PostOk("/user/otherUserInfo", map, new OkCallback(this) {
        @Override
        public void ReTry() {
            super.ReTry();
            getUserInfo(uid);
        }

        @Override
        public void SucessResponse(String response) {
            super.SucessResponse(response);

            try {
                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);


            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    });
}

    /**
     * Request code 0 and notification ID 1 are fixed, so each push replaces the previous
     * notification. Because extras are not part of intent matching, FLAG_UPDATE_CURRENT overwrites
     * the extras of an earlier PendingIntent to the same activity. FLAG_IMMUTABLE is required when
     * targeting Android 12 and later, and setAutoCancel removes the notification when it is
     * tapped.
     */
    private void doSHowNofiy(Intent intent,String title,String content){

        PendingIntent pend = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification note = new NotificationCompat.Builder(this, "chat")
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push)
                .setContentIntent(pend)
                .build();
        manager.notify(1, note);
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Out.out("onReceiveOnlineState：" + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Out.out("GTCmdMessage：" + cmdMessage.toString());
        Out.out("GTCmdMessage-getAction：" + cmdMessage.getAction());
    }

    /**
     * 通知到达
     *
     * @param context
     * @param msg
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Out.out("onNotificationMessageArrived--" + msg.getContent() + ":    " + msg.getTitle());
        Out.out("onNotificationMessageArrived--" + msg.getTaskId() + ":    " + msg.getMessageId());
    }

    /**
     * 通知点击
     *
     * @param context
     * @param msg
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Out.out("onNotificationMessageClicked");
    }
}

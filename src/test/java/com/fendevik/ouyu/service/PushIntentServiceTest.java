/*
 * Feeds JSON payloads to PushIntentService as the push SDK delivers them and reads back the
 * notification it posts. deliver builds and starts the service, shown takes the intent saved in
 * the PendingIntent of notification 1, and opened reduces that to the class name of the target
 * screen.
 */
package com.fendevik.ouyu.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fendevik.ouyu.me.ui.activity.StepRecordActivity;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pass-through message the push channel hands to the app's push service becomes a notification
 * that opens the screen its type names: the interactions inbox, the footprints.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest {

    @Test
    public void aPushOpensTheScreenItsTypeNames() {
        assertEquals(HudongMessageActivity.class.getName(), opened("{\"type\":\"1009\",\"title\":\"新的评论\",\"content\":\"小舟评论了你的动态\"}"));
        assertEquals(StepRecordActivity.class.getName(), opened("{\"type\":\"1000\",\"title\":\"有人看过你\",\"content\":\"阿湖看过你的主页\"}"));
    }

    @Test
    public void aSecondChatPushOpensTheChatOfItsSender() {
        // Both chat pushes post notification 1, so the second replaces the first, and the intent
        // read back carries the second sender's projectId 8802 as userId.
        shown("{\"type\":\"1007\",\"title\":\"新消息\",\"content\":\"小舟：在吗\",\"projectId\":\"8801\"}");
        assertEquals("8802", shown("{\"type\":\"1007\",\"title\":\"新消息\",\"content\":\"阿湖：周末见\",\"projectId\":\"8802\"}").getStringExtra("userId"));
    }

    @Test
    public void aPushWithoutATypeShowsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        deliver("{\"title\":\"来自偶趣的消息\",\"content\":\"欢迎回来\"}");
        // Robolectric gives each test a fresh NotificationManager, so zero here means this push
        // posted nothing.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** The screen the notification of the push opens. */
    private static String opened(String payload) {
        return shown(payload).getComponent().getClassName();
    }

    /** The intent the notification of the push opens. */
    private static Intent shown(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        deliver(payload);
        // These tests expect every push to use notification id 1.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    private static void deliver(String payload) {
        // The payload goes in as UTF-8 bytes inside a GTTransmitMessage, under EXTRA_VALUE of a
        // message-data intent; startCommand runs the service once on it.
        Intent delivery = new Intent(GTIntentService.ACTION_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_VALUE, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildService(PushIntentService.class, delivery).create().startCommand(0, 1);
    }
}

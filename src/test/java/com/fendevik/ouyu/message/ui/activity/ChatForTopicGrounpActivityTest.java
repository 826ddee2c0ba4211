/*
 * Exercises the activity and topic group chat screen under Robolectric against the local backend
 * and IM server that TestBackend starts. Each test signs users up, releases an activity or topic
 * whose group id keys everything after it, and signs in to get account ids. It then opens
 * ChatForTopicGrounpActivity with the extras the circle passes and checks views, IM traffic and
 * backend answers. The fields a, b, group and server are shared with the @After method, which
 * deletes only rows keyed by those ids, so each test assigns them as soon as it has them.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.releaseTopic;
import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.signIn;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.ui.TopicActMemberActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.im.IMSEventListener;
import com.fendevik.ouyu.message.ui.fragment.MessageFragment;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDao;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An activity's group chat, opened as the circle opens it: its members' messages pass over the IM
 * connection both ways, its creator removes a member through the menu of the member's message and
 * dismisses the group from the message tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatForTopicGrounpActivityTest {
    /**
     * The IM server of the first test; the other tests never start one, and stop hands it to
     * TestBackend.stopIm as it stands.
     */
    private ImServer server;
    /**
     * Account ids returned by signIn, used as IM identities and as the keys of the rows stop
     * deletes; b stays null in every test but the first.
     */
    private String a;
    private String b;
    /**
     * Group id of the released activity or topic, the other key of the rows stop deletes.
     */
    private String group;

    /** The group message databases outlive the test (process-wide instances): this test's rows go. */
    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(server);
        GrounpMessageContentDao messages = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        GrounpConversationDao conversations = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        // Only non-null users are cleaned, so the tests that never sign in a member skip b's rows.
        for (String user : new String[]{a, b}) {
            if (user != null) {
                messages.delete(messages.getMessagesForOne(user, group));
                // The conversation query returns a list, turned into an array for the varargs
                // delete.
                conversations.delete(conversations.getConverstaionByFromId(group, user).toArray(new GrounpConversationData[0]));
            }
        }
        TestBackend.closeScreens();
    }

    @Test
    public void membersTalkAndTheCreatorRemovesOne() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String tokenA = signUp("13800001541");
        String tokenB = signUp("13800001542");
        post("/user/uploadBasicInfo", tokenB, "nickname", "Mei");
        // A releases the activity and B joins its group through the backend; the returned group id
        // is what the chat, the IM server and the cleanup all use.
        group = activity(tokenA, tokenB, "周六羽毛球", "体育馆三号场");
        b = signIn(tokenB);
        a = signIn(tokenA);
        // Membership is registered on the IM server as well as on the backend, for both accounts,
        // so group messages pass between them over IM.
        server.joinGroup(group, a);
        server.joinGroup(group, b);
        // A's connection uses the app's own listener and is logged in before the chat opens, so
        // the chat's sends go out over it.
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, tokenA));

        // the creator's chat, as the circle opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForTopicGrounpActivity.class)
                .putExtra("owner", a).putExtra("grounpId", group).putExtra("grounptag", "运动")
                .putExtra("grounptittle", "周六羽毛球").putExtra("grounptype", 2);
        // setup() runs the activity through create, start and resume; get() returns the instance
        // whose fields the test reads later.
        ChatForTopicGrounpActivity chat = TestBackend.screen(ChatForTopicGrounpActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        // The header holds one child per group member and fills after the backend answers, hence
        // the wait; 2 means creator and member.
        assertTrue("members shown", TestBackend.await(() -> ((ViewGroup) chat.findViewById(R.id.ll_headcontent)).getChildCount() == 2));
        ((EditText) chat.findViewById(R.id.ed_textinput)).setText("欢迎大家");
        chat.findViewById(R.id.tx_send).performClick();
        // a picked picture: uploaded, sent to the group, then the picked lists are emptied
        File picture = new File(Files.createTempDirectory("picked").toFile(), "court.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture row starts the picker; its intent is taken from the shadow and answered with
        // a one-item LocalMedia list under extra_result_media, as a picker would.
        chat.findViewById(R.id.rl_pic).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(new LocalMedia(picture.getPath(), "image/png", 8, 6, 0)))));
        // imgpaths empties only once the upload has finished and the picture went out, so this
        // waits for both.
        assertTrue("picture sent", TestBackend.await(() -> chat.imgpaths.isEmpty()));

        // the member's connection receives it and answers
        List<Probufmessage.FPMessage> received = new CopyOnWriteArrayList<>();
        List<Object> reports = new CopyOnWriteArrayList<>();
        // B logs in only after A has sent, so these messages reach B when it connects rather than
        // live.
        ChatForSingleActivityTest.login(ims, b, ChatForSingleActivityTest.receiver(b, tokenB, received, reports));
        assertTrue("member received", TestBackend.await(() -> !received.isEmpty()));
        // A group message carries the group id, not a user, as its recipient.
        assertEquals(group, received.get(0).getTo());
        assertEquals("欢迎大家", received.get(0).getBody().getText());
        assertTrue("picture received", TestBackend.await(() -> received.size() == 2));
        assertEquals(Probufmessage.BodyType.IMAGE, received.get(1).getBody().getType());
        // B's answer reuses the ext of A's first message, so it carries the same group data the
        // screen reads.
        answer(b, group, "周六见", received.get(0).getExt());
        // The test waits for B's receiver to record something after the answer, before the
        // connection is switched back to A.
        assertTrue("answer taken", TestBackend.await(() -> !reports.isEmpty()));

        // A logs in again so its listener takes B's answer and the open chat lists it.
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, tokenA));
        // laidOut lays the window out so the message list binds its rows; message then looks for
        // the row that shows the answer.
        assertTrue("answer listed", TestBackend.await(() -> ChatForSingleActivityTest.laidOut(root) && message(root, "周六见") != null));

        // the member's message opens the member menu; the creator removes the member
        message(root, "周六见").performClick();
        // Lets the member menu that the click opens appear before its confirm view is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        chat.grounpCaozuoDialog.getTxTick().performClick();
        // The header drops from 2 children to 1 once the removal is done.
        assertTrue("removed", TestBackend.await(() -> ((ViewGroup) chat.findViewById(R.id.ll_headcontent)).getChildCount() == 1));
        // The backend reports "0" as B's joined status once B has been removed.
        assertEquals("0", post("/party/getUserGroupJoinedStatus", tokenB, "groupId", group).getAsJsonObject("data").get("result").getAsString());

        // the message tab's row of the group: its creator dismisses it
        FragmentActivity host = TestBackend.screen(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // ll_right switches the tab to its group list, the recyclerViewgrounp below.
        tab.getView().findViewById(R.id.ll_right).performClick();
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerViewgrounp);
        assertTrue("listed", TestBackend.await(() -> ChatForSingleActivityTest.laidOut(rows) && rows.getChildCount() == 1));
        // For the group's creator the row's delete button carries the dismiss label checked next.
        Button dismiss = rows.getChildAt(0).findViewById(R.id.btnDelete);
        assertEquals("解散群聊", dismiss.getText().toString());
        dismiss.performClick();
        assertTrue("dismissed", TestBackend.await(() -> rows.getAdapter().getItemCount() == 0));
        // After dismissal the backend's detail for the group reports state 2.
        assertEquals(2, post("/partygroupchat/detail", tokenA, "groupId", group).getAsJsonObject("data").get("state").getAsInt());
    }

    @Test
    public void theCreatorSeesWhoIsInterested() throws Exception {
        // No IM server here: the interest count and the member list come from the backend only.
        TestBackend.start();
        String tokenA = signUp("13800001543");
        String tokenB = signUp("13800001544");
        post("/user/uploadBasicInfo", tokenB, "nickname", "Lan");
        group = activity(tokenA, tokenB, "周日爬山", "北门集合");
        // The activity's id is taken as the relationId of the group's detail; B marks interest in
        // it.
        post("/partyactivity/interestedIn", tokenB, "id", post("/partygroupchat/detail", tokenB, "groupId", group)
                .getAsJsonObject("data").get("relationId").getAsString());
        a = signIn(tokenA);

        // the creator's chat, as the circle opens it: the interest row opens the interested members
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForTopicGrounpActivity.class)
                .putExtra("owner", a).putExtra("grounpId", group).putExtra("grounptag", "运动")
                .putExtra("grounptittle", "周日爬山").putExtra("grounptype", 2);
        ChatForTopicGrounpActivity chat = TestBackend.screen(ChatForTopicGrounpActivity.class, intent).setup().get();
        TextView count = chat.findViewById(R.id.tx_gxqcount);
        // The count shows "(1)" once the activity's data has loaded, one interested member.
        assertTrue("activity shown", TestBackend.await(() -> "(1)".equals(count.getText().toString())));
        chat.findViewById(R.id.rl_ganxingqu).performClick();
        // The click only starts an intent; the test then opens that screen itself with the same
        // intent.
        Intent toMembers = shadowOf(chat).getNextStartedActivity();
        assertEquals(TopicActMemberActivity.class.getName(), toMembers.getComponent().getClassName());
        View members = TestBackend.screen(TopicActMemberActivity.class, toMembers).setup().get().getWindow().getDecorView();
        assertTrue("interested shown", TestBackend.await(() -> ChatForSingleActivityTest.laidOut(members) && shows(members, "Lan")));
        // The member list also shows the member's level, LV1 for a fresh account.
        assertTrue("level shown", shows(members, "LV1"));
    }

    @Test
    public void aTopicChatHasNoInterestButton() throws Exception {
        TestBackend.start();
        String token = signUp("13800001545");
        // releaseTopic returns the topic's group id; grounptype 1 below opens it as a topic rather
        // than an activity.
        group = releaseTopic(token, "湖边读书会");
        a = signIn(token);

        // the creator's topic chat, as the circle opens it, on a device that writes a decimal comma
        Locale locale = Locale.getDefault();
        // The default locale is saved and switched to one that writes a decimal comma while the
        // screen formats its numbers, then restored once the text is checked.
        Locale.setDefault(Locale.GERMANY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForTopicGrounpActivity.class)
                .putExtra("owner", a).putExtra("grounpId", group).putExtra("grounptag", "读书")
                .putExtra("grounptittle", "湖边读书会").putExtra("grounptype", 1);
        ChatForTopicGrounpActivity chat = TestBackend.screen(ChatForTopicGrounpActivity.class, intent).setup().get();
        // The participant count text must come out exactly as given, even under the German locale.
        assertTrue("topic shown", TestBackend.await(() -> "共1人参与".equals(((TextView) chat.findViewById(R.id.tx_cyrstopic)).getText().toString())));
        Locale.setDefault(locale);
        // A topic chat keeps the interest row hidden; in the activity chat above the same row is
        // clickable.
        assertFalse("no interest button", chat.findViewById(R.id.rl_ganxingqu).isShown());

        // closed, its countdown stops
        TestBackend.closeScreens();
        // The countdown value is read after closing; 1.5 s of wall time and an idled main looper
        // give any countdown still running a chance to change it.
        long left = chat.qunsytime;
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("countdown stopped", left, chat.qunsytime);
    }

    @Test
    public void aClosedTopicChatStopsAskingForAnUnreachableCard() throws Exception {
        TestBackend.start();
        String token = signUp("13900000303");
        group = releaseTopic(token, "断桥残雪");
        a = signIn(token);
        // Set up before the chat opens, so the chat's first card request already has its
        // connection dropped.
        unreachableCard(group);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForTopicGrounpActivity.class)
                .putExtra("owner", a).putExtra("grounpId", group).putExtra("grounptag", "读书")
                .putExtra("grounptittle", "断桥残雪").putExtra("grounptype", 1);
        // The controller is kept, not just the activity, so the test can drive pause, stop and
        // destroy itself.
        ActivityController<ChatForTopicGrounpActivity> chat = TestBackend.screen(ChatForTopicGrounpActivity.class, intent).setup();
        assertTrue("topic shown", TestBackend.await(() -> "共1人参与".equals(((TextView) chat.get().findViewById(R.id.tx_cyrstopic)).getText().toString())));

        // the chat left: nothing asks for the card any more
        chat.get().finish();
        // finish() alone does not move the activity through its lifecycle under Robolectric; the
        // controller does, ending in destroy.
        chat.pause().stop().destroy();
        // The shared OkHttp dispatcher counts calls still in flight; 0 means nothing asks for the
        // card after destroy.
        assertTrue("no request left", TestBackend.await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
    }

    /** The card of the group can't be had: each request for it has its connection dropped. The requests counted. */
    public static AtomicInteger unreachableCard(String group) {
        // Counts only requests for this group, returned so a caller can check how often the card
        // was asked for.
        AtomicInteger asked = new AtomicInteger();
        TestBackend.server().path("/partygroupchatmember/getGroupMemberCard", call -> {
            if (group.equals(call.param("groupId"))) {
                asked.incrementAndGet();
                // Closing the exchange drops the connection so the client sees a failed call;
                // other groups' requests get an empty map.
                call.exchange.close();
            }
            return new HashMap<>();
        });
        return asked;
    }

    /** The message row that shows the text. */
    /** An activity the first user releases now, for two hours, whose group chat the second joins: its group id. */
    private static String activity(String creator, String member, String subject, String place) throws Exception {
        // Seconds since the epoch; with endTime now + 7200 the activity runs two hours from now.
        long now = System.currentTimeMillis() / 1000;
        // The release answers with the new group chat's id under data.groupId.
        String group = post("/partyactivity/releaseActivity", creator, "subject", subject, "description", place, "labelId", "2",
                "lat", "30.2", "lng", "120.1", "startTime", "" + now, "endTime", "" + (now + 7200), "memberCount", "6")
                .getAsJsonObject("data").get("groupId").getAsString();
        // The member joins with its own token, making it the second member beside the creator.
        post("/partygroupchatmember/joinGroup", member, "groupId", group);
        return group;
    }

    /**
     * Depth-first search in child order; on a TextView whose text matches exactly it climbs
     * parents to the nearest ChatGrounpMessagecontView, returning null if there is none.
     */
    private static View message(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (view != null && !(view instanceof ChatGrounpMessagecontView)) {
                // A parent that is not a View, as above the decor view, ends the climb with null.
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = message(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The member's answer, sent to the group as the group chat screen sends a text: its ext the
     * group as the creator's message gave it, with the member as the sender.
     */
    private static void answer(String from, String group, String text, String creatorsExt) throws Exception {
        // The creator's ext is parsed and its sender replaced, so the screen shows the answer as
        // coming from the member.
        JSONObject ext = JSON.parseObject(creatorsExt);
        ext.put("sender", JSON.parseObject("{\"userId\":\"" + from + "\",\"name\":\"Mei\",\"userIcon\":\"\"}"));
        // The timestamp is milliseconds times 1000 as a string, microseconds; the message id is
        // the plain milliseconds.
        Probufmessage.FPMessage message = Probufmessage.FPMessage.newBuilder()
                .setFrom(from).setTo(group).setType(Probufmessage.MessageType.GROUP).setGroupSender(from).setExt(ext.toJSONString())
                .setTimestamp(System.currentTimeMillis() * 1000 + "").setMsgId(System.currentTimeMillis())
                .setBody(Probufmessage.MessageBody.newBuilder().setText(text).setType(Probufmessage.BodyType.TEXT)).build();
        ChatForSingleActivityTest.send(message);
    }
}

/*
 * Tests MessageFragment inside MainActivity against the test server and an ImServer started
 * through TestBackend. users signs up users a and b, names a "Ann" and routes the server's IM
 * pushes into the ImServer. main signs a user in, starts MainActivity on the news tab and waits
 * for the message badge's count; messageTab then opens the tab and waits for a named row. The
 * fields a, b, tokenA and im are set by users and read by the tests and by removeRows, which
 * deletes the rows left in the process-wide databases. One test skips the server entirely,
 * inserting conversation rows directly and hosting the fragment on a plain FragmentActivity.
 */
package com.fendevik.ouyu.message.ui.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.signIn;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.answer;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.forget;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.laidOut;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.login;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.receiver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.me.ui.activity.HongNiangGroupActivityTest;
import com.fendevik.ouyu.message.ui.activity.ChatActivity;
import com.fendevik.ouyu.message.ui.activity.ChatGrounpActivity;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message tab lists the one-to-one conversations the message database holds for the signed-in
 * user, as the chat screen writes them, and those the IM connection brings: a message from another
 * user, the interactions on one's posts that the back end tells of, and (in its 群聊 list) the
 * messages of the groups one joined.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * Set by users; the test that inserts rows directly never calls users, so im, a, b and tokenA
     * stay null there.
     */
    private ImServer im;
    private String a;
    private String b;
    private String tokenA;

    /**
     * The database outlives the test (a process-wide instance): this test's rows go, and the
     * connections MainActivity opened close.
     */
    @After
    public void removeRows() throws InterruptedException {
        ConversationDao dao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        // Clears the fixed "userA" and "userC" rows that the direct-insert test writes.
        dao.delete(dao.getConversation("userA").toArray(new ConversationData[0]));
        dao.delete(dao.getConversation("userC").toArray(new ConversationData[0]));
        // b is set only when users ran, so the IM-driven rows and messages are deleted only for
        // those tests.
        if (b != null) {
            dao.delete(dao.getConversation(b).toArray(new ConversationData[0]));
            MessageContentDao messages = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
            // Deletes the "hudong" messages stored for b, the interaction entries that the comment
            // test produces.
            messages.delete(messages.getMessagesForOne(b, "hudong"));
            GrounpConversationDao groups = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
            groups.delete(groups.getConversation(a).toArray(new GrounpConversationData[0]));
            groups.delete(groups.getConversation(b).toArray(new GrounpConversationData[0]));
            GrounpMessageContentDao groupMessages = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
            groupMessages.delete(groupMessages.getAllMessage());
        }
        TestBackend.stopIm(im);
        forget(a, b);
        TestBackend.closeScreens();
    }

    @Test
    public void aReceivedMessageListsItsSenderUnreadUntilRead() throws Exception {
        String tokenB = users("13800002201", "13800002202");
        List<Object> reports = new CopyOnWriteArrayList<>();
        // a logs into the IM server with a receiver that collects reports; a non-empty list after
        // answer shows that the message to b went out.
        login(TestBackend.ims(), a, receiver(a, "", null, reports));
        answer(a, b, "周末去爬山吗");
        assertTrue("sent", TestBackend.await(() -> !reports.isEmpty()));

        // The badge must show "1", the single unread message from a.
        ActivityController<MainActivity> main = main(tokenB, "1");
        // the sender's profile is stored a moment after its message: the tab's first list has its
        // name, and the tab is not pulled (a pull ends 200 ms on, so the one after reading would
        // not start)
        ConversationDao rows = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        // Waits until the stored conversation row carries a's profile name, so the first list the
        // tab shows is already named.
        assertTrue("profile", TestBackend.await(() -> "Ann".equals(rows.getConverstaionByFromId(a, b).get(0).getSenderName())));
        MessageFragment tab = messageTab(main.get());
        View row = tab.recyclerView.getChildAt(0);
        assertEquals("Ann", text(row, R.id.tv_name));
        assertEquals("周末去爬山吗", text(row, R.id.tv_msg));
        assertEquals("1", text(row, R.id.tx_tvcount));

        // read: the chat the row opens, and back
        row.findViewById(R.id.rl_item).performClick();
        Intent chat = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen runs through setup to destroy, as opening the chat and going back would,
        // which is expected to mark the conversation read.
        TestBackend.screen(ChatActivity.class, chat).setup().pause().stop().destroy();
        assertTrue("badge gone", TestBackend.await(() -> !main.get().findViewById(R.id.badv_msgcount).isShown()));
        // The pull reloads the list, after which the single row's count area must be hidden.
        tab.refresh.autoRefresh();
        assertTrue("read", TestBackend.await(() -> laidOut(tab.getView()) && tab.recyclerView.getChildCount() == 1
                && !tab.recyclerView.getChildAt(0).findViewById(R.id.rl_count).isShown()));
    }

    @Test
    public void aCommentOnOnesPostShowsAsTheInteractionsRow() throws Exception {
        String tokenB = users("13800002203", "13800002204");
        // b releases a post and a comments on it, so b's first row is expected to be the
        // interactions row, naming "Ann" as the commenter.
        post("/essay/release", tokenB, "content", "西湖的雨", "mediaType", "0", "status", "1");
        String id = post("/user/dynamic", tokenB, "page", "1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        post("/comment/dynamic", tokenA, "dynamicId", id, "content", "真美");

        View row = messageTab(main(tokenB, "1").get()).recyclerView.getChildAt(0);
        assertEquals("互动通知", text(row, R.id.tv_name));
        assertEquals("Ann", text(row, R.id.tv_hdname));
        assertEquals("评论了你的动态", text(row, R.id.tv_msg));
        assertEquals("1", text(row, R.id.tx_tvcount));
    }

    @Test
    public void aMembersGroupsListTheirMessagesUnreadUntilRead() throws Exception {
        String tokenB = users("13800002205", "13800002206");
        // The IM server learns each group's members from HongNiangGroupActivityTest.members,
        // called with the leader's token.
        im.followGroups(group -> HongNiangGroupActivityTest.members(tokenA, group));
        HongNiangGroupActivityTest.member(tokenA, tokenB, "Walkers");
        HongNiangGroupActivityTest.member(tokenA, tokenB, "Swimmers");

        // the leader's text in each group's chat, opened as the groups screen opens it
        signIn(tokenA);
        List<Object> reports = new CopyOnWriteArrayList<>();
        login(TestBackend.ims(), a, receiver(a, "", null, reports));
        JsonArray groups = post("/group/mygroups", tokenA, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list");
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGrounpActivity.class)
                    .putExtra("data", new Gson().fromJson(groups.get(i), MyCreateGroupBean.DataBean.ListBean.class));
            // Cleared so that the await can tell when the chat screen has loaded the leader's name
            // "Ann".
            UserInfo.nickname = null;
            ActivityController<ChatGrounpActivity> chat = TestBackend.screen(ChatGrounpActivity.class, intent).setup();
            assertTrue(TestBackend.await(() -> "Ann".equals(UserInfo.nickname)));
            ((EditText) chat.get().findViewById(R.id.ed_textinput)).setText("see you at 8");
            chat.get().findViewById(R.id.tx_sendemoji).performClick();
            // An effectively final copy of i + 1 for the lambda: one more report is expected per
            // group chat.
            int sent = i + 1;
            assertTrue("sent", TestBackend.await(() -> reports.size() == sent));
            chat.pause().stop().destroy();
        }

        // the member's 群聊 list: a row for each group, unread until its chat is opened from it
        ActivityController<MainActivity> main = main(tokenB, "2");
        main.get().findViewById(R.id.rl_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment tab = (MessageFragment) main.get().getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        // ll_right switches the tab to its group list.
        tab.getView().findViewById(R.id.ll_right).performClick();
        assertTrue("rows", TestBackend.await(() -> laidOut(tab.getView()) && tab.recyclerViewgrounp.getChildCount() == 2));
        // both pinned: both still listed
        for (int i = 0; i < 2; i++) {
            tab.recyclerViewgrounp.getChildAt(i).findViewById(R.id.btn_top).performClick();
        }
        assertEquals(2, tab.datasgrounp.size());
        laidOut(tab.getView());
        View badge = main.get().findViewById(R.id.badv_msgcount);
        for (int i = 0; i < 2; i++) {
            View row = tab.recyclerViewgrounp.getChildAt(i);
            assertEquals(1, tab.datasgrounp.get(i).getUnreadCount());
            assertEquals("Ann:see you at 8", text(row, R.id.tx_content));
            row.findViewById(R.id.rl_item).performClick();
            Intent toChat = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(text(row, R.id.tx_title), ((MyCreateGroupBean.DataBean.ListBean) toChat.getSerializableExtra("data")).getName());
            ActivityController<ChatGrounpActivity> chat = TestBackend.screen(ChatGrounpActivity.class, toChat).setup();
            // Reading the first group leaves one unread, so the badge shows "1"; after the second,
            // the badge is hidden, which the null case checks.
            String left = i == 0 ? "1" : null;
            assertTrue("read", TestBackend.await(() -> laidOut(badge.getRootView()) && (left == null ? !badge.isShown()
                    : badge.isShown() && left.equals(((TextView) badge).getText().toString()))));
            chat.pause().stop().destroy();
        }
    }

    /**
     * The back end and the IM stand-in (which hands on the back end's messages); user a, "Ann",
     * and user b, whose token it answers.
     */
    private String users(String phoneA, String phoneB) throws Exception {
        TestBackend.start();
        im = TestBackend.startIm(TestBackend.ims());
        TestBackend.server().imPush = im::push;
        tokenA = TestBackend.signUp(phoneA).get("token").getAsString();
        String tokenB = TestBackend.signUp(phoneB).get("token").getAsString();
        post("/user/uploadBasicInfo", tokenA, "nickname", "Ann");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        return tokenB;
    }

    /**
     * The app started as the signed-in user on the news tab; its IM connection brings what waits
     * (the count the message tab's badge then shows).
     */
    private ActivityController<MainActivity> main(String token, String count) throws Exception {
        // Closes any IM connection left from an earlier sign-in, so the new connection belongs to
        // this user.
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().CloseTcp();
        }
        signIn(token);
        // The home position is saved, set to the news tab for setup and restored right after, so
        // the change does not outlive this call.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        ActivityController<MainActivity> main = TestBackend.screen(MainActivity.class).setup();
        Constants.HOME_SELECT_POSITION = tab;
        View badge = main.get().findViewById(R.id.badv_msgcount);
        assertTrue("badge", TestBackend.await(() -> laidOut(badge.getRootView()) && badge.isShown()
                && count.equals(((TextView) badge).getText().toString())));
        return main;
    }

    /** The message tab, tapped, and pulled down until its row has its name (the sender's profile). */
    private static MessageFragment messageTab(MainActivity main) throws Exception {
        main.findViewById(R.id.rl_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        // Since && binds tighter than ||, a poll that finds no named row calls autoRefresh and
        // then yields false through "&& false", so each failed poll pulls the list again.
        assertTrue("row", TestBackend.await(() -> laidOut(tab.getView()) && tab.recyclerView.getChildCount() == 1
                && !text(tab.recyclerView.getChildAt(0), R.id.tv_name).isEmpty() || tab.refresh.autoRefresh() && false));
        return tab;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSignedInUsersConversations() {
        Context app = RuntimeEnvironment.getApplication();
        // The stored "uid" is "userA", so only the row owned by userA is listed and userC's row is
        // left out, giving a count of 1.
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", "userA").commit();
        ConversationDao dao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        dao.insert(conversation("userA", "userB", "B", "hello A"));
        dao.insert(conversation("userC", "userD", "D", "hello C"));

        FragmentActivity host = TestBackend.screen(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("B", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("hello A", ((TextView) row.findViewById(R.id.tv_msg)).getText().toString());
        // The delete button waits beside the row, under the swipe menu, until the row is swiped.
        assertTrue("delete button out of sight", row.findViewById(R.id.btnDelete).getLeft() >= row.getWidth());
        // the groups entry is on screen to tap
        View tab = fragment.getView();
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        // A non-zero width and height show that the groups entry was laid out at a size that can
        // be tapped.
        assertTrue("groups entry", tab.findViewById(R.id.iv_group).getWidth() > 0 && tab.findViewById(R.id.iv_group).getHeight() > 0);
    }

    /**
     * A text conversation row as ChatForSingleActivity stores it after a message.
     */
    private static ConversationData conversation(String owner, String other, String name, String text) {
        // The content type is "0", the unread count is 0 and the hdType is "-100"; the owner is
        // the user whose "uid" selects the row, and the sender is the other party.
        ConversationData data = new ConversationData();
        data.setContent(text);
        data.setType("0");
        data.setTime(System.currentTimeMillis());
        data.setSenderId(other);
        data.setSenderName(name);
        data.setUnreadCount(0);
        data.setOwenid(owner);
        data.setHdType("-100");
        return data;
    }
}

/*
 * Robolectric tests that share a post through the real screens, against a test back end and an IM
 * server that each test starts. Each test signs up an author and a sharer over HTTP and releases
 * posts. It inserts a recent conversation for the sharer, then clicks the share sheet twice: the
 * QQ row must end in the failure toast, and the in-app row opens ShareLastChatActivity, whose
 * single row and confirm dialog send the post. Results are checked on the back end, on the next
 * started activity and, in the first test, on the peer's IM listener and chat screen. The `server`
 * and `chat` fields carry what a test starts and inserts over to stop(), which stops the server
 * and deletes the seeded rows.
 */
package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.IMSEventListener;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest;
import com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.view.ShareDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a post from the news tab and from its detail: to an outside app the ShareSDK stand-in
 * fails with the app's message; to a recent chat the peer receives the post as a message and the
 * back end counts the share and lists the sharer.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLastChatActivityTest {
    /**
     * Set by each test once it starts the IM server, and handed to TestBackend.stopIm after the
     * test.
     */
    private ImServer server;
    /**
     * The seeded conversation; it stays null until recentChat runs, and then stop() skips the
     * database cleanup.
     */
    private ConversationData chat;

    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(server);
        // Removes conversations stored under either the owner id or the peer id, and messages in
        // both directions of the pair, so no rows from this test remain in the shared databases.
        if (chat != null) {
            ConversationDao conversations = MyApplication.getInstance().getConversationDatabase().getConversationDao();
            conversations.delete(conversations.getConversation(chat.getOwenid()).toArray(new ConversationData[0]));
            conversations.delete(conversations.getConversation(chat.getSenderId()).toArray(new ConversationData[0]));
            MessageContentDao messages = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
            messages.delete(messages.getMessagesForOne(chat.getOwenid(), chat.getSenderId()));
            messages.delete(messages.getMessagesForOne(chat.getSenderId(), chat.getOwenid()));
        }
        // Screens are closed only after the IM server is stopped and the rows are deleted.
        TestBackend.closeScreens();
    }

    /** Before the app starts, so that it loads the back end's page list (the share page). */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aPostSharedToARecentChatReachesThePeerAndIsCounted() throws Exception {
        // The share page comes from this list, so the test shares nothing until the list has
        // loaded.
        assertTrue("the page list", await(() -> MyApplication.getInstance().getHtmlBean() != null));
        String ims = TestBackend.ims();
        // The server must be up before either side logs in.
        server = TestBackend.startIm(ims);
        String author = signUp("13800001621");
        post("/user/uploadBasicInfo", author, "nickname", "阿岚");
        post("/essay/release", author, "content", "西溪的芦苇", "mediaType", "0", "status", "1");
        // With two posts by the same author, the row is found by its text and not by its position.
        post("/essay/release", author, "content", "龙井问茶", "mediaType", "0", "status", "1");
        String sharer = signUp("13800001622");
        post("/user/uploadBasicInfo", sharer, "nickname", "小叶");
        String a = TestBackend.account(author);
        String b = TestBackend.account(sharer);
        // The post id is looked up through the sharer, then checked in the share count, the
        // received message and the detail intent.
        String id = NewsDetailsActivityTest.idOf(sharer, "龙井问茶");
        // Gives the sharer exactly one recent chat, with the author under the name 阿岚, so the chat
        // list must show exactly this one row.
        chat = recentChat(b, a, "阿岚");

        MainActivity main = NewsDetailsActivityTest.newsTab(sharer);
        // The sharer logs in to IM before sharing, so the confirmed share has a connection to send
        // over.
        ChatForSingleActivityTest.login(ims, b, new IMSEventListener(b, sharer));
        View row = listed(main, "龙井问茶");
        View root = main.getWindow().getDecorView();
        row.findViewById(R.id.ll_share).performClick();
        // Idling the main looper lets the share sheet show before one of its rows is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        root.findViewById(R.id.rl_share_qq).performClick();
        // QQ cannot finish a share here, so the expected result is the app's failure toast.
        assertTrue("an outside app", await(() -> "分享失败！".equals(ShadowToast.getTextOfLatestToast())));

        // The failed QQ attempt closed the sheet, so it is opened again for the in-app share.
        row.findViewById(R.id.ll_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        root.findViewById(R.id.rl_share_app).performClick();
        // The in-app row only starts an intent; the test builds ShareLastChatActivity from that
        // intent itself.
        ShareLastChatActivity chats = TestBackend.screen(ShareLastChatActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = chats.findViewById(R.id.rcv);
        // One row, named after the peer, proves the list came from the seeded conversation.
        assertTrue("the recent chat", await(() -> rows.getChildCount() == 1
                && "阿岚".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString())));
        // Tapping the row opens a ShareDialog, and its OK button sends the post.
        rows.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ((ShareDialog) ShadowDialog.getLatestDialog()).getTxOk().performClick();
        // The chat list finishes once the share is done, so the back end is queried only after
        // that.
        assertTrue("the share counted", await(() -> chats.isFinishing()));
        // A count of 1 shows that only the confirmed in-app share was counted, and not the QQ
        // attempt.
        assertEquals(1, post("/essay/detail", sharer, "id", id).getAsJsonObject("data").get("shareNum").getAsInt());
        assertEquals("小叶", post("/essay/shareList", author, "id", id, "page", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("nickname").getAsString());
        // After sharing, the screen opens the chat with the peer, whose id is passed as userId.
        Intent opened = shadowOf(chats).getNextStartedActivity();
        assertEquals(a, opened.getStringExtra("userId"));

        // The listener may add messages on another thread while await polls, so the list is
        // thread-safe.
        List<Probufmessage.FPMessage> received = new CopyOnWriteArrayList<>();
        // The author logs in only after the share, so the first FPMessage received must be the
        // shared post.
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, author) {
            @Override
            public void dispatchMsg(Object msg) {
                if (msg instanceof Probufmessage.FPMessage) {
                    received.add((Probufmessage.FPMessage) msg);
                }
                // A copy goes to the list, and the listener's normal handling still runs.
                super.dispatchMsg(msg);
            }
        });
        assertTrue("the peer received it", await(() -> !received.isEmpty()));
        assertEquals(b, received.get(0).getFrom());
        // The message's ext field is JSON whose essay.essayId must equal the shared post's id.
        assertEquals(id, JSON.parseObject(received.get(0).getExt()).getJSONObject("essay").getString("essayId"));

        // the peer's chat shows the post, which opens its detail
        UserInfo.user_token = author;
        // Switches the app's identity to the author, through the token and the stored uid, so the
        // chat screen opens from the peer's side.
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        ChatForSingleActivity peer = TestBackend.screen(ChatForSingleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatForSingleActivity.class).putExtra("nickName", "小叶").putExtra("userId", b).putExtra("headicon", "")).setup().get();
        View shown = peer.getWindow().getDecorView();
        // Waits until the chat is laid out and the share card exists before tapping it.
        assertTrue("the shared post in the chat", await(() -> ChatForSingleActivityTest.laidOut(shown) && shown.findViewById(R.id.rl_sharecont) != null));
        shown.findViewById(R.id.rl_sharecont).performClick();
        Intent detail = shadowOf(peer).getNextStartedActivity();
        // The card opens the post detail, with the post id as dtid.
        assertEquals(id, detail.getStringExtra("dtid"));
        View post = TestBackend.screen(NewsDetailsActivity.class, detail).setup().get().getWindow().getDecorView();
        // The detail must show both the post text and the sharer's nickname in its share list.
        assertTrue("the detail's shares list the sharer", await(() -> MeFragmentTest.shows(post, "龙井问茶") && MeFragmentTest.shows(post, "小叶")));
    }

    /** The post detail's share sheet: its QQ row fails (no QQ here), its 偶遇好友 row sends the post to a recent chat. */
    @Test
    public void aPostSharedFromItsDetailFailsOnQqAndReachesARecentChat() throws Exception {
        assertTrue("the page list", await(() -> MyApplication.getInstance().getHtmlBean() != null));
        String author = signUp("13800001623");
        post("/essay/release", author, "content", "断桥残雪", "mediaType", "0", "status", "1");
        String sharer = signUp("13800001624");
        String a = TestBackend.account(author);
        String id = NewsDetailsActivityTest.idOf(sharer, "断桥残雪");
        String b = TestBackend.account(sharer);
        // Only the row count is checked here, so the peer name 阿雪 is never compared.
        chat = recentChat(b, a, "阿雪");
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        MainActivity main = NewsDetailsActivityTest.newsTab(sharer);
        ChatForSingleActivityTest.login(ims, b, new IMSEventListener(b, sharer));
        // Tapping the row's content starts the detail screen, which the test then builds from that
        // intent.
        listed(main, "断桥残雪").findViewById(R.id.ll_itemcontent).performClick();
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the post", await(() -> MeFragmentTest.shows(detail.getWindow().getDecorView(), "断桥残雪")));

        // The bottom share button opens the detail's shareShowDialog, and the idle lets it show.
        detail.findViewById(R.id.rl_bottom_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        detail.shareShowDialog.getRlShareQq().performClick();
        assertTrue("an outside app", await(() -> "分享失败！".equals(ShadowToast.getTextOfLatestToast())));

        // The sheet is opened again after the failed QQ share.
        detail.findViewById(R.id.rl_bottom_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        detail.shareShowDialog.getRlShareApp().performClick();
        ShareLastChatActivity chats = TestBackend.screen(ShareLastChatActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = chats.findViewById(R.id.rcv);
        assertTrue("the recent chat", await(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ((ShareDialog) ShadowDialog.getLatestDialog()).getTxOk().performClick();
        assertTrue("the share counted", await(() -> chats.isFinishing()));
        assertEquals(1, post("/essay/detail", sharer, "id", id).getAsJsonObject("data").get("shareNum").getAsInt());
        // As in the list test, the chat with the author opens once the share is done.
        assertEquals(a, shadowOf(chats).getNextStartedActivity().getStringExtra("userId"));
    }

    /** The owner's earlier chat with the peer, as the message tab keeps it. */
    private static ConversationData recentChat(String owner, String peer, String peerName) {
        // The row is keyed to the sharer as owner and the author as sender, stamped with the
        // current time.
        ConversationData chat = new ConversationData();
        chat.setSenderId(peer);
        chat.setSenderName(peerName);
        chat.setSenderHeadIcon("");
        chat.setOwenid(owner);
        chat.setType("0");
        chat.setContent("你好");
        chat.setTime(System.currentTimeMillis());
        // Written straight to the conversation DAO; the caller keeps the returned object for
        // cleanup.
        MyApplication.getInstance().getConversationDatabase().getConversationDao().insert(chat);
        return chat;
    }

    /** The post's row in the news tab's recommended list. */
    private static View listed(MainActivity main, String content) throws InterruptedException {
        // Stays null if no RecommendNewsFragment is attached.
        View row = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendNewsFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // Fails the test when the row never appears within the await timeout.
                assertTrue(await(() -> rowOf(list, content) != null));
                // Looked up again, because the lambda above cannot assign to the local variable.
                row = rowOf(list, content);
            }
        }
        return row;
    }

    /**
     * Checks only the children the RecyclerView has laid out, so a row scrolled out of view
     * returns null.
     */
    private static View rowOf(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            // contentEquals compares any CharSequence, including styled text, with the expected
            // content.
            if (text != null && content.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

}

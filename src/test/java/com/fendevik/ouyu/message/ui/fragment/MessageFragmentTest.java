package com.fendevik.ouyu.message.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message tab lists the one-to-one conversations the message database holds for the signed-in
 * user, as the chat screen writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * The database outlives the test (a process-wide instance): this test's rows go.
     */
    @After
    public void removeRows() {
        ConversationDao dao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        dao.delete(dao.getConversation("userA").toArray(new ConversationData[0]));
        dao.delete(dao.getConversation("userC").toArray(new ConversationData[0]));
    }

    @Test
    public void listsTheSignedInUsersConversations() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", "userA").commit();
        ConversationDao dao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        dao.insert(conversation("userA", "userB", "B", "hello A"));
        dao.insert(conversation("userC", "userD", "D", "hello C"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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
        assertTrue("groups entry", tab.findViewById(R.id.iv_group).getWidth() > 0 && tab.findViewById(R.id.iv_group).getHeight() > 0);
    }

    /**
     * A text conversation row as ChatForSingleActivity stores it after a message.
     */
    private static ConversationData conversation(String owner, String other, String name, String text) {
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

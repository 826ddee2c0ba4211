/*
 * Tests InviteFriendsToGrounpActivity's three pages (friends, followers and followed), reaching
 * each by clicking its tab and finding its fragment's RecyclerView. friendOf fills the tokens map
 * from account to token, so invitedTo can ask the server for that user's invitations. page signs a
 * user in, opens the screen for a group and lays the list out 1080 px wide; oneRow then shrinks it
 * to a single row's height, so scrolling rebinds the same views to other users. The tests check
 * that an invite marks only its own row: after another user joins, after rows are reused by
 * scrolling, when the answer arrives late, and after the screen is recreated.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.message.ui.fragment.FollowMeInviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFollowinviteFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFriendsInviteFragment;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The group invite screen: its friends, followers and followed pages, each row inviting its user
 * into the group, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsToGrounpActivityTest {
    /**
     * TABS and PAGES pair up by index: the tab at position i shows the fragment class at position
     * i.
     */
    private static final int[] TABS = {R.id.rb_friends, R.id.rb_follow_me, R.id.rb_my_follow};
    private static final List<Class<? extends Fragment>> PAGES = List.of(MyFriendsInviteFragment.class,
            FollowMeInviteFragment.class, MyFollowinviteFragment.class);

    @After
    public void close() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void aRowInvitesOnlyItsOwnUser() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13900000222");
        String tokenB = signUp("13900000223");
        String tokenC = signUp("13900000224");
        // friendOf makes the two users follow each other, so b and c appear on the friends,
        // followers and followed pages alike.
        String b = friendOf(tokenA, tokenB);
        String c = friendOf(tokenA, tokenC);
        for (int page = 0; page < PAGES.size(); page++) {
            // Each page gets its own new group, so invitations sent from one page cannot satisfy
            // the checks for the next.
            String gid = group(tokenA, "Pickers" + page);
            RecyclerView rows = page(tokenA, gid, page);
            invite(rows, b);
            // b takes the invitation and joins; then c is invited
            post("/group/agree_invite", tokenB, "groupId", gid, "invitorId", TestBackend.account(tokenA));
            invite(rows, c);
            // Tapping c's row must not send b a new invitation; b already agreed to the first one,
            // and b's list is searched for this group id.
            assertFalse(PAGES.get(page).getSimpleName() + " invites the earlier invitee again", invitedTo(b, gid));
            assertTrue(invitedTo(c, gid));
        }
    }

    @Test
    public void anInvitedRowScrolledAwayLeavesTheOthersToInvite() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13900000225");
        // Six friends with phone suffixes 226 to 231, enough that a list one row high must scroll
        // to show them all.
        for (int i = 226; i <= 231; i++) {
            friendOf(tokenA, signUp("13900000" + i));
        }
        for (int page = 0; page < PAGES.size(); page++) {
            String name = PAGES.get(page).getSimpleName();
            // the first row's user invited, then the list scrolled a row at a time: only that user
            // shows invited
            RecyclerView rows = page(tokenA, group(tokenA, "Hosts" + page), page);
            // Only about one row is attached at a time from here on, so each scroll rebinds the
            // views to other users.
            int height = oneRow(rows);
            String first = user(rows.getChildAt(0));
            invite(rows, first);
            for (int i = 1; i < 6; i++) {
                // Each scroll moves exactly one row, so the view that showed the invited user is
                // reused; assertInvitable checks that no other user inherits its sent label.
                rows.scrollBy(0, height);
                assertInvitable(name, rows, first);
            }
            rows.scrollToPosition(0);
            // Relaying out at the one-row height binds position 0 again, and its row must still
            // show "已邀请" and be disabled.
            layout(rows, height);
            assertEquals(name, "已邀请", button(rows, first).getText().toString());
            assertFalse(name, button(rows, first).isEnabled());

            // the list scrolled on before the invitation's answer comes: the row then shown stays
            // to invite
            String gid = group(tokenA, "Guests" + page);
            RecyclerView others = page(tokenA, gid, page);
            height = oneRow(others);
            // Taps without waiting and then scrolls four rows, so the server's answer arrives
            // while that view shows a different user.
            button(others, first).performClick();
            for (int i = 1; i < 5; i++) {
                others.scrollBy(0, height);
            }
            assertTrue(await(() -> invitedTo(first, gid)));
            // After the server confirms the invitation, the 300 ms sleep and the idle of the main
            // looper let the app's answer callback run before the rows are checked.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertInvitable(name, others, first);
        }
    }

    @Test
    public void aTurnedScreenStillInvitesIntoItsGroup() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13900000301");
        String b = friendOf(tokenA, signUp("13900000302"));
        UserInfo.user_token = tokenA;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit()
                .putString("uid", TestBackend.account(tokenA)).commit();
        for (int page = 0; page < PAGES.size(); page++) {
            String gid = group(tokenA, "Turners" + page);
            ActivityController<InviteFriendsToGrounpActivity> screen = TestBackend.screen(InviteFriendsToGrounpActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), InviteFriendsToGrounpActivity.class).putExtra("gid", gid)).setup();
            // turning the phone recreates the screen, and its pages from their saved state
            screen.recreate();
            screen.get().findViewById(TABS[page]).performClick();
            RecyclerView rows = screen.get().getSupportFragmentManager().getFragments().stream()
                    .filter(PAGES.get(page)::isInstance).findFirst().get().getView().findViewById(R.id.recyclerView);
            assertTrue(await(() -> rows.getAdapter().getItemCount() > 0));
            // A 1920 px high layout attaches every row, so b's row can be found without scrolling.
            layout(rows, 1920);
            invite(rows, b);
            assertTrue(PAGES.get(page).getSimpleName() + " invites into the group", invitedTo(b, gid));
            // pulling a list down reloads every page, as its refresh listener does
            screen.get().RefrshData();
            assertTrue(await(() -> rows.getAdapter().getItemCount() > 0));
        }
    }

    /** The friends' tokens by account. */
    private final Map<String, String> tokens = new HashMap<>();

    /** Whether the user's invitations hold the group. */
    private boolean invitedTo(String account, String gid) {
        try {
            JsonArray list = post("/group/inviteList", tokens.get(account), "lastId", "0").getAsJsonObject("data").getAsJsonArray("list");
            for (int i = 0; i < list.size(); i++) {
                if (gid.equals(list.get(i).getAsJsonObject().get("group_id").getAsString())) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The account a row shows. */
    private static String user(View row) {
        // Strips the "ID: " prefix the row shows before its account.
        return ((TextView) row.findViewById(R.id.tx_id)).getText().toString().substring("ID: ".length());
    }

    /** Every shown row but the invited user's offers its invitation. */
    private static void assertInvitable(String page, RecyclerView rows, String invited) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String id = ((TextView) row.findViewById(R.id.tx_id)).getText().toString();
            if (!id.equals("ID: " + invited)) {
                TextView button = row.findViewById(R.id.tv_invite);
                assertEquals(page + " " + id, "邀请", button.getText().toString());
                assertTrue(page + " " + id, button.isEnabled());
            }
        }
    }

    /** The two users follow each other; answers the second one's account. */
    private String friendOf(String tokenA, String tokenB) throws Exception {
        String a = TestBackend.account(tokenA);
        String b = TestBackend.account(tokenB);
        tokens.put(b, tokenB);
        post("/user/follow", tokenA, "user_id", b);
        post("/user/follow", tokenB, "user_id", a);
        return b;
    }

    /** A new group the user leads; answers its id. */
    private static String group(String token, String name) throws Exception {
        post("/group/create", token, "name", name);
        JsonArray mine = post("/group/mygroups", token, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list");
        return mine.get(mine.size() - 1).getAsJsonObject().get("group_id").getAsString();
    }

    /** The signed-in user's invite screen for the group, on the page's tab, once its rows are in. */
    private static RecyclerView page(String token, String gid, int page) throws Exception {
        UserInfo.user_token = token;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit()
                .putString("uid", TestBackend.account(token)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteFriendsToGrounpActivity.class).putExtra("gid", gid);
        InviteFriendsToGrounpActivity screen = TestBackend.screen(InviteFriendsToGrounpActivity.class, intent).setup().get();
        screen.findViewById(TABS[page]).performClick();
        RecyclerView rows = screen.getSupportFragmentManager().getFragments().stream()
                .filter(PAGES.get(page)::isInstance).findFirst().get().getView().findViewById(R.id.recyclerView);
        assertTrue(await(() -> rows.getAdapter().getItemCount() > 0));
        layout(rows, 1920);
        return rows;
    }

    /** Lays the list out one row high, as a short screen shows it; answers the row's height. */
    private static int oneRow(RecyclerView rows) {
        // Reads the first child's height from the full 1920 px layout that page made before this
        // call.
        int height = rows.getChildAt(0).getHeight();
        layout(rows, height);
        return height;
    }

    /** Taps the user's invite button and waits for it to show the invitation sent. */
    private static void invite(RecyclerView rows, String user) throws Exception {
        // The height is captured before the click, and the list is laid out again on each poll,
        // because adapter changes only reach the attached views on layout; button looks the row up
        // afresh each time because its view may have been rebound.
        int height = rows.getHeight();
        button(rows, user).performClick();
        assertTrue(await(() -> {
            layout(rows, height);
            return "已邀请".equals(button(rows, user).getText().toString());
        }));
    }

    private static TextView button(RecyclerView rows, String user) {
        // Only attached children are searched, so a user whose row has scrolled out of view ends
        // in an AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (("ID: " + user).equals(((TextView) row.findViewById(R.id.tx_id)).getText().toString())) {
                return row.findViewById(R.id.tv_invite);
            }
        }
        throw new AssertionError("no row for " + user);
    }

    private static void layout(RecyclerView rows, int height) {
        // Measures with EXACTLY specs at 1080 px wide and lays the list out by hand, so its rows
        // are attached and sized for the chosen height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, height);
    }
}

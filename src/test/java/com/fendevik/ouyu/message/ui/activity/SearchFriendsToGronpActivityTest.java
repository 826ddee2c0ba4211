/*
 * Checks that SearchFriendsToGronpActivity marks as invited only the row whose invitation the
 * server confirmed, even when rows were reused before the answer came. Five users are named with
 * the shared prefix "Zephyr" plus their phone suffix, and the search for that prefix lists them.
 * The first row is tapped, and the list, now one row high, is scrolled four rows before the
 * invitation is confirmed. invited asks the server for the invitee's invitation list; the tokens
 * map finds the invitee's token from the account the row shows.
 */
package com.fendevik.ouyu.message.ui.activity;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The search that invites the users found into a group, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendsToGronpActivityTest {

    @After
    public void close() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void aRowScrolledOnBeforeTheInvitationAnswersIsNotMarked() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13900000232");
        // Keys are accounts, and the test later looks them up with the text of a row's tv_user_id,
        // so that text must equal the account.
        Map<String, String> tokens = new HashMap<>();
        for (int i = 233; i <= 237; i++) {
            String token = signUp("13900000" + i);
            post("/user/uploadBasicInfo", token, "nickname", "Zephyr" + i);
            tokens.put(TestBackend.account(token), token);
        }
        post("/group/create", tokenA, "name", "Gliders");
        JsonArray mine = post("/group/mygroups", tokenA, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list");
        // The new group is taken to be the last entry of the leader's first page of groups.
        String gid = mine.get(mine.size() - 1).getAsJsonObject().get("group_id").getAsString();
        UserInfo.user_token = tokenA;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit()
                .putString("uid", TestBackend.account(tokenA)).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFriendsToGronpActivity.class).putExtra("gid", gid);
        SearchFriendsToGronpActivity search = TestBackend.screen(SearchFriendsToGronpActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Zephyr");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly the five users signed up above.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 5));
        // a short screen that shows one row at a time
        layout(rows, 1920);
        int height = rows.getChildAt(0).getHeight();
        layout(rows, height);

        // the first user invited, and the list scrolled on before the answer comes
        View first = rows.getChildAt(0);
        String invited = ((TextView) first.findViewById(R.id.tv_user_id)).getText().toString();
        first.findViewById(R.id.tv_follow).performClick();
        // Four one-row scrolls move past the invited user, so its view is rebound to others before
        // the answer arrives.
        for (int i = 1; i < 5; i++) {
            rows.scrollBy(0, height);
        }
        assertTrue(await(() -> invited(tokens.get(invited), gid)));
        // After the server confirms, the sleep and the idle of the main looper let the app's
        // answer callback run on whichever row the view now shows.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String user = ((TextView) row.findViewById(R.id.tv_user_id)).getText().toString();
            // The invited user's row is skipped; every other attached row must still offer "邀请"
            // and be enabled.
            if (!user.equals(invited)) {
                TextView button = row.findViewById(R.id.tv_follow);
                assertEquals(user, "邀请", button.getText().toString());
                assertTrue(user, button.isEnabled());
            }
        }
    }

    /** Whether the user's invitations hold the group. */
    private static boolean invited(String token, String gid) {
        try {
            // Matches on the serialized JSON text, so it only finds the group when "group_id" is
            // written as a string value exactly equal to gid.
            return post("/group/inviteList", token, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list")
                    .toString().contains("\"group_id\":\"" + gid + "\"");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Same layout helper as the invite screen's test: fixed 1080 px width, with the chosen height
     * as an exact spec.
     */
    private static void layout(RecyclerView rows, int height) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, height);
    }
}

/*
 * Drives the message tab's group screens under Robolectric against the test back end's HTTP API
 * and, in two tests, the IM server that TestBackend starts at the address the back end names. Each
 * test builds its accounts and groups with post calls made under tokens from signUp. It then signs
 * the app in by setting UserInfo.user_token and the stored uid, and opens screens through
 * TestBackend.screen. The next screen always comes from the intent the previous one started,
 * checked by class in open. Checks read both the UI, laid out by hand on a fixed 1080x1920 frame
 * and searched with shows, and the back end's own answers, polled with await until they hold.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest;
import com.fendevik.ouyu.message.ui.activity.ChatGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.GroupDetailActivity;
import com.fendevik.ouyu.message.ui.activity.GroupEdit2Activity;
import com.fendevik.ouyu.message.ui.activity.GroupEditActivity;
import com.fendevik.ouyu.message.ui.activity.GroupUsersListShowActvity;
import com.fendevik.ouyu.message.ui.activity.SearchGrounpToJoinActivity;
import com.fendevik.ouyu.message.ui.fragment.MessageFragment;
import com.fendevik.ouyu.request.AgreeGroupInviteRequest;
import com.fendevik.ouyu.request.InviteUserJoinGroupRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The message tab's groups screen and the screens it opens: create a group and open its chat, find
 * and join one, edit it, leave and dismiss it, against the back-end stand-in and the IM stand-in
 * (which relays a group's messages to the members the back end keeps).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HongNiangGroupActivityTest {
    /**
     * Set only by startIm and so stays null in tests that only start the back end; stop passes it
     * to stopIm either way.
     */
    private ImServer im;

    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(im);
        TestBackend.closeScreens();
    }

    @Test
    public void aCreatedGroupIsListedAndItsChatOpens() throws Exception {
        // Only the back end is started, since nothing in this test goes through the IM connection.
        TestBackend.start();
        // The account returned here is later compared with the leader_id the group carries into
        // its chat.
        String a = signIn(signUp("13800001301"));
        HongNiangGroupActivity groups = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // A brand-new user leads no groups, so once the list loads the empty row for created
        // groups is the visible one, and tapping it starts the create screen.
        assertTrue(await(() -> groups.findViewById(R.id.rl_empty_my_create).getVisibility() == View.VISIBLE));
        groups.findViewById(R.id.rl_empty_my_create).performClick();
        // getNextStartedActivity hands over the intent once; it is kept because receiveResult
        // below needs the same intent to match the request.
        Intent toCreate = shadowOf(groups).getNextStartedActivity();
        GroupCreateActivity create = TestBackend.screen(GroupCreateActivity.class, toCreate).setup().get();

        // no name: the app's message, nothing created
        create.findViewById(R.id.tv_submit).performClick();
        // With the name empty the app shows its toast and the screen stays open; nothing reaches
        // the back end.
        assertEquals("请输入群名称！", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.ed_name)).setText("Hikers");
        create.findViewById(R.id.tv_submit).performClick();
        // The create screen finishes only after the back end has answered the create call, so the
        // group exists once this holds.
        assertTrue(await(create::isFinishing));
        // Robolectric does not return results on its own, so the create screen's result code is
        // delivered to the groups screen by hand, with no data, as the app would deliver it.
        shadowOf(groups).receiveResult(toCreate, shadowOf(create).getResultCode(), null);
        // The row label is the name followed by the member count over 500 in full-width brackets;
        // a new group counts 1, its leader.
        assertTrue(await(() -> shows(laidOut(groups), "Hikers（1/500）")));
        View row = row(groups, R.id.rv_create);
        row.findViewById(R.id.rl_item_shz).performClick();
        Intent toChat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatGrounpActivity.class.getName(), toChat.getComponent().getClassName());
        // The chat receives the group as the serialized bean under "data", so its fields can be
        // checked without the chat screen.
        MyCreateGroupBean.DataBean.ListBean group = (MyCreateGroupBean.DataBean.ListBean) toChat.getSerializableExtra("data");
        assertEquals(a, group.getLeader_id());
        TestBackend.screen(ChatGrounpActivity.class, toChat).setup();
        // Setting up the chat records the open group's id in MyApplication, which is what marks it
        // as the current chat.
        assertEquals(group.getGroup_id(), MyApplication.currentChatGrounpId);
    }

    @Test
    public void aFoundGroupIsAppliedToAndTheAgreedMemberGetsItsMessages() throws Exception {
        // Starts the back end first, then the IM server at the address the back end gives.
        String ims = startIm();
        String tokenA = signUp("13800001311");
        String tokenB = signUp("13800001312");
        // The lambda asks the back end with the leader's token on every call rather than keeping a
        // fixed set, so B counts as a member once the leader agrees below.
        im.followGroups(group -> members(tokenA, group));
        post("/group/create", tokenA, "name", "Anglers");
        // The leader has just this one group, so the first row of its list is the new group.
        String gid = myGroups(tokenA).getGroup_id();

        String b = signIn(tokenB);
        HongNiangGroupActivity groups = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // B has joined nothing yet, so the empty joined-groups row is visible, and its tap starts
        // the search screen.
        assertTrue(await(() -> groups.findViewById(R.id.rl_empty_my_join).getVisibility() == View.VISIBLE));
        groups.findViewById(R.id.rl_empty_my_join).performClick();
        // A partial name is enough for the search; for a user outside the group the tapped result
        // opens the info screen with the apply button.
        Activity info = open(find(shadowOf(groups).getNextStartedActivity(), "Angl"), GroupInfoActivity.class);
        assertTrue(await(() -> shows(laidOut(info), "申请加入")));
        info.findViewById(R.id.tv_create).performClick();
        assertTrue(await(() -> "入群申请发送成功！".equals(ShadowToast.getTextOfLatestToast())));

        // the leader agrees to the application the back end keeps for it
        JsonObject request = post("/group/verificationMessages", tokenA, "lastId", "0").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // The first pending application the leader sees comes from B.
        assertEquals(b, request.getAsJsonObject("user").get("user_id").getAsString());
        // The leader's agreement is posted directly to the back end in place of the leader's own
        // screen.
        post("/group/agree_join", tokenA, "groupId", gid, "userId", b);
        assertEquals(b, post("/group/members", tokenA, "groupId", gid, "lastId", "0").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("user_id").getAsString());
        // A fresh groups screen loads the joined list again; the count of 2 is the leader plus B.
        HongNiangGroupActivity joined = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        assertTrue(await(() -> shows(laidOut(joined), "Anglers（2/500）")));

        // the leader's text in the group chat reaches the member
        String a = signIn(tokenA);
        // Connects A over IM and sends from the group chat screen; say returns only once the IM
        // server reports the text taken.
        say(ims, a, tokenA, "hello anglers");
        // B connects only after the text was taken, and the checks below expect it to be delivered
        // once B is online.
        List<Probufmessage.FPMessage> received = receive(ims, b, tokenB);
        assertTrue(await(() -> !received.isEmpty()));
        // For a group message the recipient field holds the group's id, not B's account.
        assertEquals(gid, received.get(0).getTo());
        assertEquals("hello anglers", received.get(0).getBody().getText());
    }

    @Test
    public void anInvitedUserSeesTheInvitationCountAndJoins() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13800001341");
        String tokenC = signUp("13800001342");
        post("/group/create", tokenA, "name", "Rowers");
        String gid = myGroups(tokenA).getGroup_id();
        // C's account is kept so the invitation can name it; signIn then switches the app to the
        // leader.
        String c = signIn(tokenC);

        // the leader's invitation, sent as the invite list's button sends it
        signIn(tokenA);
        AtomicBoolean invited = new AtomicBoolean();
        // Goes out through the app's own request class, which uses the token signIn just set, so
        // the invitation is sent as A.
        new InviteUserJoinGroupRequest().inviteJoin(gid, c, data -> invited.set(true));
        assertTrue(await(invited::get));

        signIn(tokenC);
        HongNiangGroupActivity groups = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // The "invited me" label shows the pending invitation count in brackets, 1 here.
        assertTrue(await(() -> "邀请我的(1)".equals(groups.getTv_more().getText().toString())));
        AtomicBoolean agreed = new AtomicBoolean();
        // Runs as C, because signIn(tokenC) came last, and names the inviter by the leader's
        // account from /user/userinfo.
        new AgreeGroupInviteRequest().agreeInvite(gid, post("/user/userinfo", tokenA).getAsJsonObject("data")
                .get("account").getAsString(), () -> agreed.set(true));
        assertTrue(await(agreed::get));
        HongNiangGroupActivity joined = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // After agreeing, the group lists 2 members and the label drops its count.
        assertTrue(await(() -> shows(laidOut(joined), "Rowers（2/500）") && "邀请我的".equals(joined.getTv_more().getText().toString())));
    }

    @Test
    public void theLeaderRenamesAndPicturesTheGroupAndSeesItsMembers() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13800001321");
        String tokenB = signUp("13800001322");
        // The nickname is what the member list screen shows for B below.
        post("/user/uploadBasicInfo", tokenB, "nickname", "Bea");
        // member creates the group under A and has B join and be agreed, so B is a member before
        // any screen opens.
        String b = member(tokenA, tokenB, "Climbers");

        signIn(tokenA);
        // For the group's leader the search result opens the edit screen rather than the info or
        // details screen.
        Activity edit = open(find(searchScreen(), "Climb"), GroupEditActivity.class);
        GroupEdit2Activity edit2 = editor(edit, "Climbers");

        // a picture picked from the gallery, and a new name
        File png = File.createTempFile("group", ".png");
        // A small real bitmap written as PNG gives the upload an actual image file to send.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia(png.getAbsolutePath(), "image/png", 20, 20, 0);
        // The compress path points at the same file as the original path.
        picked.setCompressPath(png.getAbsolutePath());
        ArrayList<LocalMedia> media = new ArrayList<>(List.of(picked));
        // The head button starts the picker for a result; the test answers that request itself
        // with the picked list under "extra_result_media" and never shows the picker.
        edit2.findViewById(R.id.rl_changehead).performClick();
        shadowOf(edit2).receiveResult(shadowOf(edit2).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
        ((EditText) edit2.findViewById(R.id.ed_name)).setText("Climbers2");
        ((EditText) edit2.findViewById(R.id.et_group_desc)).setText("Saturdays");
        // The editor's top-bar button saves the name, description and picture together.
        edit2.getTv_more().performClick();
        assertTrue(await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject group = post("/group/groupInfo", tokenA, "groupId", myGroups(tokenA).getGroup_id()).getAsJsonObject("data");
        assertEquals("Climbers2", group.get("name").getAsString());
        // The description typed into et_group_desc comes back from the back end as the group's
        // notice.
        assertEquals("Saturdays", group.get("notice").getAsString());
        // An avatar path containing "/img/" shows the back end took the upload and stored an image
        // for the group.
        assertTrue(group.get("avatar").getAsString().contains("/img/"));

        // The members row on the edit screen opens the member list screen.
        edit.findViewById(R.id.rl_membersheadshow).performClick();
        Activity members = open(shadowOf(edit).getNextStartedActivity(), GroupUsersListShowActvity.class);
        assertTrue(await(() -> shows(laidOut(members), "Bea")));
        assertEquals(b, post("/group/members", tokenA, "groupId", myGroups(tokenA).getGroup_id(), "lastId", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void aGroupWithoutAPictureIsRenamed() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13800001323");
        // The first of the back end's default avatars becomes the leader's own picture.
        String avatar = post("/user/defaultInfo", tokenA).getAsJsonObject("data").getAsJsonArray("avatar").get(0)
                .getAsJsonObject().get("path").getAsString();
        post("/user/uploadBasicInfo", tokenA, "nickname", "Ada", "avatar", avatar);
        // The group is created with an empty notice and no avatar of its own.
        post("/group/create", tokenA, "name", "Runners", "notice", "");

        signIn(tokenA);
        GroupEdit2Activity edit2 = editor(open(find(searchScreen(), "Runn"), GroupEditActivity.class), "Runners");
        ((EditText) edit2.findViewById(R.id.ed_name)).setText("Runners2");
        ((EditText) edit2.findViewById(R.id.et_group_desc)).setText("Sundays");
        edit2.getTv_more().performClick();
        assertTrue(await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject group = post("/group/groupInfo", tokenA, "groupId", myGroups(tokenA).getGroup_id()).getAsJsonObject("data");
        assertEquals("Runners2", group.get("name").getAsString());
        // After a rename, a group without its own picture carries the leader's avatar, as the back
        // end reports it.
        assertEquals(post("/user/userinfo", tokenA).getAsJsonObject("data").get("avatar").getAsString(), group.get("avatar").getAsString());
    }

    @Test
    public void aGroupWithAPictureKeepsItWhenRenamed() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13900000221");
        JsonArray avatars = post("/user/defaultInfo", tokenA).getAsJsonObject("data").getAsJsonArray("avatar");
        post("/user/uploadBasicInfo", tokenA, "nickname", "Ada", "avatar", avatars.get(0).getAsJsonObject().get("path").getAsString());
        // The group gets the second default avatar, so its picture differs from the leader's.
        post("/group/create", tokenA, "name", "Cyclists", "notice", "Mondays",
                "avatar", avatars.get(1).getAsJsonObject().get("path").getAsString());
        String gid = myGroups(tokenA).getGroup_id();
        // The picture is read back as the back end stores it, so the comparison after the rename
        // uses the stored form.
        String picture = post("/group/groupInfo", tokenA, "groupId", gid).getAsJsonObject("data").get("avatar").getAsString();

        signIn(tokenA);
        GroupEdit2Activity edit2 = editor(open(find(searchScreen(), "Cycl"), GroupEditActivity.class), "Cyclists");
        ((EditText) edit2.findViewById(R.id.ed_name)).setText("Cyclists2");
        edit2.getTv_more().performClick();
        assertTrue(await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject group = post("/group/groupInfo", tokenA, "groupId", gid).getAsJsonObject("data");
        assertEquals("Cyclists2", group.get("name").getAsString());
        // Renaming left the stored picture unchanged.
        assertEquals(picture, group.get("avatar").getAsString());
    }

    @Test
    public void aMemberWhoLeftGetsNoMoreMessagesAndADismissedGroupGoes() throws Exception {
        String ims = startIm();
        String tokenA = signUp("13800001331");
        String tokenB = signUp("13800001332");
        // As in the joining test, membership is looked up live, so B's departure below is seen by
        // the IM server.
        im.followGroups(group -> members(tokenA, group));
        String b = member(tokenA, tokenB, "Divers");
        String gid = myGroups(tokenA).getGroup_id();

        // the member leaves from the group's details
        signIn(tokenB);
        // For a plain member the search result opens the details screen, whose tv_create button
        // leaves the group.
        Activity detail = open(find(searchScreen(), "Div"), GroupDetailActivity.class);
        assertTrue(await(() -> shows(laidOut(detail), "Divers")));
        detail.findViewById(R.id.tv_create).performClick();
        // Leaving asks for confirmation in a dialog; tv_ok confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(await(detail::isFinishing));
        // The details screen finishes with result code 22 after leaving.
        assertEquals(22, shadowOf(detail).getResultCode());
        // B's joined-groups list is now empty; its size is compared as text.
        assertEquals("0", post("/group/list", tokenB, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list").size() + "");

        // the leader's group text goes to nobody; a text straight to the former member comes first
        String a = signIn(tokenA);
        say(ims, a, tokenA, "still there?");
        // Sent as a one-to-one CHAT over A's open connection, after the group text.
        send(a, b, "direct", Probufmessage.MessageType.CHAT);
        List<Probufmessage.FPMessage> received = receive(ims, b, tokenB);
        assertTrue(await(() -> !received.isEmpty()));
        // Only the first message is checked: had the group text been relayed to B, it was sent
        // earlier and would come first.
        assertEquals("direct", received.get(0).getBody().getText());

        // the leader dismisses it from the editor
        signIn(tokenA);
        Activity edit = open(find(searchScreen(), "Div"), GroupEditActivity.class);
        assertTrue(await(() -> shows(laidOut(edit), "Divers")));
        // tx_jiesan dismisses the group and, like leaving, needs the dialog confirmed.
        edit.findViewById(R.id.tx_jiesan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(await(edit::isFinishing));
        HongNiangGroupActivity groups = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // The leader has no other group, so its created list is empty again.
        assertTrue(await(() -> groups.findViewById(R.id.rl_empty_my_create).getVisibility() == View.VISIBLE));
        // members answers an empty set when groupInfo's code is not "0", so the leader is absent
        // once the group is gone.
        assertFalse(members(tokenA, gid).contains(a));

        // the gone group's details, which never load: a tap on its members opens nothing
        Activity gone = open(new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("gid", gid), GroupDetailActivity.class);
        gone.findViewById(R.id.rl_membersheadshow).performClick();
        // With the group's details never loaded, the members row has nothing to open.
        assertEquals(null, shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void eachGroupHasAMessageRowThatOpensItsChatAndGoesWithIt() throws Exception {
        TestBackend.start();
        String tokenA = signUp("13800001351");
        String tokenB = signUp("13800001352");
        // The nickname set here is the "Ada:" prefix the message rows show below.
        post("/user/uploadBasicInfo", tokenA, "nickname", "Ada");
        post("/group/create", tokenA, "name", "Walkers");
        // The arguments are swapped on purpose: B leads Swimmers and A joins it, so A both leads
        // one group and belongs to another.
        member(tokenB, tokenA, "Swimmers");
        String a = signIn(tokenA);
        // Cleared so the await below shows the chat screen fetched the nickname itself.
        UserInfo.nickname = null;

        // a text in each group's chat, opened as the groups screen opens it, once it has the user
        MyCreateGroupBean.DataBean.ListBean led = myGroups(tokenA);
        // A's only joined group is Swimmers, the first row of its joined list.
        MyCreateGroupBean.DataBean.ListBean joined = new Gson().fromJson(post("/group/list", tokenA, "lastId", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0), MyCreateGroupBean.DataBean.ListBean.class);
        for (MyCreateGroupBean.DataBean.ListBean group : List.of(led, joined)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGrounpActivity.class).putExtra("data", group);
            ChatGrounpActivity chat = TestBackend.screen(ChatGrounpActivity.class, intent).setup().get();
            // Each text is sent only after the nickname is back, so the stored messages carry
            // "Ada".
            assertTrue(await(() -> "Ada".equals(UserInfo.nickname)));
            ((EditText) chat.findViewById(R.id.ed_textinput)).setText("see you at 8");
            // tx_sendemoji is the button that sends the typed text, as say also uses it.
            chat.findViewById(R.id.tx_sendemoji).performClick();
        }

        // the message tab's group rows: each the group's name and text, opening its chat
        RecyclerView rows = groupRows();
        // The rows exist only after layout; both groups must show before the loop reads the first
        // two children.
        assertTrue(await(() -> ChatForSingleActivityTest.laidOut(rows) && rows.getChildCount() == 2 && shows(rows, "Walkers") && shows(rows, "Swimmers")));
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            // A group row shows the sender's nickname, a colon, then the last text.
            assertEquals("Ada:see you at 8", ((TextView) row.findViewById(R.id.tx_content)).getText().toString());
            row.findViewById(R.id.rl_item).performClick();
            // The row's start is read from the application's record of started activities, not
            // from an activity's.
            Intent toChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChatGrounpActivity.class.getName(), toChat.getComponent().getClassName());
            MyCreateGroupBean.DataBean.ListBean group = (MyCreateGroupBean.DataBean.ListBean) toChat.getSerializableExtra("data");
            assertEquals(((TextView) row.findViewById(R.id.tx_title)).getText().toString(), group.getName());
            TestBackend.screen(ChatGrounpActivity.class, toChat).setup();
            // The rows' order is not relied on, so the expected group is picked by the row's name.
            assertEquals((group.getName().equals("Walkers") ? led : joined).getGroup_id(), MyApplication.currentChatGrounpId);
        }

        // left, and dismissed: their rows go
        Activity detail = open(find(searchScreen(), "Swim"), GroupDetailActivity.class);
        assertTrue(await(() -> shows(laidOut(detail), "Swimmers")));
        detail.findViewById(R.id.tv_create).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(await(detail::isFinishing));
        Activity edit = open(find(searchScreen(), "Walk"), GroupEditActivity.class);
        assertTrue(await(() -> shows(laidOut(edit), "Walkers")));
        edit.findViewById(R.id.tx_jiesan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(await(edit::isFinishing));
        // A fresh message tab is built so its adapter reloads; its item count is 0 whatever is on
        // screen.
        assertEquals(0, groupRows().getAdapter().getItemCount());
        // Dismissing also removed A's stored messages for the group it led.
        assertTrue(MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao()
                .getMessagesForOne(a, led.getGroup_id()).isEmpty());
    }

    /** The message tab showing its group rows. */
    private static RecyclerView groupRows() {
        // A plain FragmentActivity hosts the tab; commitNow attaches it at once, so its view
        // exists on the next line.
        FragmentActivity host = TestBackend.screen(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tap on ll_right brings up the group list, which lives in recyclerViewgrounp.
        tab.getView().findViewById(R.id.ll_right).performClick();
        return tab.getView().findViewById(R.id.recyclerViewgrounp);
    }

    /** Signs the app in with the token; answers the account. */
    private static String signIn(String token) throws Exception {
        // The token drives the app's requests; the account is stored under "uid" in the "ouyu"
        // preferences.
        UserInfo.user_token = token;
        String account = TestBackend.account(token);
        // commit writes the preferences synchronously, so a screen opened right after reads the
        // new account.
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit()
                .putString("uid", account).commit();
        return account;
    }

    /** The leader's new group of the given name with the other user in it; answers that user's account. */
    public static String member(String tokenA, String tokenB, String name) throws Exception {
        post("/group/create", tokenA, "name", name);
        JsonArray mine = post("/group/mygroups", tokenA, "lastId", "0").getAsJsonObject("data").getAsJsonArray("list");
        // The last entry of the leader's list is taken as the group just created.
        String gid = mine.get(mine.size() - 1).getAsJsonObject().get("group_id").getAsString();
        // B applies and the leader agrees with B's account, which together make B a member.
        post("/partygroupchatmember/joinGroup", tokenB, "groupId", gid);
        String b = TestBackend.account(tokenB);
        post("/group/agree_join", tokenA, "groupId", gid, "userId", b);
        return b;
    }

    private static MyCreateGroupBean.DataBean.ListBean myGroups(String token) throws Exception {
        // Answers the first group in the token's own list; callers rely on the user leading
        // exactly one group, or on the first being the one they want.
        return new Gson().fromJson(post("/group/mygroups", token, "lastId", "0").getAsJsonObject("data")
                .getAsJsonArray("list").get(0), MyCreateGroupBean.DataBean.ListBean.class);
    }

    /** The search screen as the groups screen opens it once its lists are in. */
    /** The group's editor as its info screen's edit button opens it, once it shows the group's name. */
    private static GroupEdit2Activity editor(Activity edit, String name) throws Exception {
        // Waiting for the name means the group's info has loaded before the edit button is used.
        assertTrue(await(() -> shows(laidOut(edit), name)));
        ((GroupEditActivity) edit).getIv_more().performClick();
        // The edit button starts the editor for a result; the editor is built from that same
        // intent.
        GroupEdit2Activity edit2 = TestBackend.screen(GroupEdit2Activity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        // The editor is returned only once its name field is filled from the group.
        assertTrue(await(() -> name.equals(((EditText) edit2.findViewById(R.id.ed_name)).getText().toString())));
        return edit2;
    }

    private static Intent searchScreen() throws Exception {
        HongNiangGroupActivity groups = TestBackend.screen(HongNiangGroupActivity.class).setup().get();
        // Both lists must be loaded, so the choice of row below rests on real data rather than the
        // screen's start state.
        assertTrue(await(() -> groups.myCreateGroupBean != null && groups.myjoinGrounpBeatn != null));
        // the "join a group" row: the empty joined list's, or the one above a short list
        View join = groups.findViewById(R.id.rl_empty_my_join);
        (join.getVisibility() == View.VISIBLE ? join : groups.findViewById(R.id.rl_add_newqunliao)).performClick();
        // Consumes the search screen's intent for find.
        return shadowOf(groups).getNextStartedActivity();
    }

    /** Searches for the words and taps the first group found; answers the screen it opens. */
    private static Intent find(Intent toSearch, String words) throws Exception {
        // Typing the words is enough to start the search; no button is pressed.
        SearchGrounpToJoinActivity search = TestBackend.screen(SearchGrounpToJoinActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(words);
        // row answers null while the result list is empty, so this waits for the first result.
        assertTrue(await(() -> row(search, R.id.recyclerView) != null));
        row(search, R.id.recyclerView).findViewById(R.id.rl_content).performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    private static Activity open(Intent intent, Class<? extends Activity> screen) {
        // The intent's target is checked before the screen is built, so a wrong turn fails here
        // with the class names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return TestBackend.screen(screen, intent).setup().get();
    }

    private static View row(Activity activity, int list) {
        // RecyclerView only creates its rows during layout, so the screen is laid out before its
        // children are read.
        laidOut(activity);
        RecyclerView rv = activity.findViewById(list);
        // Null, rather than an exception, while the list has no rows, which lets callers poll it.
        return rv.getChildCount() == 0 ? null : rv.getChildAt(0);
    }

    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact specs force a full measure at a fixed phone-sized frame, so every view gets a size
        // and bound rows appear.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Starts the IM stand-in where the back end says. */
    private String startIm() throws Exception {
        TestBackend.start();
        // The IM address comes from the back end's own config, as the app would read it.
        String ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        return ims;
    }

    /** A group's leader and members as the back end answers them (none for a group it hasn't). */
    public static Set<String> members(String token, String group) {
        try {
            JsonObject answer = TestBackend.post("/group/groupInfo", token, "groupId", group);
            Set<String> members = new HashSet<>();
            // Only a code of "0" is read as the group existing; any other answer, such as for a
            // dismissed group, leaves the set empty.
            if (answer.get("code").getAsString().equals("0")) {
                JsonObject data = answer.getAsJsonObject("data");
                // The leader comes from leader_id and is added separately from memberIds, so the
                // set always includes the leader for a group that exists.
                members.add(data.get("leader_id").getAsString());
                data.getAsJsonArray("memberIds").forEach(id -> members.add(id.getAsString()));
            }
            return members;
        } catch (IOException e) {
            // Wrapped as unchecked so the method fits a lambda, such as the one handed to
            // followGroups.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The leader, connected, types the text in its group's chat (opened as its group row opens it)
     * and the IM stand-in reports it taken.
     */
    private static void say(String ims, String user, String token, String text) throws Exception {
        // Collects the IM server's reports for what this connection sends; a thread-safe list,
        // because they arrive off the test's thread.
        List<Object> reports = new CopyOnWriteArrayList<>();
        // A null message list means this connection collects reports only, not incoming messages.
        ChatForSingleActivityTest.login(ims, user, ChatForSingleActivityTest.receiver(user, token, null, reports));
        // The chat is opened for the token's first own group, with the bean under "data" as its
        // group row would pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGrounpActivity.class).putExtra("data", myGroups(token));
        ChatGrounpActivity chat = TestBackend.screen(ChatGrounpActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.ed_textinput)).setText(text);
        chat.findViewById(R.id.tx_sendemoji).performClick();
        assertTrue("sent", await(() -> !reports.isEmpty()));
        // The report wraps the sent message, whose ext field the server sets to SUCCESS once it
        // has taken it.
        assertEquals("SUCCESS", Probufmessage.FPMessage.parseFrom(((Probufmessage.MessageBase) reports.get(0)).getContent()).getExt());
    }

    /** Connects as the user and collects the messages the IM stand-in hands it. */
    private static List<Probufmessage.FPMessage> receive(String ims, String user, String token) throws Exception {
        List<Probufmessage.FPMessage> received = new CopyOnWriteArrayList<>();
        // A null report list means this connection collects incoming messages only.
        ChatForSingleActivityTest.login(ims, user, ChatForSingleActivityTest.receiver(user, token, received, null));
        return received;
    }

    /** A text sent over the open connection as the chat screens send one. */
    private static void send(String from, String to, String text, Probufmessage.MessageType type) throws Exception {
        // The timestamp is milliseconds times 1000, sent as text; the msgId is the current time in
        // milliseconds.
        Probufmessage.FPMessage message = Probufmessage.FPMessage.newBuilder()
                .setFrom(from).setTo(to).setType(type)
                .setTimestamp(System.currentTimeMillis() * 1000 + "").setMsgId(System.currentTimeMillis())
                .setBody(Probufmessage.MessageBody.newBuilder().setText(text).setType(Probufmessage.BodyType.TEXT)).build();
        ChatForSingleActivityTest.send(message);
        // The send does not wait for the server, so the pause gives the frame time to go out
        // before the next step.
        Thread.sleep(300);
    }
}

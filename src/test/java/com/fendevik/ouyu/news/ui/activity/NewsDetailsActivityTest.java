/*
 * Exercises the post detail screen and the report screen under Robolectric against a local test
 * back end, checking that taps reach the server and that the screens show what the server keeps.
 * Each test signs up its own users with MeFragmentTest's post helper and releases posts. It finds
 * their ids with idOf, then calls newsTab so the token and account are stored where the screens
 * read them. It then launches NewsDetailsActivity or JubaoActivity through TestBackend.screen.
 * Replies arrive asynchronously, so checks poll with await. The helpers at the end read toast
 * text, count page rows and measure whether a pager row fits.
 */
package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.news.ui.fragment.CommentShowFragment;
import com.fendevik.ouyu.news.ui.fragment.DianzanShowFragment;
import com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.JubaoDialog;
import com.google.gson.JsonArray;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.backend.BackendServer;

/**
 * A post's detail, opened by tapping its text in the news tab's list: the post and its comments
 * show, its like reaches the back end, a comment is liked and answered, and an empty answer is
 * refused with the screen's message; a report from its menu asks for a picture first; the pager
 * under it is as tall as its comments or shares page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /**
     * Starts one back end before any test, and every test shares it; each test signs up a phone
     * number no other test here uses, so their users and posts stay apart.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // JUnit runs this after every test, a failed one too, so MeFragmentTest's cleanup happens
        // whichever assertion stopped the test.
        MeFragmentTest.closeMain();
    }

    @Test
    public void aCommentedPostOpensFromItsTextAndItsCommentIsLikedAndAnswered() throws Exception {
        String author = signUp("13800001601");
        post("/user/uploadBasicInfo", author, "nickname", "阿山");
        // The author releases two posts so the list has more than one row; the test must then pick
        // the commented post's row by its text, not by position.
        post("/essay/release", author, "content", "清晨的苏堤", "mediaType", "0", "status", "1");
        post("/essay/release", author, "content", "雨中的断桥", "mediaType", "0", "status", "1");
        String viewer = signUp("13800001602");
        post("/user/uploadBasicInfo", viewer, "nickname", "小禾");
        // Looks the id up as the viewer; idOf scans only the first page of the newest list and
        // gives null if the text is not there.
        String id = idOf(viewer, "雨中的断桥");
        post("/comment/dynamic", viewer, "dynamicId", id, "content", "好美");

        MainActivity main = newsTab(viewer);
        RecyclerView list = null;
        // Takes the list from the RecommendNewsFragment attached to the main screen's fragment
        // manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendNewsFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The loop reassigns list, so it is copied into a variable that is never reassigned, which
        // the lambdas below can capture.
        RecyclerView rows = list;
        // Rows are bound only after the list request returns, so this polls until a row with the
        // text exists.
        assertTrue("the post listed", await(() -> rowOf(rows, "雨中的断桥") != null));
        rowOf(rows, "雨中的断桥").findViewById(R.id.ll_itemcontent).performClick();
        // Robolectric only records the intent a click starts; it is taken from the main screen's
        // shadow and launched here for real.
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        // Waits for both texts because each one arrives by network.
        assertTrue("the post and its comment", await(() -> shows(root, "雨中的断桥") && shows(root, "好美")));

        detail.findViewById(R.id.rl_bottom_dianzan).performClick();
        assertTrue("liked", await(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_likecount)).getText().toString())));
        // The on-screen count could change without the request succeeding, so the server's own
        // view of the post is also checked: liked and one like.
        JsonObject kept = post("/essay/detail", viewer, "id", id).getAsJsonObject("data");
        assertTrue(kept.get("liked").getAsBoolean());
        assertEquals(1, kept.get("likesNum").getAsInt());

        // The fragment is read through the activity's field; its first like and content views
        // belong to the first row, which is the only comment.
        View comments = detail.commentShowFragment.getView();
        comments.findViewById(R.id.rl_like).performClick();
        assertTrue("the comment liked", await(() -> "1".equals(((TextView) comments.findViewById(R.id.tx_likenum)).getText().toString())));
        // Index 0 is the newest comment, here still the viewer's own.
        assertTrue(comment(viewer, id, 0).get("liked").getAsBoolean());

        comments.findViewById(R.id.rl_content).performClick();
        // Lets main-looper tasks posted with up to half a second of delay run, so the reply input
        // is ready before the send button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.findViewById(R.id.tx_send).performClick();
        // Sending with the field empty only shows this toast; no answer reaches the server, as the
        // later index check shows.
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_c)).setText("谢谢");
        root.findViewById(R.id.tx_send).performClick();
        // Waits until the server holds a second comment and some view on screen shows "2".
        assertTrue("the answer listed", await(() -> comment(viewer, id, 1) != null && shows(root, "2")));
        // The answer is now newest, at index 0, and names the viewer as the one answered; the
        // first comment, now at index 1, answers nobody, so its name is empty.
        assertEquals("小禾", comment(viewer, id, 0).getAsJsonObject("replay").get("nickname").getAsString());
        assertEquals("", comment(viewer, id, 1).getAsJsonObject("replay").get("nickname").getAsString());
    }

    @Test
    public void aPostIsReportedFromItsMenuWithAReasonAndAPicture() throws Exception {
        String author = signUp("13800001603");
        post("/essay/release", author, "content", "转发抽奖", "mediaType", "0", "status", "1");
        post("/essay/release", author, "content", "加我领红包", "mediaType", "0", "status", "1");
        // The author's account is what the report screen is expected to fill into its id field.
        String account = post("/user/userinfo", author).getAsJsonObject("data").get("account").getAsString();
        String viewer = signUp("13800001604");
        // Only stores the viewer's token and account; the detail screen is then opened straight
        // from an intent with the extra keys it reads, spelled as they are.
        newsTab(viewer);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", idOf(viewer, "加我领红包")).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "加我领红包")));

        // The menu, its report row and one reason row of the report dialog are tapped in turn; the
        // last one starts the report screen.
        detail.ivMore.performClick();
        detail.newsMoreDialog.getRlJubao().performClick();
        ((JubaoDialog) ShadowDialog.getLatestDialog()).getRlGgsr().performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        // The report screen is asked for with type 3.
        assertEquals(3, report.getIntExtra("type", 0));
        JubaoActivity jubao = TestBackend.screen(JubaoActivity.class, report).setup().get();
        EditText reportedId = jubao.findViewById(R.id.et_id);
        // The account is filled in after the screen loads it, so this polls.
        assertTrue("the author's account", await(() -> account.equals(reportedId.getText().toString())));
        EditText reason = jubao.findViewById(R.id.et_feed);
        reason.setText("发广告");
        jubao.findViewById(R.id.tv_submit).performClick();
        // With a reason but no picture, submitting stops at this toast.
        assertTrue("no picture", await(() -> "请选择图片".equals(toastText())));
        // Tapping the picture slot starts a picker; the result is then handed back by hand, a
        // three-byte temp file given as both its path and its compressed path.
        jubao.findViewById(R.id.iv_select).performClick();
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia(picture.getPath(), "image/png", 1, 1, 0);
        media.setCompressPath(picture.getPath());
        shadowOf(jubao).receiveResult(shadowOf(jubao).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(media))));

        // A reason of only spaces is refused like an empty one, so the reason is trimmed before
        // the check.
        reason.setText("  ");
        jubao.findViewById(R.id.tv_submit).performClick();
        assertTrue("no description", await(() -> "请输入举报的描述".equals(toastText())));
        reason.setText("发广告");
        jubao.findViewById(R.id.tv_submit).performClick();
        assertTrue("the report taken", await(() -> "举报已提交，我们会尽快核实并处理".equals(toastText())));
        // A report that is taken shows the success toast and finishes the report screen.
        assertTrue(jubao.isFinishing());
    }

    @Test
    public void aPictureAddedToAReportStaysOnTheDeviceWhenTheReportIsLeft() throws Exception {
        // Only the report screen is opened, so the token is set directly instead of through
        // newsTab.
        UserInfo.user_token = signUp("13900000242");
        Intent report = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class)
                .putExtra("type", 3).putExtra("id", "1").putExtra("iduser", "ouyu1").putExtra("jubaotype", "1");
        JubaoActivity jubao = TestBackend.screen(JubaoActivity.class, report).setup().get();
        jubao.findViewById(R.id.iv_select).performClick();
        File picture = File.createTempFile("small", ".png");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        // a picture under the picker's minimum size comes back as it is, its own path as the compressed one
        LocalMedia media = new LocalMedia(picture.getPath(), "image/png", 1, 1, 0);
        media.setCompressPath(picture.getPath());
        shadowOf(jubao).receiveResult(shadowOf(jubao).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(media))));

        // Leaving with the back button must finish the screen.
        jubao.findViewById(R.id.ll_back).performClick();
        assertTrue("left", jubao.isFinishing());
        TestBackend.closeScreens();
        // Closing every screen must not remove the picked file, even though its own path was given
        // as the compressed copy.
        assertTrue("the picture is still there", picture.exists());
    }

    @Test
    public void aGonePostsMenuWaitsAndTheAuthorsAvatarOpensTheirProfile() throws Exception {
        String author = signUp("13800001609");
        post("/essay/release", author, "content", "孤山的梅", "mediaType", "0", "status", "1");
        newsTab(author);
        // An id of "0" names no released post; the menu is tapped right after setup, before
        // anything loads, and the test only needs the tap not to throw.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("dtid", "0");
        TestBackend.screen(NewsDetailsActivity.class, gone).setup().get().ivMore.performClick();
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", idOf(author, "孤山的梅")).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "孤山的梅")));

        detail.ivAvatar.performClick();
        // Tapping the author's avatar starts the profile screen, checked by the class name of the
        // started intent.
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPostsShareCardIsSentToWechat() throws Exception {
        // The share flow is used only once the application's page list has arrived.
        assertTrue("the page list", await(() -> MyApplication.getInstance().getHtmlBean() != null));
        String author = signUp("13800001605");
        post("/essay/release", author, "content", "三潭印月", "mediaType", "0", "status", "1");
        String viewer = signUp("13800001606");
        newsTab(viewer);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", idOf(viewer, "三潭印月")).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "三潭印月")));

        detail.findViewById(R.id.rl_bottom_share).performClick();
        // Gives the share dialog up to a second of delayed main-looper tasks before its image row
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.shareShowDialog.getRlShareImg().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the card is drawn into the picture that is shared, so it has to be laid out
        detail.shareImgShowDialog.findViewById(R.id.rl_share_wx).performClick();
        // The exact text of the launch toast, read with toastText in case it is shown in a view of
        // its own.
        assertEquals("正在启动微信...", toastText());
    }

    @Test
    public void aPostsShareCardIsSavedToTheAlbum() throws Exception {
        String author = signUp("13800001681");
        post("/essay/release", author, "content", "柳浪闻莺", "mediaType", "0", "status", "1");
        newsTab(author);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", idOf(author, "柳浪闻莺")).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        assertTrue(await(() -> shows(detail.getWindow().getDecorView(), "柳浪闻莺")));

        detail.findViewById(R.id.rl_bottom_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.shareShowDialog.getRlShareImg().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the album's next picture is written into this stream (the host's own file for it can't be closed)
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Inserting a blank row reveals the highest image id; the card's save is expected to take
        // the next one. For example, if this insert gets id 5, the stream is registered for id 6.
        Uri last = detail.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        shadowOf(detail.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(last) + 1), album);
        detail.shareImgShowDialog.findViewById(R.id.rl_share_download).performClick();
        assertEquals("已保存到相册", toastText());
        // A non-empty stream shows the card's bytes were actually written, not just the toast
        // shown.
        assertTrue("the card saved", album.size() > 0);
    }

    @Test
    public void aPostsCommentAndShareShowWholeInTheDetailsPager() throws Exception {
        String author = signUp("13800001607");
        post("/essay/release", author, "content", "曲院风荷", "mediaType", "0", "status", "1");
        String viewer = signUp("13800001608");
        String id = idOf(viewer, "曲院风荷");
        // The author comments on and shares the post, so both the comment page and the share page
        // have one row; nobody likes it, so the likes page shows its empty text.
        post("/comment/dynamic", author, "dynamicId", id, "content", "荷花开了");
        post("/share/dynamic", author, "id", id);
        newsTab(viewer);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", id).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        // The pager must be as tall as the comment page, with its first row whole, while the likes
        // page shows the empty-list text.
        assertTrue("the comment whole", await(() -> wholeIn(detail.vvpbottom, detail.commentShowFragment)
                && shows(detail.dianzanShowFragment.getView(), "暂无数据")));

        // Switching tabs must make the pager measure itself again for the share page, and again on
        // switching back.
        detail.findViewById(R.id.ll_share).performClick();
        assertTrue("the share whole", await(() -> wholeIn(detail.vvpbottom, detail.shareShowFragment)));
        detail.findViewById(R.id.ll_discuss).performClick();
        assertTrue("the comment whole again", await(() -> wholeIn(detail.vvpbottom, detail.commentShowFragment)));
    }

    @Test
    public void aReportIsNotSentWithoutAllItsPictures() throws Exception {
        UserInfo.user_token = signUp("13900000243");
        Intent report = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class)
                .putExtra("type", 3).putExtra("id", "1").putExtra("iduser", "ouyu1").putExtra("jubaotype", "1");
        JubaoActivity jubao = TestBackend.screen(JubaoActivity.class, report).setup().get();
        jubao.findViewById(R.id.iv_select).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Two one-byte pictures with different contents are picked at once.
        for (byte b = 1; b <= 2; b++) {
            File picture = File.createTempFile("shot", ".png");
            Files.write(picture.toPath(), new byte[]{b});
            LocalMedia media = new LocalMedia(picture.getPath(), "image/png", 1, 1, 0);
            media.setCompressPath(picture.getPath());
            picked.add(media);
        }
        shadowOf(jubao).receiveResult(shadowOf(jubao).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", picked));
        // The second file is removed after it has been picked, so its upload fails while the first
        // one's can succeed.
        assertTrue(new File(picked.get(1).getPath()).delete());
        ((EditText) jubao.findViewById(R.id.et_feed)).setText("发广告");
        jubao.findViewById(R.id.tv_submit).performClick();
        // A report with any picture that fails to upload is not sent; this toast is shown instead.
        assertTrue(await(() -> "图片上传失败，请重试".equals(toastText())));
        // a second submit is not taken for done with the first one's key of the other picture
        jubao.findViewById(R.id.tv_submit).performClick();
        // await is expected to give up here, so this waits out its whole timeout while the screen
        // stays open.
        assertFalse(await(jubao::isFinishing));
    }

    @Test
    public void aTurnedDetailsPagesLoadItsLikeAndCommentAgain() throws Exception {
        String author = signUp("13900000261");
        post("/user/uploadBasicInfo", author, "nickname", "阿湖");
        post("/essay/release", author, "content", "平湖秋月", "mediaType", "0", "status", "1");
        String id = idOf(author, "平湖秋月");
        // The author likes the post and comments on it, so after recreation each of the two pages
        // should hold exactly one row.
        post("/essay/likeEssay", author, "id", id);
        post("/comment/dynamic", author, "dynamicId", id, "content", "月色正好");
        newsTab(author);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", id).putExtra("posion", 0);
        ActivityController<NewsDetailsActivity> screen = TestBackend.screen(NewsDetailsActivity.class, opened).setup();
        assertTrue(await(() -> shows(screen.get().getWindow().getDecorView(), "月色正好")));

        // turning the phone recreates the screen, and its pages from their saved state
        screen.recreate();
        FragmentManager pages = screen.get().getSupportFragmentManager();
        // rowsOf gives -1 until the page has a view, so this polls until both recreated pages have
        // a view with one row each.
        assertTrue("the post's like and comment again", await(() -> rowsOf(pages, DianzanShowFragment.class) == 1
                && rowsOf(pages, CommentShowFragment.class) == 1));
    }

    @Test
    public void aCommentsReloadThatFailsLeavesNoRowsOfTheClearedList() throws Exception {
        String author = signUp("13900000262");
        post("/essay/release", author, "content", "南屏晚钟", "mediaType", "0", "status", "1");
        String id = idOf(author, "南屏晚钟");
        post("/comment/dynamic", author, "dynamicId", id, "content", "钟声悠远");
        // The flag is set on the test thread and read by the server's handler, so it is atomic.
        AtomicBoolean failing = new AtomicBoolean();
        // Until the flag is set the handler returns normally; after that it fails this post's
        // comment list with an API error of code 5000.
        TestBackend.server().path("/essay/commentList", call -> {
            if (failing.get() && id.equals(call.param("id"))) {
                throw new BackendServer.ApiError("5000", "busy");
            }
            return new HashMap<>();
        });
        newsTab(author);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", id).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        View root = detail.getWindow().getDecorView();
        View comments = detail.commentShowFragment.getView();
        // Waits until the first load has shown the comment, before any failure is switched on.
        assertTrue(await(() -> shows(comments, "钟声悠远")));

        // a comment from the bottom bar empties the list and loads it again, which fails
        failing.set(true);
        detail.findViewById(R.id.rl_bottompinglun).performClick();
        // Lets the bottom bar's comment input open before text is entered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) root.findViewById(R.id.et_c)).setText("暮色里");
        root.findViewById(R.id.tx_send).performClick();
        // Count 2 is the earlier comment plus this one, so the comment was sent even though the
        // reload then fails.
        assertTrue("the comment sent", await(() -> "2".equals(((TextView) detail.findViewById(R.id.tv_plcount)).getText().toString())));
        // No call still in flight means the failed reload has finished, so the list is checked
        // after it and not before.
        assertTrue("no row of the emptied list", await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0
                && !shows(comments, "钟声悠远")));
    }

    @Test
    public void aLikesReloadThatFailsLeavesNoRowsOfTheClearedList() throws Exception {
        String author = signUp("13900000263");
        post("/user/uploadBasicInfo", author, "nickname", "阿雷");
        post("/essay/release", author, "content", "雷峰夕照", "mediaType", "0", "status", "1");
        String id = idOf(author, "雷峰夕照");
        // The author likes the post so the likes page lists the author's nickname.
        post("/essay/likeEssay", author, "id", id);
        AtomicBoolean failing = new AtomicBoolean();
        TestBackend.server().path("/essay/likesList", call -> {
            if (failing.get() && id.equals(call.param("id"))) {
                throw new BackendServer.ApiError("5000", "busy");
            }
            return new HashMap<>();
        });
        newsTab(author);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("dtid", id).putExtra("posion", 0);
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class, opened).setup().get();
        View likes = detail.dianzanShowFragment.getView();
        assertTrue(await(() -> shows(likes, "阿雷")));

        // the like taken back empties the likes list and loads it again, which fails
        failing.set(true);
        // Tapping like again takes the like back, bringing the count from 1 to 0 and reloading the
        // likes list, which now fails.
        detail.findViewById(R.id.rl_bottom_dianzan).performClick();
        assertTrue("unliked", await(() -> "0".equals(((TextView) detail.findViewById(R.id.tv_likecount)).getText().toString())));
        // As with comments, waits for every request to end before checking that the emptied list
        // shows no old row.
        assertTrue("no row of the emptied list", await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0
                && !shows(likes, "阿雷")));
    }

    /** The rows the list of the screen's page of the type holds, or -1 while it has none. */
    private static int rowsOf(FragmentManager pages, Class<? extends Fragment> type) {
        // The first page of the given type that has a view answers; a page without a view is
        // passed over.
        for (Fragment f : pages.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                // Counts the adapter's items, not the laid-out children, so rows off screen count
                // too.
                return ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /** Whether the page's first list row lies whole inside the pager's height, once laid out. */
    private static boolean wholeIn(ViewGroup pager, Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // A pending layout means the pager's height may be stale, and a row of height 0 is not
        // measured yet; either way the answer waits for a later poll.
        if (pager.isLayoutRequested() || list.getChildCount() == 0 || list.getChildAt(0).getHeight() == 0) {
            return false;
        }
        View row = list.getChildAt(0);
        // The row's bounds are mapped into the pager's coordinates; a row 120 high whose top is
        // 300 down the pager ends at 420 and is whole only if the pager is at least 420 high.
        Rect rect = new Rect(0, 0, row.getWidth(), row.getHeight());
        pager.offsetDescendantRectToMyCoords(row, rect);
        return rect.bottom <= pager.getHeight();
    }

    /** The latest toast's text, also when it shows it in a view of its own (ToastUtils). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or one without a custom view, the shadow's recorded text is used.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // A custom toast view is searched for the platform's message id; if it has none, the
        // result is null.
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Takes the first post on page 1 of the newest list whose text matches exactly; each test
     * releases texts of its own, so the match is that test's post.
     */
    static String idOf(String token, String content) throws Exception {
        for (JsonElement e : post("/essay/newestList", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        return null;
    }

    /** The post's comment at the index (newest first), or null. */
    private static JsonObject comment(String token, String id, int index) {
        // The IOException is rethrown unchecked so this can be called inside the polling lambdas.
        try {
            JsonArray list = post("/essay/commentList", token, "id", id, "page", "1").getAsJsonObject("data").getAsJsonArray("list");
            // An index past the end gives null instead of throwing, so callers can poll until a
            // comment appears.
            return list.size() > index ? list.get(index).getAsJsonObject() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only attached children are searched, that is the rows laid out, not every adapter item.
     */
    private static View rowOf(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            // contentEquals compares with the CharSequence the view holds, styled or not.
            if (text != null && content.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The signed-in user's news tab. */
    static MainActivity newsTab(String token) throws Exception {
        // The account comes from the server for this token and is stored as the uid the screens
        // read.
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        SPUtils.getInstance().put("token", token);
        UserInfo.user_token = token;
        // commit writes synchronously, so the uid is stored before the main screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();
        // The selected tab is a shared static; it is set to news only while the screen starts and
        // then restored, so other tests see the value they had.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        return main;
    }
}

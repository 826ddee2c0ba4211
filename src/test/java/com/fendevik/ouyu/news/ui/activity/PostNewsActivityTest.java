/*
 * Drives the post screen against the test backend: releases with pictures, a place, a video or a
 * recording, the picture grid and visibility label, giving up or saving a draft, retrying after a
 * failed upload, the gallery limit, and the camera shutter. The helpers stand in for the outside
 * apps. media writes a real temporary file, and pick answers the screen's last started intent as
 * the picker would. newest reads the first entry of the user's page 1 feed, fetch downloads a
 * resource URL, and pickerLimit reads the gallery's selection limit by reflection. The static
 * login state in UserInfo and the "ouyu" shared preferences carry over between tests, which is why
 * the refresh token is cleared after each test.
 */
package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.ui.TopicReleaseActivityTest;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.activity.SettingActivityTest;
import com.fendevik.ouyu.utils.AudioRecorderUtils;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.PhotoChooseDialog;
import com.fendevik.ouyu.view.VoiceRecordingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Two posts with pictures (the first with a place) and one with a video, by a user signed in as the
 * login leaves the app: the picked files are uploaded to the object store and the feed's posts
 * carry the URLs they are served at.
 */
@RunWith(RobolectricTestRunner.class)
public class PostNewsActivityTest {

    /**
     * Starts the backend once for the whole class. The tests share it, so each one that signs up
     * uses its own phone number.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The refresh token stays in the process for the tests after. */
    @After
    public void signOut() throws InterruptedException {
        UserInfo.refresh_token = "";
        TestBackend.closeScreens();
    }

    @Test
    public void picturePostsAndAVideoArePostedFromTheirUploads() throws Exception {
        JsonObject tokens = TestBackend.signUp("13800001631");
        String token = tokens.get("token").getAsString();
        // The account is read under the new token and stored below as "uid" in the "ouyu"
        // preferences, next to the saved login.
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        // signed in as the login leaves the app: each release refreshes the token as it starts
        LoginUtils.saveToken(new Gson().fromJson(tokens, TokenBean.DataBean.class), true);
        // commit writes synchronously, so the uid is in place before the post screen is created on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();

        PostNewsActivity first = TestBackend.screen(PostNewsActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_news)).setText("白堤的桃花");
        // pickPhoto starts the picker; pick answers that started intent, so it must come after
        // this call.
        first.pickPhoto();
        pick(first, media("a.jpg", new byte[]{1, 2}), media("b.jpg", new byte[]{3, 4}));
        first.findViewById(R.id.iv_location).performClick();
        // Answers the location screen that the tap started: 41 is passed as the result code, with
        // the place name and its coordinates as string extras.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), 41,
                new Intent().putExtra("address", "白堤").putExtra("la", "30.26").putExtra("lo", "120.15"));
        first.findViewById(R.id.btn_fb).performClick();
        // A finishing screen is taken as a successful release; the feed is read only after this.
        assertTrue("released", await(() -> first.isFinishing()));

        JsonObject pictures = newest(token);
        assertEquals("白堤的桃花", pictures.get("content").getAsString());
        // This release carries two pictures and is expected to have media type 1.
        assertEquals(1, pictures.get("mediaType").getAsInt());
        assertEquals("白堤", pictures.getAsJsonObject("location").get("address").getAsString());
        JsonArray resources = pictures.getAsJsonArray("resources");
        assertEquals(2, resources.size());
        // The second resource serves b.jpg's bytes, so the resources keep the pick order and each
        // URL serves the uploaded file as written.
        assertArrayEquals(new byte[]{3, 4}, fetch(resources.get(1).getAsJsonObject().get("mediaPath").getAsString()));

        // A fresh screen with a single picture and no place; newest is called twice below, each
        // time with a new request.
        PostNewsActivity again = TestBackend.screen(PostNewsActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_news)).setText("断桥");
        again.pickPhoto();
        pick(again, media("c.jpg", new byte[]{8, 9}));
        again.findViewById(R.id.btn_fb).performClick();
        assertTrue("released", await(() -> again.isFinishing()));
        assertEquals("断桥", newest(token).get("content").getAsString());
        assertArrayEquals(new byte[]{8, 9}, fetch(newest(token).getAsJsonArray("resources").get(0).getAsJsonObject().get("mediaPath").getAsString()));

        // No text is entered: a video alone is enough to release. It is expected to have media
        // type 2.
        PostNewsActivity second = TestBackend.screen(PostNewsActivity.class).setup().get();
        second.pickPhoto();
        pick(second, media("clip.mp4", new byte[]{5, 6, 7}));
        second.findViewById(R.id.btn_fb).performClick();
        assertTrue("released", await(() -> second.isFinishing()));
        JsonObject video = newest(token);
        assertEquals(2, video.get("mediaType").getAsInt());
        assertArrayEquals(new byte[]{5, 6, 7}, fetch(video.getAsJsonArray("resources").get(0).getAsJsonObject().get("mediaPath").getAsString()));
    }

    @Test
    public void theAddCellOfThePictureGridShowsAndOpensThePhotoChoice() throws Exception {
        UserInfo.user_token = signUp("13800001632");
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        // Runs the posted layout work so the RecyclerView has measured its cells before child 0 is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing picked, the grid's only cell is the add cell.
        View add = ((RecyclerView) screen.findViewById(R.id.rv_images)).getChildAt(0);
        assertTrue("the add cell is laid out", add.getWidth() > 0 && add.getHeight() > 0);
        add.findViewById(R.id.iv_image).performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The dialog is a view added to the decor view, so it is found as the last child there.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof PhotoChooseDialog);
    }

    @Test
    public void theVisibilityLabelShowsWhatThePostStartsAs() throws Exception {
        UserInfo.user_token = signUp("13800001633");
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        // Read straight after setup, before anything is tapped.
        assertEquals("仅自己可见", ((TextView) screen.findViewById(R.id.tv_news_private)).getText().toString());
    }

    @Test
    public void aVoicePostCarriesTheSecondsRecorded() throws Exception {
        JsonObject tokens = TestBackend.signUp("13800001638");
        String token = tokens.get("token").getAsString();
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        LoginUtils.saveToken(new Gson().fromJson(tokens, TokenBean.DataBean.class), true);
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        screen.findViewById(R.id.iv_voice).performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The recording dialog is also added to the decor view, as its last child.
        VoiceRecordingDialog dialog = (VoiceRecordingDialog) decor.getChildAt(decor.getChildCount() - 1);
        TextView time = dialog.findViewById(R.id.tv_time);

        // stopped before a second has passed: dropped
        dialog.findViewById(R.id.ccp).performClick();
        // Only 300 ms of real time pass, and the main looper is idled so that posted timer work
        // runs. The stop tap below then comes before a full second and is rejected with the toast.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ccp).performClick();
        assertEquals("录音时长不能少于1秒哦~", TopicReleaseActivityTest.toast());
        // the next recording counts from 0 again
        dialog.findViewById(R.id.ccp).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 0s after 300 ms, showing that the counter restarted instead of going on from the
        // dropped recording.
        assertEquals("0s", time.getText().toString());
        // Recording continues while await polls, until the counter reads 2s.
        assertTrue("recording", await(() -> "2s".contentEquals(time.getText())));
        // Reads the dialog's private recorder to learn the clip path. Known bytes are then written
        // there, so the uploaded clip can be compared at the end.
        Field utils = VoiceRecordingDialog.class.getDeclaredField("utils");
        utils.setAccessible(true);
        String clip = ((AudioRecorderUtils) utils.get(dialog)).getFilePath();
        Files.write(new File(clip).toPath(), new byte[]{6, 5, 4});
        // The third tap stops this recording at two seconds.
        dialog.findViewById(R.id.ccp).performClick();

        // played back: the countdown ends on the seconds recorded
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        dialog.findViewById(R.id.rl_play).performClick();
        assertTrue("played", await(() -> "1s".contentEquals(time.getText())));
        // The first wait sees the countdown reach 1s, and the second sees it move past 1s as
        // playback ends.
        assertTrue("played", await(() -> !"1s".contentEquals(time.getText())));
        dialog.findViewById(R.id.iv_voice_confirm).performClick();
        screen.findViewById(R.id.btn_fb).performClick();
        assertTrue("released", await(() -> screen.isFinishing()));
        JsonObject voice = newest(token);
        assertEquals(3, voice.get("mediaType").getAsInt());
        JsonObject resource = voice.getAsJsonArray("resources").get(0).getAsJsonObject();
        // The recorded two seconds travel with the voice resource, which has media type 3.
        assertEquals(2, resource.get("duration").getAsInt());
        assertArrayEquals(new byte[]{6, 5, 4}, fetch(resource.get("mediaPath").getAsString()));
    }

    @Test
    public void aPictureUsedAsPickedStaysOnTheDeviceWhenThePostIsGivenUp() throws Exception {
        // No sign-in: nothing is uploaded, only the leaving path is exercised.
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        screen.pickPhoto();
        LocalMedia picked = media("d.jpg", new byte[]{7, 7});
        pick(screen, picked);
        screen.findViewById(R.id.ll_back).performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The back tap opens a confirmation view as the last decor child; the test taps its
        // give-up option.
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_give_up).performClick();
        assertTrue("left", screen.isFinishing());
        // Screens are closed before the file check, so any cleanup tied to their teardown has
        // already run.
        TestBackend.closeScreens();
        assertTrue("the picked picture is still there", new File(picked.getPath()).exists());
    }

    @Test
    public void aPostWhosePictureFailedToUploadIsSentWithEachPictureOnce() throws Exception {
        JsonObject tokens = TestBackend.signUp("13900000281");
        String token = tokens.get("token").getAsString();
        LoginUtils.saveToken(new Gson().fromJson(tokens, TokenBean.DataBean.class), true);
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        screen.pickPhoto();
        LocalMedia second = media("f.jpg", new byte[]{6, 6});
        pick(screen, media("e.jpg", new byte[]{5, 5}), second);
        // The second file is removed before release, so its upload fails while the first picture's
        // upload can succeed.
        new File(second.getPath()).delete();
        screen.findViewById(R.id.btn_fb).performClick();
        assertTrue(SettingActivityTest.toasted("上传失败，请重试"));
        // The latest dialog is the loading view, which must be dismissed after the failure.
        assertFalse("loading view closed", ShadowDialog.getLatestDialog().isShowing());

        // The file is restored with the same bytes and the release is tried again from the same
        // screen.
        Files.write(new File(second.getPath()).toPath(), new byte[]{6, 6});
        screen.findViewById(R.id.btn_fb).performClick();
        assertTrue("released", await(() -> screen.isFinishing()));
        // Two resources, not three: the picture that uploaded on the first try is sent only once.
        assertEquals(2, newest(token).getAsJsonArray("resources").size());
    }

    @Test
    public void aRestoredPictureDraftLetsTheGalleryFillOnlyTheRoomLeft() throws Exception {
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        screen.pickPhoto();
        pick(screen, media("g.jpg", new byte[]{1}), media("h.jpg", new byte[]{2}), media("i.jpg", new byte[]{3}));
        screen.findViewById(R.id.ll_back).performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The save option keeps the three pictures as a draft before the screen is closed.
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_save).performClick();
        // Closing first makes the next screen restore the draft instead of reusing this one's
        // state.
        TestBackend.closeScreens();

        PostNewsActivity again = TestBackend.screen(PostNewsActivity.class).setup().get();
        again.pickPhoto();
        // The two limit tests give a total of nine: three draft pictures leave 9 - 3 = 6 here.
        assertEquals("3 pictures in the draft leave room for 6", 6, pickerLimit());
    }

    @Test
    public void aFailedPictureUploadLetsTheGalleryFillOnlyTheRoomLeft() throws Exception {
        JsonObject tokens = TestBackend.signUp("13900000312");
        LoginUtils.saveToken(new Gson().fromJson(tokens, TokenBean.DataBean.class), true);
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        screen.pickPhoto();
        LocalMedia last = media("n.jpg", new byte[]{5});
        pick(screen, media("j.jpg", new byte[]{1}), media("k.jpg", new byte[]{2}), media("l.jpg", new byte[]{3}),
                media("m.jpg", new byte[]{4}), last);
        // The fifth file is removed so the upload fails and the grid keeps all five pictures.
        new File(last.getPath()).delete();
        screen.findViewById(R.id.btn_fb).performClick();
        assertTrue(SettingActivityTest.toasted("上传失败，请重试"));

        screen.pickPhoto();
        // Five pictures still in the grid leave 9 - 5 = 4.
        assertEquals("5 pictures in the grid leave room for 4", 4, pickerLimit());
    }

    /**
     * The camera screen the post opens for its result 98, its shutter tapped twice in quick
     * succession: one picture is taken (a second takePicture while one is under way fails on the
     * device).
     */
    @Test
    public void aShutterTappedTwiceTakesOnePicture() throws Exception {
        // A fresh directory, so the file count at the end starts from zero.
        Camera2Config.PATH_SAVE_PIC = Files.createTempDirectory("pictures").toString();
        CameraFrameActivity screen = TestBackend.screen(CameraFrameActivity.class).setup().get();
        TextureView preview = screen.findViewById(R.id.texture_view);
        // the preview's surface is ready, as the system reports it
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        screen.findViewById(R.id.tx_capture).performClick();
        // A 5 ms pause, so the second tap lands while the first capture is still under way.
        Thread.sleep(5);
        screen.findViewById(R.id.tx_capture).performClick();
        assertEquals(1, new File(Camera2Config.PATH_SAVE_PIC).list().length);
    }

    /** How many pictures the gallery opened last lets the user pick. */
    private static int pickerLimit() throws Exception {
        // current is read as a static field (get is called with null) and holds the selection
        // model last opened. Its maxSelectNum field is then read from that instance.
        Field options = PictureSelectionModel.class.getDeclaredField("current");
        options.setAccessible(true);
        Field max = PictureSelectionModel.class.getDeclaredField("maxSelectNum");
        max.setAccessible(true);
        return max.getInt(options.get(null));
    }

    private static LocalMedia media(String name, byte[] bytes) throws Exception {
        // Each file gets its own temporary directory, so equal names in different tests never
        // clash.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), bytes);
        // The MIME type comes from the extension alone: names ending in .mp4 become video, all
        // others JPEG.
        return new LocalMedia(file.getPath(), name.endsWith(".mp4") ? "video/mp4" : "image/jpeg", 4, 3, 0);
    }

    /** The picker's answer to the screen that opened it. */
    private static void pick(Activity activity, LocalMedia... picked) {
        // Delivers RESULT_OK with the picked items under "extra_result_media" to the intent the
        // screen started last, which must be the picker's.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(picked))));
    }

    private static JsonObject newest(String token) throws Exception {
        // Takes the first entry of page 1 of the user's feed as the latest post, so it reads only
        // the newest release.
        return post("/user/dynamic", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private static byte[] fetch(String url) throws Exception {
        // A plain GET through the app's OkHttp client. Try-with-resources closes the response
        // after its bytes are read.
        try (Response response = OkUtils.getInstance().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}

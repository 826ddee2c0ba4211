/*
 * Exercises the one-to-one chat's media messages against the local backend, its object store and
 * an IM server. Uploads are counted through BackendServer's log: every PUT it logs is added to
 * stored. The first test sends a picture, an emoji, a video and a voice recording in order, then
 * logs the peer in to receive all four and compares the stored bytes. A location from the peer is
 * also checked to open the map. The other tests cover recordings cancelled or too short and a
 * camera photo that must come back at full size. The @After method stops the IM server and forgets
 * both users' chat rows.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.ui.TopicReleaseActivityTest;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.IMSEventListener;
import com.fendevik.ouyu.news.ui.activity.CameraRecordActivity;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.AudioRecorderUtils;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.VoiceRecordingByTouchToMp3Dialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import okhttp3.Request;
import okhttp3.Response;

import server.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The one-to-one chat's other message types: a picked picture and a picked video are uploaded to
 * the object store and reach the peer as image and video messages, an emoji from the panel as
 * text; the peer's location shows as a row that opens the map.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {
    private ImServer server;
    private String a;
    private String b;
    /**
     * One entry per PUT the backend logs, each an upload to the object store; the counts 1, 3 and
     * 4 below mark each upload step.
     */
    private final List<String> stored = new CopyOnWriteArrayList<>();

    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(server);
        // forget removes the chat rows of both accounts from the databases, which outlive the
        // test.
        ChatForSingleActivityTest.forget(a, b);
        TestBackend.closeScreens();
    }

    @Test
    public void aPictureReachesThePeerAndTheirLocationOpensTheMap() throws Exception {
        TestBackend.start();
        // The handler stays attached to the backend's logger after the test, but it adds to this
        // instance's own stored list.
        BackendServer.LOG.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getMessage().startsWith("PUT ")) {
                    stored.add(record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String tokenA = signUp("13800001641");
        String tokenB = signUp("13800001642");
        post("/user/uploadBasicInfo", tokenB, "nickname", "阿远");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        // The token and the uid preference make A the chat's current user.
        UserInfo.user_token = tokenA;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, tokenA));

        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "阿远").putExtra("userId", b).putExtra("headicon", "");
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, intent).setup().get();
        File picture = new File(Files.createTempDirectory("picked").toFile(), "lake.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.rl_pic).performClick();
        // 8x6 with duration 0, the picked picture as the picker would describe it.
        LocalMedia media = new LocalMedia(picture.getPath(), "image/png", 8, 6, 0);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(media))));

        List<Probufmessage.FPMessage> received = new CopyOnWriteArrayList<>();
        assertTrue("uploaded", TestBackend.await(() -> !stored.isEmpty()));
        // the upload's callback hands the sending to the main looper, and a second later looks
        // for a next picture
        long end = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > end);
        // 500 ms of wall time lets the upload callback post its work; a second of looper time then
        // runs both the send and the look for a next picture a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // an emoji from the panel, sent as text
        chat.findViewById(R.id.iv_emoj).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView emojis = chat.findViewById(R.id.rc_emoji);
        // The emoji panel's list only has children once the window has been laid out.
        assertTrue("the emoji panel", TestBackend.await(() -> ChatForSingleActivityTest.laidOut(chat.getWindow().getDecorView()) && emojis.getChildCount() > 0));
        emojis.getChildAt(0).findViewById(R.id.item_emoji).performClick();
        chat.findViewById(R.id.tx_sendemoji).performClick();

        // a picked video: its first frame and the video are uploaded, then it is sent
        File clip = new File(picture.getParentFile(), "clip.mp4");
        // Three bytes suffice: the video is uploaded as it is and compared byte for byte later.
        Files.write(clip.toPath(), new byte[]{9, 8, 7});
        // the host answers getFrameAtTime() with the frame at 1 µs
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 1, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        // Duration 3000 ms becomes the message's duration of 3 seconds, checked below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "6");
        chat.findViewById(R.id.rl_vedio).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(new LocalMedia(clip.getPath(), "video/mp4", 8, 6, 3000)))));
        // 3 uploads in all: the picture, then the video's first frame and the video itself.
        assertTrue("frame and video uploaded", TestBackend.await(() -> stored.size() == 3));
        long sent = System.currentTimeMillis() + 1000;
        // A wall-clock second for the video's send to follow its uploads before the voice step.
        TestBackend.await(() -> System.currentTimeMillis() > sent);

        // a voice message: the record bar held for a second while the microphone fills the file
        chat.findViewById(R.id.iv_voice).performClick();
        View bar = chat.findViewById(R.id.rl_touch_torecord);
        TestBackend.pastFastClick();
        // A touch-down on the record bar opens the recording dialog, which the chat keeps in
        // voiceRecordingForChatDialog.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceRecordingByTouchToMp3Dialog recording = chat.voiceRecordingForChatDialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("recording", TestBackend.await(() -> recording.getTv_time() != null && "1s".contentEquals(recording.getTv_time().getText())));
        // The recorder is a private field of the dialog, reached through reflection to find the
        // file it records into.
        Field utils = VoiceRecordingByTouchToMp3Dialog.class.getDeclaredField("utils");
        utils.setAccessible(true);
        // Bytes are written into the recorder's file before release, so the upload and the later
        // comparison have known content.
        Files.write(new File(((AudioRecorderUtils) utils.get(recording)).getFilePath()).toPath(), new byte[]{5, 4, 3});
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The fourth upload is the voice file.
        assertTrue("voice uploaded", TestBackend.await(() -> stored.size() == 4));
        // sent once the upload is answered, with the seconds the next recording would overwrite
        assertTrue("voice sent", TestBackend.await(() -> chat.adapterMessage.getData().stream().anyMatch(row -> "4".equals(((MessageContentData) row).getMessageType()))));
        // released before a second has passed: dropped with the app's message
        TestBackend.pastFastClick();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceRecordingByTouchToMp3Dialog tooShort = chat.voiceRecordingForChatDialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("recording", TestBackend.await(() -> tooShort.getTv_time() != null && "0s".contentEquals(tooShort.getTv_time().getText())));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue("too short", TestBackend.await(() -> "录音时长不能少于1秒哦~".equals(TopicReleaseActivityTest.toast())));
        // B logs in only now, so the four messages sent so far reach it when it connects; null
        // because this receiver needs no reports.
        ChatForSingleActivityTest.login(ims, b, ChatForSingleActivityTest.receiver(b, tokenB, received, null));
        // Four, not five: the voice released too soon never went out.
        assertTrue("the peer received them", TestBackend.await(() -> received.size() == 4));
        Probufmessage.MessageBody body = received.get(0).getBody();
        assertEquals(Probufmessage.BodyType.IMAGE, body.getType());
        // The image message's file URL is the store key; fetching it must return the picked PNG's
        // bytes.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(body.getFileUrl()));
        assertEquals("😀", received.get(1).getBody().getText());
        Probufmessage.MessageBody video = received.get(2).getBody();
        assertEquals(Probufmessage.BodyType.VIDEO, video.getType());
        assertEquals(3, video.getDuration());
        assertArrayEquals(new byte[]{9, 8, 7}, fetch(video.getFileUrl()));
        Probufmessage.MessageBody voice = received.get(3).getBody();
        assertEquals(Probufmessage.BodyType.VOICE, voice.getType());
        // The timer showed 1s when released, so the voice message carries 1 second.
        assertEquals(1, voice.getDuration());
        assertArrayEquals(new byte[]{5, 4, 3}, fetch(voice.getFileUrl()));

        // B sends a location to A while A's connection is still replaced by B's.
        answerLocation(b, a, "断桥残雪");
        // A logs in again so its listener takes the location and the open chat lists it.
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, tokenA));
        View root = chat.getWindow().getDecorView();
        assertTrue("the location row", TestBackend.await(() -> ChatForSingleActivityTest.laidOut(root) && shows(root, "断桥残雪")));
        find(root, "断桥残雪").performClick();
        // The location row starts the map screen.
        assertEquals(MapShowActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecordingLetGoAtOnceOrSlidAwayLeavesNothing() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String tokenA = signUp("13800001645");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(signUp("13800001646"));
        UserInfo.user_token = tokenA;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        ChatForSingleActivityTest.login(ims, a, new IMSEventListener(a, tokenA));
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "阿远").putExtra("userId", b).putExtra("headicon", "")).setup().get();
        chat.findViewById(R.id.iv_voice).performClick();
        View bar = chat.findViewById(R.id.rl_touch_torecord);
        Field utils = VoiceRecordingByTouchToMp3Dialog.class.getDeclaredField("utils");
        utils.setAccessible(true);

        // slid up and let go before the recording's start: cancelled, and it does not start later
        TestBackend.pastFastClick();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceRecordingByTouchToMp3Dialog cancelled = chat.voiceRecordingForChatDialog;
        // A release 300 pixels above the press counts as slid away: the recording is cancelled
        // before it started.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A null path shows the recorder never began a file, even after 200 ms of looper time.
        assertNull("recording", ((AudioRecorderUtils) utils.get(cancelled)).getFilePath());
        // let go where it was pressed: too short, and no recording either
        TestBackend.pastFastClick();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceRecordingByTouchToMp3Dialog tooShort = chat.voiceRecordingForChatDialog;
        // Released at once where it was pressed: too short, with the app's toast and no recording.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("录音时长不能少于1秒哦~", TopicReleaseActivityTest.toast());
        assertNull("recording", ((AudioRecorderUtils) utils.get(tooShort)).getFilePath());
        // slid up and let go while recording: the part recorded goes
        TestBackend.pastFastClick();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceRecordingByTouchToMp3Dialog recording = chat.voiceRecordingForChatDialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This time a recording is running after 100 ms, so the recorder has a file path.
        File part = new File(((AudioRecorderUtils) utils.get(recording)).getFilePath());
        Files.write(part.toPath(), new byte[]{5, 4, 3});
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -300, 0));
        // Sliding away while recording deletes the file already written.
        assertFalse("the part recorded", part.exists());
    }

    /**
     * A photo from the chat's camera row: the capture screen returns the picture at the size the
     * camera took it, not the camera's thumbnail.
     */
    @Test
    public void aPhotoFromTheCameraComesBackAtFullSize() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String tokenA = signUp("13900000341");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(signUp("13900000342"));
        Application app = RuntimeEnvironment.getApplication();
        // as sets A up as the current user with an IM connection to the test server.
        ChatForSingleActivityTest.as(app, a, tokenA, ims);
        // the device: its shared storage at /sdcard, and a camera app that the chat may use
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "阿远").putExtra("userId", b).putExtra("headicon", "")).setup().get();

        chat.findViewById(R.id.rl_paise).performClick();
        // The camera row opens CameraRecordActivity, started here from the intent the chat fired.
        CameraRecordActivity capture = TestBackend.screen(CameraRecordActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The capture view starts the device's camera app with an image capture intent, taken
        // next.
        capture.findViewById(R.id.tx_capture).performClick();
        // the camera app: it writes the picture where EXTRA_OUTPUT says and returns no data; without
        // one it returns a thumbnail only
        Intent shot = shadowOf(capture).getNextStartedActivity();
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (output == null) {
            // Without EXTRA_OUTPUT the camera only returns a 160x120 thumbnail in data, which
            // would fail the 640 width check.
            data = new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 160, 120, false));
        } else {
            // left open: closing a descriptor the provider opened needs java.io opened to Robolectric
            picture.compress(Bitmap.CompressFormat.JPEG, 90, app.getContentResolver().openOutputStream(output));
        }
        // The camera's result goes back to the capture screen, which then sets its own result.
        shadowOf(capture).receiveResult(shot, Activity.RESULT_OK, data);

        // 98 is the result code the capture screen returns for a photo.
        assertEquals(98, shadowOf(capture).getResultCode());
        BitmapFactory.Options saved = new BitmapFactory.Options();
        // Only the bounds are decoded; a width of 640 means the file at INTENT_PATH_SAVE_PIC is
        // the full picture, not the thumbnail.
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(capture).getResultIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE_PIC), saved);
        assertEquals(640, saved.outWidth);
    }

    /** The location row beside the text. */
    private static View find(View view, String text) {
        // The parent is cast only for a view with the ll_location id, so views above the decor
        // view never reach the cast.
        if (view.getId() == R.id.ll_location && shows((View) view.getParent(), text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** The object the store serves under the key (the store's own address and bucket). */
    private static byte[] fetch(String key) throws Exception {
        // The object URL is the backend's address from the ouyu.server system property, then the
        // bucket ouyu, then the message's file key.
        String url = System.getProperty("ouyu.server") + "/ouyu/" + key;
        // try-with-resources closes the response once its body has been read.
        try (Response response = OkUtils.getInstance().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }


    /** The peer's location, sent as the chat screen sends one. */
    private static void answerLocation(String from, String to, String address) throws Exception {
        // A CHAT message from the peer to A with a LOCATION body carrying the address and two
        // coordinates given as strings; the timestamp is in microseconds, as in the chat's own
        // messages.
        Probufmessage.FPMessage message = Probufmessage.FPMessage.newBuilder()
                .setFrom(from).setTo(to).setType(Probufmessage.MessageType.CHAT)
                .setTimestamp(System.currentTimeMillis() * 1000 + "").setMsgId(System.currentTimeMillis())
                .setBody(Probufmessage.MessageBody.newBuilder().setType(Probufmessage.BodyType.LOCATION)
                        .setAddress(address).setLangti("120.15").setLauti("30.26")).build();
        ChatForSingleActivityTest.send(message);
    }
}

/*
 * Releases a topic and an activity through their release screens, opened with the intent the
 * release dialog builds for a label, and then checks through the back end what another user gets
 * back. The helpers stand in for the screens these screens open: picture answers the gallery with
 * a generated PNG, place answers the map screen with fixed coordinates, and pickDay taps a day in
 * the calendar dialog and saves it. Each step depends on the one before it, because a tap only
 * opens the next screen, and the shadow activity's started-activity queue is read in that same
 * order. A second test checks that a release with missing fields stops at a toast.
 */
package com.fendevik.ouyu.activity.ui;

import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.signIn;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity;
import com.fendevik.ouyu.qiaoyu.BubbleSelectTypeDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The map's release dialog opens the topic and activity release screens with the label picked:
 * a topic with a picture and a place, and an activity with its days, size and place, are kept and
 * shown on the appointment tab's circle and the map's danmu; their group chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicReleaseActivityTest {

    /**
     * Starts the back end, or points the app at the one already running in this sandbox.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * Destroys the screens opened through TestBackend.screen, newest first, once no request is
     * running.
     */
    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void aTopicAndAnActivityAreReleasedAndListed() throws Exception {
        // a releases both items; b is the other user whose circle and danmu are checked.
        String a = signUp("13800001511");
        String b = signUp("13800001512");
        signIn(a);

        // label(1, null) gives a TopicReleaseActivity intent because isActivity is null.
        TopicReleaseActivity topic = TestBackend.screen(TopicReleaseActivity.class, label(1, null)).setup().get();
        ((EditText) topic.findViewById(R.id.et_content)).setText("今晚去看流星雨");
        // Taps the photo list's first tile and answers the gallery it opens with one generated
        // picture.
        picture(topic);
        // This tap opens the map screen, which place then answers.
        topic.findViewById(R.id.ll_city).performClick();
        place(topic);
        topic.findViewById(R.id.tv_release).performClick();
        // The topic's group chat is expected with grounptype 1.
        assertOpensGroupChat(topic, 1);

        // A non-null isActivity makes label open TopicActReleaseActivity instead.
        TopicActReleaseActivity activity = TestBackend.screen(TopicActReleaseActivity.class, label(2, "1")).setup().get();
        ((EditText) activity.findViewById(R.id.et_title)).setText("周六读书会");
        ((EditText) activity.findViewById(R.id.et_description)).setText("带一本喜欢的书");
        View root = activity.getWindow().getDecorView();
        // Starts tomorrow and ends two days later; dayCell only taps enabled cells, so the picked
        // days must be ones the calendar accepts.
        LocalDate start = LocalDate.now().plusDays(1);
        LocalDate end = start.plusDays(2);
        pickDay(activity, R.id.tv_start_time, start);
        pickDay(activity, R.id.tv_end_time, end);
        // The field shows year-month-day without leading zeros: March 7 of a year gives "-3-7"
        // after the year.
        assertEquals(end.getYear() + "-" + end.getMonthValue() + "-" + end.getDayOfMonth(),
                ((TextView) activity.findViewById(R.id.tv_end_time)).getText().toString());
        // Opens the member count dialog; the test waits until its save button is shown and saves
        // whatever the dialog has selected.
        activity.findViewById(R.id.tv_count).performClick();
        TestBackend.await(() -> save(root) != null);
        save(root).performClick();
        // Opens the map screen again, this time for the activity's place.
        activity.findViewById(R.id.tv_address).performClick();
        place(activity);
        activity.findViewById(R.id.tv_release).performClick();
        // The activity's group chat is expected with grounptype 2.
        assertOpensGroupChat(activity, 2);

        // the other user sees both on the circle, the topic with its picture, and the map's danmu
        JsonObject circle = post("/party/circleList", b).getAsJsonObject("data");
        // find throws an AssertionError naming the title if the circle does not list it.
        JsonObject shownTopic = find(circle.getAsJsonArray("list"), "今晚去看流星雨");
        // The topic carries the one picture given in picture.
        assertEquals(1, shownTopic.getAsJsonArray("coverImage").size());
        // b has not joined the topic, so joined is 0.
        assertEquals(0, shownTopic.get("joined").getAsInt());
        JsonObject shownActivity = find(circle.getAsJsonArray("list"), "周六读书会");
        assertEquals(2, shownActivity.get("type").getAsInt());
        // The circle sends times as epoch seconds; day maps them to local days, which must be the
        // days that were picked.
        assertEquals(start, day(shownActivity.get("startTime").getAsLong()));
        assertEquals(end, day(shownActivity.get("endTime").getAsLong()));
        ArrayList<JsonElement> danmu = new ArrayList<>();
        // Pages through the danmu: the first request sends lastId 0, and each later one sends the
        // lastId of the page before, until a page comes back empty.
        for (JsonObject page = null; page == null || page.getAsJsonArray("list").size() > 0; ) {
            page = post("/party/bulletScreenList", b, "type", "1", "lastId", page == null ? "0" : page.get("lastId").getAsString()).getAsJsonObject("data");
            page.getAsJsonArray("list").forEach(danmu::add);
        }
        // Fails unless the topic is among the danmu gathered from all pages.
        find(danmu, "今晚去看流星雨");
    }

    @Test
    public void aTopicWithoutTextOrAnActivityWithoutItsStartIsNotReleased() throws Exception {
        // Nothing is typed before release, so the screen is expected to answer with its toast.
        TopicReleaseActivity topic = TestBackend.screen(TopicReleaseActivity.class, label(1, null)).setup().get();
        topic.findViewById(R.id.tv_release).performClick();
        assertTrue(TestBackend.await(() -> "请填写吐槽内容".equals(toast())));

        // the calendar dialog saved with no day tapped sets none
        TopicActReleaseActivity activity = TestBackend.screen(TopicActReleaseActivity.class, label(2, "1")).setup().get();
        ((EditText) activity.findViewById(R.id.et_title)).setText("周六读书会");
        // Opens the start day calendar and saves it without tapping a day, so no start is set.
        activity.findViewById(R.id.tv_start_time).performClick();
        save(activity.getWindow().getDecorView()).performClick();
        activity.findViewById(R.id.tv_release).performClick();
        // Release is then expected to stop at the toast about the start time.
        assertTrue(TestBackend.await(() -> "请设置开始时间".equals(toast())));
    }

    /** The release screen as the release dialog opens it for a label. */
    private static Intent label(int id, String isActivity) {
        // Fills the bean the release dialog passes; the screens read it from the TOPIC_BEAN extra.
        BubbleSelectTypeDialog.ShortTopicBean bean = new BubbleSelectTypeDialog.ShortTopicBean();
        bean.labelId = id;
        bean.name = "聚会";
        bean.isActivity = isActivity;
        return new Intent(RuntimeEnvironment.getApplication(), isActivity == null ? TopicReleaseActivity.class : TopicActReleaseActivity.class)
                .putExtra(BubbleSelectTypeDialog.TOPIC_BEAN, bean);
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    public static String toast() {
        // When no toast has been shown, the answer is null, so a wait on toast() keeps polling.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // ToastUtils gives its toast its own view, so the text is read from that view's
        // android.R.id.message; a toast without a view falls back to its plain text.
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** A picture picked in the gallery the add tile opens, as the picker hands it back. */
    private static void picture(Activity activity) throws IOException {
        // The decor view is measured and laid out at 1080×1920 so the RecyclerView creates its
        // child views; without a layout, getChildAt(0) would find no tile.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((RecyclerView) activity.findViewById(R.id.rv_photo)).getChildAt(0).performClick();
        // The add tile's tap starts the gallery; that intent is taken here so the result below is
        // tied to it.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // A real 40×30 PNG is written to a temp file so the screen can read the picture it is
        // handed.
        File file = File.createTempFile("meteor", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia(file.getPath(), "image/png", 40, 30, 0);
        // The compress path points at the same file as the original.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked media go back under extra_result_media, as the picker returns them.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
    }

    /** The place picked on the map screen the release screen opened. */
    private static void place(Activity activity) {
        // Takes the screen that was started last and checks it is the map screen.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapToMsgShowActivity.class.getName(), map.getComponent().getClassName());
        // Answers with result code 41 and the extras lon, la, address and requestCity.
        shadowOf(activity).receiveResult(map, 41, new Intent().putExtra("lon", "120.15").putExtra("la", "30.25")
                .putExtra("address", "西湖文化广场").putExtra("requestCity", "杭州"));
    }

    private static void assertOpensGroupChat(Activity activity, int type) throws InterruptedException {
        // Release is done once a screen has been started; the toast shown then must be the release
        // toast.
        assertTrue("released", TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("发布成功", toast());
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatForTopicGrounpActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(type, chat.getIntExtra("grounptype", 0));
    }

    /**
     * Matches on the exact title, so a title that only starts or ends with the text is not found.
     */
    private static JsonObject find(Iterable<JsonElement> list, String title) {
        for (JsonElement item : list) {
            if (title.equals(item.getAsJsonObject().get("title").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError(title + " not listed");
    }

    /** The day tapped in the calendar dialog the date field opens, then saved. */
    private static void pickDay(Activity activity, int field, LocalDate day) {
        // Opens the calendar dialog for the field, taps the cell for the day of the month, then
        // saves.
        activity.findViewById(field).performClick();
        View root = activity.getWindow().getDecorView();
        dayCell(root.findViewById(R.id.calendarView), String.valueOf(day.getDayOfMonth())).performClick();
        save(root).performClick();
    }

    /** The tappable cell showing the day number (days out of the dialog's range take no tap). */
    private static View dayCell(View view, String number) {
        // Depth first: the first enabled TextView whose text is exactly the number wins, so the
        // greyed cell of the same number is skipped.
        if (view instanceof TextView && view.isEnabled() && number.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View cell = dayCell(((ViewGroup) view).getChildAt(i), number);
            if (cell != null) {
                return cell;
            }
        }
        // Null when no enabled cell shows the number; pickDay then fails on its tap.
        return null;
    }

    private static LocalDate day(long epochSeconds) {
        // Uses the system zone, the same zone LocalDate.now used when the days were picked.
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The shown dialog's save button. */
    private static View save(View view) {
        // Only a save button that is shown counts, so await(save != null) keeps polling until the
        // dialog is up.
        View save = view.findViewById(R.id.tv_save);
        return save != null && save.isShown() ? save : null;
    }
}

package com.fendevik.ouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.activity.LoadingActivity;
import com.fendevik.ouyu.me.ui.activity.LoginActivity;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.view.DialogUpdate;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as the README's start command runs it: MyApplication, then LoadingActivity
 * (config request, permissions, location, update check) and the screen it opens. Each screen's
 * visible texts are printed and a PNG of it is saved under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static int shot;

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * A new process has no tokens in memory; UserInfo's statics outlive a test.
     */
    @Before
    public void newProcess() {
        UserInfo.user_token = null;
        UserInfo.refresh_token = null;
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void withoutTokenTheStartLandsOnLogin() throws Exception {
        Intent next = start();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        show(TestBackend.screen(LoginActivity.class, next).setup().get());
    }

    @Test
    public void withSavedTokenTheStartOpensMain() throws Exception {
        String phone = "13800000001";
        JsonObject tokens = TestBackend.signUp(phone);
        SPUtils.getInstance().put("token", tokens.get("token").getAsString());
        SPUtils.getInstance().put("refreshToken", tokens.get("refreshToken").getAsString());
        // What MyApplication does with a saved token when the app starts.
        LoginUtils.initLocalUserData();

        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = TestBackend.screen(MainActivity.class, next).setup().get();
        show(main);
        assertTrue("a tab is shown", main.getSupportFragmentManager().getFragments().stream().anyMatch(Fragment::isVisible));
    }

    /**
     * An installed version older than the one the stand-in publishes: the start offers the update,
     * whose package the stand-in doesn't serve. The failed download opens no installer, and
     * 立即更新 can be tapped again (the update is forced: the dialog has no other way out).
     */
    @Test
    public void aFailedUpdateDownloadCanBeTriedAgain() throws Exception {
        MyApplication app = MyApplication.getInstance();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        throughLocation();
        assertTrue("update offered", TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdate));
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        shadowOf(app).clearNextStartedActivities();
        ok.performClick();
        assertTrue("立即更新 again", TestBackend.await(ok::isEnabled));
        assertEquals("立即更新", ok.getText().toString());
        assertNull("no installer", shadowOf(app).getNextStartedActivity());
    }

    /**
     * The update's package, served once, downloads: 立即更新 opens the installer on it through a
     * content URI that the installer is let read (from Android 7 a file:// URI may not leave the app).
     */
    @Test
    public void aDownloadedUpdateOpensTheInstaller() throws Exception {
        MyApplication app = MyApplication.getInstance();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        AtomicBoolean served = new AtomicBoolean();
        TestBackend.server().path("/download/ouyu.apk", call -> {
            if (served.getAndSet(true)) {
                throw new IllegalStateException("served once");
            }
            return "ouyu 2.0";
        });
        throughLocation();
        assertTrue("update offered", TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdate));
        shadowOf(app).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("installer opened", TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent installer = shadowOf(app).getNextStartedActivity();
        Uri apk = installer.getData();
        assertEquals("content", apk.getScheme());
        assertTrue("read granted", (installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // from Android 8 the installer takes packages only from an app that asks to install them
        assertTrue("may install", Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
        try (Cursor file = app.getContentResolver().query(apk, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("ouyu.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue("downloaded", file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    /**
     * Runs LoadingActivity through its steps and returns the intent of the screen it opens.
     */
    private Intent start() throws Exception {
        LoadingActivity loading = throughLocation();

        // Update check (the stand-in publishes this version), then the next screen, opened 1.5 s
        // later from LoadingActivity's own thread.
        MyApplication app = MyApplication.getInstance();
        assertTrue("next screen", TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertTrue("loading finished", TestBackend.await(loading::isFinishing));
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs LoadingActivity through its steps up to the update check.
     */
    private LoadingActivity throughLocation() throws Exception {
        MyApplication app = MyApplication.getInstance();
        assertNotNull("MyApplication is the app's Application", app);
        LoadingActivity loading = TestBackend.screen(LoadingActivity.class).setup().get();
        show(loading);

        // Config request: the Lbs config reaches MyApplication, then the permissions are asked.
        ShadowActivity shadow = shadowOf(loading);
        assertTrue("config stored", TestBackend.await(() -> app.getLbsConfigData() != null));
        assertTrue("permissions asked", TestBackend.await(() -> shadow.getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);

        // Location: the device's last fix, as the location client reads it.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.2741);
        location.setLongitude(120.1551);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        loading.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue("location stored", TestBackend.await(() -> app.getWd() != 0 && app.getJd() != 0));
        return loading;
    }

    /**
     * Prints the screen's visible texts and saves a PNG of it.
     */
    static void show(Activity activity) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        System.out.println("[start] " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

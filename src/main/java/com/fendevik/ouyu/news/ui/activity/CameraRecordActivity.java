/*
 * Hands photo or video capture to another camera app and passes the saved file's path back to the
 * caller. Camera2Config's switches decide which of the two buttons show. For a photo, the camera
 * app writes straight into a file named in advance and shared through this app's FileProvider. A
 * video comes back as a URI and is copied into PATH_SAVE_VIDEO. A cancelled capture leaves the
 * screen open and sets no result.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or records a video with the device's camera, as Camera2Config allows, and saves
 * it under Camera2Config's folders. The caller gets result 98 with the photo's path under
 * INTENT_PATH_SAVE_PIC, or 99 with the video's under INTENT_PATH_SAVE_VIDEO.
 */
public class CameraRecordActivity extends BaseActivity {

    /**
     * Request codes that tell the two camera results apart in onActivityResult.
     */
    private static final int CAPTURE = 1;
    private static final int RECORD = 2;
    /**
     * The photo's target file, set on each capture press and read when the result comes back.
     */
    private File photo;

    public static void start(Activity activity) {
        // Started with request code 0, so the caller's onActivityResult gets 98 or 99 under that
        // code.
        activity.startActivityForResult(new Intent(activity, CameraRecordActivity.class), 0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_camera_record;
    }

    @Override
    public void initView() {
        setTvTitle("拍摄");
        findViewById(R.id.tx_capture).setVisibility(Camera2Config.ENABLE_CAPTURE ? View.VISIBLE : View.GONE);
        findViewById(R.id.tx_record).setVisibility(Camera2Config.ENABLE_RECORD ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.tx_capture).setOnClickListener(v -> {
            // A new file for each press, named by the time in milliseconds; its folder is created
            // if missing.
            photo = new File(Camera2Config.PATH_SAVE_PIC, "IMG_" + System.currentTimeMillis() + ".jpg");
            photo.getParentFile().mkdirs();
            // The camera app writes to a FileProvider URI under this app's authority, so the write
            // grant is added.
            open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAPTURE);
        });
        // EXTRA_DURATION_LIMIT is in seconds and is taken from RECORD_MAX_TIME.
        findViewById(R.id.tx_record).setOnClickListener(v -> open(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, Camera2Config.RECORD_MAX_TIME), RECORD));
    }

    private void open(Intent intent, int requestCode) {
        // If no app handles the intent, starting it would throw, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            showToast("没有可用的相机");
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The && binds first. Any cancel returns, but missing data returns only for a video,
        // because a camera app given EXTRA_OUTPUT may return no data for a photo. For example, OK
        // with null data and CAPTURE still goes on to the photo branch.
        if (resultCode != RESULT_OK || data == null && requestCode == RECORD) {
            return;
        }
        try {
            if (requestCode == CAPTURE) {
                // The camera wrote the picture into photo, at full size.
                setResult(98, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_PIC, photo.getPath()));
                finish();
            } else if (requestCode == RECORD) {
                File file = new File(Camera2Config.PATH_SAVE_VIDEO, "VID_" + System.currentTimeMillis() + ".mp4");
                file.getParentFile().mkdirs();
                // The video is copied from the returned URI in 8 KB chunks; read returns -1 at the
                // end, which ends the loop.
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                setResult(99, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, file.getPath()));
                finish();
            }
        } catch (Exception e) {
            // A failed save keeps the screen open with a toast and sets no result.
            e.printStackTrace();
            showToast("保存失败");
        }
    }
}

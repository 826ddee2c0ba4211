/*
 * Shows a live preview from the device's default camera on a TextureView. On the capture button it
 * saves one JPEG and returns the file's path to the caller. The camera is opened when the texture
 * becomes available, or in onResume if the texture already exists. It is released in onPause and
 * when the texture is destroyed.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;

import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 拍照：取景框显示后置摄像头画面，按拍照键把照片存到 Camera2Config.PATH_SAVE_PIC，
 * 以结果码98返回，路径在 Camera2Config.INTENT_PATH_SAVE_PIC 里
 */
public class CameraFrameActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    private TextureView textureView;
    /**
     * Null while no camera is open; capture checks this first.
     */
    private Camera camera;
    // True from takePicture until its picture is handled: the camera takes one picture at a time.
    private boolean taking;

    @Override
    public int getLayout() {
        return R.layout.activity_camera_frame;
    }

    @Override
    public void initView() {
        setTvTitle("拍照");
        textureView = findViewById(R.id.texture_view);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        textureView.setSurfaceTextureListener(this);
        findViewById(R.id.tx_capture).setOnClickListener(v -> capture());
    }

    private void capture() {
        if (camera == null) {
            showToast("没有可用的相机");
            return;
        }
        if (taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is given. Taking a picture stops the preview, so the preview is
        // restarted only on failure, when the screen stays open.
        camera.takePicture(null, null, (data, cam) -> {
            // An empty PATH_SAVE_PIC falls back to the app's own external pictures folder.
            String dir = TextUtils.isEmpty(Camera2Config.PATH_SAVE_PIC)
                    ? getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() : Camera2Config.PATH_SAVE_PIC;
            // The name is IMG_ followed by the current time in milliseconds and .jpg.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // Creates any missing folders on the way to the file.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("保存失败");
                // Restarting the preview and clearing the flag let the user press capture again.
                cam.startPreview();
                taking = false;
                return;
            }
            setResult(98, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_PIC, file.getPath()));
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause has released the camera, the texture can still be available, and then
        // onSurfaceTextureAvailable does not fire again. This call reopens the camera by hand.
        if (camera == null && textureView != null && textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // Opens the first back-facing camera; on a device without one the result is null.
            camera = Camera.open();
            if (camera == null) {
                showToast("没有可用的相机");
                return;
            }
            // Turns the preview 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a half-opened camera so it is not left held.
            releaseCamera();
            showToast("没有可用的相机");
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // A picture still pending when the camera is released never arrives, so the flag is
            // reset here too.
            taking = false;
        }
    }
}

/*
 * Ties the legacy Camera and MediaRecorder to the TextureView lifecycle. The camera opens when the
 * surface becomes available, or in onResume if the surface is already up, and it is released on
 * pause or when the surface is destroyed. A non-null recorder means recording is in progress, and
 * the button toggles on that. The camera is unlocked before the recorder takes it and locked again
 * after the recorder is released.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;
import android.widget.TextView;

import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

import java.io.File;

/**
 * 拍视频：取景框显示后置摄像头画面，按录制键开始，再按或到 Camera2Config.RECORD_MAX_TIME 秒停止，
 * 视频存到 Camera2Config.PATH_SAVE_VIDEO，以结果码99返回，路径在 Camera2Config.INTENT_PATH_SAVE_VIDEO 里
 */
public class VideoRecordActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    private TextureView textureView;
    private TextView txRecord;
    /**
     * Null whenever the surface is not up or opening failed. start() checks it before recording.
     */
    private Camera camera;
    /**
     * Non-null only between a successful start() and the next stop(), onPause or surface teardown.
     */
    private MediaRecorder recorder;
    private File file;

    @Override
    public int getLayout() {
        return R.layout.activity_video_record;
    }

    @Override
    public void initView() {
        setTvTitle("拍视频");
        textureView = findViewById(R.id.texture_view);
        txRecord = findViewById(R.id.tx_record);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        textureView.setSurfaceTextureListener(this);
        txRecord.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                stop();
            }
        });
    }

    private void start() {
        if (camera == null) {
            showToast("没有可用的相机");
            return;
        }
        // An empty configured path falls back to the app's own Movies directory.
        String dir = TextUtils.isEmpty(Camera2Config.PATH_SAVE_VIDEO)
                ? getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() : Camera2Config.PATH_SAVE_VIDEO;
        // A millisecond timestamp gives each recording its own file name.
        file = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        file.getParentFile().mkdirs();
        recorder = new MediaRecorder();
        try {
            // The camera must be unlocked before setCamera so the recorder can use it. Every path
            // that releases the recorder locks it again.
            camera.unlock();
            recorder.setCamera(camera);
            // MediaRecorder needs the sources set before setProfile, and the profile before the
            // output file, or it throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            // Matches setDisplayOrientation(90) so the saved video plays upright, as the portrait
            // preview shows it.
            recorder.setOrientationHint(90);
            recorder.setOutputFile(file.getPath());
            // Seconds to milliseconds, so a limit of 10 becomes 10000.
            recorder.setMaxDuration(Camera2Config.RECORD_MAX_TIME * 1000);
            // Reaching the time limit stops recording the same way a second tap does.
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stop();
                }
            });
            recorder.prepare();
            recorder.start();
            txRecord.setText("停止");
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the recorder is dropped and the camera relocked, so the preview
            // keeps running and the next tap can try again.
            recorder.release();
            recorder = null;
            camera.lock();
            showToast("无法录制视频");
        }
    }

    private void stop() {
        try {
            // stop() throws when no valid data was written. The file is then deleted, so the
            // exists check below fails and the activity stays open.
            recorder.stop();
        } catch (RuntimeException e) {
            // 录制时间过短时没有写出视频
            file.delete();
        }
        recorder.release();
        recorder = null;
        camera.lock();
        txRecord.setText("录制");
        // A result is returned only when a video was actually written.
        if (file.exists()) {
            setResult(99, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, file.getPath()));
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The recorder is released without stop(), so an interrupted recording returns no result.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            txRecord.setText("录制");
        }
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface listener does not fire again for a texture that is still available, so the
        // camera is reopened here after a pause.
        if (camera == null && textureView != null && textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // Opens the first back-facing camera and returns null if the device has none.
            camera = Camera.open();
            if (camera == null) {
                showToast("没有可用的相机");
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Clears camera so start() reports no camera instead of using a half-set-up one.
            releaseCamera();
            showToast("没有可用的相机");
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself.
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
            // Preview is stopped before release.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}

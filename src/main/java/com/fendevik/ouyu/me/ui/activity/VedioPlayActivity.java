/*
 * Plays one video from the "url" extra in a VideoView with a MediaController. If the extra is
 * absent, it shows a toast and closes at once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

import java.io.File;

/**
 * Plays the video at "url" (a web address or a local path) over the whole screen, with the
 * player's controls.
 */
public class VedioPlayActivity extends BaseActivity {

    VideoView video;

    @Override
    public int getLayout() {
        return R.layout.activity_vedio_play;
    }

    @Override
    public void initView() {
        video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            showToast("视频地址无效");
            finish();
            return;
        }
        // A leading "/" means a local file, so "/sdcard/a.mp4" becomes a file URI. Anything else,
        // such as an http address, is parsed as a URI.
        video.setVideoURI(url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url));
        // Playback starts only once the player is prepared.
        video.setOnPreparedListener(player -> video.start());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        video.pause();
    }
}

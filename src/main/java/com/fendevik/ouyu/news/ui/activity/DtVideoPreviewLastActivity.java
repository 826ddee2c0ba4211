/*
 * Plays the video file whose path comes under "vedio", with the standard playback controls.
 * Playback starts as soon as the data is set and pauses when the screen leaves the foreground.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.widget.MediaController;
import android.widget.VideoView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

/**
 * 发动态前预览选中的视频，路径在参数 "vedio" 里
 */
public class DtVideoPreviewLastActivity extends BaseActivity {
    private VideoView videoView;

    @Override
    public int getLayout() {
        return R.layout.activity_dt_video_preview_last;
    }

    @Override
    public void initView() {
        setTvTitle("视频预览");
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initData() {
        videoView.setVideoPath(getIntent().getStringExtra("vedio"));
        videoView.start();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is not resumed on return; the controls let the user start it again.
        videoView.pause();
    }
}

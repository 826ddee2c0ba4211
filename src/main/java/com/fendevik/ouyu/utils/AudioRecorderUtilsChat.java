/*
 * Records microphone audio to an AMR file and reports progress through a listener. startRecord
 * first ends any running recording, then writes a new file named after the current time in a
 * "voice" folder under the external cache. While recording, a main-thread Runnable polls the
 * recorder every 100 ms for loudness and elapsed time. stopRecord cancels that polling, finishes
 * the file and hands its path to onStop. The recorder field is the shared state: when it is null,
 * polling stops and stopRecord does nothing.
 */
package com.fendevik.ouyu.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fendevik.ouyu.application.MyApplication;

import java.io.File;

/**
 * 聊天录音：录音中每 100 ms 回调分贝和已录时长，结束时回调文件路径
 */
public class AudioRecorderUtilsChat {

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }

    /**
     * Bound to the main looper, so the update Runnable and its listener callbacks always run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAudioStatusUpdateListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;

    /**
     * Re-posts itself every 100 ms while recorder is non-null, so clearing recorder or calling
     * removeCallbacks stops the loop.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                int amplitude = recorder.getMaxAmplitude();
                // Amplitude to decibels: 1000 gives 20 × 3 = 60; 0 or 1 gives 0, which also avoids
                // log10(0).
                double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
                if (listener != null) {
                    listener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        // A recording already in progress is finished here and reported through onStop before the
        // new one starts.
        stopRecord();
        File dir = new File(MyApplication.getInstance().getExternalCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            handler.post(update);
        } catch (Exception e) {
            Out.out("录音失败=" + e.getMessage());
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording and reports its file; calling it while not recording does nothing.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(update);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Out.out("录音太短=" + e.getMessage());
            recorder.release();
            recorder = null;
            new File(filePath).delete();
            return;
        }
        recorder.release();
        recorder = null;
        if (listener != null) {
            listener.onStop(filePath);
        }
    }
}

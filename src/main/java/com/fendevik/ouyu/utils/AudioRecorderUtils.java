/*
 * Records microphone audio to a new file in a voice folder under the app's external cache, and
 * reports the input level while recording. startRecord names the file from the current time in
 * milliseconds and hands the path to VolumeRecorder, which sets up a MediaRecorder and polls its
 * amplitude on the main looper. stopRecord stops it and clears the path when the stop fails, and
 * getFilePath is null until the first startRecord.
 */
package com.fendevik.ouyu.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.fendevik.ouyu.application.MyApplication;
import com.ibbhub.mp3recorderlib.listener.AudioRecordListener;

import java.io.File;

/**
 * 录音：开始、结束、录音文件路径；录音中把音量交给 AudioRecordListener
 */
public class AudioRecorderUtils {

    private final VolumeRecorder mMediaRecorder = new VolumeRecorder();
    private String filePath;

    public VolumeRecorder getmMediaRecorder() {
        return mMediaRecorder;
    }

    public void startRecord() {
        File dir = new File(MyApplication.getInstance().getExternalCacheDir(), "voice");
        dir.mkdirs();
        // Each start gets a new path, so once another recording starts, this object no longer
        // holds the earlier path.
        filePath = new File(dir, System.currentTimeMillis() + ".mp3").getAbsolutePath();
        mMediaRecorder.start(filePath);
    }

    /**
     * Ends the recording; calling it while not recording does nothing.
     */
    public void stopRecord() {
        // Reset first because the flag survives the previous stop; without this, one failed stop
        // would cause every later recording to be deleted.
        mMediaRecorder.stopFailed = false;
        mMediaRecorder.stop();
        if (mMediaRecorder.stopFailed) {
            // The recording produced no usable file; getFilePath returns null.
            new File(filePath).delete();
            filePath = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * MediaRecorder that reports its input level every 100 ms while recording.
     */
    public static class VolumeRecorder {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaRecorder recorder;
        private AudioRecordListener audioListener;
        private boolean stopFailed;

        /**
         * Re-posts itself every 100 ms for as long as recorder is set; once stop or a failed start
         * nulls it, the next run ends the loop.
         */
        private final Runnable volume = new Runnable() {
            @Override
            public void run() {
                if (recorder != null) {
                    if (audioListener != null) {
                        audioListener.onGetVolume(recorder.getMaxAmplitude());
                    }
                    handler.postDelayed(this, 100);
                }
            }
        };

        public void setAudioListener(AudioRecordListener audioListener) {
            this.audioListener = audioListener;
        }

        void start(String path) {
            // Any recording still running is stopped and released before the new recorder is made.
            stop();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            try {
                recorder.prepare();
                recorder.start();
                handler.post(volume);
            } catch (Exception e) {
                Out.out("录音失败=" + e.getMessage());
                // On a failed prepare or start, the recorder is released and nulled, so a later
                // stop returns at once and level polling is never posted.
                recorder.release();
                recorder = null;
            }
        }

        void stop() {
            if (recorder == null) {
                return;
            }
            // Polling is cancelled before stop so that getMaxAmplitude is not called on a stopped
            // recorder.
            handler.removeCallbacks(volume);
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // A recording stopped right after it started has no data; the file is unusable.
                Out.out("录音太短=" + e.getMessage());
                stopFailed = true;
            }
            // Release runs whether or not stop threw, and the null marks the recorder as idle for
            // the next start or stop.
            recorder.release();
            recorder = null;
        }
    }
}

/*
 * Shows a bottom popup that records a voice clip of up to sytime seconds and then lets the user
 * play it back, discard it, or hand it to a listener. Clicking the circular progress view starts
 * recording. A Timer then fires each second and posts to timehandler, which updates the seconds
 * label and stops recording once luzhitime reaches sytime; a second click stops it earlier. The
 * counter luzhitime is shared with playback, whose own Timer counts down from it and stops the
 * MediaPlayer at zero. setLocData must be called before the popup builds its content, because
 * initPopupContent applies the restored clip through initData.
 */
package com.fendevik.ouyu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.AudioRecorderUtils;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecordingDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * startRecord and stopRecord are paired by the clicks, and getFilePath is read only after
     * stopRecord.
     */
    private AudioRecorderUtils utils = new AudioRecorderUtils();
    /**
     * True from the start of recording until redo or confirm. It stays true after recording stops,
     * so a later click on the progress view takes the stop branch.
     */
    private boolean isStart = false;
    private TextView iv_voice_again;
    RelativeLayout iv_play;
    TextView tv_time;
    private TextView tv_voice_desc;
    private RelativeLayout iv_start;
    private TextView iv_voice_confirm;
    private String path;
    private Context context;
    /**
     * Recording limit in seconds, 60 by default. It sets both the progress length (sytime * 1000
     * ms, 60000 by default) and the tick at which timehandler stops recording.
     */
    private int sytime=60;
    private CircularProgressView circularProgressView;
    private MediaPlayer mPlayer;
    /**
     * locTime must be a whole number of seconds without the "s" suffix, since initData parses it
     * with Integer.valueOf and appends "s" itself.
     */
    private String locPath;
    private String locTime;

    public VoiceRecordingDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**按 键 的 点 击 事 件*/
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: record or stop, redo, confirm, and play or stop
        // playback.
        switch (v.getId()) {
            case R.id.ccp:
                if (!isStart) {
                    try {
                        isStart=true;
                        iv_start.setBackgroundResource(R.mipmap.icon_voice_stop);
                        utils.startRecord();
                        ValueAnimator.ofFloat(100, 0);
                        circularProgressView.setProgress(100, sytime * 1000);
                        tv_voice_desc.setText("正在录音");
                        // A cancelled Timer cannot be reused and a TimerTask can be scheduled only
                        // once, so both are created anew after each stop; initTaskluyin replaces
                        // the field's initial task even on the first start.
                        if (timerluyin == null) {
                            timerluyin = new Timer();
                            initTaskluyin();
                        }
                        // Ticks start at once and then come every second, each going through
                        // timehandler.
                        timerluyin.schedule(taskluyin, 0, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Out.toastShort(context,"请重启APP并允许相应权限，否则该功能无法使用！");
                        try {
                            // Calls the base dismiss, so this class's dismiss and its cleanup of
                            // recorder, timers and player do not run.
                            super.dismiss();
                        }catch (Exception e1){
                        }

                    }
                }else {
                    // No timer: nothing is recording (the clip is stopped or was restored by
                    // setLocData).
                    if (timerluyin == null) {
                        break;
                    }
                    timerluyin.cancel();
                    timerluyin = null;
                    taskluyin = null;
                    utils.stopRecord();
                    // The first tick fires at once and shows "0s", and the next shows "1s" a
                    // second later. Stopping before that second tick leaves "0s", so the clip is
                    // rejected and the dialog goes back to the start state. So is a recording
                    // whose stop failed: it left no file and getFilePath is null.
                    if ("0s".equals(tv_time.getText().toString()) || utils.getFilePath() == null){
                        ToastUtils.showShort("录音时长不能少于1秒哦~");
                        circularProgressView.stopProgress();
                        iv_start.setBackgroundResource(R.mipmap.icon_voice_start);
                        tv_voice_desc.setText("点击开始录音");
                        luzhitime = 0;
                        isStart=false;
                        return;
                    }
                    // Each tick shows the count and then increments it, so it is one past the
                    // seconds shown.
                    luzhitime--;
                    // Example: ticks showing 0s, 1s and 2s leave luzhitime at 3, and the decrement
                    // above brings it to 2, matching the label; playback later counts down from 2.
                    iv_start.setBackgroundResource(R.mipmap.icon_voice_play);
                    path = utils.getFilePath();
                    iv_voice_again.setVisibility(View.VISIBLE);
                    iv_voice_confirm.setVisibility(View.VISIBLE);
                    tv_voice_desc.setText("点击播放");
                    iv_start.setVisibility(View.GONE);
                    iv_play.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_voice_again:
                // Only an OnOkListenerTwo hears the redo; a plain OnOkListener is not told.
                if (listener!=null&&listener instanceof com.fendevik.ouyu.view.VoiceRecordingDialog.OnOkListenerTwo){
                    ((com.fendevik.ouyu.view.VoiceRecordingDialog.OnOkListenerTwo)listener).onCancel();
                }
                utils.stopRecord();
                // On a restored clip this deletes the file given to setLocData.
                FileUtils.delete(path);
                circularProgressView.stopProgress();
                tv_time.setText("0s");
                tv_voice_desc.setText("点击开始录音");
                // Reset so the next recording's label starts at 0s.
                luzhitime = 0;
                isStart = false;
                iv_start.setBackgroundResource(R.mipmap.icon_voice_start);
                iv_start.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.GONE);
                iv_voice_again.setVisibility(View.GONE);
                iv_voice_confirm.setVisibility(View.GONE);
                break;
            case R.id.iv_voice_confirm:
                // dismiss runs before onOk. Once any playback Timer exists, dismiss resets the
                // label to luzhitime+"s", so the listener gets the full length rather than a
                // countdown value.
                dismiss();
                stop();
                isStart = false;
                // No path: the recording at the time limit failed to stop and left no file.
                if (listener != null && path != null) {
                    // The time is the label text with its suffix, such as "12s", not a bare
                    // number.
                    listener.onOk(path, tv_time.getText().toString().trim());
                }
                break;
            case R.id.rl_play:
                Out.out("点击播放录音、、、AAA");
                try {
                    // When the player is playing, neither branch breaks, and control falls through
                    // to the stop block after the catch.
                    if (!mPlayer.isPlaying()){
                        iv_play.setBackgroundResource(R.mipmap.icon_voice_stop);
                        try {
                            play();
                            // Example: a luzhitime of 3 gives labels 3s, 2s and 1s at 0, 1 and 2
                            // seconds. The tick at 3 seconds sees 0, restores "3s", cancels the
                            // Timer and stops the player, so playback ends by this count and not
                            // by the player.
                            playCountdown = luzhitime;
                            mTimer = new Timer();
                            mTimerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // Each tick is posted to tv_time so the label changes on the
                                    // UI thread, not the Timer's thread.
                                    tv_time.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (playCountdown <= 0) {
                                                tv_time.setText(luzhitime+"s");
                                                mTimer.cancel();
                                                try {
                                                    stop();
                                                    iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                tv_time.setText(playCountdown + "s");
                                            }
                                            playCountdown--;
                                        }
                                    });
                                }
                            };
                            mTimer.schedule(mTimerTask, 0, 1000);
                            // Leaving the switch here skips the stop block below.
                            break;
                        }catch (Exception e){
                            e.printStackTrace();
                            Out.out("走错误！");
                            iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
                            break;
                        }

                    }

                }catch (Exception e){
                    // the player has not been created yet, so start playback
                    iv_play.setBackgroundResource(R.mipmap.icon_voice_stop);
                    try {
                        play();
                        // Same countdown as the branch above.
                        playCountdown = luzhitime;
                        mTimer = new Timer();
                        mTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                tv_time.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (playCountdown <= 0) {
                                            tv_time.setText(luzhitime+"s");
                                            mTimer.cancel();
                                            try {
                                                stop();
                                                iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            tv_time.setText(playCountdown + "s");
                                        }
                                        playCountdown--;
                                    }
                                });
                            }
                        };
                        mTimer.schedule(mTimerTask, 0, 1000);
                        break;
                    }catch (Exception s){
                        e.printStackTrace();
                        Out.out("走错误！");
                        iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
                        break;
                    }

                }

                // Reached only when the player reports playing: the click stops playback early and
                // puts back the full-length label and the play icon.
                try {
                    stop();
                    mTimer.cancel();
                    tv_time.setText(luzhitime+"s");
                    iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
                }catch (Exception e){

                }
                break;
        }

    }

    /**
     * Builds a new MediaPlayer for each playback and prepares it synchronously before starting it.
     */
    private void play() {
        try {
            mPlayer = new MediaPlayer();
        }catch (Exception e){

        }
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            mPlayer.release();
            // Both callers catch it, restore the play icon and skip the countdown.
            throw new RuntimeException(e);
        }
    }
    /**
     * Seconds left in the playback countdown. It is set from luzhitime, drops by one per tick, and
     * reaches -1 at the final tick.
     */
    int playCountdown;
    Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Stops and releases the player and ignores any exception, such as one from a null player; the
     * field keeps the released object.
     */
    final void stop() {
        try {
            mPlayer.stop();
            mPlayer.release();
        }catch (Exception e){

        }

    }
    /**
     * Read at the start click and on every tick, so it must be set before recording starts.
     */
    public void setSytime(int sytime){
        this.sytime = sytime;
    }
    /**
     * Only read by initData when the popup builds its content.
     */
    public void setLocData(String path,String time){
        locPath = path;
        locTime = time;
    }
    /**
     * A null or empty locPath leaves the start state. Otherwise the dialog goes straight to the
     * finished-clip state with isStart true and no recording timer.
     */
    private void initData() {
        if (TextUtils.isEmpty(locPath)) return;
        try {
            // If locTime is not a number, luzhitime keeps its value (0 on a new dialog), and
            // playback then ends at its first tick while the label still shows locTime.
            luzhitime = Integer.valueOf(locTime);
        }catch (Exception e){}
        isStart = true;
        tv_time.setText(locTime+"s");
        iv_start.setBackgroundResource(R.mipmap.icon_voice_play);
        utils.stopRecord();
        path = locPath;

        iv_voice_again.setVisibility(View.VISIBLE);
        iv_voice_confirm.setVisibility(View.VISIBLE);
        tv_voice_desc.setText("点击播放");
        iv_start.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
    }

    /**
     * Same body as the field's initial task; a fresh instance is needed for each schedule.
     */
    private void initTaskluyin() {
        taskluyin = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // handleMessage never reads what, so every message counts as one tick.
                message.what = 1;
                timehandler.sendMessage(message);
            }
        };
    }

    /**
     * Stops the recorder, any running recording timer, and playback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            // Called even when nothing is recording; any exception is ignored.
            utils.stopRecord();
        }catch (Exception e){}
        // A recording stopped here is dropped: shown again, the dialog starts a new one.
        if (timerluyin != null) {
            timerluyin.cancel();
            timerluyin = null;
            taskluyin = null;
            luzhitime = 0;
            isStart = false;
        }
        // Playback stops here: the label and icon go back as at the countdown's end.
        if (mTimer != null) {
            mTimer.cancel();
            tv_time.setText(luzhitime+"s");
            iv_play.setBackgroundResource(R.mipmap.icon_voice_play);
        }
        stop();
    }

    /**
     * Seconds counter shared by recording and playback. While recording it runs one past the
     * label; at the limit it equals sytime; after a stop it holds the clip length that playback
     * counts down from.
     */
    int luzhitime = 0;

    Timer timerluyin = null;
    /**
     * Replaced by initTaskluyin before the first schedule.
     */
    TimerTask taskluyin = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            timehandler.sendMessage(message);
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so the
     * label and views are updated on that thread.
     */
    Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tv_time.setText(luzhitime+"s");
            // With sytime 60, the tick showing "60s" stops recording with luzhitime left at 60. No
            // decrement is needed here, unlike a manual stop.
            if (luzhitime >= sytime) {
                timerluyin.cancel();
                timerluyin = null;
                taskluyin = null;
                iv_start.setBackgroundResource(R.mipmap.icon_voice_play);
                utils.stopRecord();
                iv_voice_again.setVisibility(View.VISIBLE);
                iv_voice_confirm.setVisibility(View.VISIBLE);
                tv_voice_desc.setText("点击播放");
                iv_start.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                // isStart stays true and the timer is gone, so the next click on the progress view
                // does nothing.
                path = utils.getFilePath();
                isStart=true;
                return;
            } else {
                luzhitime++;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this layout, so every id bound in initPopupContent must exist in
        // it.
        return R.layout.voice_recording_dialog_layout;
    }

    @Override
    protected void initPopupContent() {
        // Views are bound after the base class inflates the layout, then clicks are wired and any
        // clip from setLocData is applied. The view with id ccp acts as the record button.
        super.initPopupContent();
        iv_voice_again = findViewById(R.id.iv_voice_again);
        tv_time = findViewById(R.id.tv_time);
        tv_voice_desc = findViewById(R.id.tv_voice_desc);
        iv_start = findViewById(R.id.rl_start);
        iv_play = findViewById(R.id.rl_play);
        iv_voice_confirm = findViewById(R.id.iv_voice_confirm);
        circularProgressView = (CircularProgressView) findViewById(R.id.ccp);
        setListener();
        initData();
    }

    private void setListener() {
        iv_voice_again.setOnClickListener(this);
        iv_start.setOnClickListener(this);
        iv_play.setOnClickListener(this);
        iv_voice_confirm.setOnClickListener(this);
        circularProgressView.setOnClickListener(this);
    }

    /**
     * Receives the confirmed clip; when it is null, confirm just closes the popup.
     */
    private VoiceRecordingDialog.OnOkListener listener;

    public interface OnOkListener {
        /**
         * recordFile is the clip path, and time is the label text such as "12s".
         */
        void onOk(String recordFile, String time);
    }

    public interface OnOkListenerTwo extends VoiceRecordingDialog.OnOkListener {
        /**
         * Called when redo discards the clip.
         */
        void onCancel();
    }

    public void setOnOkListener(VoiceRecordingDialog.OnOkListener listener) {
        this.listener = listener;
    }


}

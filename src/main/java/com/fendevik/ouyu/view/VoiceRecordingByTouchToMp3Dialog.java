/*
 * A bottom popup that records audio through AudioRecorderUtils, counts elapsed seconds and
 * animates six bars from the microphone volume. A screen shows it and calls startRecord. Recording
 * then ends in one of three ways: stopRecord keeps the file in path, canCleReord deletes it, or
 * reaching sytime stops the recorder and passes path and the second count to OnOkListener. Once a
 * second, a Timer task sends a message to timehandler, which updates tv_time and luzhitime on the
 * thread that created the popup. dismiss cancels the timer and stops the recorder, and the
 * dismissed flag makes a late startRecord do nothing.
 */
package com.fendevik.ouyu.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.AudioRecorderUtils;
import com.fendevik.ouyu.utils.Out;
import com.ibbhub.mp3recorderlib.listener.AudioRecordListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ValidFragment")
public class VoiceRecordingByTouchToMp3Dialog extends BottomPopupView implements View.OnClickListener{
    private TextView tv_voice_desc, tv_time;
    private LinearLayout rl_sy;
    private CircularProgressView circularProgressView;
    private AudioRecorderUtils utils = new AudioRecorderUtils();
    private boolean isStart=false;
    private View v1, v2, v3, v4, v5, v6;
    private MediaPlayer mPlayer;
    /**
     * Recording limit in seconds. The tick handler finishes when luzhitime equals it, and
     * startRecord runs the progress ring for sytime*1000 ms, so 60 gives 60000 ms.
     */
    private int sytime = 60;//秒
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private String path;
    private OnOkListener listener;
    /**
     * Seconds elapsed, reset to 0 by startRecord. Each tick shows the value before incrementing
     * it, so the first tick, which fires at delay 0, shows "0s".
     */
    private int luzhitime = 0;
    /**
     * Measured heights of v1 and v2 that scale the volume bars. Until the posted measurements run
     * they stay 0, and every bar is set to height 0.
     */
    int height = 0;
    int height2 = 0;
    int zs;
    LinearLayout  llCc;

    public void setBlackStyle(){
        llCc.setBackgroundResource(R.drawable.shape_dialoggrounp);
        tv_voice_desc.setTextColor(Color.parseColor("#FFFFFF"));
        tv_time.setTextColor(Color.parseColor("#FFFFFF"));
    }
    Handler hd;
    /**
     * Only a positive value applies setBlackStyle in initPopupContent; the three-argument
     * constructor leaves it at -1.
     */
    int flagblack=-1;
    @Override
    protected int getImplLayoutId() {
        return R.layout.voice_recordingforchat_dialog_layout;
    }

    /**
     * Set at dismiss and cleared at show: the screens post startRecord 100 ms after show, so a
     * finger lifted sooner closes the popup first and that start must not record.
     */
    private boolean dismissed;

    @Override
    protected void onShow() {
        super.onShow();
        dismissed = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the recorder is wrapped so that any exception it throws does not interrupt
        // dismissal.
        dismissed = true;
        if (timerluyin != null) {
            timerluyin.cancel();
            timerluyin = null;
        }
        try {
            utils.stopRecord();
        } catch (Exception e) {
        }
    }

    public void setMsg(String msg) {
        try {
            // Before initPopupContent has run, tv_voice_desc is null, and the message is dropped
            // by the catch.
            tv_voice_desc.setText(msg);
        } catch (Exception e) {

        }
    }

    public interface OnOkListener {
        void onOk(String path, String time);
    }

    /**
     * Created together with taskluyin. Stop paths null both, and startRecord rebuilds them when
     * timerluyin is null, because a cancelled Timer cannot schedule again.
     */
    Timer timerluyin = new Timer();
    TimerTask taskluyin = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            timehandler.sendMessage(message);
        }
    };
    Context context;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_time = findViewById(R.id.tv_time);
        tv_voice_desc = findViewById(R.id.tv_voice_desc);
        rl_sy = findViewById(R.id.rl_sy);
        circularProgressView = findViewById(R.id.ccp);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        v5 = findViewById(R.id.v5);
        v6 = findViewById(R.id.v6);
        llCc = findViewById(R.id.ll_cc);

        if (flagblack>0){
            setBlackStyle();
        }
         // Posting delays the read until after layout, so getHeight returns the measured size. A
         // height of 0 is ignored and the previous value is kept.
         v2.post(new Runnable() {
            @Override
            public void run() {
                if (v2 .getHeight()>0){
                    Out.out("执行测量AAA");
                    height2 = v2 .getHeight();
                }

            }
        });
        v1.post(new Runnable() {
            @Override
            public void run() {
                if (v1 .getHeight()>0){
                    Out.out("执行测量BBB");
                    height = v1 .getHeight();
                }

            }
        });

        setListener();
    }

    public VoiceRecordingByTouchToMp3Dialog(Context context, Handler handler, OnOkListener listener) {
        super(context);
        this.context = context;
        this.hd = handler;
        this.listener = listener;

    }

    public VoiceRecordingByTouchToMp3Dialog(Context context,  Handler handler,int flagblack, OnOkListener listener) {
        super(context );
        this.context = context;
        this.hd = handler;
        this.listener = listener;
        this.flagblack = flagblack;

    }


    private void setListener() {
        utils.getmMediaRecorder().setAudioListener(new AudioRecordListener() {
            @Override
            public void onGetVolume(int db) {
                // Volume above 600 shows the bar row and resizes it; anything else hides the row.
                // Both paths post through the constructor's Handler.
                if (db > 600) {
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            rl_sy.setVisibility(View.VISIBLE);
                            double v1_ = Math.random();
                           double v2_ = Math.random();

                            double v3_ =0.4;
                            double v4_ =0.4;

                            // Math.random gives a value in [0,1). Values below 0.4 get 0.4 added,
                            // so each factor ends up in [0.4,1.0). For example, 0.15 becomes 0.55
                            // and 0.7 stays 0.7.
                            if (v1_ < v3_) {
                                v1_= v1_ + v4_;
                            }

                            if (v2_ < v3_) {
                                v2_= v2_ + v4_;
                            }

                            ViewGroup.LayoutParams lp1 = v1.getLayoutParams();
                            ViewGroup.LayoutParams lp2 = v2.getLayoutParams();
                            ViewGroup.LayoutParams lp3 = v3.getLayoutParams();
                            ViewGroup.LayoutParams lp4 = v4.getLayoutParams();
                            ViewGroup.LayoutParams lp5 = v5.getLayoutParams();
                            ViewGroup.LayoutParams lp6 = v6.getLayoutParams();

                            // v1, v3, v4 and v6 share one height from v1_*height, and v2 and v5
                            // take theirs from v2_*height2. For example, height 80 with v1_ 0.55
                            // gives 44 px.
                            int xx4=(int)(v1_*height);
                            int dd=(int)(v2_*height2);
                                lp2.height = dd;
                                lp5.height = dd;


                                lp1.height = xx4;
                                lp3.height = xx4;
                                lp4.height = xx4;
                                lp6.height = xx4;


                            v1.setLayoutParams(lp1);
                            v3.setLayoutParams(lp3);
                            v4.setLayoutParams(lp4);
                            v6.setLayoutParams(lp6);

                            v2.setLayoutParams(lp2);
                            v5.setLayoutParams(lp5);
                        }
                    });

                } else {

                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            rl_sy.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    public String getPath() {
        return path;
    }

    /**
     * Stops recording, deletes the file recorded so far, then cancels the tick task.
     */
    public void canCleReord() {
        utils.stopRecord();
        // Uses path, which only stopRecord and the timeout set, and otherwise falls back to the
        // file the recorder is currently writing.
        String recorded = TextUtils.isEmpty(path) ? utils.getFilePath() : path;
        if (!TextUtils.isEmpty(recorded)) {
            FileUtils.delete(recorded);
            Out.out("执行删除文件");
        }
        // This cancels only the task; the following dismiss cancels the timer and stops the
        // recorder.
        if (taskluyin != null) {
            taskluyin.cancel();
        }
       dismiss();
    }

    public void startRecord() {
        if (dismissed) {
            return;
        }
        try {


            ValueAnimator valueAnimator = ValueAnimator.ofFloat(100f, 0f);
            circularProgressView.setProgress(100, sytime * 1000);
            tv_voice_desc.setText("上滑取消");
            isStart = true;
            luzhitime = 0;
            // After any stop, both the timer and the task are null and are recreated here. A delay
            // of 0 with a 1000 ms period makes the first tick immediate.
            if (timerluyin == null) {
                timerluyin = new Timer();
                initTaskluyin();
            }
            timerluyin.schedule(taskluyin, 0, 1000);
            utils.startRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {  //点击事件
        // Reacts only to the ccp view. The first click starts the recorder and the ring without
        // the second timer. A later click acts only while tv_time still reads "0s", aborting the
        // recording with a toast.
        if (v.getId() == R.id.ccp) {

            if (!isStart) {
                isStart = true;

                utils.startRecord();
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(100f, 0f);
                circularProgressView.setProgress(100, sytime * 1000);
                tv_voice_desc.setText("上滑取消");

            } else {

                if ("0s".equals(tv_time.getText().toString())) {
                    ToastUtils.showShort("录音时长不能少于1秒哦~");
                    try {
                        timerluyin.cancel();
                        timerluyin = null;
                        taskluyin = null;
                    } catch (Exception e) {
                    }

                    circularProgressView.stopProgress();

                    utils.stopRecord();

                    isStart = false;

                    dismiss();
                }


            }


        }
    }

    public void stopRecord() {
        try {
            // "0s" means no tick has advanced past second zero, so the recording is under a
            // second. It is torn down and dismissed without setting path. The recorder is stopped
            // here only when path is already set, and otherwise through dismiss.
            if ("0s".equals(tv_time.getText().toString())) {
                ToastUtils.showShort("录音时长不能少于1秒哦~");
                circularProgressView.stopProgress();
                try {
                    timerluyin.cancel();
                    timerluyin = null;
                    taskluyin = null;
                } catch (Exception e) {
                }
                if (path != null) {
                    utils.stopRecord();
                }
                isStart = false;
                dismiss();
                return;
            }

        } catch (Exception e) {
            try {
                circularProgressView.stopProgress();
            } catch (Exception e2) {
            }
            try {
                if (path != null) {
                    utils.stopRecord();
                }
            } catch (Exception e2) {
            }
            isStart = false;
            try {
                dismiss();
            } catch (Exception e2) {
            }

            return;
        }
        // The normal finish reads path before stopping the recorder. Unlike the timeout branch,
        // OnOkListener is not called; the result is available only through getPath.
        timerluyin.cancel();
        timerluyin = null;
        taskluyin = null;
        path = utils.getFilePath();
        utils.stopRecord();
        dismiss();

    }


    public TextView getTv_time() {
        return tv_time;
    }

    @SuppressLint("HandlerLeak")
    Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With sytime 60, ticks show 0s to 60s. The tick showing 60s finishes the recording,
            // about 60 seconds after start and after 61 ticks.
            tv_time.setText(luzhitime + "s");
            if (luzhitime == sytime) {
                timerluyin.cancel();
                timerluyin = null;
                taskluyin = null;
                utils.stopRecord();
                path = utils.getFilePath();
                if (listener != null) {
                    listener.onOk(path, luzhitime + "");
                }

                dismiss();
                return;
            }
            luzhitime++;

            super.handleMessage(msg);
        }
    };

    /**
     * A new TimerTask is needed because a task that was cancelled or already scheduled cannot be
     * scheduled again.
     */
    private void initTaskluyin() {
        taskluyin = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                timehandler.sendMessage(message);
            }
        };
    }

    /**
     * The progress ring reads this value at the next startRecord, while the tick limit reads it on
     * every tick.
     */
    public void setSytime(int sytime) {
        this.sytime = sytime;
    }
}

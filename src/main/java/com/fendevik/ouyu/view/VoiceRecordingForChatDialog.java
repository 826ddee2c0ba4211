/*
 * A bottom popup that records a voice message of up to 60 seconds. `initPopupContent` binds the
 * views, measures two bar heights after layout and registers the recorder listener. That listener
 * updates the elapsed-seconds label, resizes six level bars while the sound is loud, stops the
 * recording at 60 seconds and stores the output path. Callers drive it through `startRecord`,
 * `stopRecord` or `canCleReord`. Clicks on the progress circle pass through `TraceAspect`, which
 * runs `onClick_aroundBody0` through the closure. `isStart` and the `tv_time` text are shared
 * state; a label of "0s" marks a recording shorter than one second.
 */
package com.fendevik.ouyu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.AudioRecorderUtilsChat;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VoiceRecordingForChatDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Built once in the static initializer so every `onClick` call can reuse it when creating its
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private AudioRecorderUtilsChat utils = new AudioRecorderUtilsChat();
    private CircularProgressView circularProgressView;
    private TextView tv_voice_desc, tv_time;
    private boolean isStart = false;
    private LinearLayout rl_sy;
    /**
     * Remaining seconds, recomputed as 60 minus the elapsed whole seconds on each recorder update.
     */
    private int sytime = 60;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private View v1, v2, v3, v4, v5, v6;
    private MediaPlayer mPlayer;
    LinearLayout llCc;

    static {
        ajc$preClinit();
    }

    // 点击事件的切面连接点
    private static void ajc$preClinit() {
        // The method signature describes `onClick` as public (modifier flag "1"), taking one
        // `View` parameter named `v` and returning `void`.
        Factory factory = new Factory("VoiceRecordingForChatDialog.java", VoiceRecordingForChatDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.VoiceRecordingForChatDialog",
                        "android.view.View", "v", "", "void"), 271);
    }

    public VoiceRecordingForChatDialog(Context context) {
        super(context);
        // Kept for the toasts shown on completion, cancellation failure and start failure.
        this.context = context;
    }

    /**
     * The views are bound only in `initPopupContent`, so calling this before the popup content
     * exists hits null fields.
     */
    public void setBlackStyle() {
        llCc.setBackgroundResource(R.drawable.shape_dialoggrounp);
        tv_voice_desc.setTextColor(Color.parseColor("#FFFFFF"));
        tv_time.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            // Any exception from stopping the recorder is swallowed, so `dismiss` still completes
            // when nothing was recording.
            utils.stopRecord();
        } catch (Exception e) {

        }
    }

    public void setMsg(String msg) {
        try {
            // Exceptions are swallowed, including the null `tv_voice_desc` before the content is
            // initialised.
            tv_voice_desc.setText(msg);
        } catch (Exception e) {
        }
    }

    /**
     * Null until the recorder listener's `onStop` delivers a file path.
     */
    private String path;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_time = findViewById(R.id.tv_time);
        tv_voice_desc = findViewById(R.id.tv_voice_desc);
        rl_sy = findViewById(R.id.rl_sy);
        circularProgressView = (CircularProgressView) findViewById(R.id.ccp);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        v5 = findViewById(R.id.v5);
        v6 = findViewById(R.id.v6);
        llCc = findViewById(R.id.ll_cc);
        // `post` runs after layout, so `getHeight` returns the real height. A zero height leaves
        // `height2` (or `height` below) at 0, which makes the matching bars collapse to zero when
        // resized.
        v2.post(new Runnable() {
            @Override
            public void run() {

                if (v2.getHeight() > 0) {
                    Out.out("执行测量AAA");
                    height2 = v2.getHeight();
                }

            }
        });
        v1.post(new Runnable() {
            @Override
            public void run() {

                if (v1.getHeight() > 0) {
                    Out.out("执行测量BBB");
                    height = v1.getHeight();
                }

            }
        });

        // Registering here ensures the listener is in place before any `startRecord` or click
        // starts recording.
        setListener();
    }


    private void setListener() {
        utils.setOnAudioStatusUpdateListener(new AudioRecorderUtilsChat.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                //更新db及时间
                int timemax = (int) (time / 1000);
                tv_time.setText(timemax + "s");
                sytime = 60 - timemax;
                // Bars are shown and animated only while the level exceeds 55; otherwise the whole
                // bar row is hidden.
                if (db > 55) {
                    rl_sy.setVisibility(View.VISIBLE);

                    double sj = Math.random();
                    double sj2 = Math.random();

                    // Values below 0.4 are lifted by 0.4, keeping each scale in [0.4, 1.0). For
                    // example, 0.1 becomes 0.5 and 0.7 stays. With `height` 100, the bars range
                    // from 40 to 99.
                    if (sj < 0.4) {
                        sj = sj + 0.4;
                    }
                    if (sj2 < 0.4) {
                        sj2 = sj2 + 0.4;
                    }
                    int height3 = (int) (height * sj);
                    int height4 = (int) (height2 * sj2);

                    ViewGroup.LayoutParams layoutParams = v1.getLayoutParams(); // 获取按钮的布局
                    ViewGroup.LayoutParams layoutParams2 = v2.getLayoutParams(); // 获取按钮的布局
                    ViewGroup.LayoutParams layoutParams3 = v3.getLayoutParams(); // 获取按钮的布局
                    ViewGroup.LayoutParams layoutParams4 = v4.getLayoutParams(); // 获取按钮的布局
                    ViewGroup.LayoutParams layoutParams5 = v5.getLayoutParams(); // 获取按钮的布局
                    ViewGroup.LayoutParams layoutParams6 = v6.getLayoutParams(); // 获取按钮的布局


                    // `v2` and `v5` share one random height derived from `height2`, while `v1`,
                    // `v3`, `v4` and `v6` share another derived from `height`.
                    layoutParams2.height = height4;
                    layoutParams5.height = height4;

                    layoutParams.height = height3;
                    layoutParams3.height = height3;
                    layoutParams4.height = height3;
                    layoutParams6.height = height3;

                    v1.setLayoutParams(layoutParams);
                    v3.setLayoutParams(layoutParams3);
                    v4.setLayoutParams(layoutParams4);
                    v6.setLayoutParams(layoutParams6);

                    v2.setLayoutParams(layoutParams2);
                    v5.setLayoutParams(layoutParams5);

                } else {
                    rl_sy.setVisibility(View.GONE);
                }
                // At exactly 60 whole seconds, the recording stops automatically, matching the
                // 60000 ms duration given to the progress circle.
                if (timemax == 60) {
                    utils.stopRecord();
                    dismiss();
                    Out.toastShort(context, "录制完成");
                }
            }

            @Override
            public void onStop(String filePath) {
                //停止录音
                path = filePath;
            }
        });
    }

    public String getPath() {
        return path;
    }

    /**
     * Stops the recording, then deletes the file at `path` when one is known. Any exception shows
     * a permission toast, and the popup is dismissed in every case.
     */
    public void canCleReord() {
        try {
            utils.stopRecord();
            if (!TextUtils.isEmpty(path)) {
                FileUtils.delete(path);
                Out.out("执行删除文件");
            }
        } catch (Exception e) {
            Out.toastShort(context, "请允许相应权限！");
        }
        dismiss();
    }

    public void startRecord() {
        try {
            ValueAnimator.ofFloat(100, 0);
            // The progress circle runs from 100 over 60000 ms, matching the 60-second auto-stop in
            // the listener.
            circularProgressView.setProgress(100, 60 * 1000);
            tv_voice_desc.setText("上滑取消");
            isStart = true;
            utils.startRecord();
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            Out.toastShort(context, "请重启APP，并同意相应文件读写和录音权限，否则该功能无法使用！");
        }
    }

    public void stopRecord() {
        try {
            // The label shows whole seconds, so "0s" means under one second. Such a recording is
            // stopped and dismissed with a warning instead of being kept.
            if ("0s".equals(tv_time.getText().toString())) {
                ToastUtils.showShort("录音时长不能少于1秒哦~");
                circularProgressView.stopProgress();
                utils.stopRecord();
                isStart = false;
                dismiss();
                return;
            }
        } catch (Exception e) {
            // During recovery, each cleanup step has its own try, so one failure does not skip the
            // others.
            try {
                circularProgressView.stopProgress();
            } catch (Exception c) {
            }
            try {
                utils.stopRecord();
            } catch (Exception c) {
            }
            isStart = false;
            try {
                dismiss();
            } catch (Exception ee) {
            }
            return;
        }
        utils.stopRecord();
        dismiss();
    }

    /**
     * The first click on the progress circle starts recording, like `startRecord` but without its
     * error handling. Later clicks act only while the label reads "0s", cancelling the short
     * recording; other clicks and other view ids do nothing.
     */
    static final void onClick_aroundBody0(VoiceRecordingForChatDialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.ccp) {
            if (!dialog.isStart) {
                dialog.isStart = true;
                dialog.utils.startRecord();
                ValueAnimator.ofFloat(100, 0);
                dialog.circularProgressView.setProgress(100, 60 * 1000);
                dialog.tv_voice_desc.setText("上滑取消");
            } else {
                if ("0s".equals(dialog.tv_time.getText().toString())) {
                    ToastUtils.showShort("录音时长不能少于1秒哦~");
                    dialog.circularProgressView.stopProgress();
                    dialog.utils.stopRecord();
                    dialog.isStart = false;
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog serves as both `this` and target. The closure receives the dialog, view
            // and join point, and the aspect's `onClick` runs the body through it.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClick(new VoiceRecordingForChatDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * Never returns. The `RuntimeException` return type lets callers write `throw rethrow(...)` so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private OnOkListener listener;

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {
        void onOk(String num, String recode);
    }

    /**
     * Lets callers read the elapsed-seconds label that `stopRecord` also uses to detect sub-second
     * recordings.
     */
    public TextView getTv_time() {
        return tv_time;
    }

    int zs;

    Context context;


    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.voice_recordingforchat_dialog_layout;
    }

    /**
     * Base heights of `v1` and `v2`, measured after the first layout and scaled randomly for the
     * bars. They stay 0 until measured.
     */
    int height = 0;
    int height2 = 0;


}

/*
 * Shows a match notice for another user, started by openActivity with that user's id, avatar and
 * name as intent extras. initData reads those extras and loads both avatars. It slides the card in
 * after 400 ms and closes the screen after 3000 ms, while tapping rl_match opens
 * ChatForSingleActivity with the same data. translucentActivity makes the window transparent
 * through hidden Activity methods. onDestroy is routed through TraceAspect.pageClose, which
 * receives a closure whose run performs the real super.onDestroy.
 */
package com.fendevik.ouyu.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.text.ParseException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 互相喜欢
 */
public class LikeActivity extends BaseActivity {

    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;
    @BindView(R.id.ll_like_root)
    LinearLayout llLikeRoot;
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    /**
     * userId, avatar and name are all copied from the launch intent in initData and forwarded to
     * the chat screen by jump; a missing extra arrives as null.
     */
    private String userId;

    long current;
    private String avatar;
    private String name;
    @BindView(R.id.la_bg)
    LottieAnimationView laBg;

    /**
     * Milliseconds counted from initData: the card starts sliding at delay (400), and its 200 ms
     * slide ends at 600, so it stays fully shown for 2400 ms before finish() runs at 3000.
     */
    long showTime = 3000;
    long delay = 400;

    public static void openActivity(Activity context, String userId, String avatar, String nickName) {
        Intent intent = new Intent(context, LikeActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("avatar", avatar);
        intent.putExtra("name", nickName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        translucentActivity(this);
    }

    @Override
    public void initData() throws ParseException {
        CustomBuriedPoint.eventActivity("LBS_Match_Succeed", this);
        userId = getIntent().getStringExtra("userId");
        avatar = getIntent().getStringExtra("avatar");
        name = getIntent().getStringExtra("name");
        Glide.with(this).load(UserInfo.avatar).into(ivAvatar1);
        Glide.with(this).load(avatar).into(ivAvatar2);

        current = System.currentTimeMillis();
        // Both runnables are posted on the same view and timed from this moment, so the activity
        // finishes after showTime whether or not the user has tapped.
        llLikeRoot.postDelayed(() -> {
            llLikeRoot.setVisibility(View.VISIBLE);
            // slide down from above into place
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llLikeRoot, "translationY", -300f, 0);
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            laBg.playAnimation();
        }, delay);

        llLikeRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, showTime);
    }

    @Override
    public void setListener() {
        rlMatch.setOnClickListener(v -> {
            jump();
        });
    }

    /**
     * The chat screen is given different keys (nickName, headicon) than this activity reads, plus
     * isouyu fixed at -1; finish() then closes the notice.
     */
    private void jump() {
        Intent intent = new Intent(LikeActivity.this, ChatForSingleActivity.class);
        intent.putExtra("nickName", name);
        intent.putExtra("userId", userId);
        intent.putExtra("isouyu", -1);
        intent.putExtra("headicon", avatar);
        startActivity(intent);
        finish();
    }

    /**
     * Returning true reports every touch that reaches the activity itself as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long currentMillis = System.currentTimeMillis();
        return true;
    }


    @SuppressWarnings("unchecked")
    private void translucentActivity(Activity activity) {
        try {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            activity.getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));

            Method activityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            activityOptions.setAccessible(true);
            Object options = activityOptions.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // The nested listener type is matched by its simple name because it cannot be
            // referenced directly; if several match, the last one is kept.
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_like_notice;
    }

    /**
     * Built once in the static initializer, so each onDestroy call only needs Factory.makeJP to
     * attach this instance.
     */
    private static JoinPoint.StaticPart joinPointOnDestroy = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LikeActivity.java", LikeActivity.class);

        joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.activity.LikeActivity", "", "", "", "void"), 174);

    }

    static final void onDestroy_aroundBody0(LikeActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            // The state order (activity, join point) must match the indices that
            // LikeActivity$AjcClosure1.run casts; super.onDestroy happens only if pageClose runs
            // that closure.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            aspectOf.pageClose(new LikeActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler this path
            // ends, and checked throwables pass through unwrapped because the generic cast is
            // erased.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onDestroy_aroundBody0 reach super.onDestroy, which a static method cannot
     * call on another instance.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }
}

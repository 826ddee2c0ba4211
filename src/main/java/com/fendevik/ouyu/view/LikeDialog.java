/*
 * Full-width dialog that the user can't cancel. It shows two avatars and, on show, slides them in
 * from opposite sides while an icon fades in and two Lottie animations play. SHOWTIME after show,
 * it opens ChatForSingleActivity for the other user and dismisses itself. setInfo supplies the
 * user id, name and photo that the chat intent carries, so call it before show.
 */
package com.fendevik.ouyu.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikeDialog extends Dialog {

    /**
     * Delay in milliseconds from show to jump.
     */
    private static final int SHOWTIME = 3000;
    /**
     * Length in milliseconds shared by the avatar slides and the icon fade.
     */
    private static final int DURATION = 500;
    CircleImageView ivAvatar1;
    CircleImageView ivAvatar2;
    ImageView ivIcon;
    LottieAnimationView la_aw;
    LottieAnimationView la_bg;
    private String userId;
    private String photo;
    private String name;

    public LikeDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_like);
        // Back presses and outside taps don't close the dialog, so it normally ends through jump.
        setCancelable(false);

        ivAvatar1 = findViewById(R.id.iv_avatar1);
        ivAvatar2 = findViewById(R.id.iv_avatar2);
        ivIcon = findViewById(R.id.iv_icon);
        la_aw = findViewById(R.id.la_aw);
        la_bg = findViewById(R.id.la_bg);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;//透明度，范围是0-1，1是不透明
        lp.gravity = Gravity.CENTER_HORIZONTAL;//水平居中
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置window宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置window高度
        lp.y = 0;//按自己的需求设置上下偏移量
        lp.x = 0;//按自己的需求设置左右偏移量
        window.setAttributes(lp);
    }

    public LikeDialog setInfo(String userId, String photo, String name){
        this.userId = userId;
        this.photo = photo;
        this.name = name;
        // The left avatar comes from the static UserInfo.avatar. The photo argument only fills the
        // right avatar.
        Glide.with(getContext()).load(UserInfo.avatar).into(ivAvatar1);
        Glide.with(getContext()).load(photo).into(ivAvatar2);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Reports an analytics event each time the dialog is shown.
        CustomBuriedPoint.eventActivity("LBS_Match_Succeed", "UNKNOWN");
        // Avatar 1 starts 300 px to the left, overshoots 50 px to the right, then settles at 0.
        // Avatar 2 mirrors this from the right, so the two meet in the middle.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(ivAvatar1, "translationX", -300, 50, 0);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(ivAvatar2, "translationX", 300, -50, 0);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(ivIcon, "alpha", 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(oa1, oa2, oa3);
        // The duration is applied to all three animators, so they start and end together over 500
        // ms.
        animatorSet.setDuration(DURATION);
        animatorSet.start();

        la_aw.playAnimation();
        la_bg.playAnimation();

        // Posted on the avatar view, so jump runs on the UI thread after SHOWTIME.
        ivAvatar1.postDelayed(new Runnable() {
            @Override
            public void run() {
                jump();
            }
        }, SHOWTIME);
    }

    private void  jump(){
        Intent intent = new Intent(getContext(), ChatForSingleActivity.class);
        intent.putExtra("nickName", name);
        intent.putExtra("userId", userId);
        intent.putExtra("isouyu", -1);
        intent.putExtra("headicon",  photo);
        // The chat screen is started from the dialog's context first, and only then is the dialog
        // dismissed.
        getContext().startActivity(intent);
        dismiss();
    }
}

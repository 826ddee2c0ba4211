/*
 * Shows and hides one full-screen loading dialog at a time, on whatever context is passed in.
 * showDialogForLoading inflates the loading layout, sets its message, closes any dialog this
 * helper still holds and shows a new one. dismissLoading fades that layout out over 500 ms and
 * closes the dialog when the fade ends. Both methods share mLoadingDialog and ll_loading, so
 * dismissLoading always acts on the latest dialog shown.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UIHelper {
    /**
     * Root of the latest loading layout, which dismissLoading fades out.
     */
    private LinearLayout ll_loading;
    private Dialog mLoadingDialog; // 加载圈

    public void showDialogForLoading(Context context, String loadText) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_loading_dialog, null);// 得到加载view
        TextView msg = view.findViewById(R.id.id_tv_loading_dialog_text);// 提示文字
        ll_loading = view.findViewById(R.id.ll_loading); // 加载布局
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.AVLoadingIndicatorView);
        msg.setText(loadText);

        // Any exception from closing the previous dialog is swallowed, so the new dialog is still
        // created and shown.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();// 关闭之前的加载框
                mLoadingDialog = null;
            }
        } catch (Exception exp) {

        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);// 创建自定义样式dialog
        mLoadingDialog.setCancelable(false); // 禁止默认取消，返回键由下方监听处理
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        mLoadingDialog.show();
        loadingView.smoothToShow();
        // Back closes the dialog at once, without the fade, and returns true so the key goes no
        // further. Other keys return false.
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mLoadingDialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Does nothing if no dialog was ever shown. The field is not cleared here, so the next
     * showDialogForLoading calls dismiss on this instance once more before replacing it.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null) {

            // 渐隐加载布局后关闭
            AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
            aa.setDuration(500);
            ll_loading.startAnimation(aa);
            // The dialog closes only in onAnimationEnd, so it stays on screen for the whole 500 ms
            // fade.
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

}

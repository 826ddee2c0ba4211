/*
 * Verifies the user's current phone number before rebinding. On load it reads the number from the
 * intent, shows it through Out.hindPhonenum and posts a code request to /send/code. At the same
 * moment a self-reposting Runnable starts a countdown on the get-code button. On "next", the old
 * number and the typed code go to BindPhoneNumActivity. A result code of 13 from that screen, or
 * confirming the back dialog, makes this activity set 13 itself and finish, so the whole chain
 * closes. onDestroy removes pending countdown callbacks.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

import android.content.DialogInterface;

public class BindPhoneNumIdentifyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tx_phonenum)
    TextView txPhonenum;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.etyzm)
    EditText etyzm;
    private String phonenum="";
    /**
     * Seconds left on the countdown. It starts at 30 for the first send in initData, and onClick
     * sets it back to 30 before each later send.
     */
    private int time = 30;
    @Override
    public int getLayout() {
        return R.layout.activity_identify_num_phone_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTvTitle("验证原手机");
    }


    @Override
    public void initData() {


        phonenum=getIntent().getStringExtra("phonenum");

        txPhonenum.setText(Out.hindPhonenum(phonenum));

        getMessage();

    }

    private void getMessage() {

        // The first tick runs at once, before the request. For example, with time at 30 the button
        // is disabled and shows 30, and time drops to 29. The countdown runs whether or not the
        // request succeeds.
        runnable.run();
        HashMap map = new HashMap<>();
        map.put("mobile", phonenum);
        map.put("areaCode", "86");
        map.put("type", "6");
        OkUtils.PostOk("/send/code", map, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.out("返回==str==" + response);
            }
        });
    }

    @Override
    public void setListener() {
        tv_get_code.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        llBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_get_code:
                // The Runnable stops at 0 and leaves time there. Without this reset, the next run
                // would go straight to the re-enable branch and no countdown would show.
                time=30;
                // getMessage() starts the countdown itself
                getMessage();
                break;
            case R.id.tv_next:

                // Trimming first means a code of only spaces counts as empty, so the user stays on
                // this screen.
                if (TextUtils.isEmpty(etyzm.getText().toString().trim())){
                    Out.toastShort(mContext,"请填写验证码！");
                    return;
                }

                Intent intent=new Intent(mContext,BindPhoneNumActivity.class);

                intent.putExtra("oldphonenum",phonenum);
                intent.putExtra("oldcode",etyzm.getText().toString().trim());
                // onActivityResult checks only the result code, so request code 12 is never
                // compared.
                startActivityForResult(intent,12);
                break;

            case R.id.ll_back:

                CommonDialog dialog=new CommonDialog(BindPhoneNumIdentifyActivity.this);
                dialog.setContent("验证码可能略有延迟，确定定返回并重新开始？");
                dialog.setLeftBtnText("等待");
                dialog.setLeftBtnTextColor(Color.parseColor("#AEAAFF"));
                dialog.setRightBtnText("返回");
                dialog.setRightBtnTextColor(Color.parseColor("#999999"));

                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {

                        dialog.dismiss();
                        // Result 13 tells the previous screen to close as well, the same way
                        // onActivityResult passes it upward.
                        setResult(13);
                        finish();

                    }
                });
                // Cancelling only closes the dialog, so the user stays here and the countdown
                // keeps running.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==13){

            setResult(13);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks before teardown stops the Runnable from reposting itself after the
        // activity is destroyed.
        tv_get_code.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * While time is above 0, each tick reposts itself one second later, greys the button, shows
     * the seconds left, makes it unclickable and decrements. From 30, ticks one to thirty show 30
     * down to 1. The thirty-first tick sees 0, stops reposting and restores the clickable pink
     * "get again" state.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                tv_get_code.postDelayed(runnable, 1000);
                tv_get_code.setTextColor(getResources().getColor(R.color.home_empty_color));
                tv_get_code.setBackgroundResource(R.drawable.text_view_gray_frame_bg);
                tv_get_code.setText(time + "秒后获取");
                tv_get_code.setClickable(false);
                time--;
            } else {
                tv_get_code.setText("重新获取");
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.msg_delete_bg));
                tv_get_code.setBackgroundResource(R.drawable.text_view_pink_frame_bg);

            }
        }
    };
}

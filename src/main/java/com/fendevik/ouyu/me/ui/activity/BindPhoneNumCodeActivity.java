/*
 * Runs the SMS code step that binds a phone number, or replaces the old one, for the account.
 * initData reads the new number, a type flag and the old number and code from the intent bundle.
 * It then starts the get-code countdown and requests a code. Confirm posts the typed code to
 * bindMobile when type is non-empty, otherwise to changeMobile. On success the number is saved
 * under "phonenum" in preferences "ouyu", and the success dialog finishes with result 13. The
 * countdown is a self-reposting Runnable on tv_get_code that shares the time field with every
 * caller that starts it.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.fendevik.ouyu.view.BindPhoneNumSuccessDialog;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

public class BindPhoneNumCodeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Number being verified: shown masked, used to request the code and sent as the bound or new
     * mobile.
     */
    private String phoneNum;
    /**
     * Empty or null selects the change-number flow and code type 6; any other value selects the
     * bind flow and code type 5.
     */
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTvTitle("绑定手机号");
    }

    @Override
    public void initData() {
        // If the bundle or a view is missing, the exception is swallowed below and the screen
        // stays without a countdown or code request.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        try{
            phoneNum = bundle.getString("phoneNum");
            type = bundle.getString("type");
            oldphonenum = bundle.getString("oldphonenum");
            oldcode = bundle.getString("oldcode");
            tv_phone_num.setText(Out.hindPhonenum(phoneNum));
            // This starts the countdown, but getIdentifyCode below resets time to 60 and runs it
            // twice more, so the button shows 59 right after opening.
            if(!TextUtils.isEmpty(phoneNum)){
                time = 60;
                runnable.run();
            }
            getIdentifyCode();
        }catch (Exception e){

        }
    }

    @Override
    public void setListener() {
        tv_get_code.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone_num_code;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                // The OK path returns result 13 and closes the screen; cancel only dismisses the
                // dialog, so the countdown keeps running.
                final CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("验证码可能略有延迟，确定返回并重新开始？");
                dialog.setLeftBtnText("等待");
                dialog.setLeftBtnTextColor(Color.parseColor("#AEAAFF"));
                dialog.setRightBtnText("返回");
                dialog.setRightBtnTextColor(Color.parseColor("#999999"));
                dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        dialog.dismiss();
                        setResult(13);
                        finish();
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog1) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_get_code:
                getIdentifyCode();
                break;
            case R.id.tv_confirm:
                // Only checks that the trimmed code is non-empty; anything else about it is left
                // to the server.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    Out.toastShort(mContext, "请填写验证码！");
                    return;
                }
                submit();
                break;

        }
    }
    /**
     * Each call restarts the count at 60: run() here shows 60 and getMessage runs it again to show
     * 59, leaving time at 58 for the first delayed tick.
     */
    private void getIdentifyCode() {
        time=60;
        runnable.run();
        getMessage();
    }
    /**
     * Counter shared by the runnable and every caller that starts it; each start sets it to 60
     * before running.
     */
    private int time=30;

    @Override
    protected void onDestroy() {
        // Stops the reposting chain so the runnable no longer touches the views after the activity
        // is destroyed.
        tv_get_code.removeCallbacks(runnable);
        super.onDestroy();
    }

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // While time is above 0, each tick reposts itself after 1000 ms and keeps the button
            // disabled. From 60, the chain reaches 0 about a minute later, and the else branch
            // re-enables the button without reposting, which ends the chain.
            if(time>0){
                // keep a single countdown chain even when run() is called again
                tv_get_code.removeCallbacks(runnable);
                tv_get_code.postDelayed(runnable,1000);
                tv_get_code.setTextColor(getResources().getColor(R.color.home_empty_color));
                tv_get_code.setBackgroundResource(R.drawable.text_view_gray_frame_bg);
                tv_get_code.setText(time+"秒后获取");
                tv_get_code.setClickable(false);
                time--;
            }else{
                tv_get_code.setText("重新获取");
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.msg_delete_bg));
                tv_get_code.setBackgroundResource(R.drawable.text_view_pink_frame_bg);
            }
        }
    };

    /**
     * Old number and its code from the bundle; only sent in the change-number request.
     */
    String oldphonenum="",oldcode="";
    /**
     * 获取验证码
     */
    private void getMessage(){
        runnable.run();
        HashMap<String, String> bodyMap =new HashMap<>();
        bodyMap.put("mobile",phoneNum);
        // Area code is fixed to 86 both here and in every submit body.
        bodyMap.put("areaCode","86");
        if(!TextUtils.isEmpty(type)){
            bodyMap.put("type","5");
        }else{
            bodyMap.put("type","6");
        }
        OkUtils.PostOk("/send/code",bodyMap,new MyOkCallback(this, BindPhoneNumCodeActivity.this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("验证码发送body=="+body);
            }
        });
    }
    /**
     * Dismissing through OK returns result 13 to the caller, the same code the back dialog uses.
     */
    private void showBindSuccessDialog(){
        final BindPhoneNumSuccessDialog successDialog = new BindPhoneNumSuccessDialog(this);
        successDialog.setOnOkListener(new BindPhoneNumSuccessDialog.OnOkListener() {
            @Override
            public void onOk() {
                successDialog.dismiss();
                setResult(13);
                finish();
            }
        });
        successDialog.show();
    }
    private void submit(){
        HashMap<String, String> bodyMap =new HashMap<>();
        String url = "";
        // Empty type sends the old and new numbers with their codes to changeMobile; otherwise
        // only the new number and code go to bindMobile.
        if(TextUtils.isEmpty(type)){
            url = "/set/changeMobile";
            bodyMap.put("newMobile", phoneNum);
            bodyMap.put("newCode", et_code.getText().toString().trim());
            bodyMap.put("newAreaCode", "86");
            bodyMap.put("oldMobile", oldphonenum);
            bodyMap.put("oldCode", oldcode);
            bodyMap.put("oldAreaCode", "86");
        }else{
            url = "/set/bindMobile";
            bodyMap.put("mobile", phoneNum);
            bodyMap.put("code", et_code.getText().toString().trim());
            bodyMap.put("areaCode", "86");
        }
        OkUtils.PostOk(url, bodyMap, new MyOkCallback(this, BindPhoneNumCodeActivity.this, hd) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                // The preference write and the dialog are posted through hd rather than run
                // directly inside the network callback.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences.Editor editor = getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit();
                        editor.putString("phonenum", phoneNum);
                        // commit writes synchronously, so the number is stored before the success
                        // dialog is shown.
                        editor.commit();
                        showBindSuccessDialog();
                    }
                });
            }
        });
    }
}

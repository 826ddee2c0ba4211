/*
 * Checks a phone number by SMS code and registers the account. initData reads the phone number
 * from the intent's "bundle" extra, shows it masked, starts a 30-second countdown on the get-code
 * button and requests a code from "/send/code". When the code field reaches six characters,
 * register posts the phone and code to "/login/register". On result code 0 it saves the phone and
 * both tokens and opens RegisterInfoActivity; otherwise it shows the server's message. Both
 * outcomes post their UI work through the Handler created in initData, so initData must run before
 * any registration attempt.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.RegisterBean;
import com.fendevik.ouyu.common.BaseResponse;
import com.fendevik.ouyu.common.PostView;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, PostView {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Stays empty if no bundle came with the intent, and then no code is sent automatically.
     */
    private String phoneNum = "";
    /**
     * Seconds left on the countdown; it is reset to 30 before each restart.
     */
    private int time = 30;
    /**
     * Created in initData on the calling thread's looper and used to post the registration result
     * to the UI; null before then.
     */
    Handler handler;

    @Override
    public void failed(BaseResponse data) {

    }

    @Override
    public void success(BaseResponse data) {

    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown step, so the runnable stops reposting itself after the
        // activity is destroyed.
        tv_get_code.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * The first run is synchronous, and each later one comes one second after the last. While time
     * > 0 the button is greyed, made unclickable, shows the seconds left and time drops by one.
     * Starting from 30, it shows 30 down to 1, then on the next run restores "重新获取" and makes the
     * button clickable again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                tv_get_code.postDelayed(this, 1000);
                tv_get_code.setTextColor(getResources().getColor(R.color.home_empty_color));
                tv_get_code.setBackgroundResource(R.drawable.text_view_gray_get_code);
                tv_get_code.setText(time + "秒后获取");
                tv_get_code.setClickable(false);
                time--;
            } else {
                tv_get_code.setText("重新获取");
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.msg_delete_bg));
                tv_get_code.setBackgroundResource(R.drawable.text_view_get_code);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        handler = new Handler();
        // The phone number is nested in a Bundle stored under the "bundle" extra, not placed
        // directly on the intent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            phoneNum = (String) bundle.get("phoneNum");
            tv_phone.setText(Out.hindPhonenum(phoneNum));
            if (!TextUtils.isEmpty(phoneNum)) {
                // Starts the countdown at the same moment the code request is sent.
                time = 30;
                runnable.run();
                getMessage();
            }
        }
    }

    private void getMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNum);
        // The area code is fixed at "86" and the request type at "2".
        params.put("areaCode", "86");
        params.put("type", "2");
        OkGoUtils.postRequest("/send/code", params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                String message = response.message();
                int code = response.code();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        tv_get_code.setOnClickListener(this);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on any edit that leaves exactly six characters, so replacing one digit of
                // a full code sends another registration request.
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    try {
                        // showLoading is guarded so that a failure there cannot stop the
                        // registration call.
                        showLoading();
                    } catch (Exception e) {
                    }
                    register(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // Restarts the countdown, which makes the button unclickable again until it
                // reaches zero.
                time = 30;
                runnable.run();
                getMessage();
                showToast("获取验证码");
                break;
        }
    }

    private void register(String code) {
        CustomBuriedPoint.eventActivity("5", this);
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", "86");
        map.put("code", code);
        map.put("mobile", phoneNum);
        // Logs only the parameter names, not the phone number or the code.
        Out.out("注册传参==" + map.keySet());
        OkUtils.PostOk("/login/register", map, new MyOkCallback(this, mContext, handler) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("请求接口=/login/register");
                RegisterBean registerBean = gson.fromJson(body, RegisterBean.class);
                // A result code of 0 means success; any other code shows the returned message.
                if (registerBean.getCode() == 0) {
                    CustomBuriedPoint.eventActivity("Registered_Verification_Code", RegisterActivity.this);
                    // Saves the phone number to the same "ouyu" preferences file that other
                    // screens read.
                    SharedPreferences shareData = getSharedPreferences("ouyu",MODE_PRIVATE);
                    SharedPreferences.Editor edit = shareData.edit();
                    edit.putString("phonenum",phoneNum);
                    edit.apply();
                    String token = registerBean.getData().getToken();
                    String refreshToken = registerBean.getData().getRefreshToken();
                    // Tokens are kept in memory on UserInfo and also saved in SPUtils under
                    // "token" and "refreshToken".
                    UserInfo.user_token = token;
                    UserInfo.refresh_token = refreshToken;
                    SPUtils.getInstance().put("token", token);
                    SPUtils.getInstance().put("refreshToken", refreshToken);
                    // Hiding the loading view and navigating run on the handler's looper, not in
                    // the network callback itself.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            goToNextActivity(RegisterInfoActivity.class);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            Out.toastShort(RegisterActivity.this, registerBean.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until this call, so initData and setListener rely on it
        // having run first.
        ButterKnife.bind(this);
    }
}

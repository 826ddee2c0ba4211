/*
 * Shows the user's masked real name and ID number, passed in by intent, and lets them bind an
 * Alipay account as a payout method. A tap on the add button fetches signed parameters from the
 * server and runs the Alipay authorization on a new thread. It then takes the user_id from the
 * result and posts it back through hd to doUploadSkfs, which binds the account and reloads user
 * info so the button switches to "修改". The WeChat path in doLoginWx feeds doUploadSkfs the same
 * way, with type 1.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.AliPayLoginNeedBean;
import com.fendevik.ouyu.bean.AuthResult;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.QqLoginData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 我的收款方式
 */
public class ShimingAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are filled by ShimingAccountActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.txname)
    TextView txName;
    @BindView(R.id.txidcard)
    TextView txNumbler;
    @BindView(R.id.tv_add_zfb)
    TextView tvAddZFB;

    @BindView(R.id.iv_zfb_status)
    ImageView iv_zfb_status;

    /**
     * Raw values from the intent extras "name", "number" and "data"; userInfoBean is null when no
     * "data" extra was passed, which initData checks before reading it.
     */
    private String name;
    private String number;
    private UserInfoBean userInfoBean;

    @Override
    public int getLayout() {
        return R.layout.activity_shimingrenzhen_account;
    }

    @Override
    public void initView() {
        setTvTitle("收款信息");
    }

    @Override
    public void initData() {
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number").toUpperCase();
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("data");
        // Masks the name: a two-character name keeps the first and stars the second ("AB" ->
        // "A*"); a longer name keeps all but the last two characters, then one star, then the last
        // character ("ABC" -> "A*C", "ABCD" -> "AB*D").
        if (name.length() == 2) {
            txName.setText(name.substring(0, 1) + "*");
        } else {
            txName.setText(name.substring(0, name.length() - 2) + "*" + name.substring(name.length() - 1));
        }
        try {
            // Keeps the first and last characters and puts one star for each character between,
            // e.g. "12345X" -> "1****X"; an empty number throws here and is caught, leaving the
            // field unset so the rest of initData still runs.
            StringBuilder builder = new StringBuilder(number.substring(0, 1));
            for (int i = 0, length = number.length() - 2; i < length; i++) {
                builder.append("*");
            }
            builder.append(number.substring(number.length() - 1));
            txNumbler.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty bound Alipay user id means an account is already linked, so the button reads
        // "修改" and the status icon shows selected; getUserInfo repeats this check after a new
        // binding.
        if (userInfoBean != null) {
            if (!TextUtils.isEmpty(userInfoBean.getData().getBind_amount_account_AlipayUserId())) {
                tvAddZFB.setText("修改");
                iv_zfb_status.setImageResource(R.drawable.rz_selected);
            }
        }
    }

    @Override
    public void setListener() {
        // Only tvAddZFB gets this listener, so onClick needs no check of which view was tapped.
        tvAddZFB.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The event is recorded before the flow starts, so each tap is counted even if
        // authorization later fails or is cancelled.
        CustomBuriedPoint.eventActivity("UserInfo_Withdraw_Recognition","UNKNOWN");
        doGetZfbparam();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard; the event is always passed on to super
        // afterwards, so normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev))
                hindKeybord();
        }
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Signs in to WeChat through ShareSDK and, on success, binds the returned openid as a payout
     * account with type 1 (WechatOpenId).
     */
    private void doLoginWx() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.SSOSetting(false);
        if (!weChat.isClientValid()) {
            Toast.makeText(this, "微信" + "未安装,请先安装", Toast.LENGTH_SHORT).show();

        }
        if (weChat == null) {
            return;
        }
        // Drops any cached authorization so that showUser asks the user again instead of reusing
        // stored credentials.
        if (weChat.isAuthValid()) {
            weChat.removeAccount(true);
        }
        weChat.showUser(null);
        weChat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                //返回json数据，解析
                String body = platform.getDb().exportData();
                Out.out("第三方登录body==" + body);
                Gson gson = new Gson();
                //解析出需要数据
                QqLoginData data = gson.fromJson(body, QqLoginData.class);
                // The JSON is parsed inside the SDK callback, and only the upload is posted
                // through hd.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        doUploadSkfs(1, data.getOpenid());

                    }
                });


            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // Errors and cancels are only logged: nothing is bound and the user sees no
                // message.
                Out.out("QQ--Error");
                Out.out("platform==onError==" + platform.getDb().exportData());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Out.out("QQ---onCancel");
            }
        });

    }

    /**
     * Starts the Alipay binding by fetching signed authorization parameters from the server; on
     * success it authorizes and binds, and ReTry starts this method over from the beginning.
     */
    private void doGetZfbparam() {
        OkUtils.PostOk("/user/alipayLoginAuthorizationParam", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                AliPayLoginNeedBean.AliPayLoginNeed data = gson.fromJson(response, AliPayLoginNeedBean.class).getData();
                // Joins the server fields into the key=value&… string that authV2 takes, in this
                // fixed order with the signature last; the values go in exactly as returned, with
                // no encoding here.
                final String authInfo = "apiname=" + data.getApiname() +
                        "&app_id=" + data.getApp_id() +
                        "&app_name=" + data.getApp_name() +
                        "&auth_type=" + data.getAuth_type() +
                        "&biz_type=" + data.getBiz_type() +
                        "&method=" + data.getMethod() +
                        "&pid=" + data.getPid() +
                        "&product_id=" + data.getProduct_id() +
                        "&scope=" + data.getScope() +
                        "&sign_type=" + data.getSign_type() +
                        "&target_id=" + data.getTarget_id() +
                        "&sign=" + data.getSign();
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(ShimingAccountActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        final AuthResult authResult = new AuthResult(result, true);
                        String resultStatus = authResult.getResultStatus();
                        // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                            Out.out("授权成功AAA：" + authResult.getResult());
                            String aliuid = authResult.getResult();
                            // Scans the &-separated result for the first user_id= pair and binds
                            // its value as type 0 (AlipayUserId), e.g.
                            // "result_code=200&user_id=123" gives "123". The return stops after
                            // that first match, and if no pair is found nothing is bound.
                            String[] strs = aliuid.split("&");
                            for (int i = 0; i < strs.length; i++) {
                                if (strs[i].startsWith("user_id=")) {
                                    String ssuid2 = strs[i].replace("user_id=", "");
                                    hd.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            doUploadSkfs(0, ssuid2);

                                        }
                                    });
                                    return;
                                }
                            }
                        } else {
                            Out.out("授权失败：" + authResult);
                        }
                    }
                };

                // authV2 waits for the user to finish in Alipay, so the whole runnable runs on
                // this new thread and only the upload is handed back through hd.
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doGetZfbparam();
            }
        });
    }

    /**
     * @describe 绑定收款方式
     */
    private void doUploadSkfs(final int lx, final String openid) {
        // lx picks the account type: 0 sends AlipayUserId and any other value sends WechatOpenId;
        // openid is sent as the account in both cases.
        HashMap<String, String> body = new HashMap<>();
        body.put("account", openid);
        if (lx == 0) {
            body.put("type", "AlipayUserId");
        } else {
            body.put("type", "WechatOpenId");
        }
        Out.out("绑定资金AA==" + body);
        OkUtils.PostOk("/useramountaccount/bindAccount", body, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // On success the event is recorded, the user is told, and user info is reloaded so
                // the button and icon show the new binding.
                CustomBuriedPoint.eventActivity("UserInfo_Withdraw_Recognition_Succeed","UNKNOWN");
                Out.toastShort(mContext, "添加成功！");
                getUserInfo();
            }

            @Override
            public void ReTry() {
                // Resends the same type and account.
                doUploadSkfs(lx,openid);
            }
        });
        Out.out("绑定资金222==" + body);
    }

    /**
     * Reloads the user's profile after a binding and updates the Alipay button and icon the same
     * way initData does. It only ever sets the bound state: an empty id leaves the views as they
     * are, and a parse error is caught and printed.
     */
    private void getUserInfo() {
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(this, mContext,hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    UserInfoBean mData = new Gson().fromJson(response, UserInfoBean.class);
                    if (mData != null) {
                        if (!TextUtils.isEmpty(mData.getData().getBind_amount_account_AlipayUserId())) {
                            tvAddZFB.setText("修改");
                            iv_zfb_status.setImageResource(R.drawable.rz_selected);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}

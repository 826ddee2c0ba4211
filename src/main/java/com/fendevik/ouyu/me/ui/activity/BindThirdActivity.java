/*
 * Shows and changes which QQ, WeChat and Weibo accounts and which phone number are linked to the
 * current user. initData posts /user/config, and the response is posted through the handler to the
 * main thread, where each social button gets its label, background, text colour and a 0/1 flag
 * from the server's "1" markers. onResume separately reads the phone number from the "ouyu" shared
 * preferences. Tapping a social button either confirms and posts /bind/cancel, or runs a ShareSDK
 * authorization and posts the returned ids to a per-platform endpoint. Both success paths call
 * getUserConfig again, so the buttons are rebuilt from the server's answer after each change.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.QqLoginData;
import com.fendevik.ouyu.data.UserCOnfigDataInfo;
import com.fendevik.ouyu.data.UserConfigData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BindThirdActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.btn_bindwx)
    Button btnBindwx;
    @BindView(R.id.btn_bindwb)
    Button btnBindwb;
    @BindView(R.id.btn_bindqq)
    Button btnBindqq;
    @BindView(R.id.btn_bind_phone)//手机
    Button btnBindPhone;

    @BindView(R.id.tv_phone)//手机
    TextView tvPhone;
    /**
     * Created in initData before the first request. The response callbacks use it to reach the
     * main thread, and it is passed to MyOkCallback.
     */
    Handler handler;
    /**
     * Re-read from preferences on every onResume. An empty value means no phone is bound, and it
     * chooses which activity the phone button opens.
     */
    String phonenum;

    @Override
    public void initView() {
        setTvTitle("账号绑定");

    }


    @Override
    public void initData() {
        // Reports privacy-policy consent to the Mob SDK before any ShareSDK platform is requested
        // on this screen.
        MobSDK.submitPolicyGrantResult(true, null);

        // Must be assigned before getUserConfig, whose response handler posts to it.
        handler = new Handler();
        getUserConfig();//获取绑定状态

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bindthird;
    }

    @Override
    public void setListener() {
        // Both targets use request code 12. When this screen returns to the foreground, onResume
        // re-reads the stored number and rebuilds the phone row.
        btnBindPhone.setOnClickListener(view -> {
            if (TextUtils.isEmpty(phonenum)) {
                Intent intent = new Intent(mContext, BindPhoneNumActivity.class);
                intent.putExtra("type", "bind");
                startActivityForResult(intent, 12);
            } else {
                Intent intent = new Intent(mContext, ChangePhoneNumActvity.class);
                intent.putExtra("phonenum", phonenum);
                startActivityForResult(intent, 12);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The default "" makes a missing key behave like an unbound phone, e.g. a fresh install
        // shows the bind label and an empty text view.
        SharedPreferences ouyu = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        phonenum = ouyu.getString("phonenum", "");
        if (TextUtils.isEmpty(phonenum)) {
            tvPhone.setText("");
            btnBindPhone.setText("绑定");
            btnBindPhone.setBackgroundResource(R.drawable.backbtnred16);
            btnBindPhone.setTextColor(Color.parseColor("#FFFFFF"));
        } else {//不为空


            btnBindPhone.setText("更换号码");
            btnBindPhone.setBackgroundResource(R.drawable.backbtnredkong16);
            btnBindPhone.setTextColor(getResources().getColor(R.color.bind_account));

            // The number is shown through Out.hindPhonenum, not as stored.
            tvPhone.setText(Out.hindPhonenum(phonenum));

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so the view-touching hooks depend on it
        // having run.
        ButterKnife.bind(this);
    }


    /**
     * Runs on an OkHttp callback thread. Parsing happens there, and only the view updates are
     * posted to the handler. A failed request leaves the buttons as they were.
     */
    private void getUserConfig() {
        OkUtils.PostOk("/user/config", null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body stream can be read only once, so it is kept as a string.
                String body = response.body().string();
                try {
                    // A parse exception is caught below and leaves the screen unchanged.
                    final UserCOnfigDataInfo userCOnfigDataInfo = new Gson().fromJson(body, UserCOnfigDataInfo.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A missing wrapper or missing data object returns early without
                            // touching any button.
                            UserConfigData data = userCOnfigDataInfo == null ? null : userCOnfigDataInfo.getData();
                            if (data == null) {
                                return;
                            }

                            bindDataV(data);

                        }
                    });


                } catch (Exception e) {
                }
            }

            // The literal comes first in each equals call, so a null getter value falls to the
            // unbound branch. For example, isBindQQ "1" gives the "解绑" label, the outlined
            // background and flagbdqq = 1. Any other value, including "0" or null, gives "绑定", a
            // white-text solid background and 0. The label written here is what onViewClicked
            // later tests.
            private void bindDataV(UserConfigData data) {
                if ("1".equals(data.getIsBindQQ())) {//绑定
                    btnBindqq.setText("解绑");
                    btnBindqq.setBackgroundResource(R.drawable.backbtnredkong16);
                    flagbdqq = 1;
                    btnBindqq.setTextColor(getResources().getColor(R.color.bind_account));
                } else {
                    btnBindqq.setText("绑定");
                    btnBindqq.setBackgroundResource(R.drawable.backbtnred16);
                    flagbdqq = 0;
                    btnBindqq.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("1".equals(data.getIsBindWeChat())) {//绑定
                    btnBindwx.setText("解绑");
                    btnBindwx.setBackgroundResource(R.drawable.backbtnredkong16);
                    falgbdwx = 1;
                    btnBindwx.setTextColor(getResources().getColor(R.color.bind_account));
                } else {
                    btnBindwx.setText("绑定");
                    btnBindwx.setBackgroundResource(R.drawable.backbtnred16);
                    btnBindwx.setTextColor(Color.parseColor("#FFFFFF"));
                    falgbdwx = 0;
                }
                if ("1".equals(data.getIsBindWeiBo())) {//绑定


                    btnBindwb.setText("解绑");
                    btnBindwb.setBackgroundResource(R.drawable.backbtnredkong16);
                    flagbdweibo = 1;
                    btnBindwb.setTextColor(getResources().getColor(R.color.bind_account));
                } else {
                    btnBindwb.setText("绑定");
                    btnBindwb.setBackgroundResource(R.drawable.backbtnred16);
                    btnBindwb.setTextColor(Color.parseColor("#FFFFFF"));
                    flagbdweibo = 0;
                }
            }
        });
    }

    /**
     * These three 0/1 markers are written only by bindDataV. Click handling decides by the button
     * label, not by these values.
     */
    int flagbdqq;
    int flagbdweibo;
    int falgbdwx;

    @OnClick({R.id.btn_bindqq, R.id.btn_bindwb, R.id.btn_bindwx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bindqq://绑定qq账号
                if (btnBindqq.getText().toString().trim().equals("解绑")) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setContent("解除绑定会影响用QQ登录来遇，"
                            + " 确定解除绑定QQ帐号吗？");
                    commonDialog.setLeftBtnText("取消");
                    commonDialog.setLeftBtnTextColor(Color.parseColor("#999999"));
                    commonDialog.setRightBtnText("确定");
                    commonDialog.setRightBtnTextColor(Color.parseColor("#AEAAFF"));
                    commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                        @Override
                        public void onOk() {
                            // The dialog is closed first, then the cancel request is sent with
                            // type 2 for QQ.
                            commonDialog.dismiss();
                            doCancleBind(2);//解除绑定
                        }
                    });
                    commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.show();
                    // The return keeps a confirmed-bound button from also falling through to
                    // doThird.
                    return;
                }
                doThird(QQ.NAME);
                break;
            case R.id.btn_bindwb://绑定微博
                if (btnBindwb.getText().toString().trim().equals("解绑")) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setContent("解除绑定会影响用微博登录来遇，"
                            + " 确定解除绑定微博帐号吗？");
                    commonDialog.setLeftBtnText("取消");
                    commonDialog.setLeftBtnTextColor(Color.parseColor("#999999"));
                    commonDialog.setRightBtnText("确定");
                    commonDialog.setRightBtnTextColor(Color.parseColor("#AEAAFF"));
                    commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                        @Override
                        public void onOk() {
                            commonDialog.dismiss();
                            // Type 3 is Weibo, and type 1 below is WeChat, matching the numbering
                            // above doCancleBind.
                            doCancleBind(3);//解除绑定
                        }
                    });
                    commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.show();
                    return;
                }
                doThird(SinaWeibo.NAME);
                break;
            case R.id.btn_bindwx://微信
                if (btnBindwx.getText().toString().trim().equals("解绑")) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setContent("解除绑定会影响用微信登录来遇，"
                            + " 确定解除绑定微信帐号吗？");
                    commonDialog.setLeftBtnText("取消");
                    commonDialog.setLeftBtnTextColor(Color.parseColor("#999999"));
                    commonDialog.setRightBtnText("确定");
                    commonDialog.setRightBtnTextColor(Color.parseColor("#AEAAFF"));
                    commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
                        @Override
                        public void onOk() {
                            commonDialog.dismiss();
                            doCancleBind(1);//解除绑定
                        }
                    });
                    commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.show();
                    return;
                }
                doThird(Wechat.NAME);
                break;
        }
    }

    //1 微信 2 qq 3 微博
    private void doCancleBind(final int type) {
        // The type is sent as a decimal string, e.g. 2 becomes "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        OkUtils.PostOk("/bind/cancel", map, new MyOkCallback(this, mContext, handler) {
            @Override
            public void SucessResponse(String body) {
                // The base MyOkCallback handling runs first; then the toast is shown and the three
                // buttons are refreshed from the server.
                super.SucessResponse(body);
                Out.toastShort(mContext, "解绑成功！");
                getUserConfig();//获取绑定状态
            }
        });
    }

    /**
     * Starts a ShareSDK login for the given platform name. The result arrives asynchronously in
     * the listener, which hands the ids to bindThird.
     */
    private void doThird(final String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.SSOSetting(false);
        // The type is only a display name for the toast. Any name other than QQ or WeChat is shown
        // as Weibo.
        String type = "";
        if (platformName.equals(QQ.NAME)) {
            type = "QQ";
        } else if (platformName.equals(Wechat.NAME)) {
            type = "微信";
        } else {
            type = "微博";
        }
        // This only warns that the client app is missing; execution continues to the login
        // request.
        if (!platform.isClientValid()) {
            Toast.makeText(this, type + "未安装,请先安装", Toast.LENGTH_SHORT).show();
        }

        if (platform == null) {
            return;
        }

        // Removing an existing authorization makes showUser perform a fresh login, so the exported
        // data belongs to the account chosen now.
        if (platform.isAuthValid()) {

            platform.removeAccount(true);

        }
        // showUser(null) requests the current user's info; the outcome is delivered to the
        // PlatformActionListener.
        platform.showUser(null);

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String openid;
                String unionid;
                // exportData returns the platform's stored auth data as JSON. All three platforms
                // parse it with QqLoginData, whose user id is sent as openid.
                String bodystr = platform.getDb().exportData();
                Out.out("第三方登录body==" + bodystr);
                if (platformName.equals(QQ.NAME)) {
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(bodystr, QqLoginData.class);
                    openid = qqLoginData.getUserID();
                    bindThird(QQ.NAME, openid, "");//绑定qq
                }

                if (platformName.equals(SinaWeibo.NAME)) {
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(bodystr, QqLoginData.class);
                    openid = qqLoginData.getUserID();
                    bindThird(SinaWeibo.NAME, openid, "");//绑定weibo
                }
                // Only WeChat sends a unionid; QQ and Weibo pass "" for it.
                if (platformName.equals(Wechat.NAME)) {//微信登录 openid unionid
                    Gson gson = new Gson();
                    QqLoginData qqLoginData = gson.fromJson(bodystr, QqLoginData.class);
                    openid = qqLoginData.getUserID();
                    unionid = qqLoginData.getUnionid();
                    bindThird(Wechat.NAME, openid, unionid);//绑定

                }
                Out.out("hashmap==" + hashMap.toString());
            }

            // Errors and cancellations are only logged, so the buttons keep their previous state.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Out.out("QQ--Error");
                Out.out("platform==onError==" + platform.getDb().exportData());


            }

            @Override
            public void onCancel(Platform platform, int i) {
                Out.out("QQ---onCancel");
            }
        });
    }

    /**
     * Maps the platform name to its endpoint and parameters. QQ posts openid to /set/qq, WeChat
     * posts openid and unionid to /set/wechat, and Weibo posts openid to /set/weibo.
     */
    private void bindThird(String typw, String openid, String unionid) {
        String url = "";
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        if (typw.equals(QQ.NAME)) {
            stringStringHashMap.put("openid", openid);
            url = "/set/qq";
        } else if (typw.equals(Wechat.NAME)) {
            stringStringHashMap.put("openid", openid);
            stringStringHashMap.put("unionid", unionid);
            url = "/set/wechat";
        } else if (typw.equals(SinaWeibo.NAME)) {
            stringStringHashMap.put("openid", openid);
            url = "/set/weibo";
        }
        OkUtils.PostOk(url, stringStringHashMap, new MyOkCallback(this, mContext, handler) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                try {
                    // After the success toast, getUserConfig rebuilds the buttons so the newly
                    // bound platform shows the unbind label.
                    Out.toastShort(mContext, "绑定成功");//绑定成功
                    getUserConfig();//获取绑定状态
                } catch (Exception e) {
                }
            }
        });
    }
}

/*
 * Shows the account and security screen. The phone row comes from the "phonenum" value in the
 * "ouyu" shared preferences, and the password row comes from the hasPwd flag returned by the
 * /user/config request. Taps on the three rows lead to binding or changing the phone, creating or
 * changing the password, or a warning dialog that opens account log-off. onCreate and onClick pass
 * their work to TraceAspect as closures, so super.onCreate and ButterKnife binding run inside
 * onCreate_aroundBody2. The password state is kept only in the label text, so bindDataV and
 * onViewClicked must use exactly the same strings.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.UserCOnfigDataInfo;
import com.fendevik.ouyu.data.UserConfigData;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.DialogWarnZhuxiao;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能:账号与安全的界面
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    // Join point descriptors used by the tracing aspect for onClick and onCreate
    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountSecurityActivity.java", AccountSecurityActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.AccountSecurityActivity",
                "android.view.View", "v", "", "void"), 135);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.AccountSecurityActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 139);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_accountsecurity;
    }

    //绑定手机号的按钮
    @BindView(R.id.rl_bindphone)
    RelativeLayout rlBindphone;
    //密码显示或创建的文字
    @BindView(R.id.tx_pswstatus)
    TextView txPswstatus;
    //密码状态的按钮
    @BindView(R.id.rl_psw)
    RelativeLayout rlPsw;
    //手机绑定状态
    @BindView(R.id.tx_phonestatus)
    TextView txPhonestatus;
    //绑定的手机号
    @BindView(R.id.tx_phonenum)
    TextView txPhonenum;
    /**
     * Set from preferences on every resume; an empty string means no phone is bound and makes
     * onViewClicked choose the bind flow.
     */
    String phonenum = "";
    @BindView(R.id.rl_zhuxiao)
    RelativeLayout rlZhuxiao;
    /**
     * initData overwrites this with the "uacount" intent extra, which is null rather than "" when
     * the extra is absent; ZhuxiaoClickListener passes it on unchanged.
     */
    String uacount = "";

    @Override
    public void initView() {
        setTvTitle("账号与安全");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a number changed in preferences while another screen was
        // on top shows here on return; onActivityResult adds nothing to this.
        phonenum = getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("phonenum", "");
        if (TextUtils.isEmpty(phonenum)) {
            txPhonenum.setText("");
            txPhonestatus.setText("绑定手机号");
        } else {
            txPhonestatus.setText("更换手机号");
            txPhonenum.setText(Out.hindPhonenum(phonenum));
        }
        // Asked again on each resume so the password label is recomputed whenever the screen comes
        // back into view.
        getUserConfig();

    }

    DialogWarnZhuxiao dialogWarnZhuxiao;

    @Override
    public void initData() {
        uacount = getIntent().getStringExtra("uacount");
        getUserConfig();
        dialogWarnZhuxiao = new DialogWarnZhuxiao(mContext);
    }

    /**
     * Posts to /user/config with no body and parses the reply as UserCOnfigDataInfo. A failed
     * call, a Gson parse error, or a missing data object leaves the password label as it was.
     */
    private void getUserConfig() {
        OkUtils.PostOk("/user/config", null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String body = response.body().string();
                Out.out("CONFIG+BODY==" + body);
                try {
                    final UserCOnfigDataInfo userCOnfigDataInfo = new Gson().fromJson(body, UserCOnfigDataInfo.class);
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            if (userCOnfigDataInfo == null || userCOnfigDataInfo.getData() == null) {
                                return;
                            }
                            UserConfigData data = userCOnfigDataInfo.getData();
                            bindDataV(data);
                        }
                    });
                } catch (Exception ex) {

                }

            }

            private void bindDataV(UserConfigData data) {
                // Only the exact string "1" counts as having a password and sets 更改密码 (change).
                // "0", null or any other value sets 创建密码 (create).
                if ("1".equals(data.getHasPwd())) {
                    txPswstatus.setText("更改密码");
                } else {
                    txPswstatus.setText("创建密码");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new AccountSecurityActivityOnClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * super.onCreate comes before ButterKnife.bind because the binding looks views up in the
     * window's decor view, and findRequiredView throws when a view is missing.
     */
    static final void onCreate_aroundBody2(AccountSecurityActivity activity, Bundle bundle, JoinPoint point) {
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    /**
     * Works like onClick but goes through TraceAspect.pageOpen; super.onCreate and view binding
     * happen only when that closure is run.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, bundle, point};
            aspect.pageOpen(new AccountSecurityActivityOnCreateClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @OnClick({R.id.rl_bindphone, R.id.rl_psw, R.id.rl_zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bindphone:
                // An empty phonenum opens BindPhoneNumActivity with type "bind"; a stored number
                // opens ChangePhoneNumActvity with that number. Both use request code 12.
                if (TextUtils.isEmpty(phonenum)) {
                    Intent intent = new Intent(mContext, BindPhoneNumActivity.class);
                    intent.putExtra("type", "bind");
                    startActivityForResult(intent, 12);
                } else {
                    Intent intent = new Intent(mContext, ChangePhoneNumActvity.class);
                    intent.putExtra("phonenum", phonenum);
                    startActivityForResult(intent, 12);
                }
                break;
            case R.id.rl_psw:
                // The target depends on the label that bindDataV set. Exactly 创建密码 after trimming
                // goes to PWDCreateActivity. Any other text, including what the label held before
                // the config reply arrived, goes to PWDChangeActivity.
                if (txPswstatus.getText().toString().trim().equals("创建密码")) {
                    goToNextActivity(PWDCreateActivity.class, 13);
                } else {
                    goToNextActivity(PWDChangeActivity.class, 13);
                }
                break;
            case R.id.rl_zhuxiao:
                try {
                    // The cancel view's listener is set again on each show, replacing the earlier
                    // one. Any exception here, such as when the dialog has not been created yet,
                    // is swallowed and the tap does nothing.
                    if (!dialogWarnZhuxiao.isShowing()) {
                        dialogWarnZhuxiao.show();
                        dialogWarnZhuxiao.getTv_cancel().setOnClickListener(new ZhuxiaoClickListener(this));
                    }
                } catch (Exception ex) {

                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    static final void onClick_aroundBody0(AccountSecurityActivity activity, View view, JoinPoint point) {}

    @Override
    public void setListener() {}

    /**
     * The unchecked cast to the inferred T (RuntimeException at the call sites) throws the
     * original Throwable unchanged. The return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static onCreate_aroundBody2 cannot use super, so this instance method lets it reach
     * BaseActivity.onCreate.
     */
    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }
}

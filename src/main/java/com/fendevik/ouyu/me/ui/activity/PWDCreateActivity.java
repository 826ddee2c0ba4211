/*
 * Screen for setting a password. It has one field, an eye icon that switches the field between
 * masked and plain text, and a submit button that checks the input and posts it to the server.
 * Clicks on the eye and submit views reach onViewClicked through PWDCreateActivity_ViewBinding.
 * setListener also points tv_submit at onClick, which passes through TraceAspect's click advice
 * into onClick_aroundBody0. onCreate is wrapped in TraceAspect's pageOpen advice, whose closure
 * runs the base onCreate before binding views. A successful submit opens a CreatePWDSuccessDialog
 * whose OK button dismisses it and finishes the screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CreatePWDSuccessDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PWDCreateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by PWDCreateActivity_ViewBinding, along with the three fields below, and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.ed_c)
    EditText edC;

    /**
     * Join point descriptors for onClick and onCreate, filled by ajc$preClinit in the static block
     * before either method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTvTitle("创建密码");
    }

    @Override
    public void setListener() {
        // tv_submit also gets a debounced listener from the ViewBinding that calls onViewClicked;
        // setOnClickListener replaces any earlier listener, so whichever assignment runs last
        // stays in effect.
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Wraps onClick_aroundBody0 in a closure holding this, v and a join point, and hands
            // it to TraceAspect's click advice.
            TraceAspect.aspectOf().onClick(new PWDCreateActivity$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice through unchanged, though onClick declares
            // none.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PWDCreateActivity activity, View view, JoinPoint joinPoint) {
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("PWDCreateActivity.java", PWDCreateActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PWDCreateActivity", "android.view.View", "v", "", "void"), 65);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.PWDCreateActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 69);
    }

    static final void onCreate_aroundBody2(PWDCreateActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // ButterKnife.bind must follow the base onCreate, since the required lookups in the
        // ViewBinding throw when a view is missing.
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            TraceAspect.aspectOf().pageOpen(new PWDCreateActivity$AjcClosure3(new Object[]{this, bundle, Factory.makeJP(ajc$tjp_1, this, this, bundle)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_w_d_create;
    }

    @OnClick({R.id.iv_eye, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Any transformation other than exactly HideReturnsTransformationMethod, including
                // none, counts as masked, so this tap reveals the text; pswcolose marks masked,
                // pswopen plain.
                if (edC.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    //设置EditText文本为隐藏的
                    edC.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setBackgroundResource(R.mipmap.pswcolose);
                } else {
                    //设置EditText文本为可见的
                    edC.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setBackgroundResource(R.mipmap.pswopen);
                }
                //切换后将EditText光标置于末尾
                CharSequence charSequence = edC.getText();
                if (charSequence != null) {
                    // The cast holds because an EditText's text is an Editable, which extends
                    // Spannable.
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.tv_submit:
                // Both checks use trimmed text: a field of only spaces is empty, " 12345 " trims
                // to length 5 and is rejected, and "123456" goes on to doSubmit.
                if (TextUtils.isEmpty(edC.getText().toString().trim())){
                    Out.toastShort(this,"请填写密码！");
                    return;
                }
                if (edC.getText().toString().trim().length()<6){
                    Out.toastShort(this,"密码至少保证6位！");
                    return;
                }
                doSubmit();
                break;
        }
    }

    /**
     * Posts only the trimmed password, under the key password, to /set/password; on success the
     * work is handed to hd.post, which runs showSucessDialog.
     */
    private void doSubmit() {
        HashMap<String,String> map=new HashMap<>();
        map.put("password",edC.getText().toString().trim());
        OkUtils.PostOk("/set/password",map,new MyOkCallback(this,this,hd){
            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                PWDCreateActivity.this.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        PWDCreateActivity.this.showSucessDialog();
                    }
                });
            }
        });


    }

    /**
     * The OK listener dismisses the dialog before finishing, so the dialog's window is closed
     * before the activity goes away.
     */
    private void showSucessDialog() {
        CreatePWDSuccessDialog pwdSuccessDialog=new CreatePWDSuccessDialog(this);
        pwdSuccessDialog.setOnOkListener(new CreatePWDSuccessDialog.OnOkListener() {
            @Override
            public void onOk() {
                pwdSuccessDialog.dismiss();
                finish();
            }
        });
        pwdSuccessDialog.show();
    }

    /**
     * The erased cast never fails, so the throwable propagates as is; the return type exists only
     * for the throw rethrow(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onCreate_aroundBody2 access to BaseActivity's onCreate, which super allows
     * only from an instance method.
     */
    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }
}

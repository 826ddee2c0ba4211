/*
 * Screen for changing a password. The user types the old and new password, can switch each field
 * between masked and plain text, and sends both to the server. Clicks on the two eye icons and
 * tv_next reach onViewClicked through PWDChangeActivity_ViewBinding. tv_forget is wired in
 * setListener and reaches onClick, which routes the real handler onClick_aroundBody0 through
 * TraceAspect's click advice. onCreate is likewise wrapped in TraceAspect's pageOpen advice, whose
 * closure runs the base onCreate and then binds views. A successful submit shows a toast and
 * finishes, and so does a result code of 12 from a started screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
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
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PWDChangeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by PWDChangeActivity_ViewBinding, as are the bound fields further down; its unbind
     * sets them all back to null.
     */
    @BindView(R.id.tv_forget)
    TextView tv_forget;

    /**
     * Join point descriptors for onClick and onCreate, set once by ajc$preClinit in the static
     * block below; Factory.makeJP reads them on every call, so they must be filled before either
     * method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    @Override
    public void initView() {
        setTvTitle("修改密码");

    }

    @Override
    public void setListener() {
        // Only tv_forget gets this activity as listener; the eye icons and tv_next get listeners
        // from the ViewBinding, so their clicks never pass through onClick.
        tv_forget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // TraceAspect's onClick advice receives a closure holding this, v and a join point,
            // and reaches onClick_aroundBody0 through the closure's run.
            TraceAspect.aspectOf().onClick(new PWDChangeActivity$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, leave this method
            // unchanged even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PWDChangeActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_forget://忘记密码
                // 12 is the same number onActivityResult compares resultCode against before
                // finishing this screen.
                activity.goToNextActivity(PWDRestActivity.class, 12);
                break;
        }
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("PWDChangeActivity.java", PWDChangeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PWDChangeActivity", "android.view.View", "v", "", "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.PWDChangeActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 78);
    }

    static final void onCreate_aroundBody2(PWDChangeActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Base onCreate runs first; ButterKnife.bind follows because Utils.findRequiredView in the
        // ViewBinding throws when a bound view is not yet in the window.
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            TraceAspect.aspectOf().pageOpen(new PWDChangeActivity$AjcClosure3(new Object[]{this, bundle, Factory.makeJP(ajc$tjp_1, this, this, bundle)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @BindView(R.id.et_old)
    EditText etOld;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_new)
    EditText etNew;
    @BindView(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @OnClick({R.id.iv_eye, R.id.iv_eye_confirm, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // A field counts as plain only when its transformation is exactly
                // HideReturnsTransformationMethod; any other method, or none, makes this tap
                // reveal the text. pswcolose marks masked, pswopen plain.
                if (etOld.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    //设置EditText文本为隐藏的
                    etOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setBackgroundResource(R.mipmap.pswcolose);
                } else {
                    //设置EditText文本为可见的
                    etOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setBackgroundResource(R.mipmap.pswopen);
                }
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etOld.getText();
                if (charSequence != null) {
                    // The cast holds because an EditText's text is an Editable, which extends
                    // Spannable.
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.iv_eye_confirm:
                // Same toggle as above, applied to etNew and its ivEyeConfirm icon.
                if (etNew.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    //设置EditText文本为隐藏的
                    etNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyeConfirm.setBackgroundResource(R.mipmap.pswcolose);

                } else {
                    //设置EditText文本为可见的
                    etNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyeConfirm.setBackgroundResource(R.mipmap.pswopen);
                }
                //切换后将EditText光标置于末尾
                CharSequence charSequence1 = etNew.getText();
                if (charSequence1 != null) {
                    Spannable spanText = (Spannable) charSequence1;
                    Selection.setSelection(spanText, charSequence1.length());
                }
                break;
            case R.id.tv_next:
                // Checks run in order and stop at the first failure with a toast; all use trimmed
                // text, so a field of only spaces counts as empty.
                if (TextUtils.isEmpty(etOld.getText().toString().trim())){
                    Out.toastShort(this,"请填写旧密码！");
                    return;
                }
                if (TextUtils.isEmpty(etNew.getText().toString().trim())){
                    Out.toastShort(this,"请填写新密码！");
                    return;
                }

                // Example: " abc12 " trims to "abc12", length 5, and is rejected here; "abc123",
                // length 6, goes on to doSumbit.
                if (etNew.getText().toString().trim().length()<6){
                    Out.toastShort(this,"新密码至少输入6位！");
                    return;
                }
                doSumbit();
                break;
        }
    }

    /**
     * Sends the trimmed old password under oldPassword and the trimmed new one under password to
     * /set/editPwd, the same trimmed values the checks accepted.
     */
    private void doSumbit() {
        HashMap<String,String> map=new HashMap<>();
        map.put("oldPassword",etOld.getText().toString().trim());
        map.put("password",etNew.getText().toString().trim());
        // Only SucessResponse is overridden here; after the base handling, the toast and finish
        // are handed to hd.post as a Runnable rather than run inside the callback.
        OkUtils.PostOk("/set/editPwd",map,new MyOkCallback(this,this,hd){
            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                PWDChangeActivity.this.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.toastShort(PWDChangeActivity.this,"修改成功！");
                        PWDChangeActivity.this.finish();
                    }
                });
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only on result code 12, the number also passed to goToNextActivity for
        // PWDRestActivity; RESULT_OK (-1), RESULT_CANCELED (0) and any other code keep this screen
        // open.
        if (resultCode == 12) {
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_w_d_change;
    }

    /**
     * Because of erasure the cast to T is never checked at run time, so the original throwable
     * propagates as is; the RuntimeException return type only lets callers write throw
     * rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreate_aroundBody2 reach BaseActivity's onCreate, since super can only be
     * used from an instance method of this class.
     */
    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }
}

/*
 * Collects a name and ID number, shows whether they pass a length rule by swapping the tx_renzhen
 * background, and on a tap that passes posts them to /user/auth. Success opens
 * ShimingrenzhenFaceActivity with the trimmed values plus gotonext from the incoming intent, then
 * finishes. onCreate and onClick each build an AspectJ join point and hand TraceAspect a closure
 * whose run() calls onCreateBody or onClickBody. onCreateBody runs the superclass onCreate and
 * then ButterKnife binding, so the view fields are null before it runs.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShimingrenzhenActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once by initJoinPoints in the static initializer, before any instance exists, and passed
     * to Factory.makeJP by onClick and onCreate.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    @BindView(R.id.txname)
    EditText txname;
    @BindView(R.id.txidcard)
    EditText txidcard;
    @BindView(R.id.tx_renzhen)
    TextView txRenzhen;
    private int gotonext;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the tracing aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ShimingrenzhenActivity.java", ShimingrenzhenActivity.class);
        // Each descriptor names this class's method, its parameter type and name and its return
        // type, which reach the aspect through the join point.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.ShimingrenzhenActivity",
                "android.view.View", "v", "", "void"), 103);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.ShimingrenzhenActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 107);
    }

    @Override
    public void initView() {
        setTvTitle("身份认证");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        txidcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Passes when the trimmed name has more than one character and the trimmed number
                // has exactly 15 or 18; both disjuncts share the name test. Example: a
                // two-character name with an 18-character number passes, while a 16-character
                // number does not. The name watcher repeats this rule, so an edit to either field
                // refreshes the background.
                if ((txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 15) || (txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 18)) {
                    txRenzhen.setBackgroundResource(R.drawable.btn_9981ed_radius);
                } else {
                    txRenzhen.setBackgroundResource(R.drawable.backd120);

                }

            }
        });
        txname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 15) || (txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 18)) {
                    txRenzhen.setBackgroundResource(R.drawable.btn_9981ed_radius);
                } else {
                    txRenzhen.setBackgroundResource(R.drawable.backd120);

                }

            }
        });

    }

    // Click handling is routed through the tracing aspect
    @Override
    public void onClick(View view) {
        try {
            // The closure carries this, the view and the join point; TraceAspect.onClick receives
            // it, and its run() calls onClickBody. Any throwable passes through rethrow unchanged.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClick(new ShimingrenzhenActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateBody(ShimingrenzhenActivity activity, Bundle bundle, JoinPoint point) {
        // Binding must follow superOnCreate, so views are looked up only after the superclass
        // onCreate has run.
        activity.superOnCreate(bundle);
        ButterKnife.bind(activity);
    }

    // Page creation is reported through the tracing aspect
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, point};
            // Same pattern as onClick, but the closure goes to TraceAspect.pageOpen.
            aspect.pageOpen(new ShimingrenzhenActivityCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @OnClick(R.id.tx_renzhen)
    public void onViewClicked() {


        // The background is only a cue and the click is not blocked, so the rule is checked again;
        // on failure nothing is tracked or sent. The event fires before the request, so it counts
        // attempts.
        if ((txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 15) || (txname.getText().toString().trim().length() > 1 && txidcard.getText().toString().trim().length() == 18)) {
            CustomBuriedPoint.eventActivity("UserInfo_IDCard_Recognition", "UNKNOWN");
            doRenzhen();

        }
    }

    private void doRenzhen() {
        HashMap params;
        params = new HashMap<>();
        params.put("name", txname.getText().toString().trim());
        params.put("number", txidcard.getText().toString().trim());
        // ReTry calls doRenzhen again, which re-reads both fields, so a retry sends whatever they
        // hold at that moment.
        OkUtils.PostOk("/user/auth", params, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                ToastUtils.showShort("认证成功");
                CustomBuriedPoint.eventActivity("UserInfo_IDCard_Recognition_Succeed", "UNKNOWN");
                Intent intent = new Intent(mContext, ShimingrenzhenFaceActivity.class);
                intent.putExtra("name", txname.getText().toString().trim());
                intent.putExtra("number", txidcard.getText().toString().trim());
                // gotonext is copied from this activity's own intent, defaulting to 1 when absent;
                // finish() keeps back navigation from returning here.
                intent.putExtra("gotonext", getIntent().getIntExtra("gotonext", 1));
                startActivity(intent);
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doRenzhen();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each ACTION_DOWN, BaseActivity's isShouldHideKeyboard decides from the focused
            // view and the touch whether to hide the keyboard; the event always continues to
            // super.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hindKeybord();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    static final void onClickBody(ShimingrenzhenActivity activity, View view, JoinPoint point) {}

    @Override
    public int getLayout() {
        return R.layout.activity_shimingrenzhen;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) call and the cast is
        // erased, so a checked throwable escapes without a throws clause while the catch block
        // still ends in a throw.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        // Lets the static onCreateBody reach the superclass onCreate, which a static method cannot
        // call through super.
        super.onCreate(bundle);
    }

}

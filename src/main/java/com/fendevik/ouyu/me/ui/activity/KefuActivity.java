/*
 * Screen with a title, a text view t1 and a row that copies t1's trimmed text through Out.copyText
 * when tapped. onCreate and onClick are handed to TraceAspect as AjcClosure objects; the page-open
 * closure runs super.onCreate followed by ButterKnife.bind, which fills t1 and rlCopy and attaches
 * the copy click.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KefuActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static onClick(View) and onCreate(Bundle) descriptions that Factory.makeJP turns
     * into join points at call time.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("KefuActivity.java", KefuActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.KefuActivity",
                "android.view.View", "v", "", "void"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.KefuActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 53);
    }

    @Override
    public void initView() {
        setTvTitle("客服");
    }

    @Override
    public void setListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_kefu;
    }

    @Override
    public void initData() {

    }

    static final void onClick_aroundBody0(KefuActivity activity, View view, JoinPoint joinPoint) {
        view.getId();
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // State order must match KefuActivity$AjcClosure1.run: activity, view, join point.
            aspect.onClick(new KefuActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(KefuActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Binding runs after super.onCreate, so the @BindView fields are set only once creation
        // has finished.
        activity.super$onCreate(bundle);
        ButterKnife.bind(activity);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, joinPoint};
            // State order must match KefuActivity$AjcClosure3.run: activity, bundle, join point.
            aspect.pageOpen(new KefuActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @OnClick(R.id.rl_copy)
    public void onViewClicked() {
        // Copies whatever t1 currently shows, with surrounding whitespace trimmed.
        Out.copyText(t1.getText().toString().trim(), this);

    }

    /**
     * Throws any Throwable, checked ones included, unwrapped. The return type only allows throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreate_aroundBody2 reach BaseActivity.onCreate.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}

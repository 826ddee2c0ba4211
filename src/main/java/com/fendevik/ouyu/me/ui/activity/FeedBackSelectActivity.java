/*
 * Screen with four clickable rows, all handled by the activity's own onClick. Each click goes
 * through the TraceAspect onClick advice. When the advice proceeds, onClick_aroundBody0 branches
 * on the view id: two rows open FeedBackActivity with the "type" extra set to "1" or "2", one row
 * opens RePlayListActvity, and one row shows a JubaoDialog. Each of the dialog's five rows has its
 * own listener class, which closes the dialog and calls juBaoJump with its own number. The view
 * fields are filled by FeedBackSelectActivity_ViewBinding, and setListener dereferences them.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 意见反馈选择类
 */

public class FeedBackSelectActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Built once in the static initializer below and reused for every row click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;

    @BindView(R.id.ll_jubao)
    LinearLayout llJuBao;
    @BindView(R.id.ll_huifu)
    LinearLayout llHuiFu;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FeedBackSelectActivity.java", FeedBackSelectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.FeedBackSelectActivity",
                "android.view.View", "v", "", "void"), 50);
    }

    @Override
    public int getLayout() {
        // This layout must contain the ll_fault, ll_suggest, ll_jubao and ll_huifu ids, because
        // the view binding requires all four.
        return R.layout.activity_feed_back_select;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTvTitle("意见反馈");
    }

    @Override
    public void setListener() {
        // All four fields must already be bound here, or these calls fail with a
        // NullPointerException.
        ll_fault.setOnClickListener(this);
        ll_suggest.setOnClickListener(this);
        llJuBao.setOnClickListener(this);
        llHuiFu.setOnClickListener(this);
    }

    // Click body, invoked by the trace aspect through FeedBackSelectActivity$AjcClosure1
    static final void onClick_aroundBody0(FeedBackSelectActivity activity, View v, JoinPoint joinPoint) {
        // A new bundle is made for every click, but only the two FeedBackActivity cases put
        // anything in it.
        Bundle bundle=new Bundle();
        // An id that does not match any case does nothing.
        switch (v.getId()) {
            case R.id.ll_fault:
                // Example: tapping ll_fault opens FeedBackActivity with "type" set to "1", and
                // ll_suggest gives "2".
                bundle.putString("type", "1");
                activity.goToNextActivity(FeedBackActivity.class, bundle);
                break;

            case R.id.ll_suggest:
                bundle.putString("type", "2");
                activity.goToNextActivity(FeedBackActivity.class, bundle);
                break;

            case R.id.ll_jubao:
                activity.jubao();
                break;

            case R.id.ll_huifu:
                activity.goToNextActivity(RePlayListActvity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new FeedBackSelectActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the dialog, then attaches a separate listener to each of its five rows. Every listener
     * keeps this dialog, so its click can dismiss the same instance. Each call creates a new
     * dialog.
     */
    private void jubao() {
        JubaoDialog jubaoDialog=new JubaoDialog(this);
        jubaoDialog.show();
        jubaoDialog.getRlGgsr().setOnClickListener(new FeedBackSelectActivity$1(this, jubaoDialog));

        jubaoDialog.getRlOther().setOnClickListener(new FeedBackSelectActivity$2(this, jubaoDialog));

        jubaoDialog.getRlQqwf().setOnClickListener(new FeedBackSelectActivity$3(this, jubaoDialog));

        jubaoDialog.getRlrsgj().setOnClickListener(new FeedBackSelectActivity$4(this, jubaoDialog));

        jubaoDialog.getRlSqbl().setOnClickListener(new FeedBackSelectActivity$5(this, jubaoDialog));

    }

    /**
     * Starts JubaoActivity with the row's number under "type" and the fixed string "3" under
     * "jubaotype". Example: the FeedBackSelectActivity$1 row passes type 3, and the $5 row passes
     * type 1.
     */
    final void juBaoJump(int type) {
        Intent intent = new Intent(mContext, JubaoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("jubaotype", "3");
        startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

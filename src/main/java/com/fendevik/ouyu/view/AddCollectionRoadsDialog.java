/*
 * Shows a bottom popup built from addcollectionroadsviewlayout, with two text inputs, a confirm
 * label and a close icon. initPopupContent looks up the four views and then attaches the
 * close-icon listener, which dismisses the popup. The dialog's own onClick passes each click
 * through TraceAspect with a closure over onClick_aroundBody0, whose body is empty.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCollectionRoadsDialog extends BottomPopupView implements View.OnClickListener {
    // AspectJ join point for the click tracking around onClick
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Context ct;

    @BindView(R.id.ed_wzfb)
    EditText edWzfb;
    @BindView(R.id.tx_sure)
    TextView txSure;
    @BindView(R.id.ed_wxzh)
    EditText edWxzh;
    @BindView(R.id.iv_xx)
    ImageView ivXx;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddCollectionRoadsDialog.java", AddCollectionRoadsDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCollectionRoadsDialog",
                "android.view.View", "v", "", "void"), 74);
    }

    public AddCollectionRoadsDialog(Context context) {
        super(context);
        ct = context;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Views are looked up here, after the superclass has set up the content, and must be
        // assigned before setListener uses ivXx.
        ivXx = findViewById(R.id.iv_xx);
        txSure = findViewById(R.id.tx_sure);
        edWxzh = findViewById(R.id.ed_wxzh);
        edWzfb = findViewById(R.id.ed_wzfb);
        setListener();

    }

    private void setListener() {
        // Only the close icon gets a listener here, and that listener is a separate object rather
        // than this dialog.
        ivXx.setOnClickListener(new AddCollectionRoadsDialog$1(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.addcollectionroadsviewlayout;
    }


    // Routes the click through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new AddCollectionRoadsDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty body: a click routed through onClick changes nothing in the dialog itself.
     */
    static final void onClick_aroundBody0(AddCollectionRoadsDialog dialog, View view, JoinPoint point) {}

    /**
     * Same rethrow pattern as in the close listener: the original Throwable is thrown as it is,
     * with T inferred as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

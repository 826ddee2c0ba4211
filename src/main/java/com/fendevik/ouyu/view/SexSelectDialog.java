/*
 * Shows a bottom popup for picking one of three options, held in flagsex: 0 for txGirl, 1 for
 * txBoy and 2 for txBuxian. The constructor takes the starting value. initPopupContent finds the
 * views, paints the matching highlight through checkFlag, and attaches SexSelectDialog$1, $2 and
 * $3, whose clicks rewrite both flagsex and the highlight. Callers read the result with getFlagsex
 * and attach their own confirm handler to the view from getTxOk, because no listener is set on
 * txOk here.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SexSelectDialog extends BottomPopupView implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * These fields are package-private so that the listener classes and
     * SexSelectDialog_ViewBinding can write them. initWheel also assigns them.
     */
    @BindView(R.id.tx_boy)
    TextView txBoy;
    @BindView(R.id.tx_buxian)
    TextView txBuxian;
    @BindView(R.id.tx_girl)
    TextView txGirl;
    @BindView(R.id.tx_ok)
    TextView txOk;
    private Context context;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SexSelectDialog.java", SexSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SexSelectDialog", "android.view.View", "v", "", "void"), 153);
    }

    public int getFlagsex() {
        return flagsex;
    }

    /**
     * Package-private so the listeners can update it. The constructor always overwrites the
     * initial 1 with its argument.
     */
    int flagsex = 1;

    public SexSelectDialog(Context context, int flagsex) {
        super(context);
        this.flagsex = flagsex;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initWheel();

    }

    private void initWheel() {
        txBoy =  findViewById(R.id.tx_boy);
        txBuxian =  findViewById(R.id.tx_buxian);
        txGirl =  findViewById(R.id.tx_girl);
        txOk = findViewById(R.id.tx_ok);

       // This call must come after the lookups, because checkFlag styles all three views and would
       // fail on null fields.
       checkFlag(flagsex);
        txBoy.setOnClickListener(new SexSelectDialog$1(this));
        txBuxian.setOnClickListener(new SexSelectDialog$2(this));
        txGirl.setOnClickListener(new SexSelectDialog$3(this));

    }


    private void checkFlag(int flag){
        // Any value other than 0 or 1, such as 2 or -1, falls to the last branch and highlights
        // txBuxian. The chosen view gets the choose background with white #FFFFFF text, and the
        // other two get the notchoose background with grey #666666 text.
        if(flag==0){
            txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
            txGirl.setTextColor(Color.parseColor("#FFFFFF"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        }else if(flag==1){
            txBoy.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBoy.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBuxian.setTextColor(Color.parseColor("#666666"));
        }else{
            txBuxian.setBackgroundResource(R.drawable.backbtnsex22choose);
            txBuxian.setTextColor(Color.parseColor("#FFFFFF"));
            txGirl.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txGirl.setTextColor(Color.parseColor("#666666"));
            txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
            txBoy.setTextColor(Color.parseColor("#666666"));

        }

    }

    public TextView getTxOk() {
        // Returns the view assigned by initWheel or by the view binding. Until one of them has
        // run, the field is still null.
        return txOk;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sexchoose_dialog_layout;
    }


    // Click handling is routed through the tracking aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, view, point must match the indexes that SexSelectDialog$AjcClosure1
            // casts from its state.
            Object[] args = new Object[]{this, view, point};
            aspect.onClick(new SexSelectDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SexSelectDialog dialog, View view, JoinPoint point) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Bottom popup that offers to save or give up and reports the choice to an OnOkListener.
 * initPopupContent finds the two text views and registers this popup as their click listener.
 * onClick wraps each tap in a join point and sends it through SaveNewsDialogClosure to
 * TraceAspect. The closure then calls onClickBody, which dismisses the popup and calls onSave or
 * onGiveUp according to the tapped view's id.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveNewsDialog extends BottomPopupView implements View.OnClickListener  {
    private TextView tv_save;
    private TextView tv_give_up;
    /**
     * Optional; when null, taps only dismiss the popup.
     */
    private OnOkListener listener;

    public SaveNewsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.save_news_dialog_layout;
    }

    @Override
    protected void initPopupContent() {
        // super runs first so the popup's content is in place before findViewById looks up the two
        // views.
        super.initPopupContent();
        tv_save= (TextView)findViewById(R.id.tv_save);
        tv_give_up= (TextView)findViewById(R.id.tv_give_up);
        setListener();
    }

    private void setListener() {
        tv_save.setOnClickListener(this);
        tv_give_up.setOnClickListener(this);
    }


    /**
     * Set once by the static block below when the class loads.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("SaveNewsDialog.java", SaveNewsDialog.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SaveNewsDialog", "android.view.View", "v", "", "void"), 48);
    }

    static {
        initJoinPoint();
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    @SuppressWarnings("AspectJ")
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order of listener, view and join point must match the casts in
            // SaveNewsDialogClosure.run.
            Object[] state = new Object[]{this, view, point};
            aspect.onClick(new SaveNewsDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(SaveNewsDialog dialog,View v, JoinPoint jp) {
        dialog.dismiss();
        // For example, tapping tv_give_up dismisses the popup and then calls onGiveUp. An id that
        // matches neither case only dismisses.
        switch (v.getId()){
            case R.id.tv_save:
                if (dialog.listener!=null){
                    dialog.listener.onSave();
                }
                break;
            case R.id.tv_give_up:
                if (dialog.listener!=null){
                    dialog.listener.onGiveUp();
                }
                break;
        }

    }

    /**
     * Read at tap time, so the listener can be set or replaced after the popup is built.
     */
    public void setOnOkListener(OnOkListener listener){
        this.listener =listener;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public  interface  OnOkListener{
        void onSave();
        void  onGiveUp();
    }


}

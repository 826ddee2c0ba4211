/*
 * Shows a bottom popup with three choices: take, album and cancel. initPopupContent looks up the
 * three text views and makes the dialog itself their click listener. Each click is wrapped in a
 * join point and closure and handed to TraceAspect, and the closure leads to onClick_aroundBody0.
 * That method dismisses the popup and calls onTake or onAlbum on the OnOkListener. The listener is
 * read only when a click is handled, so setOnOkListener can be called at any time before a tap.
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

public class SelectIMGDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Describes the execution of onClick. The static block fills it once, before any click, so
     * onClick can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private TextView tv_take;
    private TextView tv_album;
    private TextView tv_cancel;
    private OnOkListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectIMGDialog.java", SelectIMGDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SelectIMGDialog", "android.view.View", "v", "", "void"), 49);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // These lookups need the layout that super.initPopupContent has already put in place.
        // setListener must run after them, or it would call methods on null fields.
        tv_take=findViewById(R.id.tv_take);
        tv_album=findViewById(R.id.tv_album);
        tv_cancel=findViewById(R.id.tv_cancel);

        setListener();
    }

    private void setListener(){
        tv_take.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.select_img_dialog_layout;
    }

    public SelectIMGDialog(Context context) {
        super(context);
    }

    // Click handling is routed through the tracking aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, view, point must match the indexes that SelectIMGDialog$AjcClosure1
            // casts from its state.
            Object[] args = new Object[]{this, view, point};
            aspect.onClick(new SelectIMGDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SelectIMGDialog dialog, View view, JoinPoint point) {
        // Dismiss is requested before the listener is called. A null listener, or an id outside
        // the three cases, just closes the popup.
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.tv_take:
                if(dialog.listener!=null){
                    dialog.listener.onTake();
                }
                break;
            case R.id.tv_album:
                if(dialog.listener!=null){
                    dialog.listener.onAlbum();
                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchanged. Callers write
        // throw rethrow(...) because this method never returns normally.
        throw (T) thrown;
    }


    public interface OnOkListener {
       void onTake();
       void onAlbum();
    }

}

/*
 * Opens a photo viewer when an image tile is tapped, routed through TraceAspect's onClick advice
 * and PreviewClickListenerClosure to onClickBody. onClickBody copies every entry of imgpaths
 * except picadd. It puts that list under imageData and the tapped position under currentPostion in
 * a Bundle, and then shows a PhotoDialog with those arguments through the activity's support
 * fragment manager.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fendevik.ouyu.view.PhotoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PreviewClickListener implements View.OnClickListener {
    final PostNewsActivity$2 adapter;
    final int position;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(PreviewClickListener.ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] fromArgs = new Object[]{this, view, makeJP};
            aspect.onClick(new PreviewClickListenerClosure(fromArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PreviewClickListener listener, View view, JoinPoint joinPoint) {
        Bundle mBundle = new Bundle();
        List<String> imagePaths = new ArrayList<String>();
        for (int i = 0; i < listener.adapter.activity.imgpaths.size(); i++) {
            // For example, [a, b, picadd] gives [a, b]. Position is not shifted, so it matches the
            // filtered list only while picadd comes after the tapped image.
            if (!listener.adapter.activity.imgpaths.get(i).equals("picadd")) {
                imagePaths.add(listener.adapter.activity.imgpaths.get(i));
            }
        }
        mBundle.putInt("currentPostion", listener.position);
        // The cast holds because imagePaths is created as an ArrayList.
        mBundle.putStringArrayList("imageData", (ArrayList<String>) imagePaths);
        PhotoDialog photoDialog = new PhotoDialog();
        // Arguments are attached before show so the dialog has them when it is created.
        photoDialog.setArguments(mBundle);
        photoDialog.show(listener.adapter.activity.getSupportFragmentManager(), "");
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PostNewsActivity.java", PreviewClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$2$5", "android.view.View", "v", "", "void"), 517);
    }

    static {
        initJoinPoints();
    }

    PreviewClickListener(PostNewsActivity$2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

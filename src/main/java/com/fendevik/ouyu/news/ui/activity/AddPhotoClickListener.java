/*
 * Handles a tap on the add-photo tile of the post-news grid. onClick builds an AspectJ join point
 * and passes an AddPhotoClickListenerClosure to TraceAspect's onClick advice. The closure's run
 * method is what calls onClickBody. onClickBody counts the real entries in the activity's imgpaths
 * list, stores how many more may still be picked in the activity's size field, and then opens the
 * photo dialog. The static join-point part is built by the static initializer when the class
 * loads, so it is ready before any click.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AddPhotoClickListener implements View.OnClickListener {
    final PostNewsActivity$2 adapter;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            // The listener is recorded as both this and target, and the clicked view as the single
            // argument, using the static part set up in initJoinPoints.
            JoinPoint makeJP = Factory.makeJP(AddPhotoClickListener.ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is fixed: the closure reads index 0 as the listener, 1 as the view and 2
            // as the join point.
            Object[] fromArgs = new Object[]{this, view, makeJP};
            aspect.onClick(new AddPhotoClickListenerClosure(fromArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable from the advice leave onClick, which declares no checked
            // exceptions, without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(AddPhotoClickListener listener, View view, JoinPoint joinPoint) {
        try {
            List<String> itemList = new ArrayList<String>();
            //统计list中除“picadd”以外的条目数
            for (int i = 0; i < listener.adapter.activity.imgpaths.size(); i++) {
                if (!listener.adapter.activity.imgpaths.get(i).equals("picadd")) {
                    itemList.add("1");
                }
            }
            // Only the count of itemList is used. For example, [a, b, picadd] adds two entries, so
            // size becomes 9 - 2 = 7.
            listener.adapter.activity.size = 9-itemList.size();
        } catch (Exception e) {
            // If counting throws, the remaining allowance falls back to the full 9.
            listener.adapter.activity.size = 9;
        }
        listener.adapter.activity.showPhotoDialog();
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("PostNewsActivity.java", AddPhotoClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$2$2", "android.view.View", "v", "", "void"), 429);
    }

    static {
        initJoinPoints();
    }

    AddPhotoClickListener(PostNewsActivity$2 adapter) {
        this.adapter = adapter;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

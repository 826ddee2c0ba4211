/*
 * Handles a tap on a tile's delete badge, routed like the other tile listeners through
 * TraceAspect's onClick advice and DeleteClickListenerClosure to onClickBody. If the first entry
 * of imgpaths is not an .mp4 or .MP4 path, the tapped file is deleted from disk and its entry is
 * removed. The picadd placeholder is then restored if missing, the grid is refreshed, and the
 * publish button is disabled when no media or text is left. Otherwise a confirmation dialog opens,
 * and DeleteConfirmListener performs the removal.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.CommonDeleteDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DeleteClickListener implements View.OnClickListener {
    final PostNewsActivity$2 adapter;
    final ImageView deleteView;
    /**
     * Adapter position captured when the tile was bound, and used as the index into imgpaths.
     */
    final int position;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(DeleteClickListener.ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] fromArgs = new Object[]{this, view, makeJP};
            aspect.onClick(new DeleteClickListenerClosure(fromArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(DeleteClickListener listener, View view, JoinPoint joinPoint) {
        // Only entry 0 is checked, so whether deletion is immediate or needs confirmation depends
        // on what the list starts with.
        String postion = listener.adapter.activity.imgpaths.get(0);
        if (!postion.endsWith(".mp4") && !postion.endsWith(".MP4")) {
            listener.deleteView.setVisibility(View.GONE);
            // The file is deleted before the entry is removed, because removal shifts later
            // entries down and position would then name a different path.
            FileUtils.delete(listener.adapter.activity.imgpaths.get(listener.position));
            listener.adapter.activity.imgpaths.remove(listener.position);

            try {
                // A placeholder is appended only when none remains. For example, nine photos with
                // no picadd lose one to leave eight, and picadd is appended so the add tile
                // reappears.
                if (listener.adapter.activity.imgpaths.size() != 0) {
                    boolean containPica = false;
                    for (int j = 0; j < listener.adapter.activity.imgpaths.size(); j++) {
                        if (listener.adapter.activity.imgpaths.get(j).equals("picadd")) {
                            containPica = true;

                        }
                    }
                    if (!containPica) {
                        listener.adapter.activity.imgpaths.add("picadd");
                    }
                } else {
                    listener.adapter.activity.imgpaths.add("picadd");
                }
            } catch (Exception e) {
                // If the check throws, picadd is still appended so an add tile is offered.
                listener.adapter.activity.imgpaths.add("picadd");
            }

            listener.adapter.activity.adapter.notifyDataSetChanged();
            // The button is greyed out and disabled only when the list now starts with the
            // placeholder and the text box is blank after trimming.
            if (listener.adapter.activity.imgpaths.get(0).equals("picadd") && TextUtils.isEmpty(listener.adapter.activity.et_news.getText().toString().trim())) {
                listener.adapter.activity.btnFb.setBackgroundResource(R.drawable.backbtngray14);
                listener.adapter.activity.btnFb.setEnabled(false);
            }
        } else {
            CommonDeleteDialog dialog = new CommonDeleteDialog(listener.adapter.activity);
            dialog.setContent("确定删除该视频吗？");
            dialog.show();
            // The OK listener is attached after show(); removal happens only when the user
            // confirms.
            dialog.setOnOkListener(new DeleteConfirmListener(listener, dialog));
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PostNewsActivity.java", DeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$2$1", "android.view.View", "v", "", "void"), 340);
    }

    static {
        initJoinPoints();
    }

    DeleteClickListener(PostNewsActivity$2 adapter, ImageView deleteView, int position) {
        this.adapter = adapter;
        this.deleteView = deleteView;
        this.position = position;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

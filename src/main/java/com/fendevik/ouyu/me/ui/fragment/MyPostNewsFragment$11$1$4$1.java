/*
 * Handles the server reply to a visibility change made by its parent listener. On success it
 * closes the "more" dialog, sets the item's view status to "2" and redraws that row.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class MyPostNewsFragment$11$1$4$1 extends MyOkCallback{
    final MyPostNewsFragment$11$1$4 parent;
    MyPostNewsFragment$11$1$4$1(MyPostNewsFragment$11$1$4 parent, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.parent=parent;
    }
    
    @Override
    public void ReTry() {
        super.ReTry();
        // After the base retry handling, this re-sends the request through the parent's
        // doSetPublic.
        parent.doSetPublic();
    }
    
    @Override
    public void SucessResponse(String inputStr) {
        super.SucessResponse(inputStr);
        parent.parent.parent.fragment.newsMoreDialog.dismiss();
        // The status "2" is stored on the item in place, and only that position is redrawn, so the
        // rest of the list keeps its scroll and state.
        parent.parent.parent.dtContentSingle.setViewStatus("2");
        parent.parent.parent.fragment.adapter.notifyItemChanged(parent.parent.parent.position);
    }
}

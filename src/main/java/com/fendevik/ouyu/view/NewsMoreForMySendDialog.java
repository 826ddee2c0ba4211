package com.fendevik.ouyu.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet of the actions on one's own post: pin or unpin it, make it public, friends-only or
 * private, delete it. The rows for the post's current state are hidden; the caller wires the others
 * through the getters.
 */
public class NewsMoreForMySendDialog extends BottomPopupView {

    /**
     * 1: the post is pinned.
     */
    private final int top;
    /**
     * 0: public, 1: only the author, 2: friends.
     */
    private final int viewStatus;
    private RelativeLayout rlDelete, rlSetprivate, rlSetpublic, rlSetfriend, rlTop, rlTopCancle;

    public NewsMoreForMySendDialog(Context context, int top, int viewStatus) {
        super(context);
        this.top = top;
        this.viewStatus = viewStatus;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.newsmoreformysend_dialogview;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rlDelete = findViewById(R.id.rl_delete);
        rlSetprivate = findViewById(R.id.rl_setprivate);
        rlSetpublic = findViewById(R.id.rl_setpublic);
        rlSetfriend = findViewById(R.id.rl_setfriend);
        rlTop = findViewById(R.id.rl_top);
        rlTopCancle = findViewById(R.id.rl_top_cancle);
        if (top == 1) {
            rlTop.setVisibility(GONE);
        } else {
            rlTopCancle.setVisibility(GONE);
        }
        if (viewStatus == 0) {
            rlSetpublic.setVisibility(GONE);
        } else if (viewStatus == 1) {
            rlSetprivate.setVisibility(GONE);
        } else {
            rlSetfriend.setVisibility(GONE);
        }
        findViewById(R.id.rl_cancle).setOnClickListener(v -> dismiss());
    }

    public RelativeLayout getRlDelete() {
        return rlDelete;
    }

    public RelativeLayout getRlSetprivate() {
        return rlSetprivate;
    }

    public RelativeLayout getRlSetpublic() {
        return rlSetpublic;
    }

    public RelativeLayout getRlSetfriend() {
        return rlSetfriend;
    }

    public RelativeLayout getRlTop() {
        return rlTop;
    }

    public RelativeLayout getRlTopCancle() {
        return rlTopCancle;
    }
}

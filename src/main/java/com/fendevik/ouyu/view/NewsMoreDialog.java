/*
 * Builds a bottom sheet whose visible rows depend on the constructor arguments and on whether the
 * post's author uid matches the uid saved in the "ouyu" preferences. The rows are looked up and
 * configured in initPopupContent. Blocking and deleting open a second confirm dialog whose OK goes
 * to the listener set through setOnMoreListener, while each report reason opens JubaoActivity for
 * the author.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet of the actions on a post and its author: follow, see more, report, block, and for
 * one's own post delete. Blocking and deleting ask first and hand the confirm dialog to the
 * DtMoreOnListener; callers may also wire the rows themselves through the getters.
 */
public class NewsMoreDialog extends BottomPopupView {

    /**
     * Hides the "see more" row.
     */
    public boolean isGoneMore;
    /**
     * Also used by ReportRow to start the report page, and by the follow-up dialogs it creates.
     */
    Context context;
    /**
     * 0: the author is not followed, above 0: followed.
     */
    private final int flag;
    /**
     * 0: opened from a list, 1: from the post's detail page.
     */
    private final int type;
    /**
     * The author's uid: compared with the stored uid to detect one's own post, and sent as the
     * report target.
     */
    private final String uid;
    private final String nickname;
    private DtMoreOnListener listener;
    private RelativeLayout rlDelete, rlFllow, rlJubao, rlAddblack, rlCancle, rlSeemore;
    private TextView txGzzt;

    public NewsMoreDialog(Context context, int flag, int type, String uid, String nickname, String avatar) {
        super(context);
        this.context = context;
        this.flag = flag;
        this.type = type;
        this.uid = uid;
        this.nickname = nickname;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.nesmore_dialogview;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rlDelete = findViewById(R.id.rl_delete);
        rlFllow = findViewById(R.id.rl_fllow);
        rlJubao = findViewById(R.id.rl_jubao);
        rlAddblack = findViewById(R.id.rl_addblack);
        rlCancle = findViewById(R.id.rl_cancle);
        rlSeemore = findViewById(R.id.rl_seemore);
        txGzzt = findViewById(R.id.tx_gzzt);
        // The chat row is always hidden in this sheet.
        findViewById(R.id.rl_chat).setVisibility(GONE);
        if (flag > 0) {
            txGzzt.setText("取消喜欢");
            txGzzt.setTextColor(Color.parseColor("#707070"));
        } else {
            txGzzt.setText("+喜欢");
            txGzzt.setTextColor(Color.parseColor("#A5A1FF"));
        }
        if (isGoneMore || type == 1) {
            rlSeemore.setVisibility(GONE);
        }
        // The detail page has its own follow button.
        if (type == 1) {
            rlFllow.setVisibility(GONE);
        }
        // The post counts as one's own when the author uid equals the value saved under "uid" in
        // the "ouyu" preferences.
        boolean mine = TextUtils.equals(uid, context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", ""));
        // On one's own post only delete, cancel and possibly see more remain; on anyone else's
        // post delete is never shown.
        if (mine) {
            rlFllow.setVisibility(GONE);
            rlJubao.setVisibility(GONE);
            rlAddblack.setVisibility(GONE);
        } else {
            rlDelete.setVisibility(GONE);
        }
        rlCancle.setOnClickListener(v -> dismiss());
        rlAddblack.setOnClickListener(v -> {
            // The sheet closes before the confirm dialog opens. With a listener set, closing the
            // confirm dialog is left to addBack; without one, OK only closes it.
            dismiss();
            BlacklistDialog blacklistDialog = new BlacklistDialog(context);
            blacklistDialog.setTittle("确定将" + nickname + "加入黑名单吗？");
            blacklistDialog.setOnOkListener(() -> {
                if (listener != null) {
                    listener.addBack(blacklistDialog);
                } else {
                    blacklistDialog.dismiss();
                }
            });
            blacklistDialog.show();
        });
        rlDelete.setOnClickListener(v -> {
            dismiss();
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.setContent("确定删除这条动态吗？");
            commonDialog.setOnOkListener(() -> {
                if (listener != null) {
                    listener.dele(commonDialog);
                } else {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        });
        rlJubao.setOnClickListener(v -> {
            dismiss();
            JubaoDialog dialog = new JubaoDialog(context);
            // Each reason row gets its own number from 1 to 5, which ReportRow passes on as the
            // report type.
            dialog.getRlSqbl().setOnClickListener(new ReportRow(dialog, 1));
            dialog.getRlrsgj().setOnClickListener(new ReportRow(dialog, 2));
            dialog.getRlGgsr().setOnClickListener(new ReportRow(dialog, 3));
            dialog.getRlQqwf().setOnClickListener(new ReportRow(dialog, 4));
            dialog.getRlOther().setOnClickListener(new ReportRow(dialog, 5));
            dialog.show();
        });
    }

    /**
     * A report reason: opens the report page on the author with that reason.
     */
    private class ReportRow implements OnClickListener {
        final JubaoDialog dialog;
        final int reason;

        ReportRow(JubaoDialog dialog, int reason) {
            this.dialog = dialog;
            this.reason = reason;
        }

        @Override
        public void onClick(View v) {
            // Closes the reason picker first, then opens the report page on the author, reading
            // context and uid from the enclosing sheet.
            dialog.dismiss();
            Intent intent = new Intent(context, JubaoActivity.class);
            intent.putExtra("type", reason);
            intent.putExtra("id", uid);
            context.startActivity(intent);
        }
    }

    /**
     * The listener is read only when a confirm dialog's OK is tapped, so it can be set before or
     * after the sheet is shown.
     */
    public void setOnMoreListener(DtMoreOnListener listener) {
        this.listener = listener;
    }

    /**
     * The row getters return null until initPopupContent has run, because the fields are assigned
     * there.
     */
    public RelativeLayout getRlDelete() {
        return rlDelete;
    }

    public RelativeLayout getRlFllow() {
        return rlFllow;
    }

    public RelativeLayout getRlJubao() {
        return rlJubao;
    }

    public RelativeLayout getRlAddblack() {
        return rlAddblack;
    }

    public RelativeLayout getRlCancle() {
        return rlCancle;
    }

    public RelativeLayout getRlSeemore() {
        return rlSeemore;
    }

    public TextView getTxGzzt() {
        return txGzzt;
    }

    /**
     * Each method receives the confirm dialog that is showing and is responsible for dismissing
     * it.
     */
    public interface DtMoreOnListener {

        void addBack(BlacklistDialog blacklistDialog);

        void dele(CommonDialog commonDialog);
    }
}

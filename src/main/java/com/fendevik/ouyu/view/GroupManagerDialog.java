/*
 * Shows the bottom-sheet menu for a group, choosing one of three layouts from whether the user
 * owns the group and whether that owned group is empty. initPopupContent looks up the views of
 * both the owner and member variants, sets the do-not-disturb icon, wires clicks and shows the
 * pending message count. Any lookup whose id is absent from the inflated layout gives null, and
 * the surrounding try blocks absorb the resulting exceptions. Each click is forwarded to the
 * OnOkListener given in the constructor. Most actions close the sheet first, while the two notice
 * toggles keep it open.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;

//群管理界面
public class GroupManagerDialog extends BottomPopupView implements View.OnClickListener {
    @BindView(R.id.rl_grounpset)
    RelativeLayout rlGrounpset;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_jinyan)
    RelativeLayout rlJinyan;
    @BindView(R.id.rl_msg_notice)
    RelativeLayout rlMsgNotice;
    @BindView(R.id.rl_yanzengmsg)
    RelativeLayout rlYanzengmsg;
    @BindView(R.id.rl_yaoqing)
    RelativeLayout rlYaoqing;
    @BindView(R.id.tv_msg_count)
    BadgeView tvMsgCount;
    @BindView(R.id.iv_noticekaiguan)
    ImageView ivNoticekaiguan;

    @BindView(R.id.rl_yaoqing2)
    RelativeLayout rlYaoqing2;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.rl_msg_notice2)
    RelativeLayout rlMsgNotice2;
    @BindView(R.id.iv_noticekaiguan2)
    ImageView ivNoticekaiguan2;
    /**
     * Receives every menu action; onClick calls it without a null check in all but one case, so it
     * must be supplied.
     */
    OnOkListener listener2;
    /**
     * Count shown on the badge once the content is set up.
     */
    private int msgCount;
    private String gid = "";
    private boolean isMyGroup;
    private boolean ismygroupempty;
    private boolean ismiandaorao;

    public GroupManagerDialog(Context context, int msgCount, boolean isMyGroup, boolean ismygroupempty, boolean ismiandaorao, OnOkListener listener2) {
        super(context);
        this.listener2 = listener2;
        this.msgCount = msgCount;
        this.isMyGroup = isMyGroup;
        this.ismygroupempty = ismygroupempty;
        this.ismiandaorao = ismiandaorao;
    }

    @Override
    protected int getImplLayoutId() {
        // An owner with an empty group, an owner otherwise, and an ordinary member each get their
        // own layout; ismygroupempty matters only for owners.
        if (isMyGroup) {//群主
            if (ismygroupempty) {
                return R.layout.group_manager_dialog_layoutempty;
            } else {
                return R.layout.group_manager_dialog_layout;
            }
        } else {//群员
            return R.layout.other_group_manager_dialog_layout;
        }

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rlYaoqing = (RelativeLayout) findViewById(R.id.rl_yaoqing);
        rlDelete = (RelativeLayout) findViewById(R.id.rl_delete);
        rlJinyan = (RelativeLayout) findViewById(R.id.rl_jinyan);
        rlGrounpset = (RelativeLayout) findViewById(R.id.rl_grounpset);
        rlYanzengmsg = (RelativeLayout) findViewById(R.id.rl_yanzengmsg);
        rlMsgNotice = (RelativeLayout) findViewById(R.id.rl_msg_notice);
        tvMsgCount = (BadgeView) findViewById(R.id.tv_msg_count);
        ivNoticekaiguan = (ImageView) findViewById(R.id.iv_noticekaiguan);

        rlYaoqing2 = (RelativeLayout) findViewById(R.id.rl_yaoqing2);
        rlDetail = (RelativeLayout) findViewById(R.id.rl_detail);
        rlMsgNotice2 = (RelativeLayout) findViewById(R.id.rl_msg_notice2);
        ivNoticekaiguan2 = (ImageView) findViewById(R.id.iv_noticekaiguan2);
        // When ismiandaorao is set the mdr_off icon is used, otherwise mdr_off_off. Each icon is
        // set in its own try, so a missing first view does not skip the second.
        if (ismiandaorao) {
            try {
                ivNoticekaiguan.setBackgroundResource(R.mipmap.mdr_off);
            } catch (Exception e) {
            }
            try {
                ivNoticekaiguan2.setBackgroundResource(R.mipmap.mdr_off);
            } catch (Exception e) {
            }
        } else {
            try {
                ivNoticekaiguan.setBackgroundResource(R.mipmap.mdr_off_off);
            } catch (Exception e) {
            }
            try {
                ivNoticekaiguan2.setBackgroundResource(R.mipmap.mdr_off_off);
            } catch (Exception e) {
            }
        }

        setListener();
        setMsgCount(msgCount);
    }


    private void setListener() {
        // Member-variant rows are wired in a separate try from owner rows, so a null view in one
        // group stops only the calls after it within that group.
        try {
            rlMsgNotice2.setOnClickListener(this);
            rlDetail.setOnClickListener(this);
            rlYaoqing2.setOnClickListener(this);
        } catch (Exception e) {
        }
        try {


            rlYaoqing.setOnClickListener(this);
            rlGrounpset.setOnClickListener(this);
            rlYanzengmsg.setOnClickListener(this);
            rlMsgNotice.setOnClickListener(this);
            rlJinyan.setOnClickListener(this);
            rlDelete.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            Out.out("自己的群报错");
        }
    }

    public OnOkListener getListener() {
        return listener2;
    }

    public void setMsgCount(int msgCount) {
        try {
            // Zero hides the badge, and any other value, e.g. 3, shows it with the text "3".
            // Failures, such as a badge that was never found, are swallowed.
            if (msgCount == 0) {
                tvMsgCount.setVisibility(View.GONE);
            } else {
                tvMsgCount.setVisibility(View.VISIBLE);
                tvMsgCount.setText(msgCount + "");
            }
        } catch (Exception e) {
        }

    }

    @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Each action requests dismiss before notifying the listener, so the listener runs
                // while the sheet is closing.
                case R.id.rl_yaoqing:
                    dismiss();
                    listener2.onInvite();
                    break;
                case R.id.rl_yaoqing2:
                    dismiss();
                    listener2.onInvite2();
                    break;
                case R.id.rl_delete:
                    Out.out("点击了移除");
                    dismiss();
                    listener2.onRemove();
                    break;
                case R.id.rl_grounpset:
                    dismiss();
                    if (listener2 == null) {
                        listener2 = getListener();
                    }
                    Out.out("为空？==" + (listener2 == null));
                    listener2.onGroupInfo();
                    break;
                case R.id.rl_yanzengmsg:
                    dismiss();
                    listener2.onIdentifyMsg();
                    break;
                case R.id.rl_jinyan:
                    dismiss();
                    listener2.onNoSpeak();
                    break;
                // The notice toggle leaves the sheet open so the listener can restyle the switch
                // through getIvNoticekaiguan.
                case R.id.rl_msg_notice:
                    listener2.onNoVoice();
                    break;
                case R.id.rl_detail:
                    dismiss();
                    listener2.onDetail();
                    break;
                // Also leaves the sheet open; the matching icon is reached through
                // getIvNoticekaiguan2.
                case R.id.rl_msg_notice2:
                    listener2.onNoVoice2();
                    break;
            }
        }


/**
 * Null if the inflated layout has no view with this id.
 */
public ImageView

getIvNoticekaiguan() {
        return ivNoticekaiguan;
        }

public ImageView

getIvNoticekaiguan2() {
        return ivNoticekaiguan2;
        }


/**
 * Actions raised by the menu; the methods ending in 2 answer the second set of row ids,
 * rl_yaoqing2 and rl_msg_notice2.
 */
public interface OnOkListener {
    void onGroupInfo();

    void onInvite();

    void onRemove();

    void onIdentifyMsg();

    void onNoSpeak();

    void onNoVoice();

    void onNoVoice2();

    void onDetail();

    void onInvite2();
}

        }

/*
 * Runnable that wires up the PK group's share dialog, using the activity and a flag it captures.
 * Cancel and app-share clicks go to $50$1 and $50$2. Picking a share target runs the
 * iShareShowSelect lambda, which closes the dialog, installs a status callback and shares a PK
 * link through ShareDynamicUtils. When the status comes back, the callback posts $50$3 to the
 * activity's handler only if flag is 1.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.ShareDynamicUtils;

class ChatForPkGrounpActivity$50 implements Runnable {
    final ChatForPkGrounpActivity activity;
    final int flag;

    ChatForPkGrounpActivity$50(final ChatForPkGrounpActivity activity, final int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.activity.shareShowDialog.getRlCancle().setOnClickListener(new ChatForPkGrounpActivity$50$1(this));
        this.activity.shareShowDialog.getRlShareApp().setOnClickListener(new ChatForPkGrounpActivity$50$2(this));
        this.activity.shareShowDialog.iShareShowSelect = n -> {
            ChatForPkGrounpActivity$50.this.activity.shareShowDialog.dismiss();
            // The callback is set on the ShareDynamicUtils singleton before sharegrounp runs, so a
            // later share replaces it. Its argument b is not read.
            ShareDynamicUtils.getInstance().iShareStatus = b -> {
                Out.out("是否回调回来AAAA==" + flag);

                if (flag == 1) {
                    ((ChatForPkGrounpActivity)(ChatForPkGrounpActivity$50.this.activity)).hd.post((Runnable)(new ChatForPkGrounpActivity$50$3(ChatForPkGrounpActivity$50.this)));
                }

            };
            final GronpShareBean gronpShareBean = new GronpShareBean();
            gronpShareBean.setTittle("PK火热进行中，快来帮我投票！");


            gronpShareBean.setContent("#PK# " + activity.pkDetailInfo.getCreatorNickname() + " VS " + activity.pkDetailInfo.getReceiverNickname());
            // The URL is built from the pk base in the application's HtmlBean. For example, base
            // P, uid 7 and pkid 42 give P?userId=7&shareId=42&shareType=3.
            gronpShareBean.setUrl((((HtmlBean)MyApplication.getInstance().getHtmlBean().data).pk+ "?userId=" + activity.uid + "&shareId=" + activity.pkid + "&shareType=3"));
            gronpShareBean.setGtype(3);
            ShareDynamicUtils.getInstance().sharegrounp(gronpShareBean, n, ChatForPkGrounpActivity$50.this.activity.mContext);
        };
    }
}

/*
 * Runnable that wires up the activity's share dialog. The cancel and in-app share buttons get the
 * $36$1 and $36$2 listeners. The share-target selector gets a lambda that builds a share payload
 * and hands it to ShareDynamicUtils. The flag passed at construction goes both into the in-app
 * share intent and into the status callback, where flag 1 posts $36$3 to the activity's handler.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.ShareDynamicUtils;

class ChatForTopicGrounpActivity$36 implements Runnable {
    final ChatForTopicGrounpActivity activity;
    /**
     * Only a value of 1 triggers the follow-up doChangeSfk call after sharing.
     */
    final int flag;

    ChatForTopicGrounpActivity$36(ChatForTopicGrounpActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.activity.shareShowDialog.getRlCancle().setOnClickListener(new ChatForTopicGrounpActivity$36$1(this));
        this.activity.shareShowDialog.getRlShareApp().setOnClickListener(new ChatForTopicGrounpActivity$36$2(this));
        this.activity.shareShowDialog.iShareShowSelect = shareType -> {
            ChatForTopicGrounpActivity$36.this.activity.shareShowDialog.dismiss();
            // The status listener is set on the ShareDynamicUtils singleton before sharegrounp
            // runs, and it replaces any listener set earlier. Its status argument is not read.
            ShareDynamicUtils.getInstance().iShareStatus = i -> {
                Out.out("是否回调回来AAAA==" + ChatForTopicGrounpActivity$36.this.flag);
                if (ChatForTopicGrounpActivity$36.this.flag == 1) {
                    // doChangeSfk runs later through the activity's handler rather than inside the
                    // share callback itself.
                    ChatForTopicGrounpActivity$36.this.activity.hd.post(new ChatForTopicGrounpActivity$36$3(ChatForTopicGrounpActivity$36.this));
                }
            };
            GronpShareBean gronpShareBean = new GronpShareBean();
            // Type 2 shares the activity page with shareType=2. Any other type shares the
            // group-chat page with shareType=1. Example: the activity base URL with uid U and rid
            // R becomes base?userId=U&shareId=R&shareType=2.
            if (ChatForTopicGrounpActivity$36.this.activity.grounptype == 2) {
                gronpShareBean.setTittle("这么好的活动一定要分享给你！");
                gronpShareBean.setContent("#" + ChatForTopicGrounpActivity$36.this.activity.grounptag + "# " + ChatForTopicGrounpActivity$36.this.activity.grounptittle);
                gronpShareBean.setUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).activity + "?userId=" + ChatForTopicGrounpActivity$36.this.activity.uid + "&shareId=" + ChatForTopicGrounpActivity$36.this.activity.rid + "&shareType=" + "2");
                Out.out("分享活动URL=" + ((HtmlBean) MyApplication.getInstance().getHtmlBean().data).activity + "?userId=" + ChatForTopicGrounpActivity$36.this.activity.uid + "&shareId=" + ChatForTopicGrounpActivity$36.this.activity.rid + "&shareType=" + "2");
            } else {
                gronpShareBean.setTittle("快去看看大家都怎么说~");
                gronpShareBean.setContent("#" + ChatForTopicGrounpActivity$36.this.activity.grounptag + "# " + ChatForTopicGrounpActivity$36.this.activity.grounptittle);
                gronpShareBean.setUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).groupChat + "?userId=" + ChatForTopicGrounpActivity$36.this.activity.uid + "&shareId=" + ChatForTopicGrounpActivity$36.this.activity.rid + "&shareType=" + "1");
            }
            ShareDynamicUtils.getInstance().sharegrounp(gronpShareBean, shareType, ChatForTopicGrounpActivity$36.this.activity.mContext);
        };
    }
}

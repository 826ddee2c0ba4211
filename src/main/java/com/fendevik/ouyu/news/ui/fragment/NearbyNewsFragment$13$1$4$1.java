package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

/**
 * Callback for /user/follow. On ReTry the whole request is sent again through doFollow.
 */
class NearbyNewsFragment$13$1$4$1 extends MyOkCallback {
   final NearbyNewsFragment$13$1$4 this$3;

    NearbyNewsFragment$13$1$4$1(NearbyNewsFragment$13$1$4 outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.this$3 = outer;
        return;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.this$3.doFollow();
        return;
    }

    @Override

    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(this.this$3.this$2.this$1.this$0.getActivity(), "喜欢成功！");
        this.this$3.this$2.this$1.this$0.newsMoreDialog.dismiss();
        // Relationship "2" is set on the tapped post's author. The loop below copies it to every
        // loaded post whose author has the same user id.
        this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getRelationship());
        int i = 0;
        while(i < this.this$3.this$2.this$1.this$0.datas.size()) {
            if(this.this$3.this$2.this$1.this$0.datas.get(i).getAuthor().getUser_id().equals(this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getUser_id())) {
                this.this$3.this$2.this$1.this$0.datas.get(i).getAuthor().setRelationship("2");
                // Only matching rows are refreshed, one at a time. An empty list simply skips the
                // loop.
                this.this$3.this$2.this$1.this$0.adapter.notifyItemChanged(i);
            }

            ++i;
        }

        return;
    }
}

package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class NearbyNewsFragment$13$1$1$2$1 extends MyOkCallback {
	final NearbyNewsFragment$13$1$1$2 this$4;

	/**
	 * 点击确定  删除动态
	 */
	NearbyNewsFragment$13$1$1$2$1(NearbyNewsFragment$13$1$1$2 outer, BaseActivity activity, Context context, Handler handler) {
		super(activity, context, handler);
		this.this$4 = outer;
		return;
	}

	@Override
	public void ReTry() {
		super.ReTry();
		// A retry goes through doDelete, so it sends the same post id again with a new callback.
		this.this$4.doDelete();
		return;
	}

	@Override
	public void SucessResponse(String response) {
		super.SucessResponse(response);
		this.this$4.val$commonDialog.dismiss();
		Out.toastShort(this.this$4.this$3.this$2.this$1.this$0.getActivity(), "删除成功");
		// Removes by val$posion, so the post must still be at that position when the response
		// arrives. The full notify then redraws every row.
		this.this$4.this$3.this$2.this$1.this$0.datas.remove(this.this$4.this$3.this$2.this$1.val$posion);
		this.this$4.this$3.this$2.this$1.this$0.adapter.notifyDataSetChanged();
		return;
	}
}

/*
 * Handles the response to the delete request sent by NearbyNewsFragment$13$1$1$2.doDelete. On
 * success it closes the confirmation dialog, shows a toast, drops the post from the fragment's
 * datas and refreshes the adapter. ReTry sends the same request again through doDelete.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class NearbyNewsFragment$13$1$1$2$1 extends MyOkCallback {
	final NearbyNewsFragment$13$1$1$2 deleteOkListener;

	/**
	 * 点击确定  删除动态
	 */
	NearbyNewsFragment$13$1$1$2$1(NearbyNewsFragment$13$1$1$2 deleteOkListener, BaseActivity activity, Context context, Handler handler) {
		super(activity, context, handler);
		this.deleteOkListener = deleteOkListener;
		return;
	}

	@Override
	public void ReTry() {
		super.ReTry();
		// The request is rebuilt, so the post id is read from dtContentSingle again rather than
		// kept.
		this.deleteOkListener.doDelete();
		return;
	}

	@Override
	public void SucessResponse(String response) {
		super.SucessResponse(response);
		// The dialog is reached through deleteOkListener, which holds the dialog it was built
		// with.
		this.deleteOkListener.commonDialog.dismiss();
		Out.toastShort(this.deleteOkListener.deleteClickListener.menuRunnable.moreClickListener.fragment.getActivity(), "删除成功");
		// Removes by position, so the post must still be at that position when the response
		// arrives. The full notify then redraws every row.
		this.deleteOkListener.deleteClickListener.menuRunnable.moreClickListener.fragment.datas.remove(this.deleteOkListener.deleteClickListener.menuRunnable.moreClickListener.position);
		this.deleteOkListener.deleteClickListener.menuRunnable.moreClickListener.fragment.adapter.notifyDataSetChanged();
		return;
	}
}

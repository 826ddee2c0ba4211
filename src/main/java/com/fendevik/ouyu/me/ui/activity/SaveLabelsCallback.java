/*
 * Handles the response to the /user/setLabels request sent by SaveLabelsClickListener.doUpload.
 * SucessResponse parses the body as WrapperBean<DiamondBean>. On code 0 it closes the edit dialog,
 * rebuilds the label view from tagslinshi and may show a diamond reward. ReTry sends the same
 * request again.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.diamond.DiamondToast;
import com.google.gson.Gson;

class SaveLabelsCallback extends MyOkCallback {

	final SaveLabelsClickListener saver;

	SaveLabelsCallback(SaveLabelsClickListener saveLabelsClickListener, BaseActivity baseActivity, Context context2, Handler handler) {
		super(baseActivity, context2, handler);
		this.saver = saveLabelsClickListener;
	}

	public void SucessResponse(String response) {
		super.SucessResponse(response);
		// Any code other than 0 gets no handling here beyond what the superclass does.
		WrapperBean<DiamondBean> result = (WrapperBean<DiamondBean>) new Gson().fromJson(response, new LabelResultType(this).getType());
		if (result.code == 0) {
			saver.owner.dialog.dismiss();
			Out.toastShort(saver.owner.activity, "修改成功！");
			// The existing label views are cleared before setLables is called with the working
			// list, which the server has now accepted.
			saver.owner.activity.label_view.removeAllViews();
			saver.owner.activity.setLables(saver.owner.activity.tagslinshi);
			try {
				// Failures while reading data.present or showing the reward are caught and
				// printed, so they do not interrupt the dialog close and label refresh already
				// done.
				if (result.data.present > 0) { //钻石显示
					DiamondToast.diamond(saver.owner.activity, result.data.present + "");
					DiamondUtils.diamondChange(saver.owner.activity, saver.owner.activity.hd);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void ReTry() {
		super.ReTry();
		// doUpload reads tagslinshi again, so a retry sends the list as it stands at retry time.
		saver.doUpload();
	}

}

/*
 * Handles the reply to the /user/setLabels request sent by SaveClick.doUpload. On code 0 it closes
 * the dialog, confirms the change, reloads the profile (which rebuilds tagslinshi and the flag
 * row) and shows any diamond reward. A retry resends the current selection.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.diamond.DiamondToast;
import com.google.gson.Gson;

class SaveCallback extends MyOkCallback {
    final SaveClick saveClick;

    SaveCallback(SaveClick saveClick, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.saveClick = saveClick;
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        // Parsed through SaveCallbackToken, so data becomes a DiamondBean instead of a generic
        // map.
        WrapperBean wrapperBean = new Gson().fromJson(response, new SaveCallbackToken(this).getType());
        if (wrapperBean.code == 0) {
            this.saveClick.task.dialog.dismiss();
            Out.toastShort(this.saveClick.task.fragment.getActivity(), "修改成功！");
            this.saveClick.task.fragment.getUserBasicInfo();
            // Missing data or a present of 0 or less skips the reward. Exceptions here are printed
            // and do not undo the dialog close or the refresh.
            try {
                if (((DiamondBean) wrapperBean.data).present > 0) {
                    DiamondToast.diamond(this.saveClick.task.fragment.getContext(), "" + ((DiamondBean) wrapperBean.data).present);
                    DiamondUtils.diamondChange((MainActivity) this.saveClick.task.fragment.getActivity(), this.saveClick.task.fragment.uiHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.saveClick.doUpload();
    }
}

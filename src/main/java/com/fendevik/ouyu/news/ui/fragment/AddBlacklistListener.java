/*
 * Builds the blacklist confirmation for the author of the post held by the given NewsMoreListener,
 * then gives the dialog's cancel and OK buttons to two listeners that share this same dialog
 * instance.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;

class AddBlacklistListener implements View.OnClickListener {

    final NewsMoreListener listener;

    AddBlacklistListener(NewsMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        BlacklistDialog commonDialog=new BlacklistDialog(listener.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle("确定把以下用户加入黑名单吗？");

        // The nickname is HTML-escaped before it is wrapped in bold, so markup in a nickname shows
        // as plain text; String.valueOf turns a null nickname into "null".
        commonDialog.setContent2(Html.fromHtml("<strong>"+TextUtils.htmlEncode(String.valueOf(listener.dtContentSingle.getAuthor().getNickname()))+"</strong>"));
        commonDialog.setRightBtnText("确定");
        commonDialog.show();
        commonDialog.getTv_cancel().setOnClickListener(new BlacklistCancelListener(this, commonDialog));
        commonDialog.getTv_ok().setOnClickListener(new BlacklistConfirmListener(this, commonDialog));
    }
}

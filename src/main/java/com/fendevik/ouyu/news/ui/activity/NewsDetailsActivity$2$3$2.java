package com.fendevik.ouyu.news.ui.activity;

import com.fendevik.ouyu.view.CommonDialog;

class NewsDetailsActivity$2$3$2 implements CommonDialog.OnOkListener {
    final NewsDetailsActivity$2$3 outer;
    final CommonDialog dialog;

    NewsDetailsActivity$2$3$2(NewsDetailsActivity$2$3 o, CommonDialog dialog){
        outer = o;
        this.dialog = dialog;
    }
    @Override
    public void onOk() {
        // Passes this same dialog to DoDelte, reaching the activity through outer.outer.activity.
        outer.outer.activity.DoDelte(dialog);

    }
}

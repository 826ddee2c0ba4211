package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;

/**
 * Report flow. It closes the "more" popup, then shows a JubaoDialog whose five reason rows each
 * just dismiss that dialog.
 */
class NewsMoreReportListener implements View.OnClickListener {


    final NewsMoreListener listener;

    NewsMoreReportListener(NewsMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // This is the fragment field, so it closes whichever "more" popup was created last, not
        // necessarily the one this row belongs to.
        listener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog=new JubaoDialog(listener.fragment.getActivity());
        jubaoDialog.show();
        // The row listeners capture the local jubaoDialog, so it must stay effectively final.
        jubaoDialog.getRlGgsr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubaoDialog.dismiss();
            }
        });
        jubaoDialog.getRlOther().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubaoDialog.dismiss();
            }
        });
        jubaoDialog.getRlQqwf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubaoDialog.dismiss();
            }
        });
        jubaoDialog.getRlrsgj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubaoDialog.dismiss();
            }
        });
        jubaoDialog.getRlSqbl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubaoDialog.dismiss();
            }
        });
    }
}

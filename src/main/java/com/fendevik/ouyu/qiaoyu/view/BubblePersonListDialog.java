package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom list of the people on the map whose bubble is still showing. Tapping a row grabs that
 * person's bubble, as a tap on the bubble itself does, and closes the list.
 */
public class BubblePersonListDialog extends BottomPopupView {
    private final MapShowView mapShowView;

    public BubblePersonListDialog(@NonNull Context context, MapShowView mapShowView) {
        super(context);
        this.mapShowView = mapShowView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bubblepersonlist;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LinearLayout llC = findViewById(R.id.ll_c);
        for (MapBubblePersonView person : mapShowView.mapBubblePersonViews) {
            if (person.rlBubble.getVisibility() != VISIBLE) continue;
            TextView row = (TextView) inflate(getContext(), R.layout.item_bubbleperson, null);
            // an anonymous poster stays unnamed here, as on the map (which shows no avatar for them)
            row.setText((person.niming == 0 ? person.getUserInfoBean().getData().getNickname() + "：" : "") + person.txContent.getText());
            row.setOnClickListener(v -> {
                person.qiangBubble(null);
                dismiss();
            });
            llC.addView(row);
        }
    }
}

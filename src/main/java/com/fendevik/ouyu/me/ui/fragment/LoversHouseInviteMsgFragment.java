/*
 * Fills a vertical list with ten rows built from the placeholder strings "i0" to "i9". Each row
 * shows the same two labels in its LabelsView, using the invite layouts. initView sets the layout
 * manager before initData attaches the adapter.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LoversHouseInviteMsgFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayout() {
        return R.layout.lovers_house_invite_msg_fragment_layout;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {

        List<String> labels = new ArrayList<>();

        // These strings only set the row count; convert ignores item.
        List<String> strings = new ArrayList<>();
        for (int i=0;i<10;i++){
            strings.add("i"+i);
        }

        labels.add("游戏");
        labels.add("动漫");

        // The anonymous adapter captures labels, so every row gets the same list.
        recyclerView.setAdapter(new BaseQuickAdapter<String,BaseViewHolder>(R.layout.lovers_house_invite_msg_item_layout,strings) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                LabelsView label = helper.getView(R.id.label_view);
                // Labels are set again on each bind, so a recycled row never keeps labels left
                // over from its last position.
                setLabelData(label,labels);
            }
        });
    }

    /**
     * Each string is shown unchanged as the label text.
     */
    private void setLabelData(LabelsView label, List<String> list) {
        label.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }
}

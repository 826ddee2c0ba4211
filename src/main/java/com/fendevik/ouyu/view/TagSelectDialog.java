package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 标签选择弹窗
 */
public class TagSelectDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * These fields are filled either by TagSelectDialog_ViewBinding or by initView below. Both use
     * the same ids.
     */
    @BindView(R.id.tx_tag1)
    TextView txTag1;
    @BindView(R.id.tx_tag2)
    TextView txTag2;
    @BindView(R.id.tx_tag3)
    TextView txTag3;
    @BindView(R.id.tx_tag4)
    TextView txTag4;
    @BindView(R.id.tx_tag5)
    TextView txTag5;
    @BindView(R.id.im_close)
    ImageView imClose;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rcv_tag)
    RecyclerView rcvTag;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.wl_Choose)
    WarpLinearLayout wlChoose;
    @BindView(R.id.rl_tag1)
    RelativeLayout rlTag1;
    @BindView(R.id.rl_tag2)
    RelativeLayout rlTag2;
    @BindView(R.id.rl_tag3)
    RelativeLayout rlTag3;
    @BindView(R.id.rl_tag4)
    RelativeLayout rlTag4;
    @BindView(R.id.rl_tag5)
    RelativeLayout rlTag5;

    public TagSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // All view lookups happen here, so the getters return null until the popup content has
        // been initialised.
        initView();
    }

    /**
     * Only looks views up. Click handling and data are attached by the caller through the getters.
     */
    private void initView() {
        imClose = findViewById(R.id.im_close);
        tvSave = findViewById(R.id.tv_save);
        txTitle = findViewById(R.id.tx_title);
        rcvTag = findViewById(R.id.rcv_tag);
        tvSave = findViewById(R.id.tv_save);
        rlRefresh = findViewById(R.id.rl_refresh);
        wlChoose = findViewById(R.id.wl_Choose);
        wlChoose.setGrivate(2);
        rlTag1 = findViewById(R.id.rl_tag1);
        rlTag2 = findViewById(R.id.rl_tag2);
        rlTag3 = findViewById(R.id.rl_tag3);
        rlTag4 = findViewById(R.id.rl_tag4);
        rlTag5 = findViewById(R.id.rl_tag5);
        txTag1 = findViewById(R.id.tx_tag1);
        txTag2 = findViewById(R.id.tx_tag2);
        txTag3 = findViewById(R.id.tx_tag3);
        txTag4 = findViewById(R.id.tx_tag4);
        txTag5 = findViewById(R.id.tx_tag5);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tag_select_dialog_layout;
    }

    /**
     * The getters return whatever the last lookup or binding set, which is null before content
     * init or after unbind.
     */
    public TextView getTvSave() {
        return tvSave;
    }

    public TextView getTxTitle() {
        return txTitle;
    }


    public ImageView getImClose() {
        return imClose;
    }

    public RecyclerView getRcvTag() {
        return rcvTag;
    }

    public WarpLinearLayout getWlChoose() {
        return wlChoose;
    }

    public RelativeLayout getRlRefresh() {
        return rlRefresh;
    }

    /**
     * Tags 1 to 5 come in pairs: rlTagN is the container and txTagN is its label, with the same N.
     */
    public RelativeLayout getRlTag1() {
        return rlTag1;
    }

    public TextView getTxTag1() {
        return txTag1;
    }

    public RelativeLayout getRlTag2() {
        return rlTag2;
    }

    public TextView getTxTag2() {
        return txTag2;
    }

    public RelativeLayout getRlTag3() {
        return rlTag3;
    }

    public TextView getTxTag3() {
        return txTag3;
    }

    public RelativeLayout getRlTag4() {
        return rlTag4;
    }

    public RelativeLayout getRlTag5() {
        return rlTag5;
    }

    public TextView getTxTag4() {
        return txTag4;
    }

    public TextView getTxTag5() {
        return txTag5;
    }
}

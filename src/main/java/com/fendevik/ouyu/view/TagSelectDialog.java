/*
 * A bottom popup for choosing up to five tags. setTagList supplies the candidates and
 * setCheckedFormList the tags already chosen. The popup shows a random batch of at most sixteen
 * candidates in wlChoose and the choices in five numbered slots. Three lists hold the state:
 * checked is the choice in order, pool is every candidate, and batch is what is on screen. Each
 * change to checked is followed by showChecked and showBatch so the slots and the candidate
 * colours agree. setTagList uses the views found by initView and wires the slot, refresh, close
 * and save clicks.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 标签选择弹窗
 */
public class TagSelectDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * TagSelectDialog_ViewBinding can fill these fields from the annotations; initView also fills
     * each of them with findViewById.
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
        initView();
    }

    /**
     * The other methods read these fields, so they stay unset until initPopupContent has run this.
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


    /**
     * At most this many tags can be chosen, one per slot.
     */
    private static final int MAX = 5;
    /**
     * How many candidates are offered at a time; refresh offers another batch.
     */
    private static final int BATCH = 16;

    /**
     * Slot i shows checked.get(i). The size never exceeds MAX, because every add checks the size
     * first.
     */
    private final List<String> checked = new ArrayList<>();
    /**
     * nextBatch shuffles a copy of this list, so its own order stays as passed to setTagList.
     */
    private final List<String> pool = new ArrayList<>();
    private final List<String> batch = new ArrayList<>();
    private OnFinishLister onFinishLister;
    /**
     * Word put into the toast texts, switched by setTagList.
     */
    private String kind = "标签";

    public void setOnFinishLister(OnFinishLister onFinishLister) {
        this.onFinishLister = onFinishLister;
    }

    /**
     * Needs txTitle, so it only works after initView has run.
     */
    public void setTitle(String title) {
        txTitle.setText(title);
    }

    /**
     * The tags chosen so far.
     */
    public void setCheckedFormList(List<String> list) {
        // Keeps the list's order, skips duplicates and stops accepting after five distinct tags.
        // For example, [a, b, a, c, d, e, f] becomes [a, b, c, d, e].
        checked.clear();
        for (String tag : list) {
            if (checked.size() < MAX && !checked.contains(tag)) {
                checked.add(tag);
            }
        }
        // Redrawing the batch as well marks candidates that are now chosen.
        showChecked();
        showBatch();
    }

    /**
     * The tags to choose from; isTag tells labels (true) from likes.
     * Save hands the chosen ones to the listener, the close icon drops the changes.
     */
    public void setTagList(List<String> tags, boolean isTag) {
        kind = isTag ? "标签" : "喜好";
        // A null list leaves the pool empty, so the batch and the candidate area come out empty.
        pool.clear();
        if (tags != null) {
            pool.addAll(tags);
        }
        nextBatch();
        // Each listener captures its own index in slot. With five tags chosen, tapping index 1
        // removes the second tag, the last three move into slots 1 to 3, and slot 4 is hidden.
        // Tapping an empty slot does nothing.
        RelativeLayout[] slots = {rlTag1, rlTag2, rlTag3, rlTag4, rlTag5};
        for (int i = 0; i < slots.length; i++) {
            final int slot = i;
            slots[i].setOnClickListener(v -> {
                if (slot < checked.size()) {
                    checked.remove(slot);
                    showChecked();
                    showBatch();
                }
            });
        }
        // Each refresh draws afresh from the whole pool, so a new batch may repeat candidates
        // shown before.
        rlRefresh.setOnClickListener(v -> nextBatch());
        // Closing does not call the listener.
        imClose.setOnClickListener(v -> dismiss());
        // An empty choice only raises a toast. Otherwise the listener gets a copy of checked, so
        // later edits in the popup leave its list alone. Save does not dismiss the popup itself.
        tvSave.setOnClickListener(v -> {
            if (checked.isEmpty()) {
                Out.toastShort(getContext(), "请至少选择一个" + kind);
                return;
            }
            if (onFinishLister != null) {
                onFinishLister.OnFinish(new ArrayList<>(checked));
            }
        });
    }

    /**
     * Keeps the first min(BATCH, size) entries of a shuffled copy. A pool of 40 gives 16 random
     * candidates, a pool of 10 gives all 10 in random order, and an empty pool gives none.
     */
    private void nextBatch() {
        List<String> rest = new ArrayList<>(pool);
        Collections.shuffle(rest);
        batch.clear();
        batch.addAll(rest.subList(0, Math.min(BATCH, rest.size())));
        showBatch();
    }

    private void showChecked() {
        TextView[] labels = {txTag1, txTag2, txTag3, txTag4, txTag5};
        RelativeLayout[] slots = {rlTag1, rlTag2, rlTag3, rlTag4, rlTag5};
        for (int i = 0; i < labels.length; i++) {
            // INVISIBLE keeps the slot's space. With two tags, slots 0 and 1 show them, and slots
            // 2 to 4 are hidden and blanked.
            slots[i].setVisibility(i < checked.size() ? VISIBLE : INVISIBLE);
            labels[i].setText(i < checked.size() ? checked.get(i) : "");
        }
    }

    /**
     * The candidates, the chosen ones marked; a tap chooses or drops one.
     */
    private void showBatch() {
        // Every candidate view is rebuilt from scratch on each call, and each tap calls this again
        // so the colours follow checked.
        wlChoose.removeAllViews();
        for (String tag : batch) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(24, 8, 24, 8);
            // A tag from checked that is not in the current batch is not drawn here. It can only
            // be dropped through its slot.
            boolean on = checked.contains(tag);
            view.setTextColor(on ? Color.WHITE : Color.parseColor("#666666"));
            view.setBackgroundColor(on ? Color.parseColor("#AEAAFF") : Color.parseColor("#F5F5F5"));
            // Tapping a chosen candidate drops it. Tapping another adds it while fewer than MAX
            // are chosen. At MAX it shows a toast and returns before any redraw.
            view.setOnClickListener(v -> {
                if (checked.contains(tag)) {
                    checked.remove(tag);
                } else if (checked.size() < MAX) {
                    checked.add(tag);
                } else {
                    Out.toastShort(getContext(), "最多选择" + MAX + "个" + kind);
                    return;
                }
                showChecked();
                showBatch();
            });
            wlChoose.addView(view);
        }
    }

    public interface OnFinishLister {
        void OnFinish(List<String> strings);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tag_select_dialog_layout;
    }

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

/*
 * Shows a list of members that can be removed. initView sets the title and a vertical list layout,
 * and initData fills the adapter with ten string entries. When a row's remove control is tapped,
 * the adapter's click listener calls showNotice, which opens a confirmation dialog.
 */
package com.fendevik.ouyu.me.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.view.RemoveMemberDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RemoveMemberActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    public int getLayout() {
        return R.layout.activity_remove_member;
    }

    @Override
    public void initView() {
        setTvTitle("移除成员");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // Each entry is a fixed prefix followed by its index, from prefix + "0" to prefix + "9".
        // The entries are plain Strings, which the click listener relies on when it casts an item.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("小叮当" + i);
        }
        recyclerView.setAdapter(new RemoveMemberAdapter(this, R.layout.remove_member_item_layout, list));
    }

    /**
     * Called by the row click listener with the tapped item's text. That text becomes the dialog
     * content, and confirming the dialog shows it again as a toast.
     */
    final void showNotice(String name) {
        RemoveMemberDialog dialog = new RemoveMemberDialog(this);
        dialog.setContent(name);
        dialog.setOnOkListener(new RemoveMemberDialog.OnOkListener() {
            @Override
            public void onOk() {
                showToast(name);
            }
        });
        dialog.show();
    }
}

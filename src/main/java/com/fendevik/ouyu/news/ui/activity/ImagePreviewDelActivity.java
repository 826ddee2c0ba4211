/*
 * Shows one picture from an open post composer's list and deletes it from the title bar's action.
 * With type 1, it finds the composer among the app's open activities and edits that composer's
 * imgpaths in place, then notifies the composer's adapter so its grid redraws. Without a composer,
 * or with a position out of range, the delete action is hidden.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;

/**
 * 预览一张已选图片，可删除。type 1：发动态页九宫格里第 position 张，删除后九宫格随之刷新
 */
public class ImagePreviewDelActivity extends BaseActivity {
    private PostNewsActivity postNews;
    private int position;

    @Override
    public int getLayout() {
        return R.layout.activity_image_preview_del;
    }

    @Override
    public void initView() {
        setTvTitle("预览");
        setTvMore("删除");
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        if (getIntent().getIntExtra("type", 0) == 1) {
            // If more than one composer is open and not finishing, the last one in the list is
            // used.
            for (Activity activity : MyApplication.getInstance().activityList) {
                if (activity instanceof PostNewsActivity && !activity.isFinishing()) {
                    postNews = (PostNewsActivity) activity;
                }
            }
        }
        // Guards against a missing composer and a position past the list's end, e.g. position 3
        // with three entries.
        if (postNews == null || position >= postNews.imgpaths.size()) {
            setTvMoreShow(View.GONE);
            return;
        }
        ImageView ivImage = findViewById(R.id.iv_image);
        Glide.with(this).load(postNews.imgpaths.get(position)).into(ivImage);
    }

    @Override
    public void setListener() {
        getLl_more().setOnClickListener(v -> {
            // Checked again on the press, since the shared list is read only when the user
            // deletes.
            if (postNews == null || position >= postNews.imgpaths.size()) {
                return;
            }
            // 删除后九宫格重新带上添加格，可选数量随之增加
            postNews.imgpaths.remove(position);
            if (!postNews.imgpaths.contains("picadd")) {
                postNews.imgpaths.add("picadd");
            }
            // size is how many more pictures can be picked, with every entry counted except the
            // add slot. For example, nine pictures with one deleted and the add slot appended give
            // nine entries, so size is 9 - 8 = 1.
            postNews.size = 9 - (postNews.imgpaths.size() - 1);
            postNews.adapter.notifyDataSetChanged();
            finish();
        });
    }
}

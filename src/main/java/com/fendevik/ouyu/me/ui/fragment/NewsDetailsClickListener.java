/*
 * Opens NewsDetailsActivity for one post in the fragment's list when its view is clicked, passing
 * the post, its list position and a show flag of "1".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;

// 我的动态跳转动态详情
class NewsDetailsClickListener implements View.OnClickListener {

    final MyPostNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    NewsDetailsClickListener(MyPostNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", dtContentSingle);
        // The key is spelled posion, and whatever reads this extra must use the same key.
        intent.putExtra("posion", position);
        intent.putExtra("show", "1");
        // Because it is started from the fragment, the fragment's own onActivityResult receives
        // request code 101.
        fragment.startActivityForResult(intent, 101);
    }
}

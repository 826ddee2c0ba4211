package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;

/**
 * A post's video, opened with its address under "urlpath"; the screen is VedioPlayActivity's,
 * which takes the address as "url".
 */
public class VedioShow extends VedioPlayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("urlpath"));
        super.onCreate(savedInstanceState);
    }
}

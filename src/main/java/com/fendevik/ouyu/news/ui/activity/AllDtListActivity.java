package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

/**
 * The posts of one topic, opened from a post's topic tag with the topic's id under "topic_id";
 * the screen is TopicNewsListShowActivity's, which takes that id as "topcid".
 */
public class AllDtListActivity extends TopicNewsListShowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("topcid", getIntent().getStringExtra("topic_id"));
        super.onCreate(savedInstanceState);
    }
}

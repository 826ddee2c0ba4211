package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;

/**
 * Another user's page, opened from a chat message's avatar with the user's id under "user_id";
 * the screen is PersonHomePageActivity's, which takes that id as "uid".
 */
public class OtherUserPageActivity extends PersonHomePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("uid", getIntent().getStringExtra("user_id"));
        super.onCreate(savedInstanceState);
    }
}

package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

/**
 * The chat with one user, opened from the message list with the user's id under "chatId"; the
 * screen is ChatForSingleActivity's, which takes that id as "userId".
 */
public class ChatActivity extends ChatForSingleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("userId", getIntent().getStringExtra("chatId"));
        super.onCreate(savedInstanceState);
    }
}

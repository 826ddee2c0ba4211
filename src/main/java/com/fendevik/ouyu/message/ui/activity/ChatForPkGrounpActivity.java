package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

/**
 * A PK group's chat, opened with the group's id under "gid" (and the PK's under "pkid"). The
 * chat itself runs as ChatForTopicGrounpActivity's, which takes the group's id as "grounpId" and
 * 3 as a PK group's type; the PK score bar of the full PK screen is not built here.
 */
public class ChatForPkGrounpActivity extends ChatForTopicGrounpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("grounpId", getIntent().getStringExtra("gid"))
                .putExtra("grounptype", 3);
        super.onCreate(savedInstanceState);
    }
}

package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;

/**
 * A topic or activity group's chat, opened from the message list with the group's message
 * extension under "grounpbean"; the screen is ChatForTopicGrounpActivity's, which takes the
 * group's id, tag, title and type (and an empty owner) one by one.
 */
public class TopicActivityRevision extends ChatForTopicGrounpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SendGrounpMessageExtBean bean = (SendGrounpMessageExtBean) getIntent().getSerializableExtra("grounpbean");
        if (bean != null) {
            getIntent().putExtra("owner", "")
                    .putExtra("grounpId", bean.getGrounp().getGrounpid())
                    .putExtra("grounptag", bean.getGrounp().getTag())
                    .putExtra("grounptittle", bean.getGrounp().getTitle())
                    .putExtra("grounptype", bean.getGrounp().getType());
        }
        super.onCreate(savedInstanceState);
    }
}

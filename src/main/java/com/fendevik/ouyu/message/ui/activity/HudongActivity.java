package com.fendevik.ouyu.message.ui.activity;

/**
 * The interaction notices (comments, likes and shares on one's posts), opened from the message
 * list's entry; the screen is HudongMessageActivity's.
 */
public class HudongActivity extends HudongMessageActivity {
}

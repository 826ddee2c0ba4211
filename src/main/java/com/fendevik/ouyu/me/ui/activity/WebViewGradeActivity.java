package com.fendevik.ouyu.me.ui.activity;

/**
 * The grade and privileges page: the web page given under "url", shown like any other web page
 * of the app (the level and popularity are in the url's query).
 */
public class WebViewGradeActivity extends WebViewActivity {
}

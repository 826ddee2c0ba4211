/*
 * Loads a URL from the starting intent into a WebView, keeps the title bar in step with the page
 * title, and holds the reply detail passed as "data". The submit view hands clicks to
 * WebViewReplayActivity$2. Depending on the reply's business type, that listener either calls
 * jubao, whose five dialog rows each call juBaoJump with their own type, or opens feedback.
 * onCreate and onClick are routed through TraceAspect by AspectJ closures, and the onCreate
 * closure performs the ButterKnife binding. The back row walks web history before closing the
 * screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.ReplayListbean;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewReplayActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R.id.wb)
    WebView wb;
    String url;
    /**
     * Assigned from the "data" extra in initData and stays null if that extra is absent; the
     * submit listener dereferences it on every click.
     */
    ReplayListbean.ReplayDetail zuanshiadd;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    static {
        ajc$preClinit();
    }

    // Join point descriptions used by the Sensors Data trace aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewReplayActivity.java", WebViewReplayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity",
                "android.view.View", "v", "", "void"), 146);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 150);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_webview_reply;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setTvTitle("回复");
        url = getIntent().getStringExtra("url");
        System.out.println("url-----> " + url);
        zuanshiadd = (ReplayListbean.ReplayDetail) getIntent().getSerializableExtra("data");
        // The client is installed before loadUrl, so the first load and every link followed
        // afterwards go through ExampleWebViewClient.
        wb.setWebViewClient(new ExampleWebViewClient());
        wb.getSettings().setJavaScriptEnabled(true);
        WebChromeClient webChromeClient = new WebChromeClient() { //获取Html 的title
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Overwrites the title set at the start of initData once the page reports its own.
                setTvTitle(title);
            }
        };
        wb.setWebChromeClient(webChromeClient);
        wb.loadUrl(url);
    }

    @Override
    public void setListener() {
        // The listener keeps this activity so it can reach zuanshiadd, jubao, goToNextActivity and
        // finish.
        tv_submit.setOnClickListener(new WebViewReplayActivity$2(this));
    }

    // The click body runs through the Sensors Data trace aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            // The array order activity, view, join point must match the casts in
            // WebViewReplayActivity$AjcClosure1.run.
            aspect.onClick(new WebViewReplayActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty body: the closure run from onClick does no work of its own.
     */
    static final void onClick_aroundBody0(WebViewReplayActivity activity, View v, JoinPoint point) {
    }

    /**
     * Shows the dialog, then gives each row its own listener that dismisses this same dialog and
     * calls juBaoJump with a distinct type: getRlGgsr 3, getRlOther 5, getRlQqwf 4, getRlrsgj 2,
     * getRlSqbl 1.
     */
    final void jubao() {
        JubaoDialog jubaoDialog = new JubaoDialog(this);
        jubaoDialog.show();
        jubaoDialog.getRlGgsr().setOnClickListener(new WebViewReplayActivity$3(this, jubaoDialog));
        jubaoDialog.getRlOther().setOnClickListener(new WebViewReplayActivity$4(this, jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new WebViewReplayActivity$5(this, jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new WebViewReplayActivity$6(this, jubaoDialog));
        jubaoDialog.getRlSqbl().setOnClickListener(new WebViewReplayActivity$7(this, jubaoDialog));
    }

    /**
     * Sends the row's int "type" together with the fixed string "jubaotype" "3". It then finishes
     * this screen, so pressing back from JubaoActivity does not return here.
     */
    final void juBaoJump(int type) {
        Intent intent;
        intent = new Intent(mContext, JubaoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("jubaotype", "3");
        startActivity(intent);
        finish();
    }

    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() stops the load instead of proceeding, so a page that fails its certificate
            // check is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads every requested URL in this same WebView and returns true, so the navigation
            // is not handed to another app.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Back walks wb's history first. After following two links from the first page, two
        // presses return to that page and a third finishes the screen.
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            finish();
        }
    }

    // Page creation runs through the Sensors Data trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            aspect.pageOpen(new WebViewReplayActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(WebViewReplayActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // super$onCreate exists because a static method cannot call super on another instance.
        // ButterKnife.bind then assigns wb, llBack and tv_submit, and wires onViewClicked.
        activity.super$onCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass out of onCreate and onClick without a
        // throws clause; nothing is ever returned.
        throw (T) thrown;
    }
}

/*
 * Shows a web page whose address comes from the "url" intent extra and keeps link navigation
 * inside the same WebView. It copies the page title into the screen title, and the back control
 * steps back through page history before it closes the screen. initData sets up the WebView and
 * starts the load. Both the inner client and the chrome client update the title.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    String url;
    @BindView(R.id.wb)
    WebView wb;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        wb.setWebViewClient(new ExampleWebViewClient());
        // JavaScript is enabled for every page loaded here, including pages reached by following
        // links.
        wb.getSettings().setJavaScriptEnabled(true);
        WebChromeClient webChromeClient = new WebChromeClient() {
            // Sets the title as soon as the page reports one, which can happen before loading
            // finishes.
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTvTitle(title);

            }
        };
        wb.setWebChromeClient(webChromeClient);
        wb.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
    }

    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A certificate error cancels the load, so a page with a certificate error does not
            // load.
            handler.cancel();
        }

        /**
         * Returning true after loadUrl keeps link taps inside this WebView instead of handing them
         * to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sets the title again once loading ends, which covers pages where no title callback
            // arrived.
            setTvTitle(view.getTitle());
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

    /**
     * Each tap steps back one page while the WebView has history; only when there is none does the
     * tap close the activity.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        if (wb.canGoBack()) wb.goBack();
        else finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in the window's decor view, so the layout must be in place when this
        // runs. The binding fills wb and llBack and attaches the back listener.
        ButterKnife.bind(this);
    }
}

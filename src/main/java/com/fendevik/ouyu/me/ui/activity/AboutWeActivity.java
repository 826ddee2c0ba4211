/*
 * About screen that shows the app version, plays a Lottie animation and sets callbacks on an SVGA
 * view. It installs an HTTP response cache and opens the privacy policy or the user agreement in
 * WebViewActivity. initData first requests the link list with jump_no, which navigates nowhere,
 * and keeps the parsed result in htmlBean. Later clicks reuse that result when its data is
 * present; otherwise they fetch again and navigate after parsing. The clicked row's type is
 * carried through doGetHtml into jumpWeb, which picks the URL field.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.VersionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.IOException;

/**
 * 关于我们页面
 */

public class AboutWeActivity extends BaseActivity {


    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.rl_agreement)
    RelativeLayout rl_agreement;

    @BindView(R.id.rl_private)
    RelativeLayout rl_private;

    @BindView(R.id.la_aw)
    LottieAnimationView laAw;


    @BindView(R.id.mSVGAKninghtood)
    SVGAImageView mSVGAKninghtood;

    /**
     * Navigation targets passed through doGetHtml to jumpWeb; jump_no only loads the links.
     */
    private static final int jump_no = 1;

    private static final int jump_private = 2;

    private static final int jump_agreement = 3;

    int ff = 0;
    /**
     * Parsed link list shared by the first request and later clicks; it stays null until a
     * response parses successfully.
     */
    WrapperBean<HtmlBean> htmlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about_we;
    }

    @Override
    public void initView() {
        setTvTitle("关于");
    }


    @Override
    public void initData() {
        String versionName = VersionUtil.getVersionName(this);
        if (!TextUtils.isEmpty(versionName)) {
            tv_version.setText("当前版本号：" + versionName);
        }

        laAw.playAnimation();

        // Finishing or repeating stops the SVGA animation, so it plays a single cycle; onStep only
        // logs the frame index and progress.
        mSVGAKninghtood.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Out.out("FINISH");
                mSVGAKninghtood.stopAnimation();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

                Out.out("ONREPEAT");
                mSVGAKninghtood.stopAnimation();
            }

            @Override
            public void onStep(int i, double v) {
                Out.out("I==" + i + ":v==" + v);
            }
        });

        // 设置128MB的svga网络缓存
        try {
            Out.out("设置缓存AAA");
            // 134217728 bytes is 128 × 1024 × 1024, i.e. 128 MB, kept in an svga folder under the
            // app's external files directory. HttpResponseCache.install makes this the
            // process-wide default cache.
            HttpResponseCache.install(new File(mContext.getExternalFilesDir(null), "svga"), 134217728L);
            Out.out("设置缓存BBB");
        } catch (IOException e) {
            e.printStackTrace();
            Out.out("设置缓存报错AAA");
        }

        tv_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    doJiazaidonghua();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Preloads the links so a later click can navigate without waiting for a request.
        doGetHtml(jump_no);
    }

    @Override
    public void setListener() {
    }

    final void doJiazaidonghua() throws IOException {
    }

    @OnClick({R.id.rl_private, R.id.rl_agreement})
    public void onClick(View view) {
        // Clicks are dropped whenever Out.isFastClick returns false.
        if (!Out.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_private:
                // 隐私政策
                doGetHtml(jump_private);

                break;
            case R.id.rl_agreement:
                // 用户协议
                doGetHtml(jump_agreement);
                break;
        }

    }


    /**
     * 获取html
     */
    private void doGetHtml(int type) {
        // The cached list is used only when both the wrapper and its data exist. Otherwise the
        // request is posted with no parameters, and the captured type is used to navigate after
        // parsing.
        if (htmlBean != null && htmlBean.data != null) {
            jumpWeb(type);

        } else {
            OkUtils.PostOk("/home/htmlList", null, new MyOkCallback(this, this, hd) {
                @Override
                public void SucessResponse(String s) {
                    super.SucessResponse(s);
                    // If parsing throws, the exception is only logged and htmlBean is left as it
                    // was, so nothing opens and the next click requests again.
                    try {
                        Gson g = new Gson();
                        htmlBean = g.fromJson(s, new TypeToken<WrapperBean<HtmlBean>>() {
                        }.getType());
                        jumpWeb(type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void jumpWeb(int i) {
        // Example: 1 returns without opening anything, 2 picks the privacy URL, and any other
        // value such as 3 picks the agreement URL.
        if (i == jump_no) {
            return;
        } else {
            // The chosen address reaches WebViewActivity through the "url" extra.
            Intent intent = new Intent(this, WebViewActivity.class);
            if (i == jump_private) {
                intent.putExtra("url", htmlBean.data.privacy);
            } else {
                intent.putExtra("url", htmlBean.data.agreement);
            }
            startActivity(intent);
        }
    }


}

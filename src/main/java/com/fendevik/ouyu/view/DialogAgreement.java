/*
 * Shows a privacy agreement dialog over an Activity that the user cannot cancel. The no button
 * exits the application through ExitClickListener, and the ok button records consent and closes
 * through PrivacyAgreeListener. A colored link inside the text fetches the policy page address and
 * opens it in WebViewActivity. The link is a Clickable span wrapping PolicyClickListener, which
 * calls doGetHtml with the text view's handler. Each of these clicks passes through TraceAspect by
 * way of a closure class before its body runs.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.me.ui.activity.WebViewActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.lang.reflect.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogAgreement extends Dialog {

    /**
     * Must be a BaseActivity at run time, because doGetHtml casts it to one; any other Activity
     * makes that cast throw ClassCastException when the link is clicked.
     */
    private Activity context;

    /**
     * A ClickableSpan that is also a View.OnClickListener, so a link click can be traced like a
     * button click and then handed to the wrapped listener.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart = null;
        private final View.OnClickListener mListener;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("DialogAgreement.java", Clickable.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogAgreement$Clickable",
                            "android.view.View", "v", "", "void"), 87);
        }

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        static final void onClickAroundBody(Clickable clickable, View v, JoinPoint point) {
            // Here the wrapped listener is PolicyClickListener, whose own onClick is traced too,
            // so one link click passes through TraceAspect twice.
            clickable.mListener.onClick(v);
        }

        /**
         * Forwards the click on the link to the wrapped listener, traced by the analytics aspect.
         */
        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, v, point};
                aspect.onClick(new ClickableClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Draws the link in the link color without underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public DialogAgreement(Activity context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setContentView(R.layout.dialog_agreement);
        // Back presses and outside touches cannot close it; only the no and ok buttons lead out.
        setCancelable(false);
        findViewById(R.id.tv_no).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.tv_ok).setOnClickListener(new PrivacyAgreeListener(this));
        TextView tv = findViewById(R.id.tv_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("欢迎来到来遇大家庭！我们依据最新的监管要求更新了");
        SpannableString sp = new SpannableString("《用户隐私政策》");
        // The span runs from 0 to 8, the full length of the eight-character bracketed title, so
        // the whole title, brackets included, is clickable and colored.
        sp.setSpan(new Clickable(new PolicyClickListener(this, tv)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.maincolor)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(sp);
        spannableStringBuilder.append("，请您务必阅读并同意协议全部条款后再去使用我们的产品和服务，特向您说明如下：");
        tv.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, and
        // the link would do nothing.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Posts to /home/htmlList with no parameters and passes the handler on to MyOkCallback. On
     * success it parses the body and opens WebViewActivity with data.privacy as the url extra.
     */
    final void doGetHtml(Handler handler) {
        Activity mActivity = context;
        OkUtils.PostOk("/home/htmlList", null, new MyOkCallback((BaseActivity) context, mActivity, handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at run time, so
                    // Gson fills data as an HtmlBean.
                    Type agreementType = new TypeToken<WrapperBean<HtmlBean>>() {}.getType();
                    WrapperBean<HtmlBean> result = new Gson().fromJson(response, agreementType);
                    Intent intent = new Intent(DialogAgreement.this.context, WebViewActivity.class);
                    intent.putExtra("url", result.data.privacy);
                    DialogAgreement.this.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Screen that shows an account notice with the user's ID and, through a DialogWarnZhuxiao, posts a
 * request to "/set/eliminate". onCreate and onClick pass their work to TraceAspect in closure
 * objects, which call back into the static aroundBody methods. As a result, the superclass
 * onCreate and ButterKnife binding happen inside the advice. Tapping tx_sure shows the dialog and
 * attaches AccountLogOffActivity$1 to its cancel view, which calls doZhuxiao. On success rlZxcg is
 * shown, and one second later stored login fields are cleared, "zhuxiao" events are posted,
 * LoginUtils.outOfLogin runs and the activity finishes.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.DialogWarnZhuxiao;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class AccountLogOffActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Join point descriptions for onClick and onCreate, filled once by ajc$preClinit when the
     * class loads and shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.tx_id)
    TextView txId;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.tx_sure)
    TextView txSure;
    @BindView(R.id.rl_zxcg)
    LinearLayout rlZxcg;
    /**
     * Only initData assigns this, and onViewClicked dereferences it when tx_sure is tapped.
     */
    DialogWarnZhuxiao dialogWarnZhuxiao;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountLogOffActivity.java", AccountLogOffActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.AccountLogOffActivity",
                "android.view.View", "v", "", "void"), 77);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.AccountLogOffActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 81);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_accountlogoff;
    }

    @Override
    public void initView() {
        setTvTitle("账号注销");
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        dialogWarnZhuxiao = new DialogWarnZhuxiao(mContext);

        // If the intent lacks the "uacount" extra, concatenation inserts the text "null"; for
        // example, an extra of "123" gives " ID:123".
        String sid = " ID:" + getIntent().getStringExtra("uacount");
        // The ID part sits in a font tag so Html.fromHtml renders it in its own color while the
        // surrounding text keeps the default style.
        String txt = "注销" + "<font color='#FF5E5E'>" + sid + "</font> " + "账号需知：";

        txId.setText(Html.fromHtml(txt));
        dialogWarnZhuxiao = new DialogWarnZhuxiao(mContext);

    }

    /**
     * Empty body, so a click routed here has no effect beyond whatever TraceAspect does around it.
     */
    static final void onClick_aroundBody0(AccountLogOffActivity activity, View v, JoinPoint joinPoint) {
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state array holds this, the view and the join point in the order that
            // AccountLogOffActivity$AjcClosure1.run casts them.
            aspect.onClick(new AccountLogOffActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect escape unchanged without being
            // declared.
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody2(AccountLogOffActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The static body cannot call super directly, hence super$onCreate; binding comes after it
        // because ButterKnife.bind(activity) searches the activity's window for the views.
        activity.super$onCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The closure holds the whole onCreate body, so superclass setup and view binding
            // happen only when the pageOpen advice runs it.
            aspect.pageOpen(new AccountLogOffActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @OnClick({R.id.tx_cancle, R.id.tx_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_cancle:
                finish();
                break;
            case R.id.tx_sure:
                // The isShowing check stops repeated taps from reshowing the dialog and attaching
                // another listener.
                if (!dialogWarnZhuxiao.isShowing()) {
                    dialogWarnZhuxiao.show();
                    dialogWarnZhuxiao.getTv_cancel().setOnClickListener(new AccountLogOffActivity$1(this));
                }
                break;
        }
    }

    /**
     * 请求
     */
    final void doZhuxiao() {
        // Posts with a null body; ReTry calls doZhuxiao again, so each retry sends a fresh
        // request.
        OkUtils.PostOk("/set/eliminate", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.toastShort(AccountLogOffActivity.this.mContext, "注销成功！");
                CustomBuriedPoint.event("Destroy_Account");
                // rlZxcg appears immediately, while the remaining steps wait 1000 ms on hd, so the
                // view is visible before the screen finishes.
                rlZxcg.setVisibility(View.VISIBLE);
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MyMessageEvent myMessageEvent = new MyMessageEvent("zhuxiao");
                            EventBus.getDefault().post(myMessageEvent);
                        } catch (Exception e) {

                        }
                        // "uid" and "isvip" in the "ouyu" preferences are set to empty strings
                        // rather than removed; commit writes synchronously before outOfLogin runs.
                        SharedPreferences sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                        // 存入数据
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", "");
                        editor.putString("isvip", "");
                        editor.commit();
                        // The same "zhuxiao" event is posted both before and after the preferences
                        // are cleared, each post wrapped so an exception cannot stop the cleanup.
                        try {
                            MyMessageEvent myMessageEvent = new MyMessageEvent("zhuxiao");
                            EventBus.getDefault().post(myMessageEvent);
                        } catch (Exception e) {

                        }
                        LoginUtils.outOfLogin(AccountLogOffActivity.this.mContext);
                        // finish comes last so the activity closes only after outOfLogin has run.
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doZhuxiao();
            }
        });
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

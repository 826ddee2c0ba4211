/*
 * Shows a masked form of the name and ID number passed in the intent and, on each tap, runs a
 * three-step check. doRenzhen posts the ZIMFacade meta info to /faceauth/faceAuthentication; face
 * passes the returned VerificationToken to ZIMFacade.verify; on result code 1000, faceResult posts
 * an MD5 of zimResponse.bitmap with the token to /faceauth/getRealPersonVerificationResult. A code
 * of 0 there opens ShimingAccountActivity with the unmasked name and number and finishes this
 * page. Creation and clicks go through TraceAspect closures as in ShimingrenzhenActivity, and
 * onCreateBody also calls ZIMFacade.install.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MD5Utils;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShimingrenzhenFaceActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Set once in the static initializer and passed to Factory.makeJP by onClick and onCreate.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    @BindView(R.id.tx_renzhen)
    TextView txRenzhen;
    @BindView(R.id.txname)
    TextView txName;
    @BindView(R.id.txidcard)
    TextView txNumbler;

    /**
     * Unmasked values from the intent, set in initData; the text views show only masked forms,
     * while faceResult forwards these to ShimingAccountActivity.
     */
    private String name, number;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the tracing aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ShimingrenzhenFaceActivity.java", ShimingrenzhenFaceActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.ShimingrenzhenFaceActivity",
                "android.view.View", "v", "", "void"), 83);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.ShimingrenzhenFaceActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 87);
    }

    @Override
    public void initView() {
        setTvTitle("人脸认证");
    }

    @Override
    public void initData() {

        name = getIntent().getStringExtra("name");
        // Upper-cased once here, so the masked display and the forwarded value both use capitals.
        number = getIntent().getStringExtra("number").toUpperCase();
        // A two-character name keeps its first character and masks the second ("AB" becomes "A*").
        // Longer names keep all but the last two, mask the second-to-last and keep the last ("ABC"
        // becomes "A*C", "ABCD" becomes "AB*D").
        if (name.length() == 2) {
            txName.setText(name.substring(0, 1) + "*");

        } else {
            txName.setText(name.substring(0, name.length() - 2) + "*" + name.substring(name.length() - 1));
        }
        try {

            // Keeps the first and last characters and stars the length minus two in between, so
            // "123456X" shows as "1*****X". An empty number makes substring throw; the catch
            // prints the trace and leaves the view text unchanged.
            StringBuilder stringBuilder = new StringBuilder(number.substring(0, 1));
            for (int i = 0; i < number.length() - 2; i++) {
                stringBuilder.append("*");

            }
            stringBuilder.append(number.substring(number.length() - 1));
            txNumbler.setText(stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Click handling is routed through the tracing aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClick(new ShimingrenzhenFaceActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateBody(ShimingrenzhenFaceActivity activity, Bundle bundle, JoinPoint point) {
        activity.superOnCreate(bundle);
        ButterKnife.bind(activity);
        // Runs during creation, after binding, so it precedes any tap that reaches doRenzhen and
        // face.
        ZIMFacade.install(activity);
    }

    // Page creation is reported through the tracing aspect
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, point};
            aspect.pageOpen(new ShimingrenzhenFaceActivityCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setListener() {


    }


    @OnClick(R.id.tx_renzhen)
    public void onViewClicked() {
        // Tracked on every tap before the request, so the event counts attempts; this page has no
        // input to check first.
        CustomBuriedPoint.eventActivity("UserInfo_FaceID_Recognition", "UNKNOWN");
        doRenzhen();

    }

    private void face(final String id) {
        //实例化人脸api
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        //设置相关参数，如是否开启视频等
        HashMap<String, String> configMap = new HashMap<>();
        configMap.put("ext_params_key_screen_orientation", "ext_params_val_screen_port");
        configMap.put("ext_params_key_use_video", "true");
        configMap.put("ext_params_key_ocr_bottom_button_color", "#FF0000");
        configMap.put("ext_params_key_face_progress_color", "#FF0000");

        //调用接口初始化并发起认证
        zimFacade.verify(id, true, configMap, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // Only code 1000 continues to faceResult with the same token. Any other code logs
                // the code and reason and shows the failure toast, and a new tap restarts from
                // doRenzhen. Both branches return true.
                if (1000 == zimResponse.code) {
                    System.out.println("alex.ray------认证通过");
                    //刷脸成功
                    faceResult(zimResponse, id);
                } else {
                    System.out.println("alex.ray------认证失败([" + zimResponse.code + "]" + zimResponse.reason + ")");
                    ToastUtils.showShort("认证失败");

                }
                return true;
            }
        });


    }

    private void doRenzhen() {
        String metaInfo = ZIMFacade.getMetaInfos(this);
        HashMap params;
        params = new HashMap<>();
        // getBytes uses the platform default charset and Base64.DEFAULT may insert line breaks;
        // the encoded text is posted as metaInfo.
        params.put("metaInfo", new String(Base64.encode(metaInfo.getBytes(), Base64.DEFAULT)));
        OkUtils.PostOk("/faceauth/faceAuthentication", params, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                Out.out("body===" + body);
                FaceData faceData = new Gson().fromJson(body, FaceData.class);
                // Only an outer code of 0 with data.Success true starts verification with the
                // returned token; any other parsed response gets no further action from this
                // callback.
                if (faceData.code == 0 && faceData.data.Success) {
                    face(faceData.data.Data.VerificationToken);

                }


            }

            @Override
            public void ReTry() {
                // Unlike ShimingrenzhenActivity, ReTry here only runs the OkCallback default and
                // does not re-send.
                super.ReTry();
            }
        });
    }

    private void faceResult(ZIMResponse zimResponse, final String id) {
        HashMap params;
        params = new HashMap<>();
        // Pairs an MD5 of zimResponse.bitmap with the verification token that face received from
        // step one.
        params.put("materialHash", MD5Utils.md5(zimResponse.bitmap));
        params.put("verificationToken", id);
        OkUtils.PostOk("/faceauth/getRealPersonVerificationResult", params, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                JsonObject result = new Gson().fromJson(body, JsonObject.class);
                // Success needs a JSON object whose code is present and equals 0; a null parse, a
                // missing code or any other value shows the failure toast and stops.
                if (result == null || !result.has("code") || result.get("code").getAsInt() != 0) {
                    ToastUtils.showShort("认证失败");
                    return;
                }
                ToastUtils.showShort("人脸认证成功");
                CustomBuriedPoint.eventActivity("UserInfo_FaceID_Recognition_Succeed", "UNKNOWN");
                Intent intent = new Intent(mContext, ShimingAccountActivity.class);
                // Forwards the unmasked name and upper-cased number, not the masked text shown on
                // this page.
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                startActivity(intent);
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hindKeybord();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    static final void onClickBody(ShimingrenzhenFaceActivity activity, View view, JoinPoint point) {}

    @Override
    public int getLayout() {
        return R.layout.activity_shimingrenzhen_face;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) call and the cast is
        // erased, so checked throwables from the aspect escape onClick and onCreate without a
        // throws clause.
        throw (T) thrown;
    }

    // Response of the face authentication request
    static class FaceData {

        /**
         * Gson fills fields by their names as written, so code, data and msg match lowercase JSON
         * keys, while DataDTO and Verification expect the capitalised keys Data, RequestId,
         * Success and VerificationToken.
         */
        public int code;
        public DataDTO data;
        public String msg;

        public static class DataDTO {

            public Verification Data;
            public String RequestId;
            public boolean Success;

            public static class Verification {

                public String VerificationToken;
            }
        }
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}

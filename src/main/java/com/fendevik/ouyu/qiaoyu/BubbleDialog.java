/*
 * Bottom popup for composing a circle bubble post as either text or a recorded voice clip, with an
 * optional anonymity switch and an optional attached gift. Text posts go straight to
 * sendBubbleText. Voice posts first fetch upload credentials in getOSS, which stores them in the
 * shared static Config fields, then doInitOss builds a client on a new thread and upLoadAvatar
 * uploads the recording and posts back to the main thread to call sendBubbleVoice. Both paths end
 * in sendBubble, which adds gift, quick-phrase, location and anonymity fields and posts to
 * /bubble/release. Clicks on the gift, audio and voice views pass through the tracing aspect
 * before handleClick runs.
 */
package com.fendevik.ouyu.qiaoyu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleSendBean;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.VoiceRecordingByTouchToMp3Dialog;
import com.fendevik.ouyu.view.VoiceRecordingDialog;
import com.fendevik.ouyu.view.diamond.DiamondToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.io.IOException;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 圈子泡泡文章编辑框
 */
@SuppressLint("ViewConstructor")
public class BubbleDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Context given at construction; it is also cast to BaseActivity for the gift picker and the
     * request callback, and to MainActivity after a diamond reward, so it must be an activity of
     * those types.
     */
    Context ct;
    ImageView imgAudio;
    private EditText etContent;
    private TextView tvCount;
    RelativeLayout rlEdit;
    private ImageView ivGift;
    LinearLayout llVoice;
    private ImageView ivNm;
    private ImageView ivVoice;
    /**
     * Recording duration in seconds with any "s" removed, and the local file path of the
     * recording; both are cleared to empty when the user switches back to text, and an empty
     * voicePath blocks release in voice mode.
     */
    String voicetime;
    String voicePath;
    private Vibrator vibrator;
    VoiceRecordingByTouchToMp3Dialog voiceRecordingForChatDialog;

    /**
     * Gift chosen in the gift picker, or null when none; isBackpack records whether it came from
     * the backpack, which decides whether backpackId or id is sent as giftId.
     */
    private GiftBean giftBean;
    private boolean isBackpack;


    /**
     * Toggled between 0 and 1 by the ll_nm row and sent unchanged in every release request.
     */
    private int anonymous;//0 公开  1 匿名

    /**
     * Quick phrase chosen before this dialog opens, possibly null; its shortStr fills the title
     * and the quick field, and its full text is sent when the text box is left empty.
     */
    private BubbleSelectTypeDialog.ShortSendBean quickStr;

    public static final String SHOW_BUBBLE="showBubble";

    /**
     * Join point describing onClick, built once in the static block and reused for every click so
     * the tracing aspect can identify the method.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        Factory factory = new Factory("BubbleDialog.java", BubbleDialog.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.BubbleDialog", "android.view.View", "v",
                        "", "void"), 273);
    }

    /**
     * Only stores the context and quick phrase; the view fields stay null until initPopupContent
     * runs.
     */
    public BubbleDialog(Context context, BubbleSelectTypeDialog.ShortSendBean quickStr) {
        super(context);
        ct = context;
        this.quickStr = quickStr;
    }

    /**
     * Hides the keyboard using the text box's window token and releases any player, so a clip
     * still playing stops when the popup closes.
     */
    protected void onDismiss() {
        super.onDismiss();
        InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Looks up the views of layout_bubble_edit and wires their listeners; it runs when the popup
     * content is created, before any click can reach handleClick.
     */
    protected void initPopupContent() {
        super.initPopupContent();

        TextView tvTitle = findViewById(R.id.tv_title);
        if (quickStr != null && tvTitle != null) {
            tvTitle.setText(quickStr.shortStr);
        }

        imgAudio = findViewById(R.id.iv_audio);
        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        rlEdit = findViewById(R.id.rl_edit);
        llVoice = findViewById(R.id.ll_voice);
        ivNm = findViewById(R.id.iv_nm);
        ivVoice = findViewById(R.id.iv_voice_play);
        ivGift = findViewById(R.id.iv_add_gift);


        ivGift.setOnClickListener(this);


        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Each tap flips anonymous between 0 and 1 and swaps the switch image to match, e.g. 0
        // becomes 1 with kaiguan_on.
        findViewById(R.id.ll_nm).setOnClickListener(v -> {

            if (anonymous == 0) {
                anonymous = 1;
                ivNm.setImageResource(R.drawable.kaiguan_on);
            } else {
                anonymous = 0;
                ivNm.setImageResource(R.drawable.kaiguan_off);
            }

        });


        imgAudio.setOnClickListener(this);

        // Voice mode is detected by whether the voice row is shown rather than by voicePath, so a
        // shown row without a recording only warns; "2" selects the voice branch of the upload.
        findViewById(R.id.tv_release).setOnClickListener(v -> {
            //如果录音存在 使用录音  如果存在文字 使用文字

            if (llVoice.isShown()) {//录音存在
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showShort("请录制内容");
                } else {
                    getOSS("2");
                }
            } else {
                sendBubbleText(etContent.getText().toString().trim());
            }

        });

        // Sends on the keyboard's send action and clears the box at once, whatever the send
        // outcome; other actions return false so default handling continues.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendBubbleText(etContent.getText().toString().trim());
                    etContent.setText("");

                    return true;
                } else {
                    return false;
                }
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against a fixed 6, e.g. "3/6" after three characters;
                // this listener does not itself limit input.
                tvCount.setText(String.format("%d/6", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        vibrator = (Vibrator) ct.getSystemService(Context.VIBRATOR_SERVICE);


        llVoice.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bubble_edit;
    }

    /**
     * Builds a join point for this click and hands a closure to TraceAspect's onClick, which runs
     * handleClick through OnClickClosure; any Throwable raised there is rethrown unchecked through
     * sneakyThrow.
     */
    @Override
    public void onClick(View v) {
        // 点击经由埋点切面处理后再执行 handleClick
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from OnClickClosure.run with the unpacked state; the join point is not used here.
     */
    static void onClickBody(BubbleDialog dialog, View v, JoinPoint joinPoint) {
        dialog.handleClick(v);
    }

    /**
     * Casts the throwable to an inferred type parameter so a checked exception can leave onClick
     * without a throws clause; it never returns, and the return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.ll_voice:
                play();
                break;
            case R.id.iv_audio:
                // When voice mode is showing, the same button returns to text mode and drops the
                // recording, the duration and any typed text; otherwise it opens the recorder.
                if (llVoice.isShown()) {
                    llVoice.setVisibility(View.GONE);
                    rlEdit.setVisibility(View.VISIBLE);
                    voicePath = "";
                    voicetime = "";
                    etContent.setText("");
                    imgAudio.setImageResource(R.drawable.ic_bubble_edit_audio);
                } else {
                    VoiceRecordingDialog voiceRecordingDialog = new VoiceRecordingDialog(ct);
                    voiceRecordingDialog.setOnOkListener(new VoiceRecordingDialog.OnOkListenerTwo() {
                        @Override
                        public void onCancel() {
                            llVoice.setVisibility(View.GONE);
                            rlEdit.setVisibility(View.VISIBLE);
                            voicePath = "";
                            voicetime = "";
                            imgAudio.setImageResource(R.drawable.ic_bubble_edit_audio);
                        }

                        @Override
                        public void onOk(String path, String time) {
                            voicePath = path;
                            // Removes every "s" from the reported time, e.g. "12s" becomes "12",
                            // since contentLength is sent as a count of seconds; then switches to
                            // voice mode with the keyboard icon.
                            if (time.contains("s")) {
                                voicetime = time.replace("s", "");
                            } else {
                                voicetime = time;
                            }
                            imgAudio.setImageResource(R.drawable.ic_bubble_key);
                            llVoice.setVisibility(View.VISIBLE);
                            rlEdit.setVisibility(View.GONE);

                        }
                    });

                    voiceRecordingDialog.setSytime(5);
                    // Reopening the recorder with an existing clip passes its path and duration
                    // back to the recorder.
                    if (!TextUtils.isEmpty(voicePath)) {
                        voiceRecordingDialog.setLocData(voicePath, voicetime);
                    }

                    new XPopup.Builder(ct).asCustom(voiceRecordingDialog).show();

                }
                break;
            case R.id.iv_add_gift:
                CustomBuriedPoint.eventActivity("Bubble_Gift_Open","UNKNOWN");
                GiftDialogFragment f = GiftDialogFragment.instance(false);
                // The picker reports the backpack flag and the chosen gift; a null gift resets the
                // icon, otherwise the gift image loads with the add-gift icon as placeholder and
                // error image.
                f.iGift = (b, it) -> {
                    // 选择的背包礼物
                    isBackpack = b;
                    giftBean = it;
                    if (giftBean == null) {
                        ivGift.setImageResource(R.drawable.ic_add_gift);
                    } else {
                        CustomBuriedPoint.eventActivity("Bubble_Gift_Open_Succeed","UNKNOWN");
                        Glide.with(ct).load(giftBean.image)
                                .placeholder(R.drawable.ic_add_gift).error(R.drawable.ic_add_gift).into(ivGift);
                    }


                };

                // Needs ct to be a BaseActivity to obtain its fragment manager.
                f.show(((BaseActivity) ct).getSupportFragmentManager(), "gift");
                break;
            default:
                break;

        }
    }

    private MediaPlayer mPlayer;

    /**
     * Works as a toggle: if a clip is playing it stops and releases the player and flips the
     * animation; otherwise it replaces any old player, prepares voicePath synchronously and starts
     * it together with the animated voice GIF. An IOException from setDataSource or prepare is
     * swallowed, so a bad path just leaves nothing playing.
     */
    private void play() {
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            stopGif();
        } else {
            try {
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                try {
                    mPlayer = new MediaPlayer();
                } catch (Exception e) {
                }
                mPlayer.setDataSource(voicePath);
                mPlayer.setOnCompletionListener(mp -> stopGif());
                mPlayer.setOnErrorListener((mp, what, extra) -> {
                    stopGif();
                    return false;
                });
                mPlayer.prepare();
                mPlayer.start();
                Glide.with(ct).asGif().load(R.drawable.bubble_voice).into(ivVoice);
            } catch (IOException e) {
            }
        }
    }

    /**
     * Flips the GIF on ivVoice, stopping it when running and starting it otherwise; nothing
     * happens if the image is not a GifDrawable.
     */
    private void stopGif() {
        if (ivVoice.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) ivVoice.getDrawable();
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            } else {
                gifDrawable.start();
            }
        }
    }


    /**
     * Client built in doInitOss on a worker thread and replaced on every voice release;
     * upLoadAvatar reads it on that same thread.
     */
    OSS oss;


    /**
     * Requests upload credentials for the given type and copies each non-empty field into the
     * static Config, so an empty field keeps whatever an earlier call stored, while overtime is
     * always copied. The domain fills both the STS URL and endpoint fields. A null data block ends
     * the flow with no message, and retry does nothing.
     */
    private void getOSS(String type) {
        Out.out("TYPE==" + type);
        Out.out("voicetime==" + voicetime);
        GetOSSRequest getOSSRequest = new GetOSSRequest();

        getOSSRequest.getOSSInfo(type, new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean ossBean) {
                OSSBean.DataBean dataBean = ossBean.getData();

                if (dataBean != null) {

                    String accessKey = dataBean.getAccessKey();
                    String accessSecret = dataBean.getAccessSecret();
                    String bucket = dataBean.getBucket();
                    String domain = dataBean.getDomain();
                    long overtime = dataBean.getOvertime();
                    String token = dataBean.getToken();

                    if (!TextUtils.isEmpty(accessKey)) {
                        Config.OSS_ACCESS_KEY_ID = accessKey;
                    }

                    if (!TextUtils.isEmpty(accessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = accessSecret;
                    }

                    if (!TextUtils.isEmpty(bucket)) {
                        Config.BUCKET_NAME = bucket;
                    }

                    if (!TextUtils.isEmpty(domain)) {

                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }

                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }

                    Config.TIME = overtime;

                    doInitOss(type);
                }

            }

            @Override
            public void retry() {

            }
        });

    }

    /**
     * Builds an STS-token client from Config on a new thread and starts the upload there, with 15
     * s connect and 30 s socket timeouts, up to 5 concurrent requests and 2 retries. The endpoint
     * is read from the ouyu.server system property, falling back to a built-in default.
     */
    private void doInitOss(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID,
                        Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(30 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数

                oss = new OSSClient(ct, System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);

                upLoadAvatar(type);

            }
        }).start();
    }

    /**
     * 执行上传
     */
    private void upLoadAvatar(String type) {
        Out.out("type===" + type);
        String testObject = "";
        String filePath = "";
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(ct);

        // Only the voice type fills the object key and the file path here.
        if (type.equals("0")) {//头像
        } else if (type.equals("1")) {//图片
        } else if (type.equals("2")) {//语音
            // The key joins the audio/ prefix, the device UUID and the current time in
            // milliseconds with an .mp3 suffix, so repeated uploads from one device get distinct
            // names.
            testObject = "audio/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp3";
            filePath = voicePath;
        }
        Out.out("音频==" + testObject);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, testObject, filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });


        // The completion callbacks are not assumed to run on the main thread, so both outcomes
        // post through llVoice; on success the object key, not a full address, is sent as the
        // voice content.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功
                String url = request.getObjectKey();
                Out.out("上传的返回的地址==" + url);

                if (type.equals("0")) {//头像
                } else if (type.equals("1")) {//图片
                } else if (type.equals("2")) {//语音
                    llVoice.post(() -> sendBubbleVoice(url, voicetime));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                llVoice.post(() -> ToastUtils.showShort("上传失败，请重试"));
            }
        });
    }

    /**
     * Empty text is allowed only when a quick phrase exists, in which case its full text is sent
     * instead; contentLength is "0" for text.
     */
    public void sendBubbleText(String text) {
        Out.hideKeyboard(etContent);

        HashMap map = new HashMap();
        map.put("contentType", 1);//1 文本

        if (TextUtils.isEmpty(text) && quickStr == null) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        if (TextUtils.isEmpty(text)) {
            map.put("content", quickStr.full);
        } else {
            map.put("content", text);
        }

        map.put("contentLength", "0");

        sendBubble(map);
    }

    private void sendBubbleVoice(String voicePath, String voiceTime) {
        HashMap map = new HashMap();
        map.put("contentType", 2);//1 文本  2声音
        map.put("content", voicePath);//内容
        map.put("contentLength", voiceTime);//文本  0;声音  录音时间 单位（秒)

        sendBubble(map);
    }


    /**
     * Adds the gift, quick phrase, sex, location, city and anonymity to the map and posts it;
     * latitude and longitude are turned into strings by prefixing an empty string.
     */
    private void sendBubble(HashMap map) {

        if (giftBean != null) {
            CustomBuriedPoint.eventActivity("Bubble_Gift_Release","UNKNOWN");
            if (isBackpack) {
                map.put("giftId", giftBean.backpackId);
                map.put("backpack", 1);
            } else {
                map.put("giftId", giftBean.id);
                map.put("backpack", 0);
            }
        }

        if (quickStr != null) {
            map.put("quick", quickStr.shortStr);
        }
        map.put("sex", MyApplication.getInstance().getSex());
        map.put("lat", "" + MyApplication.getInstance().getWd());
        map.put("lng", "" + MyApplication.getInstance().getJd());
        map.put("city", MyApplication.getInstance().getCity());
        map.put("anonymous", anonymous);

        Out.out("参数：" + map);

        // The callback needs ct as a BaseActivity and the text box's Handler.
        OkUtils.PostOk("/bubble/release", map, new MyOkCallback((BaseActivity) ct, ct, etContent.getHandler()) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    Gson gs = new Gson();
                    WrapperBean<BubbleSendBean> bubbleSendBean = gs.fromJson(result, new TypeToken<WrapperBean<BubbleSendBean>>() {
                    }.getType());
                    // A positive cd is a cool-down in minutes and keeps the dialog open with a
                    // warning, e.g. cd 3 asks to retry in 3 minutes; zero or less counts as
                    // success and dismisses the dialog.
                    if (bubbleSendBean.data.cd > 0) {
                        ToastUtils.showShort(String.format("发送过于频繁,请%d分钟再来尝试", bubbleSendBean.data.cd));
                    } else {
                        if (giftBean!=null){
                            CustomBuriedPoint.eventActivity("Bubble_Gift_Release_Succeed","UNKNOWN");
                        }
                        CustomBuriedPoint.eventActivity("Release_Bubble_Success","UNKNOWN");
                        dismiss();
                        ToastUtils.showShort("发送成功");
                    }

                    // Checked separately from cd: a positive present logs the task event with the
                    // count as JSON, logs a doubled-reward event when isDouble is positive, shows
                    // the diamond toast and refreshes the balance, which needs ct to be a
                    // MainActivity.
                    if (bubbleSendBean.data.present>0){

                        HashMap hashMap = new HashMap<>();
                        hashMap.put("count",bubbleSendBean.data.present);
                        String properties = new Gson().toJson(hashMap);

                        CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Bubble_Complete","UNKNOWN",properties);

                        if (bubbleSendBean.data.isDouble>0){
                            CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Double_Complete","UNKNOWN",properties);
                        }



                        DiamondToast.diamond(ct,bubbleSendBean.data.present+"");
                        DiamondUtils.diamondChange((MainActivity) ct,null);

                    }

                } catch (Exception exception) {
                    // Parse or cast failures are only printed, so the user sees no message.
                    exception.printStackTrace();
                }
            }
        });
    }
}

/*
 * Shows a post as a card in a bottom popup and shares a screenshot of that card, either by saving
 * it to the album or by sending it through ShareSDK platforms. initPopupContent finds the views
 * and fills them from the post, so setContent or the two-argument constructor must supply the post
 * first. Each share button takes the screenshot on its first click and caches it in bitmap, and
 * the cache is cleared on dismiss. WeChat, Moments, QZone and Weibo go straight to shareThird. QQ
 * first fetches OSS credentials, writes them into the static Config, uploads the saved image and
 * only then calls shareThird with the uploaded URL in imurl.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.SimpleUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The popup's view fields are assigned by findViewById in initWheel, and its share handlers are
 * anonymous listeners set there; the class's own onClick has an empty body.
 */
public class ShareImgShowDialog extends BottomPopupView implements View.OnClickListener {
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.tx_qx)
    TextView txQx;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.ll_imgshow)
    ScrollView llImgshow;
    @BindView(R.id.rl_share_download)
    RelativeLayout rlShareDownload;
    @BindView(R.id.rl_share_wx)
    RelativeLayout rlShareWx;
    @BindView(R.id.rl_share_wxpyq)
    RelativeLayout rlShareWxpyq;
    @BindView(R.id.rl_share_qqzone)
    RelativeLayout rlShareQqzone;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.rl_share_wb)
    RelativeLayout rlShareWb;
    @BindView(R.id.tx_fx_uname)
    TextView txFxUname;
    /**
     * Has no BindView annotation; it is filled only by the findViewById call in initWheel.
     */
    TextView tx_qianming;
    @BindView(R.id.tx_fx_content)
    TextView txFxContent;
    @BindView(R.id.im_iconvoice)
    ImageView imIconvoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.rl_pplay)
    RelativeLayout rlPplay;
    @BindView(R.id.iv_fx_img1)
    ImageView ivFxImg1;
    @BindView(R.id.iv_fx_img2)
    ImageView ivFxImg2;
    @BindView(R.id.iv_fx_img3)
    ImageView ivFxImg3;
    @BindView(R.id.iv_fx_img4)
    ImageView ivFxImg4;
    @BindView(R.id.iv_fx_img5)
    ImageView ivFxImg5;
    @BindView(R.id.iv_fx_img6)
    ImageView ivFxImg6;
    @BindView(R.id.iv_fx_img7)
    ImageView ivFxImg7;
    @BindView(R.id.iv_fx_img8)
    ImageView ivFxImg8;
    @BindView(R.id.iv_fx_img9)
    ImageView ivFxImg9;
    @BindView(R.id.rl_vdeioshow)
    RelativeLayout rlVdeioshow;
    @BindView(R.id.tx_fx_topic)
    TextView txFxTopic;
    @BindView(R.id.tx_fx_time)
    TextView txFxTime;
    @BindView(R.id.tv_fx_likecount)
    TextView tvFxLikecount;
    @BindView(R.id.tv_fx_plcount)
    TextView tvFxPlcount;
    @BindView(R.id.tv_sharefx_count)
    TextView tvSharefxCount;
    @BindView(R.id.iv_islike)
    ImageView ivIslike;
    @BindView(R.id.chv)
    CircleImageView chv;
    Context context;
    /**
     * Number of image resources the post carries, set in bindData and compared against dqjzwc.
     */
    int tpjiazcount = 0;
    /**
     * Counts images that Glide delivered successfully; failed loads never increment it.
     */
    int dqjzwc = 0;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructed
     * the dialog; it drives the OSS retry delay and moves the QQ share off the upload callback
     * thread.
     */
    Handler hd = new Handler();
    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.ttt)
    TextView ttt;

    public RelativeLayout getRlCancle() {
        return rlCancle;
    }

    /**
     * The post is given afterwards with setContent.
     */
    public ShareImgShowDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before the popup content is initialized, because bindData dereferences the post and
     * its author without null checks.
     */
    public void setContent(DtContentSingle dtContentSingle) {
        this.dtContentSingle = dtContentSingle;
    }

    public ShareImgShowDialog(Context context, DtContentSingle dtContentSingle) {
        super(context);
        this.context = context;
        this.dtContentSingle = dtContentSingle;
    }


    DtContentSingle dtContentSingle;

    @Override
    protected int getImplLayoutId() {
        return R.layout.shareshow_dialogviewimg;
    }

    /**
     * XPopup calls this while building the popup content, so the views exist by the time initWheel
     * looks them up.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initWheel();
    }

    /**
     * Looks up every view before bindData runs, since bindData writes into them; the click
     * listeners are attached last.
     */
    private void initWheel() {
        llImgshow = findViewById(R.id.ll_imgshow);
        rlShareDownload = findViewById(R.id.rl_share_download);

        rlShareWx = findViewById(R.id.rl_share_wx);

        rlShareWxpyq = findViewById(R.id.rl_share_wxpyq);

        rlShareQqzone = findViewById(R.id.rl_share_qqzone);

        rlShareQq = findViewById(R.id.rl_share_qq);
        txQx = findViewById(R.id.tx_qx);
        rlShareWb = findViewById(R.id.rl_share_wb);
        rlCancle = findViewById(R.id.rl_cancle);
        txFxUname = findViewById(R.id.tx_fx_uname);
        txFxContent = findViewById(R.id.tx_fx_content);
        imIconvoice = findViewById(R.id.im_iconvoice);
        tvVoiceTime = findViewById(R.id.tv_voice_time);
        rlPplay = findViewById(R.id.rl_pplay);
        ivFxImg1 = findViewById(R.id.iv_fx_img1);

        ivFxImg2 = findViewById(R.id.iv_fx_img2);
        ivFxImg3 = findViewById(R.id.iv_fx_img3);
        ivFxImg4 = findViewById(R.id.iv_fx_img4);
        ivFxImg5 = findViewById(R.id.iv_fx_img5);
        ivFxImg6 = findViewById(R.id.iv_fx_img6);
        ivFxImg7 = findViewById(R.id.iv_fx_img7);

        ivFxImg8 = findViewById(R.id.iv_fx_img8);
        ivFxImg9 = findViewById(R.id.iv_fx_img9);
        rlVdeioshow = findViewById(R.id.rl_vdeioshow);
        txFxTopic = findViewById(R.id.tx_fx_topic);
        txFxTime = findViewById(R.id.tx_fx_time);
        tvFxLikecount = findViewById(R.id.tv_fx_likecount);
        tvFxPlcount = findViewById(R.id.tv_fx_plcount);

        tvSharefxCount = findViewById(R.id.tv_sharefx_count);
        chv = findViewById(R.id.chv);
        tx_qianming = findViewById(R.id.tx_qianming);
        bindData();

        rlCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dis();
            }
        });
        rlShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screenshot is taken once, on the first share click, and the same bitmap is
                // reused by every button until onDismiss clears it.
                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                Out.toastShort(context, "正在启动微信...");
                shareThird(dtContentSingle.getId(), Wechat.NAME, bitmap);
            }
        });
        rlShareWxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                Out.toastShort(context, "正在启动微信...");
                shareThird(dtContentSingle.getId(), WechatMoments.NAME, bitmap);
            }
        });

        rlShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                // the upload needs a file even when the screenshot was taken earlier
                File file = SimpleUtils.save2Album2(context, bitmap);
                // Asynchronous: the QQ share itself starts later, from the upload success callback
                // in upLoadAvatar.
                getOSS(file);

            }
        });
        rlShareQqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                Out.toastShort(context, "正在启动QQ...");

                shareThird(dtContentSingle.getId(), QZone.NAME, bitmap);
            }
        });
        rlShareWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                Out.toastShort(context, "正在启动微博...");

                shareThird(dtContentSingle.getId(), SinaWeibo.NAME, bitmap);
                // Logs the screenshot height, which is the full scrolled height of llImgshow.
                Out.out("生成的bigmap===" + bitmap.getHeight());
            }
        });
        rlShareDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap == null)
                    bitmap = SimpleUtils.shotScrollView(llImgshow);
                // Dismissing right after saving triggers onDismiss, which recycles the bitmap, so
                // the save must happen before dis.
                SimpleUtils.save2Album(context, bitmap);
                dis();
            }
        });
    }

    Bitmap bitmap;

    /**
     * Recycling frees the bitmap's pixel memory. Nulling the field makes the next share click take
     * a fresh screenshot, and any exception from recycle is swallowed.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        try {
            if (bitmap != null)
                bitmap.recycle();
            bitmap = null;
        } catch (Exception ex) {

        }
    }

    /**
     * Fills the card from dtContentSingle. The avatar and image loads are asynchronous, so a
     * screenshot taken before Glide finishes shows whatever is displayed at that moment.
     */
    private void bindData() {
        Glide.with(context).load(dtContentSingle.getAuthor().getAvatar()).into(chv);
        txFxUname.setText(dtContentSingle.getAuthor().getNickname());
        // An empty signature leaves tx_qianming with whatever text the layout gives it.
        if (!TextUtils.isEmpty(dtContentSingle.getAuthor().getSignature()))
            tx_qianming.setText(dtContentSingle.getAuthor().getSignature());
        if (TextUtils.isEmpty(dtContentSingle.getContent())) {
            txFxContent.setVisibility(View.GONE);
        } else {
            txFxContent.setVisibility(View.VISIBLE);
            txFxContent.setText(dtContentSingle.getContent());
        }
        // A null or empty topic list throws here and is caught, which hides the topic. For
        // example, an empty list makes get(0) throw, so txFxTopic becomes GONE.
        try {
            if (TextUtils.isEmpty(dtContentSingle.getTopics().get(0).getTitle())) {
                txFxTopic.setVisibility(View.GONE);
            } else {
                txFxTopic.setVisibility(View.VISIBLE);
                txFxTopic.setText("#" + dtContentSingle.getTopics().get(0).getTitle());
            }
        } catch (Exception ex) {
            txFxTopic.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns each count into text, so setText shows the
        // number rather than treating an int as a string resource ID.
        tvFxLikecount.setText(dtContentSingle.getLikesNum() + "");
        tvFxPlcount.setText("" + dtContentSingle.getCommentNum());
        tvSharefxCount.setText(dtContentSingle.getShareNum() + "");
        txFxTime.setText(dtContentSingle.getTimestamp());
        // Media type 2 shows the video frame and 3 shows the voice bar. Type 1 loads up to nine
        // images; any other type leaves all media views at their layout defaults.
        if (dtContentSingle.getMediaType() == 2) {
            //视频
            rlVdeioshow.setVisibility(View.VISIBLE);
        } else if (dtContentSingle.getMediaType() == 3) {
            //语音
            rlPplay.setVisibility(View.VISIBLE);
            // Shows the first resource's duration with an "s" suffix, so a duration of 12 reads
            // "12s"; a voice post with no resources would throw here.
            tvVoiceTime.setText(dtContentSingle.getResources().get(0).getDuration() + "s");
        } else if (dtContentSingle.getMediaType() == 1) {
            // Records how many images are expected so the load listener can tell when the last one
            // has arrived.
            tpjiazcount = dtContentSingle.getResources().size();
            // Holds one view per image slot, so the loop below assumes at most nine resources.
            ImageView[] im = {ivFxImg1, ivFxImg2, ivFxImg3, ivFxImg4, ivFxImg5, ivFxImg6, ivFxImg7, ivFxImg8, ivFxImg9};
            for (int i = 0; i < dtContentSingle.getResources().size(); i++) {
                im[i].setVisibility(View.VISIBLE);
                // Each image gets a placeholder and a rounded-corner transform of 10 before
                // loading from its media path.
                Glide.with(context).load(dtContentSingle.getResources().get(i).getMediaPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Counts completed loads. With three images and one failure, dqjzwc stops
                        // at 2 and the completion log never appears; returning false lets Glide
                        // still set the drawable on the view.
                        dqjzwc++;
                        if (dqjzwc == tpjiazcount)
                            Out.out("全部加装完成！");
                        return false;
                    }
                }).into(im[i]);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * 分享:完成回调
     *
     * @param dtId          要回传的dtID
     * @param shareType     分享平台名称
     * @param thumbnailPath 要分享的图片
     */
    final void shareThird(String dtId, final String shareType, Bitmap thumbnailPath) {
        final String dtid = dtId;
        final Platform.ShareParams sp = new Platform.ShareParams();
        if (shareType.equals(QQ.NAME) || shareType.equals(QZone.NAME)) {

            // Writes the bitmap to storage; only the QZone branch uses the resulting path.
            File file = SimpleUtils.save2Album2(context, thumbnailPath);


            sp.setShareType(Platform.SHARE_IMAGE);
            if (shareType.equals(QQ.NAME)) {
                // imurl is set by the upload success callback, which is the only place in this
                // class that calls shareThird with QQ.NAME.
                Out.out("图片地址：" + imurl);
                sp.setImageUrl(imurl);
            } else {
                sp.setImagePath(file.getPath());
            }

        } else {
            sp.setTitle("  ");
            // The link comes from MyApplication's HTML bean, so that data must be loaded before a
            // non-QQ share.
            sp.setTitleUrl(MyApplication.getInstance().getHtmlBean().data.share); // 标题的超链接
            sp.setText("");
            sp.setUrl(MyApplication.getInstance().getHtmlBean().data.share);
            sp.setSiteUrl(MyApplication.getInstance().getHtmlBean().data.share);
            sp.setShareType(Platform.SHARE_IMAGE);    //分享文件类型
            sp.setImageData(thumbnailPath);
        }


        // Looks up the ShareSDK platform by the name passed in, so shareType must be one of the
        // platform NAME constants.
        final Platform wx = ShareSDK.getPlatform(shareType);


        wx.setPlatformActionListener(new PlatformActionListener() { // 设置分享事件回调

            // 执行分享(分享成功)
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                // On success, reports the share to the server with the post id. The response is
                // closed so its connection is released, and network failures are ignored.
                HashMap<String, String> params = new HashMap<>();
                params.put("id", dtid);

                OkUtils.PostOk("/share/dynamic", params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        response.close();
                    }
                });
                // Dismissing here recycles the cached bitmap after the platform has reported
                // completion.
                dis();
                Out.out("成功的回调");
                Out.toastShort(context, "分享成功！");

            }

            // 分享失败
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only logged; the popup stays open so the user can retry or choose
                // another platform.
                Out.out("失败的回调：" + throwable.getMessage());
            }

            // 分享取消
            @Override
            public void onCancel(Platform platform, int i) {
                Out.toastShort(context, "操作取消！");
            }
        });
        // 执行图片分享
        wx.share(sp);
    }

    /**
     * Gives the anonymous listeners a short call to dismiss the popup.
     */
    final void dis() {
        dismiss();
    }

    /**
     * The public URL of the uploaded screenshot, built as domain + "/" + object key; a domain d
     * and key img/x.jpg give d/img/x.jpg.
     */
    private String imurl;
    /**
     * Domain returned with the OSS credentials, kept for building imurl after the upload.
     */
    private String domain;

    /**
     * Requests OSS credentials with the argument "0". When the request asks for a retry, the same
     * call is repeated after 2000 ms with the same file, for as long as retry keeps being called.
     * A response without data ends the flow silently, so no QQ share happens.
     */
    final void getOSS(File file) {
        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void retry() {
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOSS(file);
                    }
                }, 2000);
            }

            @Override
            public void onSuccess(OSSBean bean) {
                OSSBean.DataBean data = bean.getData();
                if (data != null) {
                    //保存字段DomainName用于图片路径拼接
                    String access_key_id = data.getAccessKey();
                    String access_key_secret = data.getAccessSecret();
                    String bucket = data.getBucket();
                    domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();
                    // Only non-empty values overwrite the static Config fields, so an empty field
                    // keeps the value from an earlier response; TIME is always overwritten.
                    if (!TextUtils.isEmpty(access_key_id)) {
                        Config.OSS_ACCESS_KEY_ID = access_key_id;
                    }
                    if (!TextUtils.isEmpty(access_key_secret)) {
                        Config.OSS_ACCESS_KEY_SECRET = access_key_secret;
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
                    // The upload starts only after Config holds the new credentials, because
                    // upLoadAvatar reads them from there.
                    upLoadAvatar(file.getPath());
                }
            }
        });
    }

    /**
     * Uploads the file at url with STS credentials taken from Config. The endpoint is the
     * ouyu.server system property when it is set, otherwise the built-in default.
     */
    private void upLoadAvatar(String url) {
        OSSStsTokenCredentialProvider credentialProvider;
        credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);

        String endpoint = System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com");
        OSS testService = new OSSClient(context, endpoint, credentialProvider);
        // Object key is "img/" + device UUID + current milliseconds + ".jpg"; UUID u1 at
        // millisecond 42 gives img/u142.jpg, so each upload gets a new key.
        String appPictureName = "img/" + new DeviceUuidUtils(context).getDeviceUuid() + System.currentTimeMillis() + ".jpg";
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, appPictureName, url);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Out.out("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The OSS callbacks do not run on the UI thread, so the success path posts the share
        // through hd before touching views or toasts.
        testService.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                // Sets imurl before shareThird runs, because the QQ branch of shareThird reads it.
                imurl = domain + "/" + request.getObjectKey();
                Out.out("上传的图片===" + imurl);
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.toastShort(context, "正在启动QQ...");
                        // Takes a fresh screenshot if the bitmap was cleared, for example by a
                        // dismiss during the upload.
                        if (bitmap == null)
                            bitmap = SimpleUtils.shotScrollView(llImgshow);
                        shareThird(dtContentSingle.getId(), QQ.NAME, bitmap);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }
}

/*
 * Collects a feedback or suggestion text plus up to nine images, uploads each image to OSS object
 * storage, then posts the text, type and uploaded object keys to /user/feedback. imgpaths is
 * shared with PicAdapter and its click listeners: it holds compressed image paths, followed by the
 * "picadd" marker while fewer than nine are chosen, and size holds how many more the picker may
 * add. On entry getOSS fills the static Config credentials; submit strips the marker and starts
 * one asynchronous upload per image, and the last successful upload calls doFeedBack. onDestroy
 * deletes the compressed copies.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for the type extra and for the "type" field sent by doFeedBack; TYPE_JUBAO matches
     * neither branch of initView, so that screen keeps the layout's own title, hint and visible
     * ll_id.
     */
    public static final String TYPE_FEEDBACK = "1";
    public static final String TYPE_SUGGEST = "2";
    public static final String TYPE_JUBAO = "3";
    /**
     * Key under which the type is read from the Intent's "bundle" extra.
     */
    public static final String FEED_TYPE = "type";
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_feed)
    EditText et_feed;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    BaseQuickAdapter adapter;

    private String type = TYPE_FEEDBACK;
    /**
     * Shared with PicAdapter as its data list and edited in place by DeleteClickListener, so every
     * change must be followed by adapter.notifyDataSetChanged.
     */
    List<String> imgpaths = new ArrayList<>();
    /**
     * The gallery files picked here, as they are on the device. The picker answers an image under
     * its minimum size with its own path as the compressed one; onDestroy leaves these files alone.
     */
    private List<String> pickedPaths = new ArrayList<>();
    /**
     * How many more images the picker may return: 9 at start, recomputed as 9 minus the chosen
     * images after each pick, and raised by one per delete.
     */
    int size = 9;

    @Override
    public void initView() {
        // getBundleExtra returns null when the Intent carries no "bundle" extra, and the chained
        // getString then throws.
        type = getIntent().getBundleExtra("bundle").getString(FEED_TYPE);
        if (TextUtils.equals(type, TYPE_FEEDBACK)) {
            setTvTitle("反馈故障");
            tvHint.setText("故障描述：");
            ll_id.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, TYPE_SUGGEST)) {
            setTvTitle("提交建议");
            tvHint.setText("请给我们提出您的宝贵建议：");
            ll_id.setVisibility(View.GONE);
        }
        // Four columns; PicAdapter sizes each tile to a quarter of the screen width minus a
        // margin.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rcv.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initData() {
        // 添加图片按钮的占位项
        imgpaths.add("picadd");
        // Starts the credential fetch without waiting for it; uploads begun before its reply use
        // Config's earlier values.
        getOSS();
        // The marker is added first, so the grid opens with just the add tile.
        adapter = new PicAdapter(this, R.layout.item_pic_choose, imgpaths);
        rcv.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        iv_select.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Re-checks the submit button on each edit of the description.
        et_feed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Enables submit only with non-empty text and more than one entry in imgpaths, that is at
     * least one image besides the marker; e.g. [a, "picadd"] has size 2 and enables it. The text
     * is not trimmed here, so whitespace alone enables the button while submit still rejects it.
     */
    void setBtnStatus() {
        if (TextUtils.isEmpty(et_feed.getText().toString()) || imgpaths.size() <= 1) {
            tv_submit.setBackgroundResource(R.drawable.button_gray_circle_bg);
            tv_submit.setEnabled(false);
        } else {
            tv_submit.setBackgroundResource(R.drawable.button_pink_circle_bg);
            tv_submit.setEnabled(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_select:
                pickPhoto();
                break;
        }
    }

    /**
     * Validates the trimmed text, removes the marker so imgpaths lists only files to upload, then
     * starts all uploads at once behind the loading indicator; upLoadAvatar's callbacks call
     * doFeedBack once every key has arrived.
     */
    private void submit() {
        if (TextUtils.isEmpty(et_feed.getText().toString().trim())) {
            ToastUtils.showShort("请输入反馈的描述");
            return;
        }
        for (int i = 0; i < imgpaths.size(); i++) {
            if (imgpaths.get(i).equals("picadd"))
                imgpaths.remove(i);
        }
        // Only the marker was present, so no image was chosen.
        if (imgpaths.size() == 0) {
            ToastUtils.showShort("请选择图片");
            return;
        }
        showLoading();
        // Keys of an earlier submit that an upload failed don't count for this one.
        uploadpics.clear();
        if (imgpaths.size() > 0) {
            // Uploads run in parallel; their count must equal imgpaths.size() for the last success
            // to trigger doFeedBack, so imgpaths must not change until then.
            for (int i = 0; i < imgpaths.size(); i++)
                upLoadAvatar(imgpaths.get(i));
        } else
            doFeedBack();
    }

    /**
     * The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST. maxSelectNum(size) keeps
     * the total at 9 or fewer. That handler stores each item's compressed path, so compression
     * must stay on.
     */
    void pickPhoto() {
        // Camera shots are saved as .png under /CustomPath, and compressed output goes to
        // /sdcard/Pictures/.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(size)
                .previewImage(true)
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1) //裁剪比例(此处为1:1) //设置裁剪比例
                .compress(true) // 是否压缩 true or false
                .isGif(false)
                .compressSavePath("/sdcard/Pictures/").minimumCompressSize(100) // 小于100kb的图片不压缩
                .synOrAsy(true)
                .setPictureStyle(PictureStyleUtils.getStyle())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("111111111111");
        // Any result other than RESULT_OK, such as a cancelled picker, leaves the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Removes the marker from wherever it sits: index 0 when only the add tile
                    // exists, the end otherwise, so new paths are appended after the earlier
                    // images.
                    if (imgpaths.get(0).equals("picadd"))
                        imgpaths.remove(0);
                    int ssl = imgpaths.size();
                    Out.out("ssl==" + ssl);
                    if (ssl > 0 && imgpaths.get(ssl - 1).equals("picadd"))
                        imgpaths.remove(ssl - 1);
                    for (int i = 0; i < list.size(); i++) {
                        // Original paths go to pickedPaths and compressed paths to imgpaths;
                        // onDestroy compares the two before deleting.
                        pickedPaths.add(list.get(i).getRealPath());
                        imgpaths.add(list.get(i).getCompressPath());
                    }
                    // Re-adds the marker and sets the remaining allowance; e.g. [a, "picadd"] plus
                    // 2 picked gives [a, b, c], so size becomes 6 and the list becomes [a, b, c,
                    // "picadd"]; at 9 images size is 0 and no marker is added.
                    if (imgpaths.size() < 9) {
                        size = 9 - imgpaths.size();
                        imgpaths.add("picadd");
                    } else
                        size = 0;
                    // The rebind also refreshes the submit button through PicAdapter.convert.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Asks GetOSSRequest for upload credentials and copies the non-empty fields into the static
     * Config; retry() schedules another attempt after 2000 ms on hd, repeating for as long as the
     * request keeps calling retry.
     */
    private void getOSS() {
        GetOSSRequest getOSSRequest = new GetOSSRequest();
        getOSSRequest.getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void retry() {
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOSS();
                    }
                }, 2000);
            }

            @Override
            public void onSuccess(OSSBean body) {
                OSSBean.DataBean data = body.getData();
                if (data != null) {
                    String accessKey = data.getAccessKey();
                    String accessSecret = data.getAccessSecret();
                    String bucket = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();
                    if (!TextUtils.isEmpty(accessKey))
                        Config.OSS_ACCESS_KEY_ID = accessKey;
                    if (!TextUtils.isEmpty(accessSecret))
                        Config.OSS_ACCESS_KEY_SECRET = accessSecret;
                    if (!TextUtils.isEmpty(bucket))
                        Config.BUCKET_NAME = bucket;
                    if (!TextUtils.isEmpty(domain)) {
                        // domain becomes both STS_SERVER_URL and OSS_ENDPOINT, but upLoadAvatar
                        // takes its endpoint from the ouyu.server system property instead.
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }
                    if (!TextUtils.isEmpty(token))
                        Config.TOKEN = token;
                    // Set even when the other fields were empty, and not checked by upLoadAvatar.
                    Config.TIME = overtime;
                }
            }
        });
    }

    /**
     * Builds one client per image from whatever Config holds at call time. The key is "img/" +
     * device uuid + start time in ms + "_" + a random part + ".jpg", whatever the picked file's
     * format, so uploads started in the same millisecond get distinct keys.
     */
    private void upLoadAvatar(String path) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                Config.OSS_ACCESS_KEY_ID,
                Config.OSS_ACCESS_KEY_SECRET,
                Config.TOKEN
        );
        // The endpoint comes from the ouyu.server system property, falling back to the default
        // given here.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        String objKey = "img/" + new DeviceUuidUtils(this).getDeviceUuid() + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objKey, path);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Out.out("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // onFailure switches to the UI thread with runOnUiThread for its toast; onSuccess does
        // not, and doFeedBack is called from whichever thread delivers the last success.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                String key = request.getObjectKey();
                Out.out("上传的图片===" + key);
                // Locks uploadpics because several uploads can finish together; adding and
                // comparing under one lock lets exactly one callback see the count reach
                // imgpaths.size(), e.g. the third of three.
                synchronized (uploadpics) {
                    uploadpics.add(key);
                    if (uploadpics.size() == imgpaths.size())
                        doFeedBack();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failure does not stop the other uploads, and because its key is never added
                // the count cannot reach imgpaths.size(), so doFeedBack is not called for this
                // submit.
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.showShort("图片上传失败，请重试");
                });
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }

    /**
     * Object keys of the latest submit's finished uploads in completion order, which may differ
     * from imgpaths order; sent as "imgs".
     */
    private List<String> uploadpics = new ArrayList<>();

    /**
     * Sends the trimmed text, the uploaded keys and the type as JSON to /user/feedback; on success
     * it hides the loading indicator, shows a toast and closes the activity, and ReTry sends the
     * same request again.
     */
    private void doFeedBack() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("content", et_feed.getText().toString().trim());
        params.put("imgs", uploadpics);
        params.put("type", type);
        Out.out("意见反馈传参："+params);
        OkUtils.performByJsonArray(mContext, "/user/feedback", params, 2, new MyOkCallback(this,this,hd){
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                dismissLoading();
                Out.toastShort(mContext,"提交成功，我们会尽快核实并处理");
                finish();
            }

            @Override
            public void ReTry() {
                doFeedBack();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picker's compressed copies on exit, skipping the "picadd" entry, .mp4/.MP4
        // paths and the picked files themselves.
        for (int i = 0; i < imgpaths.size(); i++) {
            if (!imgpaths.get(i).equals("picadd") && !pickedPaths.contains(imgpaths.get(i))) {
                if (!imgpaths.get(i).endsWith(".mp4") && !imgpaths.get(i).endsWith(".MP4")) {
                    FileUtils.delete(imgpaths.get(i));
                }
            }
        }
    }
}

/*
 * A report screen where the user writes a description, fills or sees a reported account id, and
 * picks up to nine images, which are then uploaded before the report is posted. At start getOSS
 * fetches upload credentials into the static Config fields that upLoadAvatar later reads, so those
 * fields must be filled before a submit. The list imgpaths is shared with PicAdapter and
 * PicClickListener, which read and change it directly; the "picadd" entry in it stands for the add
 * tile. Submit strips that entry and uploads every path in parallel, and the last successful
 * upload calls doFeedBack, which posts the report with the stored object keys.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.news.DtJubaoInfo;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class JubaoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    BaseQuickAdapter adapter;

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_feed)
    EditText et_feed;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private String id;
    private int type = 1;////  1、色情暴力  2、人身攻击  3、广告骚扰  4、侵权违法  5其他
    /**
     * Parsed from the "jubaotype" string extra; it stays 0 when the extra is missing or not a
     * number, because the NumberFormatException is caught and ignored.
     */
    private int quiltType;
    /**
     * Grid entries: picked image paths in order, followed by "picadd" while fewer than nine images
     * are held, so the add tile sits last or is absent.
     */
    List<String> imgpaths = new ArrayList();
    /**
     * The gallery files picked here, as they are on the device. The picker answers an image under
     * its minimum size with its own path as the compressed one; onDestroy leaves these files alone.
     */
    private List<String> pickedPaths = new ArrayList<>();
    /**
     * How many more images the picker may return; pickPhoto passes it as the maximum. For example,
     * with 3 images held it is 9 - 3 = 6.
     */
    int size = 9;

    @Override
    public int getLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    public void initView() {
        // With no "type" extra the screen falls back to type 1.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");

        try {
            quiltType = Integer.parseInt(getIntent().getStringExtra("jubaotype"));
        } catch (Exception e) {
        }

        if (type == 1) {
            setTvTitle("色情暴力");
        } else if (type == 2) {
            setTvTitle("人身攻击");
        } else if (type == 3) {
            setTvTitle("广告骚扰");
        } else if (type == 4) {
            setTvTitle("侵权违法");
        } else if (type == 5) {
            setTvTitle("其他");
        }

        // The id field is locked and shown when "iduser" is given, locked and filled from the
        // server by getUserInfo when only "id" is given, and left editable otherwise.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("iduser"))) {
            et_id.setFocusableInTouchMode(false);
            et_id.setFocusable(false);
            et_id.setText(getIntent().getStringExtra("iduser"));
        } else if (!TextUtils.isEmpty(id)) {
            et_id.setFocusableInTouchMode(false);
            et_id.setFocusable(false);
            getUserInfo(id);
        } else {
            et_id.setFocusableInTouchMode(true);
            et_id.setFocusable(true);
        }
        // Four columns, matching the quarter-width cells PicAdapter sizes.
        GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(manager);

        // Submit stays disabled until setBtnStatus sees both texts and at least one image.
        tv_submit.setBackgroundResource(R.drawable.button_gray_circle_bg);
        tv_submit.setEnabled(false);
    }

    @Override
    public void initData() {
        // The marker is added before the adapter is built, so the first bind already shows the add
        // tile; getOSS starts here so credentials can arrive before any submit.
        imgpaths.add("picadd");
        getOSS();
        adapter = new PicAdapter(this, R.layout.item_pic_choose, imgpaths);
        rcv.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        iv_select.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        et_feed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    final void setBtnStatus() {
        // The marker alone counts as one entry, so "size <= 1" means no real image yet; nine
        // images and no marker give 9 and enable the button.
        if (TextUtils.isEmpty(et_feed.getText().toString()) || TextUtils.isEmpty(et_id.getText().toString()) || imgpaths.size() <= 1) {
            tv_submit.setBackgroundResource(R.drawable.button_gray_circle_bg);
            tv_submit.setEnabled(false);
        } else {
            tv_submit.setBackgroundResource(R.drawable.button_pink_circle_bg);
            tv_submit.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                pickPhoto();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {

        // Unlike setBtnStatus this checks the trimmed text, so a description of only spaces is
        // refused here.
        if (TextUtils.isEmpty(et_feed.getText().toString().trim())) {
            ToastUtils.showShort("请输入举报的描述");
            return;
        }

        // Removing the marker leaves imgpaths holding only files to upload, and its size becomes
        // the count the upload callbacks compare against.
        for (int i = 0; i < imgpaths.size(); i++) {
            if (imgpaths.get(i).equals("picadd")) {
                imgpaths.remove(i);
            }
        }

        // The marker is put back so the grid still offers the add tile after the refusal.
        if (imgpaths.size() == 0) {
            ToastUtils.showShort("请选择图片");
            imgpaths.add("picadd");
            return;
        }

        showLoading();
        // Keys of an earlier submit that an upload failed don't count for this one.
        uploadpics.clear();

        // Each image gets its own asynchronous upload; no report is sent until the final success
        // arrives.
        if (imgpaths.size() > 0) {
            for (int i = 0; i < imgpaths.size(); i++) {
                upLoadAvatar(imgpaths.get(i));
            }
        } else {
            doFeedBack();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, asks isShouldHideKeyboard about the focused view and hides the
        // keyboard if it says so; the event is still passed to super, so normal touch handling
        // goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hindKeybord();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    final void pickPhoto() {
        // Opens the multi-image gallery with compression on, capped at the current size value; the
        // request code 188 is the one onActivityResult checks.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(size)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .isGif(false)
                .compressSavePath("/sdcard/Pictures/")
                .minimumCompressSize(100)
                .synOrAsy(true)
                .setPictureStyle(PictureStyleUtils.getStyle())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("111111111111");
        if (resultCode == RESULT_OK) {
            // Picker results are merged into imgpaths: the marker is stripped, new paths appended,
            // and the marker re-added only while room remains.
            if (requestCode == 188) {

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // When the list holds only the marker it sits at index 0, so it is removed here.
                if (imgpaths.get(0).equals("picadd")) {
                    imgpaths.remove(0);
                }

                int ss = imgpaths.size();
                Out.out("ssl==" + ss);
                if (ss > 0) {
                    // Otherwise the marker is the last entry and is removed here before the new
                    // paths are appended.
                    if (imgpaths.get(ss - 1).equals("picadd")) {
                        imgpaths.remove(ss - 1);
                    }

                }

                for (int i = 0; i < selectList.size(); i++) {
                    // Compressed paths are stored because compress(true) is set. These are the
                    // files deleted in onDestroy, unless one is the picked file itself.
                    pickedPaths.add(selectList.get(i).getRealPath());
                    imgpaths.add(selectList.get(i).getCompressPath());
                }

                // Example: 2 images held and 3 picked give 5 entries, so size becomes 4 and the
                // marker is appended, 6 entries in all; at 9 images no marker is added and size is
                // 0.
                if (imgpaths.size() < 9) {
                    size = 9 - imgpaths.size();
                    imgpaths.add("picadd");
                } else {
                    size = 0;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取阿里云oss参数
     */
    private void getOSS() {
        // Requests upload settings with argument "0"; retry asks again after 2000 ms through hd,
        // repeating until a result arrives. On success only non-empty values overwrite Config, so
        // a blank field keeps the earlier value, while overtime is always copied.
        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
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
            public void onSuccess(OSSBean ossBean) {
                OSSBean.DataBean data = ossBean.getData();
                if (data != null) {
                    String accessKey = data.getAccessKey();
                    String accessSecret = data.getAccessSecret();
                    final String bucket = data.getBucket();
                    final String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    final String token = data.getToken();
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
                }
            }
        });
    }

    /**
     * Object keys of uploads finished for the current submit, in completion order; it is changed
     * only inside the lock in the success callback.
     */
    private List<String> uploadpics = new ArrayList<>();

    private void upLoadAvatar(final String fileUrl) {
        // A new client is built for each file from the Config credentials; the endpoint is the
        // "ouyu.server" system property, or the default shown.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(this);

        // Object key is "img/" + device uuid + current millis + "_" + a random part + ".jpg", so
        // uploads started in the same millisecond differ. The key, not a URL, is what goes into
        // the report.
        String fileName = "img/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
        PutObjectRequest putObjectRequest = new PutObjectRequest(Config.BUCKET_NAME, fileName, fileUrl);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                Out.out("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The upload runs in the background and reports through the callback below.
        oss.asyncPutObject(putObjectRequest,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        KLog.e("PutObject", "UploadSuccess");
                        String imgurl = request.getObjectKey();
                        Out.out("上传的图片===" + imgurl);
                        synchronized (uploadpics) {
                            uploadpics.add(imgurl);
                            // The report is sent once the count of finished keys equals the number
                            // of files queued; with 3 images, the third success triggers
                            // doFeedBack, and the lock keeps two callbacks from both seeing the
                            // final count.
                            if (uploadpics.size() == imgpaths.size()) {
                                doFeedBack();
                            }
                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Loading is dismissed and the toast shown on the UI thread, since this
                        // callback may arrive on another thread.
                        runOnUiThread(() -> {
                            dismissLoading();
                            ToastUtils.showShort("图片上传失败，请重试");
                        });
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常等。
                            clientExcepion.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the request from the screen state and posts it to "/report/dynamic". The ids and
     * types go in as strings and the report object carries the trimmed description and the
     * uploaded keys. An empty account id stops here with a toast.
     */
    private void doFeedBack() {
        LinkedHashMap<Object, Object> params = new LinkedHashMap<>();
        String userWriteId = et_id.getText().toString().trim();
        if (TextUtils.isEmpty(userWriteId)) {
            ToastUtils.showShort("请输入举报id");
            return;
        }
        params.put("id", id);
        params.put("quiltType", quiltType + "");
        params.put("type", type + "");
        params.put("userWriteId", userWriteId);

        String[] images;
        // The keys keep the order uploads finished in, which can differ from the grid order; with
        // no keys the array holds one empty string.
        if (uploadpics.size() > 0) {
            images = new String[uploadpics.size()];
            for (int index = 0; index < uploadpics.size(); index++) {
                images[index] = uploadpics.get(index);
            }
        } else {
            images = new String[]{""};
        }
        DtJubaoInfo dtJubaoInfo = new DtJubaoInfo();
        dtJubaoInfo.setContent(et_feed.getText().toString().trim());
        dtJubaoInfo.setImages(images);
        params.put("report", dtJubaoInfo);
        Out.out("举报图片内容=" + gson.toJson(dtJubaoInfo));
        // On success the screen dismisses loading, shows a toast and closes; ReTry calls
        // doFeedBack again, which rebuilds the parameters from the current fields.
        MyOkCallback callBack = new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                dismissLoading();
                Out.toastShort(mContext, "举报已提交，我们会尽快核实并处理");
                finish();
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doFeedBack();
            }
        };
        OkUtils.performByJsonArray(this, "/report/dynamic", params, 2, callBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picker's local output files. The marker, .mp4/.MP4 paths and the picked
        // files themselves are skipped.
        for (int i = 0; i < imgpaths.size(); i++) {
            if (!imgpaths.get(i).equals("picadd") && !pickedPaths.contains(imgpaths.get(i))) {
                if (!imgpaths.get(i).endsWith(".mp4") && !imgpaths.get(i).endsWith(".MP4")) {
                    FileUtils.delete(imgpaths.get(i));
                }
            }
        }
    }

    /**
     * Posts user_id to "/user/otherUserInfo" and writes the returned account into the id field. A
     * parse failure is printed and leaves the field as it was, and ReTry repeats the call with the
     * same uid.
     */
    private void getUserInfo(final String uid) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("user_id", uid);
        Out.out("传过来的uid222==" + uid);
        OkUtils.PostOk("/user/otherUserInfo", paramMap, new MyOkCallback(JubaoActivity.this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo(uid);
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(result, UserInfoBean.class);
                    et_id.setText(userInfoBean.getData().getAccount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Screen for publishing a topic activity: it collects a title, start and end times, a map
 * location, a member count, a description and up to nine photos, then posts them to the server.
 * Picked photo paths sit in imgs, followed by an "add" marker entry, and the picker, delete and
 * preview callbacks all keep that marker last. releaseAct validates the form and starts the
 * request map. With no photos it calls submitRequest at once; otherwise getOSS fetches upload
 * credentials and upLoadAvatar uploads each photo. Once every upload has finished, submitRequest
 * completes the map, posts it, and on success opens the group chat and closes this screen.
 */
package com.fendevik.ouyu.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.ImageReleaseAdapter;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.TopicReleaseBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.qiaoyu.BubbleSelectTypeDialog;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.KeyboardUtils;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.fendevik.ouyu.view.CalendarSelectDialog;
import com.fendevik.ouyu.view.PersonCountSelectDialog;
import com.fendevik.ouyu.view.PhotoDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TopicActReleaseActivity extends BaseActivity {
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_description)
    EditText etDesc;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    ImageReleaseAdapter adapter;
    /**
     * Local paths of the chosen photos, plus the "add" marker as the last entry while fewer than
     * nine photos are held; with nine photos the marker is dropped.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Object keys of finished uploads, with the first photo's key kept at index 0; it is cleared
     * on each release attempt.
     */
    ArrayList<String> uploadpics = new ArrayList<>();
    /**
     * Epoch milliseconds from the calendar dialogs; 0 means not yet chosen, which releaseAct
     * rejects.
     */
    long sTime, eTime;
    String title, lon, la, city, description, count;
    ArrayList<String> personCount = new ArrayList<>();
    private BubbleSelectTypeDialog.ShortTopicBean topicBean;
    private String tempFirstImage;
    /**
     * Number of uploads started by the current getOSS success; submission waits until uploadpics
     * reaches this count.
     */
    private int size = 0;
    /**
     * Grows with every upload started on this screen and is never reset, so keys stay distinct
     * across retries.
     */
    private int keySeq = 0;
    private int width;
    private int height;
    /**
     * Request body. releaseAct creates it and submitRequest fills in the remaining keys, so
     * submitRequest must not run before releaseAct.
     */
    LinkedHashMap<Object, Object> hashMap;
    /**
     * Characters stripped from the title: newline, backtick, dot, asterisk, any whitespace and
     * slash.
     */
    String regEx = "[\n`.*\\s/]";

    @Override
    public void initView() {
        // The grid starts with only the add tile, so imgs.size() - 1 is always the photo count
        // while the marker is present.
        imgs.add("add");
        adapter = new ImageReleaseAdapter(this, imgs);
        adapter.setBlankWidth(getResources().getDimension(R.dimen.dp_64),3);
        rvPhoto.setLayoutManager(new GridLayoutManager(TopicActReleaseActivity.this, 3));

        rvPhoto.setAdapter(adapter);
        // May be null; releaseAct refuses to publish without it, because its labelId and name are
        // needed later.
        topicBean = (BubbleSelectTypeDialog.ShortTopicBean) getIntent().getSerializableExtra("topic_bean");
    }

    @Override
    public void initData() throws ParseException {
        // Offers member counts "2" through "20", which is 19 entries, to the count picker.
        for (int i = 2; i <= 20; i++) {
            personCount.add(i + "");
        }
    }

    @Override
    public void setListener() {
        ivBack.setOnClickListener(view -> finish());
        adapter.iClickImage = new ImageReleaseAdapter.IClickImage() {
            @Override
            public void addImage() {
                pickPhoto();
            }

            @Override
            public void delImage(int position) {

                imgs.remove(position);
                // If the grid was full (nine photos, no marker), removing one frees a slot, so the
                // marker is appended again. For example, deleting from nine photos leaves eight
                // photos plus "add".
                if (!TextUtils.equals(imgs.get(imgs.size() - 1), "add")) {
                    imgs.add("add");
                }

                adapter.notifyDataSetChanged();

            }

            @Override
            public void image(int position) {

                Bundle bundle = new Bundle();
                ArrayList<String> list = new ArrayList<>();

                // The marker is always last, so dropping it leaves the photo positions unchanged
                // and the clicked position still indexes the same photo.
                for (int i = 0; i < imgs.size(); i++) {
                    if (!TextUtils.equals(imgs.get(i), "add")) {
                        list.add(imgs.get(i));
                    }
                }

                bundle.putInt("currentPostion", position);
                bundle.putStringArrayList("imageData", list);
                PhotoDialog fragment = new PhotoDialog();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");

            }
        };

        tvCount.setOnClickListener(view -> {
            // The keyboard is hidden first so that it does not cover the popup; each time dialog
            // below does the same.
            KeyboardUtils.hideKeyboard(view);
            PersonCountSelectDialog dialog = new PersonCountSelectDialog(TopicActReleaseActivity.this, personCount);
            dialog.iSelect = (position, msg) -> {
                tvCount.setText(msg);
            };
            new XPopup.Builder(this).asCustom(dialog).show();
        });

        tvStartTime.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(view);
            CalendarSelectDialog dialog = new CalendarSelectDialog(this);
            dialog.iSelect = (time, msg) -> {
                sTime = time;
                tvStartTime.setText(msg);
            };
            new XPopup.Builder(this).asCustom(dialog).show();
        });

        tvEndTime.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(view);
            CalendarSelectDialog dialog = new CalendarSelectDialog(this);
            dialog.iSelect = (time, msg) -> {
                eTime = time;
                tvEndTime.setText(msg);
            };
            new XPopup.Builder(this).asCustom(dialog).show();
        });


        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int l1 = s.length();
                // Any stripped character causes the text to be replaced and the cursor moved to
                // the end. For example, typing "a b" becomes "ab".
                String filtered = s.toString().replaceAll(regEx, "");
                int l2 = filtered.length();
                if (l2 < l1) {
                    etTitle.setText(filtered);
                    etTitle.setSelection(filtered.length());
                }
                tvTitleCount.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvAddress.setOnClickListener(view -> {
            // onActivityResult reads the chosen location when the result code is 41.
            goToNextActivity(MapToMsgShowActivity.class, 41);
        });
        tvRelease.setOnClickListener(view -> releaseAct());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMedia.size(); i++) {
                // Each compressed path is inserted just before the trailing marker, so the marker
                // stays last.
                imgs.add(imgs.size() - 1, localMedia.get(i).getCompressPath());
                // Width and height come from the first photo of the latest pick, overwriting
                // earlier values, and are sent with the request.
                if (i == 0) {
                    width = localMedia.get(i).getWidth();
                    height = localMedia.get(i).getHeight();
                }
            }
            // The picker's limit keeps the photo count at nine or fewer, so more than nine entries
            // means nine photos plus the marker. The marker is dropped to hide the add tile.
            // Example: 6 photos + marker, pick 3, giving 10 entries, which becomes 9 photos.
            if (imgs.size() > 9) {
                imgs.remove(imgs.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }

        if (resultCode == 41) {
            // lon and la are both sent; releaseAct checks only la to decide whether a place was
            // set.
            lon = data.getStringExtra("lon");
            la = data.getStringExtra("la");
            String mapAddress = data.getStringExtra("address");
            city = data.getStringExtra("requestCity");
            if (!TextUtils.isEmpty(mapAddress)) {
                tvAddress.setText(mapAddress);
            }

        }
    }

    /**
     * 选择照片
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - (imgs.size() - 1))
                .previewImage(true)
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)
                .compress(true)
                .isGif(false)
                .compressSavePath("/sdcard/Pictures/")
                .minimumCompressSize(100)
                .synOrAsy(true)
                .setPictureStyle(PictureStyleUtils.getStyle())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void getOSS() {
        GetOSSRequest getOSSRequest = new GetOSSRequest();
        // On retry the request is issued again after 2000 ms, and this repeats for as long as
        // retry keeps being called.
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
            public void onSuccess(OSSBean ossBean) {
                OSSBean.DataBean dataBean = ossBean.getData();
                if (dataBean != null) {
                    String accessKeyId = dataBean.getAccessKey();
                    String accessKeySecret = dataBean.getAccessSecret();
                    String bucketName = dataBean.getBucket();
                    String endPoint = dataBean.getDomain();
                    long overtime = dataBean.getOvertime();
                    String token = dataBean.getToken();
                    // Each shared Config value is replaced only when the server sent a non-empty
                    // one, so earlier values survive blank fields; overtime is always copied.
                    if (!TextUtils.isEmpty(accessKeyId)) {
                        Config.OSS_ACCESS_KEY_ID = accessKeyId;
                    }
                    if (!TextUtils.isEmpty(accessKeySecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = accessKeySecret;
                    }
                    if (!TextUtils.isEmpty(bucketName)) {
                        Config.BUCKET_NAME = bucketName;
                    }
                    if (!TextUtils.isEmpty(endPoint)) {
                        Config.STS_SERVER_URL = endPoint;
                        Config.OSS_ENDPOINT = endPoint;
                    }
                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }
                    Config.TIME = overtime;
                    // The counter is reset and then incremented before each upload starts, so it
                    // ends equal to the number of photos. The entry at index 0 is flagged as the
                    // first image.
                    size = 0;
                    for (int i = 0; i < imgs.size(); i++) {
                        if (!TextUtils.equals(imgs.get(i), "add")) {
                            size++;
                            upLoadAvatar(imgs.get(i), i == 0);
                        }
                    }
                }
            }
        });
    }

    private void upLoadAvatar(String path, boolean isfirst) {
        // Built from the Config values that getOSS has just set, so this must run after a
        // successful credential fetch.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        // The endpoint comes from the "ouyu.server" system property when it is set, and from the
        // built-in default otherwise.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        // The object key is "img/" + device uuid + current milliseconds + "_" + this screen's
        // upload count + ".jpg", so uploads started in the same millisecond differ. The extension
        // is always .jpg, whatever the picker produced.
        final String[] objectkey = {"img/" + new DeviceUuidUtils(this).getDeviceUuid() + System.currentTimeMillis() + "_" + (keySeq++) + ".jpg"};
        if (isfirst) {
            // Remembered so that its completion can be placed at the front of uploadpics whatever
            // order uploads finish in.
            tempFirstImage = objectkey[0];
        }
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objectkey[0], path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Out.out("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                String key = request.getObjectKey();
                Out.out("上传的图片===" + key);
                // Upload callbacks may arrive concurrently, so adding the key and comparing the
                // count happen under one lock and only one callback sees the final count.
                synchronized (uploadpics) {
                if (TextUtils.equals(tempFirstImage, key)) {
                    // The first photo's key always leads imagePaths; the other keys follow in
                    // completion order.
                    uploadpics.add(0, key);
                } else {
                    uploadpics.add(key);
                }

                if (uploadpics.size() == size) {
                    // submitRequest touches views and the request map, so it is moved onto the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitRequest();
                        }
                    });
                }
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload hides the loading indicator and shows a message. uploadpics then
                // never reaches size, so nothing is submitted for this attempt.
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.showShort("图片上传失败");
                });
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });

    }

    /**
     * Checks run in a fixed order, and the first missing field shows its own toast and stops the
     * release before any loading indicator is shown.
     */
    private void releaseAct() {
        title = etTitle.getText().toString().trim();
        description = etDesc.getText().toString().trim();
        count = tvCount.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请设置活动主题");
            return;
        }
        if (sTime == 0) {
            ToastUtils.showShort("请设置开始时间");
            return;
        }
        if (eTime == 0) {
            ToastUtils.showShort("请设置结束时间");
            return;
        }
        if (TextUtils.isEmpty(la)) {
            ToastUtils.showShort("请设置地址");
            return;
        }
        if (TextUtils.isEmpty(count)) {
            ToastUtils.showShort("请设置参与人数");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("请设置活动介绍");
            return;
        }
        if (topicBean==null){
            ToastUtils.showShort("获取活动主题失败");
            return;
        }
        showLoading();
        // A fresh map on each attempt keeps no keys from a previous failed attempt. Keys are
        // inserted in alphabetical order here and in submitRequest, and LinkedHashMap keeps that
        // order.
        hashMap = new LinkedHashMap<>();
        hashMap.put("address", tvAddress.getText().toString().trim());
        hashMap.put("city", city);
        hashMap.put("description", description);
        // Converted to whole seconds: 90000 ms becomes 90.
        hashMap.put("endTime", eTime / 1000);
        // Cleared so that keys from an earlier attempt are not counted against the new size.
        uploadpics.clear();
        // A single entry can only be the marker, so there are no photos to upload.
        if (imgs.isEmpty() || imgs.size() == 1) {
            submitRequest();
            return;
        }
        getOSS();

    }

    private void submitRequest() {
        // Stays 0 when no photo was picked, because the int field is never assigned in that case.
        hashMap.put("height", height);
        // The imagePaths key is left out entirely when nothing was uploaded.
        if (!uploadpics.isEmpty()) {
            hashMap.put("imagePaths", uploadpics);
        }

        hashMap.put("labelId", topicBean.labelId);
        hashMap.put("lat", la);
        hashMap.put("lng", lon);
        hashMap.put("memberCount", count);
        hashMap.put("startTime", sTime / 1000);
        hashMap.put("subject", title);
        hashMap.put("width", width);

        OkUtils.performByJsonArray(mContext, "/partyactivity/releaseActivity", hashMap, 2, new OkCallback(this) {

            @Override
            public void dismissprogres() {
                super.dismissprogres();
                // The loading indicator is hidden through a posted task, so dismissLoading runs as
                // a separate step after this callback returns.
                TopicActReleaseActivity.this.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        TopicActReleaseActivity.this.dismissLoading();
                    }
                });
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                TopicActReleaseActivity.this.dismissLoading();
                try {
                    Gson gson = new Gson();
                    TypeToken<WrapperBean<TopicReleaseBean>> typeToken = new TypeToken<WrapperBean<TopicReleaseBean>>() {
                    };
                    WrapperBean<TopicReleaseBean> bean = gson.fromJson(s, typeToken.getType());
                    // Only code 0 counts as success; any other code, or a parse error caught
                    // below, shows the failure toast and keeps the form open.
                    if (bean.code == 0) {
                        CustomBuriedPoint.event("Oyu_MeetMap_Release_Active");
                        ToastUtils.showShort("发布成功");
                        System.out.println("alex.sample   " + s);
                        Intent intent = new Intent();
                        intent.setClass(TopicActReleaseActivity.this.mContext, ChatForTopicGrounpActivity.class);
                        // The owner is the uid stored in the "ouyu" preferences, or "" when none
                        // is stored; the new group's id comes from the response data.
                        intent.putExtra("owner", TopicActReleaseActivity.this.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", ""));
                        intent.putExtra("grounpId", bean.data.groupId);
                        intent.putExtra("grounptag", topicBean.name);
                        intent.putExtra("iscreate", 1);
                        intent.putExtra("grounptittle", title);
                        intent.putExtra("grounptype", 2);
                        TopicActReleaseActivity.this.mContext.startActivity(intent);
                        // The form closes only after the chat screen has been started.
                        finish();
                    } else {

                        ToastUtils.showShort("发布失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("发布失败");
                }
            }

            @Override
            public void ReTry() {
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_topic_act_release;
    }

}

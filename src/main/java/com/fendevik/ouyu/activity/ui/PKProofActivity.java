/*
 * Lets the user attach up to three photos and a text to a PK entry, uploads the photos to object
 * storage and then posts the text, the PK id and the uploaded object keys to the server. The list
 * imgs is both the grid's data and the picked photos, with an "add" placeholder kept at its end
 * until the list is full; picking, deleting and previewing all edit or read that list. Submitting
 * first fetches storage credentials, then starts one upload per photo, and the form is sent only
 * when the count of finished uploads reaches the number started. A success reply posts an event,
 * sets result code 10 and closes the screen.
 */
package com.fendevik.ouyu.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.fendevik.ouyu.view.PhotoDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class PKProofActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the PK id, read once in initView.
     */
    public static final String PK_ID = "pk_id";
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_feed)
    EditText etFeed;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    ImageReleaseAdapter adapter;
    /**
     * Picked image paths in order, followed by the "add" string that the adapter shows as the add
     * button; the placeholder is dropped once three photos are held.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Object keys of finished uploads; the "images" entry of hashMap refers to this same list, so
     * the keys added here are what submitRequest sends.
     */
    ArrayList<String> uploadpics = new ArrayList<>();
    /**
     * Number of uploads started by the current submit, compared with uploadpics.size() to tell
     * when all have finished.
     */
    int size = 0;
    /**
     * Upper bound on photos per proof, used both for the picker limit and for dropping the
     * placeholder.
     */
    int imageMax = 3;
    /**
     * Request body built in releaseAct and sent by submitRequest; it keeps content, id and images
     * in the order they were put.
     */
    LinkedHashMap<Object, Object> hashMap;

    String pkId ;

    @Override
    public int getLayout() {
        return R.layout.activity_pk_proof;
    }

    @Override
    public void initView() {
        // Seeds the list with the placeholder, so the grid opens showing only the add button.
        imgs.add("add");
        adapter = new ImageReleaseAdapter(this, imgs);
        adapter.setBlankWidth(getResources().getDimension(R.dimen.dp_64), 3);
        // Three columns, the same as imageMax, so three photos fill exactly one row.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(adapter);
        pkId = getIntent().getStringExtra(PK_ID);
    }

    @Override
    public void initData() throws ParseException {

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(v-> finish());
        // Callbacks from the adapter for adding, deleting and opening an image.
        adapter.iClickImage = new ImageReleaseAdapter.IClickImage() {
            @Override
            public void addImage() {
                pickPhoto();
            }

            @Override
            public void delImage(int position) {
                imgs.remove(position);
                // Removing a photo from a full list leaves no placeholder, so one is appended
                // again; e.g. [a,b,c] minus b gives [a,c], then [a,c,add]. If the placeholder is
                // still present it is already last and nothing is added.
                if (!TextUtils.equals(imgs.get(imgs.size() - 1), "add")) {
                    imgs.add("add");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void image(int position) {
                Bundle bundle = new Bundle();
                ArrayList<String> photo = new ArrayList<>();
                // Preview list without the placeholder; because the placeholder is always last,
                // the tapped position still points at the same photo in this shorter list.
                for (int i = 0; i < imgs.size(); i++) {
                    if (!TextUtils.equals(imgs.get(i), "add")) {
                        photo.add(imgs.get(i));
                    }
                }
                bundle.putInt("currentPostion", position);
                bundle.putStringArrayList("imageData", photo);
                PhotoDialog photoDialog = new PhotoDialog();
                photoDialog.setArguments(bundle);
                photoDialog.show(getSupportFragmentManager(), "");
            }
        };
        tvSubmit.setOnClickListener(v-> releaseAct());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for the picker's own request code is handled; anything else
        // leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mList.size(); i++) {
                // Inserts before the last element, the placeholder, so new photos keep their order
                // and the placeholder stays at the end; the compressed path is stored.
                imgs.add(imgs.size() - 1, mList.get(i).getCompressPath());
            }
            // The picker is capped at the free slots, so the list can exceed imageMax only by the
            // placeholder; e.g. [a,add] plus two picks gives [a,b,c,add], size 4, and the
            // placeholder is removed so the add button disappears.
            if (imgs.size() > imageMax) {
                imgs.remove(imgs.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void pickPhoto() {
        // The selection limit is the number of free slots: imageMax minus the photos held, where
        // the minus one skips the placeholder; e.g. [a,add] gives 3 - 1 = 2.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(imageMax - (imgs.size() - 1))
                .previewImage(true)
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)//比例
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .compressSavePath("/sdcard/Pictures/")
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .setPictureStyle(PictureStyleUtils.getStyle())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void getOSS() {
        // Fetches upload credentials; on retry it calls itself again after 2000 ms through hd,
        // with no limit on attempts.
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
                    String bucket = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();
                    // Each credential overwrites the shared static Config only when the reply has
                    // a value, so empty fields keep the previous values; overtime is always
                    // copied.
                    if (!TextUtils.isEmpty(accessKey)) Config.OSS_ACCESS_KEY_ID = accessKey;
                    if (!TextUtils.isEmpty(accessSecret))
                        Config.OSS_ACCESS_KEY_SECRET = accessSecret;
                    if (!TextUtils.isEmpty(bucket)) Config.BUCKET_NAME = bucket;
                    if (!TextUtils.isEmpty(domain)) {
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }
                    if (!TextUtils.isEmpty(token)) Config.TOKEN = token;
                    Config.TIME = overtime;

                    // Resets the counter, then starts one upload per real photo, skipping the
                    // placeholder. If the reply has no data, no upload starts.
                    size = 0;
                    for (int i = 0; i < imgs.size(); i++) {
                        if (!TextUtils.equals(imgs.get(i), "add")) {
                            size++;
                            upLoadAvatar(imgs.get(i));
                        }
                    }
                }

            }
        });
    }

    private void upLoadAvatar(String source) {
        // A new client is built for each image from the values in Config, so getOSS must fill them
        // before this runs.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        // The endpoint comes from the system property ouyu.server when it is set, else from the
        // built-in default.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(PKProofActivity.this);
        String deviceUuid = deviceUuidUtils.getDeviceUuid();
        long l = System.currentTimeMillis();
        // The object key is made from the device id, the current time in milliseconds and a
        // random part, so uploads started in the same millisecond get distinct keys.
        String uuid = "img/" + deviceUuid + l + "_" + UUID.randomUUID() + ".jpg";
        // Uploads the local file at source under the generated key in the configured bucket.
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, uuid, source);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                String am = "currentSize: " + currentSize + " totalSize: " + totalSize;
                Out.out(am);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                String key = request.getObjectKey();
                Out.out("上传的图片===" + key);
                // Submits only when every started upload has succeeded. After a failure the count
                // never reaches size, so nothing is submitted; the loading view is closed and a
                // message is shown.
                synchronized (uploadpics) {
                    uploadpics.add(key);
                    if (uploadpics.size() == size) {
                        // submitRequest touches views and the loading state, and the completion
                        // callback may run off the main thread, so the call is posted to the UI
                        // thread.
                        runOnUiThread(() -> submitRequest());
                    }
                }
            }

            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Each failed upload shows its own message, so two failures show two toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ToastUtils.showShort("图片上传失败，请重试");
                    }
                });
                if (serviceException != null) {
                    KLog.e("PutObject", serviceException.getErrorCode(), serviceException.getRawMessage());
                }
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });

    }

    private void releaseAct() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String content = etFeed.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写内容");
            return;
        }
        // A one-element list holds only the placeholder, so at least one photo is required.
        if (!imgs.isEmpty() && imgs.size() != 1) {

            try {
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });
            } catch (Exception e) {
            }

        } else {
            ToastUtils.showShort("请选择图片");
            return;
        }

        // The body is rebuilt on every submit; images points at uploadpics itself.
        hashMap = new LinkedHashMap<>();
        hashMap.put("content", content);
        hashMap.put("id", pkId);
        hashMap.put("images", uploadpics);

        // Cleared after being put in the map, so keys from an earlier attempt are not sent again,
        // while the map still sees the keys the new uploads add.
        uploadpics.clear();
        getOSS();

    }

    private void submitRequest() {
        // Sends hashMap to /partypk/submitEvidence through OkUtils.
        OkUtils.performByJsonArray(mContext, "/partypk/submitEvidence", hashMap, 2, new OkCallback(this) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // Closed before the reply is parsed, so the loading view closes on both outcomes.
                dismissLoading();
                Gson g = new Gson();
                WrapperBean wrapperBean = g.fromJson(response, WrapperBean.class);
                // Code 0 means accepted: the "pkproof" event lets listeners on the default
                // EventBus react, and result code 10 reaches the caller before the screen closes.
                if (wrapperBean.code == 0) {
                    ToastUtils.showShort("提交成功");
                    System.out.println("dev.user" + "   " + response);
                    EventBus.getDefault().post(new MyMessageEvent("pkproof"));
                    setResult(10);
                    finish();
                } else {
                    // The screen stays open with its photos and text, so the user can submit
                    // again, which uploads every photo again.
                    ToastUtils.showShort("提交失败");
                }


            }

            @Override
            public void ReTry() {
            }
        });
    }

}

/*
 * Lets the user write a post for a topic passed in the intent, attach up to nine pictures, pick a
 * location and publish. releaseAct checks the input and starts the request map. If pictures are
 * attached, getOSS fetches storage credentials into Config, upLoadAvatar uploads each picture
 * asynchronously, and the last upload to finish calls submitRequest. Otherwise submitRequest runs
 * directly; it posts the map to the server and opens the group chat on success. The imgs list with
 * its trailing "add" entry, uploadpics, size, hashMap and the first picture's width and height are
 * shared across these steps.
 */
package com.fendevik.ouyu.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fendevik.ouyu.application.MyApplication;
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
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.fendevik.ouyu.view.PhotoDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 帖子发布
 */
public class TopicReleaseActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Draws imgs in the three-column grid set up in initView and reports add, delete and view taps
     * through iClickImage.
     */
    ImageReleaseAdapter adapter;
    /**
     * Local paths of the chosen pictures, followed by the placeholder string "add" while fewer
     * than nine are held. With the placeholder present, the picture count is imgs.size() - 1.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Object keys of finished uploads for the current publish. The first picture's key is kept at
     * index 0, and the list is also the lock for the upload callbacks.
     */
    ArrayList<String> uploadpics = new ArrayList<>();
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    private String description;
    /**
     * Number of uploads started for the current publish. Upload callbacks compare
     * uploadpics.size() against it to tell when all uploads are done.
     */
    private int size = 0;
    /**
     * Object key given to the picture at index 0, so its upload result can be placed first.
     */
    private String tempFirstImage;
    /**
     * Longitude and latitude as strings. They start from the application's location in initData
     * and are replaced by the map picker result.
     */
    String lon;
    String la;
    /**
     * Topic from the intent extra "topic_bean". Its name fills the hint, and its labelId and name
     * go into the request and the chat intent.
     */
    private BubbleSelectTypeDialog.ShortTopicBean topicBean;
    /**
     * Size of the first picture held. It stays 0 if no picture was picked.
     */
    private int height;
    /**
     * Paired with height and sent with it in submitRequest.
     */
    private int width;
    /**
     * Request body: releaseAct creates it and puts address, city and content, and submitRequest
     * adds the remaining keys. LinkedHashMap keeps the keys in insertion order.
     */
    LinkedHashMap<Object, Object> hashMap;
    String city;

    @Override
    public int getLayout() {
        return R.layout.activity_topic_release;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The placeholder entry stands for the add slot. All code below treats the string "add" as
        // not a picture.
        imgs.add("add");
        adapter = new ImageReleaseAdapter(this, imgs);
        adapter.setBlankWidth(getResources().getDimension(R.dimen.dp_64), 3);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(adapter);
        // topicBean must be set here before initData reads topicBean.name for the hint.
        this.topicBean = (BubbleSelectTypeDialog.ShortTopicBean) getIntent().getSerializableExtra("topic_bean");
    }

    @Override
    public void initData() throws ParseException {
        // Shows the topic name between hash signs, e.g. a topic named "food" gives the hint
        // "#food#".
        etContent.setHint(String.format("#%s#", topicBean.name));
        // Latitude and longitude are turned into strings by concatenating them with an empty
        // string.
        la=MyApplication.getInstance().getWd()+"";
        lon=MyApplication.getInstance().getJd()+"";
        city = MyApplication.getInstance().getCity();
        tvCity.setText(MyApplication.getInstance().getAddress());
    }

    @Override
    public void setListener() {
        ll_city.setOnClickListener(v->{
            // The map screen is opened with request code 41. onActivityResult recognises its
            // answer by resultCode 41, not by the request code.
            goToNextActivity(MapToMsgShowActivity.class,41);
        });
        ivBack.setOnClickListener((v) -> {
            finish();
        });
        adapter.iClickImage = new ImageReleaseAdapter.IClickImage() {
            @Override
            public void addImage() {
                pickPhoto();
            }

            @Override
            public void delImage(int position) {
                // When the first picture is removed, its dimensions are recomputed from the new
                // first file. inJustDecodeBounds reads only the size without loading the bitmap.
                // If the new first entry is the placeholder, nothing is decoded and outWidth and
                // outHeight stay 0. A failed decode gives -1, which Math.max turns into 0.
                imgs.remove(position);
                if (position == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    if (!TextUtils.equals(imgs.get(0), "add")) {
                        BitmapFactory.decodeFile(imgs.get(0), options);
                    }
                    width = Math.max(options.outWidth, 0);
                    height = Math.max(options.outHeight, 0);
                }
                // Adds the placeholder back when the list was full. For example, nine pictures
                // with one deleted leaves eight paths and no "add" at the end, so "add" is
                // appended.
                if (!TextUtils.equals(imgs.get(imgs.size() - 1), "add")) {
                    imgs.add("add");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void image(int position) {
                // Passes only real pictures to the preview dialog. Because the placeholder is
                // always last, the tapped position still matches the picture's index in imageData.
                Bundle bundle = new Bundle();
                ArrayList<String> imageData = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    if (!TextUtils.equals(imgs.get(i), "add")) {
                        imageData.add(imgs.get(i));
                    }
                }
                bundle.putInt("currentPostion", position);
                bundle.putStringArrayList("imageData", imageData);
                PhotoDialog dialog = new PhotoDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
            }

        };
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Shows the current length against 300, e.g. "12/300" for twelve characters; the
                // limit itself is not enforced here.
                tvCount.setText(string.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvRelease.setOnClickListener((v) -> {
            releaseAct();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each selected picture is inserted just before the placeholder, at index size - 1, so
            // "add" stays last. The compressed path is used, which exists because pickPhoto turns
            // compression on. When the list reaches size 2, the inserted picture is the first one
            // held, so its width and height are recorded. For example, starting from ["add"], the
            // first pick makes the size 2 and sets the dimensions, and later picks see size 3 or
            // more and leave them alone.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imgs.add(imgs.size() - 1, selectList.get(i).getCompressPath());
                if (imgs.size() == 2) {
                    width = selectList.get(i).getWidth();
                    height = selectList.get(i).getHeight();
                }
            }
            // Nine pictures plus the placeholder make ten entries, so the placeholder is dropped
            // and no add slot is shown.
            if (imgs.size() > 9) {
                imgs.remove(imgs.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }
        // Reads the map picker result. Longitude, latitude and city are always overwritten, but
        // the label shows the address only when it is non-empty.
        if (resultCode==41){
            lon=data.getStringExtra("lon");
            la=data.getStringExtra("la");
            String address=data.getStringExtra("address");
            city=data.getStringExtra("requestCity");
        if (!TextUtils.isEmpty(address)){
            tvCity.setText(address);
        }

        }
    }

    private void pickPhoto() {
        // Opens the gallery with compression on, which supplies the compressed paths read in
        // onActivityResult.
        PictureSelector.create(TopicReleaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - (imgs.size() - 1))
                .previewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .isGif(false)
                .compressSavePath("/sdcard/Pictures/")
                .minimumCompressSize(100)//小于所设置的KB的图片不会被压缩
                .synOrAsy(true)
                .setPictureStyle(PictureStyleUtils.getStyle())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void getOSS() {
        GetOSSRequest getOSSRequest = new GetOSSRequest();
        // Each retry call schedules a whole new credential request 2000 ms later through the
        // handler hd.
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
            public void onSuccess(OSSBean data) {
                OSSBean.DataBean result = data.getData();
                if (result != null) {
                    String ossAccessKey = result.getAccessKey();
                    String ossAccessSecret = result.getAccessSecret();
                    String bucket = result.getBucket();
                    String domain = result.getDomain();
                    long overtime = result.getOvertime();
                    String token = result.getToken();
                    // Non-empty values overwrite the static Config fields that upLoadAvatar reads,
                    // and empty ones leave the earlier values in place. overtime is copied
                    // unconditionally.
                    if (!TextUtils.isEmpty(ossAccessKey)) {
                        Config.OSS_ACCESS_KEY_ID = ossAccessKey;
                    }
                    if (!TextUtils.isEmpty(ossAccessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = ossAccessSecret;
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
                    // size is reset and then counted up as each upload starts, so every upload
                    // uses a different size value in its object name. The check i == 0 marks the
                    // first entry in imgs as the first picture.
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

    /**
     * 上传图片
     *
     * @param filePath 需要上传的文件地址
     * @param isFirst  是否第一张图片
     */
    private void upLoadAvatar(String filePath, boolean isFirst) {
        // A new client is built for each picture from the Config values that getOSS sets, so it
        // only works after getOSS succeeds. The endpoint comes from the system property
        // ouyu.server, with a fixed default.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        // Builds the name as "img/" + device uuid + current milliseconds + "_" + size + ".jpg".
        // For example, the third picture of a batch ends in "_3.jpg", which keeps the names in one
        // batch distinct.
        String objectName = "img/" + new DeviceUuidUtils(this).getDeviceUuid() + System.currentTimeMillis() + "_" + size + ".jpg";
        if (isFirst) {
            tempFirstImage = objectName;
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objectName, filePath);
        //异步上传时可以设置进度回调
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
                boolean done;
                // Upload callbacks can finish in any order, so the list is updated under its own
                // lock. The first picture's key goes to the front regardless of timing. For
                // example, uploads A (first), B and C finishing as C, A, B give [C], then [A, C],
                // then [A, C, B]. The upload that brings the count up to size is the one that
                // triggers the submit.
                synchronized (uploadpics) {
                    if (TextUtils.equals(tempFirstImage, key)) {
                        uploadpics.add(0, key);
                    } else {
                        uploadpics.add(key);
                    }
                    done = uploadpics.size() == size;
                }
                if (done) {
                    // Hands the final request to the main thread, because this callback is not run
                    // through runOnUiThread like the failure path.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitRequest();
                        }
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload only hides the loading view. Its key never reaches uploadpics,
                // so the count never equals size and submitRequest is not called for this batch.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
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
     * 发布帖子
     */
    private void releaseAct() {
        // The trimmed text is kept in description for the title and the chat intent. Empty text
        // shows a toast and stops here.
        description = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("请填写吐槽内容");
            return;
        }
        if (topicBean == null) {
            ToastUtils.showShort("获取活动主题失败");
            return;
        }
        // The loading view shown here is hidden by submitRequest's callbacks or by an upload
        // failure.
        showLoading();
         // A fresh map is created for each publish, with the address taken from the label text.
         hashMap = new LinkedHashMap<>();
        hashMap.put("address", tvCity.getText().toString().trim());
        hashMap.put("city", city);
        hashMap.put("content", description);
        // More than one entry means at least one picture is held: one or more paths plus "add", or
        // nine paths with no placeholder. uploadpics is cleared so keys from an earlier attempt
        // are not counted. A list holding only "add" submits directly.
        if (!imgs.isEmpty() && imgs.size() != 1) {
            uploadpics.clear();
            getOSS();
        } else {
            submitRequest();
        }
    }

    private void submitRequest() {
        // Width and height are 0 when no picture was picked. imagePaths is included only when
        // uploads produced keys.
        hashMap.put("height", height);
        if (!uploadpics.isEmpty()) {
            hashMap.put("imagePaths", uploadpics);
        }
        hashMap.put("labelId", topicBean.labelId);
        hashMap.put("lat", la);
        hashMap.put("lng", lon);
        // The title is the first 20 characters of the content. For example, a 25-character text
        // gives characters 0 to 19, and shorter text is used whole.
        hashMap.put("title", description.length() > 20 ? description.substring(0, 20) : description);
        hashMap.put("width", width);
        System.out.println(String.format("width  %s   height %s",width,height));
        OkUtils.performByJsonArray(mContext, "/partytopic/releaseTopic", hashMap, 2, new OkCallback(this) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                dismissLoading();
                Gson gson = new Gson();
                // The response is parsed into WrapperBean, and code 0 counts as success. The group
                // chat is then opened with the groupId from the response, the uid saved under
                // "ouyu" as owner (empty if none is saved), and the topic name and content, after
                // which this screen finishes.
                WrapperBean<TopicReleaseBean> wrapperBean = gson.fromJson(s, new TypeToken<WrapperBean<TopicReleaseBean>>() {
                }.getType());
                if (wrapperBean.code == 0) {
                    //发布成功
                    CustomBuriedPoint.event("Oyu_MeetMap_Release_Topic");
                    ToastUtils.showShort("发布成功");
                    Intent intent = new Intent();
                    intent.setClass(mContext, ChatForTopicGrounpActivity.class);
                    intent.putExtra("owner", getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", ""));
                    intent.putExtra("grounpId", wrapperBean.data.groupId);
                    intent.putExtra("grounptag", topicBean.name);
                    intent.putExtra("grounptittle", description);
                    intent.putExtra("grounptype", 1);
                    intent.putExtra("iscreate", 1);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort("发布失败");
                }
            }

            @Override
            public void ReTry() {

            }

            @Override
            public void dismissprogres() {
                super.dismissprogres();
                // Posts dismissLoading to the handler so it runs on the thread the handler belongs
                // to.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }
        });
    }
}

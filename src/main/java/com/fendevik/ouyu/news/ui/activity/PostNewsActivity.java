/*
 * Composes a post made of text with either pictures, one video or one voice clip, plus an optional
 * location, topic and visibility, then publishes it or keeps it as a per-user draft. imgpaths
 * backs the picture grid and holds the "picadd" add tile at its end while room is left; each
 * camera, recorder and gallery result trims the tile, appends its paths, then re-adds the tile and
 * recomputes size. Publishing branches on imgpaths[0] and voicePath, fetches upload credentials,
 * builds an OSS client on a worker thread, uploads the files one at a time through index and size,
 * and then doPostNews and doQqsend send the post. Drafts are JSON in SharedPreferences under
 * "cgnr"+uid and are restored in initData, and onDestroy deletes generated files unless a draft
 * was saved. onCreate, onClick and onDestroy each hand a closure to TraceAspect, which calls back
 * into the matching private body method.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cktim.camera2library.Camera2Config;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.fendevik.ouyu.data.DtCaogao;
import com.fendevik.ouyu.data.DtLocation;
import com.fendevik.ouyu.data.DtMediaSource;
import com.fendevik.ouyu.data.TopicInfo;
import com.fendevik.ouyu.me.ui.activity.AddTopicActivity;
import com.fendevik.ouyu.me.ui.activity.NewsSelectLocationActivity;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.BitmapUtil;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.FileSizeUtil;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.GlideImageLoader;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.CommonDeleteDialog;
import com.fendevik.ouyu.view.GridSpacingItemDecoration;
import com.fendevik.ouyu.view.PhotoChooseDialog;
import com.fendevik.ouyu.view.RecommendDialog;
import com.fendevik.ouyu.view.SaveNewsDialog;
import com.fendevik.ouyu.view.VoiceRecordingDialog;
import com.fendevik.ouyu.view.diamond.DiamondToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.imagepicker.ImagePicker;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：发表新鲜事
 */
public class PostNewsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The join points of onClick, onCreate and onDestroy; each runs through TraceAspect, whose
     * closure calls the matching static body.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2;

    static {
        // Runs once at class load, so every later call of onClick, onCreate or onDestroy reuses
        // its descriptor through Factory.makeJP and does not build a new one.
        Factory factory = new Factory("PostNewsActivity.java", PostNewsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity", "android.view.View", "v", "", "void"), 651);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 1351);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity", "", "", "", "void"), 267);
    }


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;

    @BindView(R.id.btn_fb)
    Button btnFb;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_news)
    EditText et_news;
    @BindView(R.id.tv_news_private)
    TextView tv_news_private;

    /**
     * Sent as "status" by doPostNews and stored by onSave through setStatus; showRecommend's two
     * callbacks are the only places in this class that switch it.
     */
    String ispublic="0";//0 仅自己可见 1公开
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    /**
     * Built in initData around the imgpaths list itself, so a change to imgpaths reaches the grid
     * once notifyDataSetChanged is called, and every mutator here calls it.
     */
    BaseQuickAdapter adapter;
    private ImagePicker imagePicker;

    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.ll_topic)
    LinearLayout ll_topic;
    @BindView(R.id.iv_topic)
    ImageView iv_topic;
    @BindView(R.id.iv_delete_topic)
    ImageView iv_delete_topic;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.im_iconvoice)
    ImageView imIconvoice;
    @BindView(R.id.rl_pplay)
    RelativeLayout rlPplay;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.iv_delete_voice)
    ImageView iv_delete_voice;
    @BindView(R.id.ll_voice)
    RelativeLayout ll_voice;
    SaveNewsDialog saveNewsDialog;
    SharedPreferences sp;
    String uid;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * A non-empty value means a voice clip is attached. The grid is then hidden, the voice button
     * needs an empty grid, and publishing uploads the clip as type "2".
     */
    String voicePath;//录音路径
    /**
     * Both fields hold the object key that the upload callback returns, and doPostNews sends that
     * key as mediaPath.
     */
    private String voiceUrlBack="";//录音后地址
    private String vedioUrlBack="";//视频后地址
    /**
     * Both must be granted before VideoRecordActivity opens; a denial of either one only shows a
     * toast.
     */
    String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Filled by getMyLocation from MyApplication or by the location picker's result 41. Latitude
     * and longitude are kept as strings because they go straight into DtLocation.
     */
    private String adress="";
    private String latitude = "";
    private String lon="";
    /**
     * Number of further items the gallery may still add: 9 minus the real entries, or 0 once the
     * grid is full or holds a video. Before images are published it is reset to the number of
     * paths to upload, and the upload chain stops when index reaches it; a failed upload sets it
     * back to the room left.
     */
    int size=9;



    //图片上传的集合
    private List<String> uploadpics = new ArrayList<>();

    /**
     * Replaced by doInitOss on every publish attempt that uploads, and used by upLoadAvatar on
     * that worker thread and on the upload callback threads.
     */
    OSS oss;
    /**
     * Grid entries are local file paths or the "picadd" sentinel, and the list starts as
     * ["picadd"]. A grid holds a video when its first entry ends in .mp4 or .MP4.
     */
    List<String> imgpaths=new ArrayList<>();
    /**
     * The gallery files picked here, as they are on the device. One goes into imgpaths itself when
     * the picker made no smaller copy of it, and onDestroy leaves these files alone.
     */
    private List<String> pickedPaths=new ArrayList<>();

    /**
     * Non-null only after a non-empty address has been seen. When it is set, it is sent as
     * "location" and saved with the draft.
     */
    private   DtLocation dtLocation;
    /**
     * An empty topicId means no topic: doPostNews and onSave both test topicId, so the title can
     * stay set after the topic is cleared without being sent.
     */
    private  String topic="";
    private String topicId="";
    /**
     * Position in imgpaths of the next picture to upload. The add tile is last when present, so
     * indexes below size, the count of real entries, reach only real paths.
     */
    private int index=0;//上传的图片索引
    /**
     * Set only by the gallery result when the grid ends up full or holding a video; they are sent
     * and saved as strings with the video source.
     */
    private  String vedioHeight="";
    private String vedioWidth="";
    String vedioTime="";

    @Override
    public void initView() {
        // Sets up the shared ImagePicker instance with a Glide loader, a four-item limit and no
        // cropping; the grid itself is filled through PictureSelector and the camera.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setSelectLimit(4);              //选中数量限制
        imagePicker.setCrop(false);                    //不进行裁剪

        // The grid has three columns, matching the span count 3 given to the decoration.
        rv_images.setLayoutManager(new GridLayoutManager(this, 3));
        rv_images.setHasFixedSize(true);
        rv_images.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        // initData sets the adapter on rv_images again once it has built it.
        rv_images.setAdapter(adapter);
    }

    private MediaPlayer mPlayer;

    /**
     * Creates a new player on each call, then prepares it synchronously from voicePath, so the
     * calling thread waits for preparation, and starts it. On completion the player is stopped and
     * released and the idle icon comes back. On IOException the player is released.
     */
    private void play() {

        try {
            mPlayer = new MediaPlayer();
        }catch (Exception e){

        }

        try {
            //这里播放该音频
            // 设置需要播放的音频
            mPlayer.setDataSource(voicePath);
            // 播放器进行播放前的准备工作
            mPlayer.prepare();
            // 开始播放音频
            mPlayer.start();

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    // stop releases the player. A later isPlaying call on it throws
                    // IllegalStateException, and the rl_pplay case catches that and plays again.
                    stop();
                    Glide.with(PostNewsActivity.this).load(R.mipmap.icon_voice_jz).into(imIconvoice);
                }
            });
        } catch (IOException e) {
            mPlayer.release();


        }
    }
    /**
     * 停止播放的具体实现方法
     */
    private void stop() {

        try {
            // 停止播放
            mPlayer.stop();
            // 释放播放器
            mPlayer.release();
        }catch (Exception e){

        }

    }

    @Override
    protected void onDestroy() {
        // Wraps the real teardown in a closure for TraceAspect.pageClose. The closure reaches
        // onDestroy_aroundBody0 and then onDestroyBody, and any Throwable is thrown on unchecked
        // through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().pageClose(new PostNewsActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static bridge that the closure calls; it forwards to the private instance body so the
     * lifecycle logic stays in an ordinary method.
     */
    static final void onDestroy_aroundBody0(PostNewsActivity activity, JoinPoint joinPoint) {
        activity.onDestroyBody();
    }

    private void onDestroyBody() {
        super.onDestroy();

        try {
            // The player is released on teardown so playback doesn't outlive the screen; stop
            // already tolerates a missing player, and the outer catch is a second guard.
            stop();
        }catch (Exception e){

        }

        // A saved draft stores these paths, so the files are only deleted when savedAsDraft is
        // still 0. The "picadd" sentinel, .mp4/.MP4 videos and the picked gallery files themselves
        // are never deleted here.
        try {
            if (savedAsDraft == 0) {
                for (int i = 0; i < imgpaths.size(); i++) {
                    if (!imgpaths.get(i).equals("picadd") && !imgpaths.get(i).endsWith(".mp4")&& !imgpaths.get(i).endsWith(".MP4") && !pickedPaths.contains(imgpaths.get(i))) {
                        try {
                            // Logs the file size before deleting. A failure on one file is printed
                            // and the loop goes on to the next entry.
                            Out.out("文件大小："+FileSizeUtil.getFileOrFilesSize(imgpaths.get(i), 2));
                            FileUtils.delete(imgpaths.get(i));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void initData() {
        // The draft key is "cgnr" plus this uid; with no stored uid both fall back to "", and
        // every user without one shares the key "cgnr".
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // Publishing starts disabled; typing text, recording voice or restoring a draft enables
        // it.
        btnFb.setEnabled(false);
        uid = sp.getString("uid", "");
        // The sentinel seeds the grid with the add tile; imgpaths.get(0) is read in many places,
        // so the list must never be left empty.
        imgpaths.add("picadd");


        // Binds each entry by its content. "picadd" shows the add icon, a path ending in .mp4 or
        // .MP4 shows a video frame, and any other path shows a rounded image.
        adapter = new BaseQuickAdapter(R.layout.item_pic_choosedt, imgpaths) {

            @Override
            protected void convert(BaseViewHolder holder, final Object item) {
                // The position is read at bind time and captured by the click listener, so after
                // any change to imgpaths the rows must be rebound through notifyDataSetChanged or
                // a click reads a stale index.
                final int position = holder.getLayoutPosition();

                ImageView iv = holder.getView(R.id.iv_image);
                if ((imgpaths.get(position)).equals("picadd")) {
                    Glide.with(PostNewsActivity.this).load(R.mipmap.hdpic).into(iv);
                } else {
                    if ((imgpaths.get(position)).endsWith(".mp4")||(imgpaths.get(position)).endsWith(".MP4")) {
                        RequestOptions options = new RequestOptions();
                        // Glide's frame option takes microseconds, so 3000000 picks the frame 3
                        // seconds into the video as the thumbnail.
                        options.frame(3000000);
                        Glide.with(PostNewsActivity.this).load(imgpaths.get(position)).apply(options).into(iv);
                    }else{
                        RequestOptions requestOptions=new RequestOptions().optionalTransform(new RoundedCorners(10));
                        Glide.with(PostNewsActivity.this).load(imgpaths.get(position)).apply(requestOptions).into(iv);
                    }
                }

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if ((imgpaths.get(position)).equals("picadd")) {
                            KeyboardUtils.hideSoftInput(PostNewsActivity.this);
                            // Hides the keyboard before the chooser opens so the popup isn't
                            // covered.
                            showPhotoDialog();
                        }
                        else {
                            if ((imgpaths.get(position)).endsWith(".mp4")||(imgpaths.get(position)).endsWith(".MP4")) {
                                //视频预览
                                goToNextActivity(DtVideoPreviewLastActivity.class, "vedio", imgpaths.get(position));
                            } else {
                                //图片预览
                                goToNextActivity(ImagePreviewDelActivity.class, "position", position, "type", 1);
                            }
                        }
                    }
                });
            }
        };

        rv_images.setAdapter(adapter);

        // The draft is restored first and the current location second. getMyLocation replaces
        // dtLocation whenever the app has a non-empty address, so a draft's saved location only
        // survives when the app has none.
        getCaogao();
        getMyLocation();

    }

    private void getMyLocation() {
        // getWd and getJd are turned into strings by appending "", which gives latitude and lon
        // for the DtLocation.
        adress= MyApplication.getInstance().getAddress();
        latitude= MyApplication.getInstance().getWd()+"";
        lon= MyApplication.getInstance().getJd()+"";

        if (!TextUtils.isEmpty(adress)){
            dtLocation=new DtLocation();
            dtLocation.setAddress(adress);
            dtLocation.setLat(latitude);
            dtLocation.setLng(lon);
            tv_location.setText(adress);
            ll_location.setVisibility(View.VISIBLE);
        }
    }

    private void getCaogao() {
        // An empty string means no draft: onGiveUp and a successful publish both write "" to this
        // key and do not remove it.
        String canogaostr = sp.getString("cgnr" + uid, "");
        if (!TextUtils.isEmpty(canogaostr)) {
            DtCaogao caogao = gson.fromJson(canogaostr, DtCaogao.class);
            bindCaogao(caogao);
        }
    }

    private void bindCaogao(DtCaogao caogao) {

        // A restored draft enables publishing whatever it holds, even a draft with no text or
        // media.
        btnFb.setBackgroundResource(R.drawable.backbtnred14);
        btnFb.setEnabled(true);

        et_news.setText(caogao.getContent());

        // The counter shows the trimmed length, the same measure that onTextChanged uses.
        tv_count.setText(et_news.getText().toString().trim().length()+"/300");

        dtLocation=caogao.getLocation();
        if (dtLocation!=null){
            tv_location.setText(dtLocation.getAddress());
            ll_location.setVisibility(View.VISIBLE);
        }

        // Wrapped so that a draft whose topic fields can't be read leaves topic and topicId empty
        // and doesn't stop the rest of the restore.
        try {
            if (caogao.getTopices()!=null){
                topic=caogao.getTopices().getTitle();
                topicId=caogao.getTopices().getId();
                ll_topic.setVisibility(View.VISIBLE);
                tv_topic.setText("#"+topic);
            }
        }catch (Exception e){

        }




        try {
            // The first source's media type picks the branch: "3" is voice, "2" is video, and
            // anything else is pictures. Any exception in this block, such as a draft saved with
            // no sources, leaves the grid as initData built it.
            if (caogao.getMediaSources().size()>0){

                Out.out("dtcaogao资源=="+caogao.getMediaSources().get(0).getMediaType());

                if (caogao.getMediaSources().get(0).getMediaType().equals("3")){
                    voicePath=caogao.getMediaSources().get(0).getMediaPath();

                    Out.out("获取的记录voicePath=="+voicePath);


                    ll_voice.setVisibility(View.VISIBLE);
                    // Any "s" is stripped before the value is stored, so voiceTime holds bare
                    // seconds; the label adds one "s" back. For "12s" this gives voiceTime "12"
                    // and a label of "12s".
                    String duration=caogao.getMediaSources().get(0).getMediaDuration().replace("s","");
                    tv_voice_time.setText(duration+"s");

                    voiceTime=duration;

                    // Hiding the grid while a voice clip exists matches showRecordVoice, so
                    // pictures and voice can't both be attached.
                    rv_images.setVisibility(View.GONE);
                }else  if (caogao.getMediaSources().get(0).getMediaType().equals("2")){
                    // A video draft stores only the video path, so the grid becomes [video] with
                    // no add tile and no more media can be added.
                    imgpaths.clear();
                    for (int i=0;i<caogao.getMediaSources().size();i++){
                        imgpaths.add(caogao.getMediaSources().get(i).getMediaPath());
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    imgpaths.clear();
                    for (int i=0;i<caogao.getMediaSources().size();i++){
                        imgpaths.add(caogao.getMediaSources().get(i).getMediaPath());
                    }
                    // The add tile is no picture: [a, b, c, picadd] leaves room for 6.
                    size=imgpaths.contains("picadd")?10-imgpaths.size():0;
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){

        }

    }


    /**
     * Shows the media chooser, then attaches its listener 200 ms later through the handler hd.
     * Camera results come back as result 98, recorded video as result 99 after a permission check,
     * and gallery picks go through pickPhoto to request 188.
     */
    final void showPhotoDialog() {
        PhotoChooseDialog diamondDialog = new PhotoChooseDialog(this);
        new XPopup.Builder(this).asCustom(diamondDialog).show();

        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                diamondDialog.setOnOkListener(new PhotoChooseDialog.OnOkListener() {
                    @Override
                    public void onCameraSusess() {
                        Intent intent=new Intent(PostNewsActivity.this, CameraFrameActivity.class);
                        // The camera result is matched in onActivityResult by the result code 98,
                        // not by this request code.
                        startActivityForResult(intent, 98);
                    }

                    @Override
                    public void onVedio(String vedioPath) {
                        // Merge pattern shared by every media result. The leading tile is dropped
                        // (it is first only when the grid is empty), then any trailing tile, then
                        // the path is appended. The tile comes back while fewer than 9 entries
                        // remain and the first entry isn't a video. Example: [picadd] plus v.mp4
                        // gives [] and then [v.mp4]; the first entry is a video, so size is 0 and
                        // no tile is added.
                        if (imgpaths.get(0).equals("picadd")){
                            imgpaths.remove(0);
                        }
                        int ssl=imgpaths.size();
                        Out.out("ssl=="+ssl);
                        if (ssl>0) {
                            if (imgpaths.get(ssl-1).equals("picadd")){
                                imgpaths.remove(ssl-1);
                            }
                        }
                        imgpaths.add(vedioPath);
                        if (imgpaths.size()<9&&!imgpaths.get(0).endsWith(".mp4")){
                            size=9-imgpaths.size();
                            imgpaths.add("picadd");
                        }else {
                            size=0;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPhotoSusess(List<String> paths) {

                        if (imgpaths.get(0).equals("picadd")){
                            imgpaths.remove(0);
                        }

                        int ssl=imgpaths.size();
                        if (ssl>0) {
                            if (imgpaths.get(ssl-1).equals("picadd")){
                                imgpaths.remove(ssl-1);
                            }
                        }

                        // Example: [a, picadd] plus [b, c] gives [a] and then [a, b, c]. The list
                        // holds 3 entries, under 9, so size becomes 6 and the tile is re-added.
                        imgpaths.addAll(paths);
                        if (imgpaths.size()<9&&!imgpaths.get(0).endsWith(".mp4")){
                            size=9-imgpaths.size();
                            imgpaths.add("picadd");
                        }else {
                            size=0;
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onPhoto() {

                        pickPhoto();

                    }

                    @Override
                    public void onVedio() {

                        // 调用以下方法动态申请权限
                        requestRunTimePermission(permissions, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                //这里进行授权被允许的处理

                                Intent intent=new Intent(PostNewsActivity.this, VideoRecordActivity.class);
                                startActivityForResult(intent, 99);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                //用户拒绝该权限
                                Out.toastShort(mContext, "拍摄视频需要各项权限都使用");
                            }
                        });
                    }
                });
            }
        }, 200);
    }

    /**
     * More than one entry means the grid already holds media besides the tile, so only images are
     * offered. With only the tile, images and one video of at most 16 seconds are offered.
     * maxSelectNum is size, so a pick can't overfill the grid, and compressed copies are
     * requested.
     */
    final void pickPhoto() {
            if (imgpaths.size()>1){
                PictureSelector.create(PostNewsActivity.this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(size)
                        .maxVideoSelectNum(1)
                        .videoMaxSecond(16)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false).imageFormat(".png")
                        .isZoomAnim(true).isEnableCrop(false)
                        .compress(true).isGif(false)
                        .minimumCompressSize(10)
                        .setPictureStyle(PictureStyleUtils.getStyle()).forResult(188);
            }else {
                PictureSelector.create(PostNewsActivity.this).openGallery(PictureMimeType.ofAll())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(size)
                        .maxVideoSelectNum(1)
                        .videoMaxSecond(16)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false).imageFormat(".png")
                        .isZoomAnim(true).isEnableCrop(false)
                        .compress(true).isGif(false)
                        .minimumCompressSize(10)
                                              .setPictureStyle(PictureStyleUtils.getStyle()).forResult(188);
            }
    }

    @Override
    public void setListener() {
        ll_back.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
        ll_topic.setOnClickListener(this);
        iv_delete_topic.setOnClickListener(this);
        iv_topic.setOnClickListener(this);
        iv_location.setOnClickListener(this);
        iv_delete_voice.setOnClickListener(this);
        tv_news_private.setOnClickListener(this);
        rlPplay.setOnClickListener(this);

        et_news.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any trimmed text enables publishing. Clearing the text disables it only when the
                // grid is empty and no voice is attached, so clearing the text with a voice clip
                // kept leaves the button enabled.
                if (s != null && !TextUtils.isEmpty(s.toString().trim())) {
                    tv_count.setText(s.toString().trim().length() + "/300");
                    btnFb.setBackgroundResource(R.drawable.backbtnred14);
                    btnFb.setEnabled(true);
                } else {
                    tv_count.setText("0/300");
                    if (imgpaths.get(0).equals("picadd") && TextUtils.isEmpty(voicePath)) {
                        btnFb.setBackgroundResource(R.drawable.backbtngray14);
                        btnFb.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new PostNewsActivity$AjcClosure3(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody2(PostNewsActivity activity, View v, JoinPoint joinPoint) {
        activity.onClickBody(v);
    }

    private void onClickBody(View v) {
        // The keyboard is hidden before any click is handled, so dialogs and pickers open without
        // it.
        KeyboardUtils.hideSoftInput(this);

        switch (v.getId()) {
            case R.id.ll_more:

                // Only validates the text and shows a toast when it is empty; publishing itself
                // starts from btn_fb.
                checkContentInput();

                break;

            case R.id.ll_back:

                // The draft prompt appears only when checkSave finds text, media or voice;
                // otherwise the screen closes with nothing saved.
                if (checkSave()) {
                    showSaveDialog();
                } else {
                    finish();
                }

                break;
            case R.id.iv_voice:
                // A voice clip can be recorded only while the grid is empty, meaning its first
                // entry is the tile.
                if (!imgpaths.get(0).equals("picadd")) {
                    Out.toastShort(mContext, "请先删除图片！");
                    return;
                }
                showRecordVoice();
                break;
            case R.id.ll_topic:
                // Clears topicId, which is what doPostNews and onSave test; the topic title may
                // stay set but is then neither sent nor saved.
                ll_topic.setVisibility(View.GONE);
                tv_topic.setText("");
                topicId="";
                break;
            case R.id.iv_delete_topic:
                ll_topic.setVisibility(View.GONE);
                tv_topic.setText("");
                topicId="";
                break;
            case R.id.iv_location:

                // The location picker's answer is handled in onActivityResult by result code 41,
                // and the topic picker's by result code 44.
                goToNextActivity(NewsSelectLocationActivity.class, 41);

                break;
            case R.id.iv_topic:

                goToNextActivity(AddTopicActivity.class, 43);

                break;
            case R.id.iv_delete_voice:
                // Confirming drops only the reference to the recording and shows the grid again.
                // Publishing is disabled when the text is empty, because the grid has to be empty
                // while voice is attached.
                CommonDeleteDialog dialog = new CommonDeleteDialog(this);
                dialog.setContent("确定删除已经录制的语音吗？");

                dialog.show();

                dialog.setOnOkListener(new CommonDeleteDialog.OnOkListener() {
                    @Override
                    public void onOk() {
                        dialog.dismiss();
                        voicePath = "";
                        ll_voice.setVisibility(View.GONE);
                        rv_images.setVisibility(View.VISIBLE);
                        if (et_news.getText().toString().trim().length() < 1) {
                            btnFb.setBackgroundResource(R.drawable.backbtngray14);
                            btnFb.setEnabled(false);
                        }
                    }
                });

                break;

            case R.id.tv_news_private:
                showRecommend(tv_news_private);
                break;

            case R.id.rl_pplay:
                try {
                    // When the player was never created (null) or was released by stop, isPlaying
                    // throws, and the catch starts playback instead.
                    if (mPlayer.isPlaying()){
                        stop();
                        Glide.with(PostNewsActivity.this).load(R.mipmap.icon_voice_jz).into(imIconvoice);
                    }else {
                        play();
                        Glide.with(PostNewsActivity.this).load(R.drawable.iconplayvoice).into(imIconvoice);
                    }
                }catch (Exception e){
                    play();
                    Glide.with(PostNewsActivity.this).load(R.drawable.iconplayvoice).into(imIconvoice);

                }
                break;

        }
    }


    /**
     * 检查内容输入
     *
     * @return
     */
    private boolean checkContentInput() {
        if (TextUtils.isEmpty(et_news.getText().toString().trim())) {
            ToastUtils.showShort("请输入内容");
            return false;
        }

        return true;
    }


    /**
     * Set to 1 only by onSave, so onDestroy keeps the files a saved draft still points to; giving
     * up or publishing leaves it at 0 and those files are deleted.
     */
    int savedAsDraft=0;//是否存为草稿

    private void showSaveDialog() {

        try {
            // Dismisses a dialog from an earlier back press. The first time the field is null and
            // the exception is ignored.
            saveNewsDialog.dismiss();
        }catch (Exception e){

        }
        saveNewsDialog = new SaveNewsDialog(this);

        saveNewsDialog.setOnOkListener(new SaveNewsDialog.OnOkListener() {
            @Override
            public void onGiveUp() {
                KeyboardUtils.hideSoftInput(PostNewsActivity.this);
                SharedPreferences.Editor editor = sp.edit();
                // Giving up writes "" to the key, which getCaogao reads as no draft; commit writes
                // synchronously before finish.
                editor.putString("cgnr" + uid, "");
                editor.commit();
                savedAsDraft = 0;
                finish();
            }

            @Override
            public void onSave() {
                // Set before finish so the onDestroy that follows keeps the paths stored in the
                // draft.
                savedAsDraft = 1;
                DtCaogao caogao = new DtCaogao();
                caogao.setContent(et_news.getText().toString().trim());
                caogao.setStatus(ispublic);
                if (dtLocation!=null){
                    caogao.setLocation(dtLocation);
                }

                // The media type matches doPostNews: "0" is text only, "3" is voice, "2" is video
                // and "1" is pictures. The picture branch stores every entry, the trailing
                // "picadd" included, and bindCaogao uses it to work out how much room is left.
                if (imgpaths.get(0).equals("picadd")){
                    if(!TextUtils.isEmpty(voicePath)){
                        caogao.setMediaType("3");
                        List<DtMediaSource> sources=new ArrayList<>();
                        DtMediaSource dtMediaSource=new DtMediaSource();
                        dtMediaSource.setMediaType("3");
                        dtMediaSource.setMediaPath(voicePath);
                        dtMediaSource.setMediaDuration(voiceTime);
                        sources.add(dtMediaSource);
                        caogao.setMediaSources(sources);
                    }else {
                        caogao.setMediaType("0");
                    }
                }else {
                    if (imgpaths.get(0).endsWith(".mp4")||imgpaths.get(0).endsWith(".MP4")){
                        caogao.setMediaType("2");
                        List<DtMediaSource> sources=new ArrayList<>();
                        DtMediaSource dtMediaSource=new DtMediaSource();
                        dtMediaSource.setMediaType("2");
                        dtMediaSource.setMediaPath(imgpaths.get(0));
                        dtMediaSource.setHeight(vedioHeight);
                        dtMediaSource.setWidth(vedioWidth);
                        dtMediaSource.setMediaDuration(vedioTime);
                        sources.add(dtMediaSource);
                        caogao.setMediaSources(sources);
                    }else {
                        caogao.setMediaType("1");
                        List<DtMediaSource> sources=new ArrayList<>();
                        for (int i=0;i<imgpaths.size();i++){
                            DtMediaSource dtMediaSource=new DtMediaSource();
                            dtMediaSource.setMediaType("1");
                            dtMediaSource.setMediaPath(imgpaths.get(i));
                            sources.add(dtMediaSource);
                        }
                        caogao.setMediaSources(sources);
                    }
                }


                if (!TextUtils.isEmpty(topicId)){
                    TopicInfo topicInfo=new TopicInfo();
                    topicInfo.setTitle(topic);
                    topicInfo.setId(topicId);
                    caogao.setTopices(topicInfo);
                }

                SharedPreferences.Editor editor = sp.edit();
                // Committed synchronously so the draft is stored before the screen finishes.
                String draftJson = gson.toJson(caogao);
                editor.putString("cgnr" + uid, draftJson);
                editor.commit();
                finish();
            }
        });
        new XPopup.Builder(PostNewsActivity.this).asCustom(saveNewsDialog).show();
    }

    /**
     * 是否包含草稿
     *
     * @return
     */
    private boolean checkSave() {
        // Reports whether there is anything worth keeping: trimmed text, a real first grid entry
        // or a voice clip. Any one of these is enough.
        if (!TextUtils.isEmpty(et_news.getText().toString().trim())) {
            return true;
        } else if (imgpaths != null && imgpaths.size() > 0 && !imgpaths.get(0).equals("picadd")) {
            return true;
        } else if (!TextUtils.isEmpty(voicePath)) {
            return true;
        }

        return false;
    }

    /**
     * The popup is anchored under the given view with no shadow. Its listener is attached 100 ms
     * later, and the two choices set ispublic to "1" (public) or "0" (only me) and update the
     * label.
     */
    private void showRecommend(View v) {
        RecommendDialog dialog = new RecommendDialog(this);
        new XPopup.Builder(PostNewsActivity.this)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(v)
                .asCustom(dialog).show();

        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setOnOkListener(new RecommendDialog.OnOkListener() {
                    @Override
                    public void onS() {
                        ispublic = "1";
                        tv_news_private.setText("公开");
                    }

                    @Override
                    public void onP() {
                        ispublic = "0";
                        tv_news_private.setText("仅自己可见");
                    }
                });
            }
        }, 100);
    }

    private void showRecordVoice() {
        VoiceRecordingDialog dialog = new VoiceRecordingDialog(this);
        dialog.setOnOkListener(new VoiceRecordingDialog.OnOkListener() {
            @Override
            public void onOk(String path, String duration) {
                // The label shows duration as given, while voiceTime keeps it with any "s"
                // removed; the grid is hidden and publishing enabled.
                voicePath = path;

                Out.out("voicePath=="+voicePath);

                ll_voice.setVisibility(View.VISIBLE);
                tv_voice_time.setText(duration);

                voiceTime=duration.replace("s","");

                rv_images.setVisibility(View.GONE);

                btnFb.setBackgroundResource(R.drawable.backbtnred14);
                btnFb.setEnabled(true);

            }
        });

        new XPopup.Builder(PostNewsActivity.this).asCustom(dialog).show();
    }

    /**
     * Bare seconds of the attached voice clip, sent and saved as its mediaDuration.
     */
    private String voiceTime = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        KeyboardUtils.hideSoftInput(this);

        //添加图片返回
        if (resultCode == 98 ) {
            // The compressed copy is what enters the grid, so it is the file onDestroy deletes
            // when no draft was saved.
            String compressImage = BitmapUtil.compressImage(data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_PIC));


            if (imgpaths.get(0).equals("picadd")){
                imgpaths.remove(0);
            }

            int ssl=imgpaths.size();
            Out.out("ssl=="+ssl);
            if (ssl>0) {
                if (imgpaths.get(ssl-1).equals("picadd")){
                    imgpaths.remove(ssl-1);
                }
            }
            imgpaths.add(compressImage);
            if (imgpaths.size()<9&&!imgpaths.get(0).endsWith(".mp4")){
                size=9-imgpaths.size();
                imgpaths.add("picadd");
            }else {
                size=0;
            }

            adapter.notifyDataSetChanged();

        }
        //添加视频的返回
        if (resultCode == 99) {
            // The recorder's path is appended like any other media. When the grid was empty and
            // the path ends in .mp4 or .MP4, the grid closes with size 0.
            String path = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);

            if (imgpaths.get(0).equals("picadd")){
                imgpaths.remove(0);
            }

            int ssl=imgpaths.size();
            Out.out("ssl=="+ssl);
            if (ssl>0) {
                if (imgpaths.get(ssl-1).equals("picadd")){
                    imgpaths.remove(ssl-1);
                }
            }
            imgpaths.add(path);
            if (imgpaths.size()<9&&!imgpaths.get(0).endsWith(".mp4")){
                size=9-imgpaths.size();
                imgpaths.add("picadd");
            }else {
                size=0;
            }

            adapter.notifyDataSetChanged();

        }


        if (resultCode == 44) {
            // The topic picker returns the title and id; showing the row marks the topic as
            // attached until it is cleared.
            topic = data.getStringExtra("topic");
            topicId = data.getStringExtra("topicId");
            ll_topic.setVisibility(View.VISIBLE);
            tv_topic.setText("#" + topic);
        }

        if (resultCode == 41) {
            // The location picker returns extras "address", "la" and "lo"; an empty address leaves
            // the previous dtLocation and label unchanged.
            adress = data.getStringExtra("address");
            latitude = data.getStringExtra("la");
            lon = data.getStringExtra("lo");
            Out.out("la==" + latitude);
            Out.out("lon==" + lon);

            if (!TextUtils.isEmpty(adress)){
                dtLocation=new DtLocation();
                dtLocation.setAddress(adress);
                dtLocation.setLat(latitude);
                dtLocation.setLng(lon);
                tv_location.setText(adress);
                ll_location.setVisibility(View.VISIBLE);
            }
        }

        //选择图片返回
        if (resultCode == RESULT_OK && requestCode == 188) {
            //返回图片元素的集合

            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);

            if (imgpaths.get(0).equals("picadd")){
                imgpaths.remove(0);
            }
            int ssl=imgpaths.size();
            if (ssl>0) {
                if (imgpaths.get(ssl-1).equals("picadd")){
                    imgpaths.remove(ssl-1);
                }
            }

            // Every pick records its real path in pickedPaths, and the compressed copy is
            // preferred for the grid. When no copy exists, the real path enters the grid and
            // onDestroy skips it because pickedPaths contains it.
            for (int i = 0; i < selectedList.size(); i++) {
                pickedPaths.add(selectedList.get(i).getRealPath());
                if (!TextUtils.isEmpty(selectedList.get(i).getCompressPath())) {
                    imgpaths.add(selectedList.get(i).getCompressPath());
                }else {
                    imgpaths.add(selectedList.get(i).getRealPath());
                }
            }
            // The else branch records the first pick's width and height. Example: picking one
            // video into an empty grid gives [v.mp4], so size becomes 0 and that video's
            // dimensions are kept for the post.
            if (imgpaths.size()<9&&!imgpaths.get(0).endsWith(".mp4")){
                size=9-imgpaths.size();
                imgpaths.add("picadd");
            }else {
                size=0;
                vedioWidth=selectedList.get(0).getWidth()+"";
                vedioHeight=selectedList.get(0).getHeight()+"";
                Out.out("视频宽高=="+vedioHeight+"  "+vedioWidth);
            }

            adapter.notifyDataSetChanged();

        }

    }


    /**
     * Fetches upload credentials for the given type and copies each non-empty field into the
     * static Config, shared beyond this screen; overtime is copied even when it is 0. It then
     * builds the client and starts the upload. When data is null nothing further happens.
     */
    private void getOSS(String type) {

        Out.out("TYPE=="+type);

        new GetOSSRequest().getOSSInfo(type, new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean ossBean) {
                OSSBean.DataBean dataBean=ossBean.getData();
                if (dataBean!=null){
                    String accessKeyId=dataBean.getAccessKey();
                    String accessKeySecret=dataBean.getAccessSecret();
                    String bucket=dataBean.getBucket();
                    String domain=dataBean.getDomain();
                    long  time=dataBean.getOvertime();
                    String toke=dataBean.getToken();

                    if (!TextUtils.isEmpty(accessKeyId)) {
                        Config.OSS_ACCESS_KEY_ID = accessKeyId;
                    }
                    if (!TextUtils.isEmpty(accessKeySecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = accessKeySecret;
                    }
                    if (!TextUtils.isEmpty(bucket)) {
                        Config.BUCKET_NAME = bucket;
                    }
                    if (!TextUtils.isEmpty(domain)) {
                        // The domain is stored as both the server URL and the endpoint, though the
                        // client in doInitOss takes its endpoint from a system property with a
                        // built-in default.
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }
                    if (!TextUtils.isEmpty(toke)) {
                        Config.TOKEN = toke;
                    }

                    Config.TIME = time;

                    doInitOss(type);
                }


            }

            @Override
            public void retry() {

            }
        });

    }


    /**
     * 凭证更新
     */
    private void doInitOss(String type) {

        // Runs on a new thread, which builds the client from the credentials in Config and then
        // starts the first upload. Connections time out after 15 s, sockets after 30 s, with up to
        // 5 concurrent requests and 2 retries.
        new Thread(new Runnable() {
            @Override
            public void run() {

                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(30 * 1000); // socket超时30秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                upLoadAvatar(type);
            }
        }).start();

    }


    /**
     * Picks the local file and object key by type. "0" uploads imgpaths[index], "1" uploads
     * imgpaths[index] (index was reset to 0, so this is the video), and "2" uploads voicePath. The
     * key is a folder, the device UUID, the current milliseconds and an extension, so two uploads
     * in the same millisecond from one device would share a key.
     */
    private void upLoadAvatar(String type) {
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(PostNewsActivity.this);
        String imgUrl = "";
        String locationPath = "";
        if (type.equals("0")) {
            imgUrl = "img" + "/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".jpg";
            locationPath = imgpaths.get(index);
        } else if (type.equals("1")) {//视频
            imgUrl = "video" + "/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp4";
            locationPath = imgpaths.get(index);
        }else if (type.equals("2")) {//音频
            imgUrl = "audio" + "/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp3";
            locationPath = voicePath;
        }

        Out.out("imgUrl=="+imgUrl);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, imgUrl, locationPath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        Out.out("oss=="+oss.toString());

        // Uploads run one at a time. For pictures each success adds the key and advances index,
        // and the chain continues while index < size. Example with size 3: indexes 0, 1 and 2
        // upload; after the third, index is 3, which is not < 3, so doPostNews runs.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only the object key is kept and sent, not a full URL.
                String imageUrl = request.getObjectKey();//返回的地址

                Out.out("上传的返回的地址=="+imageUrl);
                if (type.equals("1")) {//视频
                    vedioUrlBack = imageUrl;
                    doPostNews(type);
                } else if (type.equals("2")) {//音频
                    voiceUrlBack = imageUrl;
                    doPostNews(type);
                } else {
                    index++;
                    uploadpics.add(imageUrl);
                    if (index<size){
                        upLoadAvatar(type);
                    }else {
                        doPostNews(type);
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The failure callback runs off the UI thread, so the loading indicator and toast
                // are handled on the UI thread. uploadpics and index are reset by the next publish
                // tap.
                runOnUiThread(() -> {
                    dismissLoading();
                    Out.toastShort(mContext, "上传失败，请重试");
                    // size held the count to upload; the gallery gets the room left back.
                    size=imgpaths.contains("picadd")?10-imgpaths.size():0;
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
     * A LinkedHashMap keeps the fields in insertion order. Type "0" sends the uploaded keys as
     * pictures, "1" the video, "2" the voice clip, and any other type, such as the "-1" used for
     * text only, sends mediaType "0" with no sources. For uploads this runs on an upload callback
     * thread.
     */
    private void doPostNews(String type) {
        LinkedHashMap<Object, Object> hashMap = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(MyApplication.getInstance().getCity())) {
            hashMap.put("city", MyApplication.getInstance().getCity());
        }

        if (!TextUtils.isEmpty(et_news.getText().toString().trim())) {
            hashMap.put("content", et_news.getText().toString().trim());
        }
        if (dtLocation!=null){
            hashMap.put("location", dtLocation);
        }

        if (type.equals("0")){
            hashMap.put("mediaType", "1");
            List<DtMediaSource> sources=new ArrayList<>();
            for (int i=0;i<uploadpics.size();i++){
                DtMediaSource dtMediaSource=new DtMediaSource();
                dtMediaSource.setMediaType("1");
                dtMediaSource.setMediaPath(uploadpics.get(i));
                sources.add(dtMediaSource);
            }
            hashMap.put("mediaSources", sources);
        }else if(type.equals("1")){
            hashMap.put("mediaType", "2");
            List<DtMediaSource> sources=new ArrayList<>();
            DtMediaSource dtMediaSource=new DtMediaSource();
            dtMediaSource.setMediaType("2");
            dtMediaSource.setMediaPath(vedioUrlBack);
            dtMediaSource.setHeight(vedioHeight);
            dtMediaSource.setWidth(vedioWidth);
            dtMediaSource.setMediaDuration(vedioTime);
            sources.add(dtMediaSource);
            hashMap.put("mediaSources", sources);
        }else if(type.equals("2")){
            hashMap.put("mediaType", "3");
            List<DtMediaSource> sources=new ArrayList<>();
            DtMediaSource dtMediaSource=new DtMediaSource();
            dtMediaSource.setMediaType("3");
            dtMediaSource.setMediaPath(voiceUrlBack);
            dtMediaSource.setMediaDuration(voiceTime);
            sources.add(dtMediaSource);
            hashMap.put("mediaSources", sources);
        }else {
            hashMap.put("mediaType", "0");
        }

        if (!TextUtils.isEmpty(topicId)) {
            // The topic goes out as a one-element array of ids.
            hashMap.put("topices", new String[]{topicId});
        }

        hashMap.put("status", ispublic);

        doQqsend(PostNewsActivity.this, hashMap, 2);
    }

    private void doQqsend(PostNewsActivity postNewsActivity, LinkedHashMap<Object, Object> hashMap, int requestType) {
        // Posts the map to "/essay/release", and ReTry sends the same map again. On success it
        // dismisses loading, logs the release event, shows a toast, clears the draft, shows any
        // reward and finishes. savedAsDraft is still 0 then, so onDestroy deletes the generated
        // files.
        OkUtils.performByJsonArray(PostNewsActivity.this, "/essay/release", hashMap, 2, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doQqsend(postNewsActivity, hashMap, requestType);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                dismissLoading();

                CustomBuriedPoint.eventActivity("Dynamic_Release", PostNewsActivity.this);

                Out.toastShort(mContext, "发布成功~");

                SharedPreferences.Editor editor = sp.edit();
                editor.putString("cgnr" + uid, "");
                editor.commit();

                Gson gson = new Gson();
                WrapperBean<DiamondBean> wrapperBandDiamond = gson.fromJson(response, new TypeToken<WrapperBean<DiamondBean>>() {
                }.getType());
                try {
                    // A response without data throws here, and the catch skips the reward so the
                    // screen still finishes.
                    if (wrapperBandDiamond.data.present>0){
                        DiamondToast.diamond(postNewsActivity, wrapperBandDiamond.data.present+"");
                        DiamondUtils.diamondChange(PostNewsActivity.this, hd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                finish();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            // Same wrapping as onDestroy, with TraceAspect.pageOpen running the closure that
            // reaches onCreateBody.
            TraceAspect.aspectOf().pageOpen(new PostNewsActivity$AjcClosure5(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreate_aroundBody4(PostNewsActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreateBody(savedInstanceState);
    }

    private void onCreateBody(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and every @BindView field is null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_post_news;
    }

    @OnClick(R.id.btn_fb)
    public void onViewClicked() {

        // The loading indicator is dismissed in SucessResponse, or when an upload fails.
        showLoading("正在上传数据");

        try {
            // A token refresh is attempted before publishing, and any exception is ignored so
            // publishing still goes ahead.
            RefreshTokenUtils.refreshToken();
        }catch (Exception e){

        }

        try {
            // A tile in first place means no pictures or video, so the post is voice when
            // voicePath is set and text only otherwise.
            if (imgpaths.get(0).equals("picadd")) {

                Out.out("voicePath=="+voicePath);

                if (!TextUtils.isEmpty(voicePath)) {
                    //------------------录音------------------
                    Out.out("开始执行上传语音！");
                    // Voice uploads voicePath once, and the success callback goes straight to
                    // doPostNews with type "2".
                    getOSS("2");
                } else {
                    //------------------文字------------------
                    doPostNews("-1");
                }
            } else {
                if (imgpaths.get(0).endsWith(".mp4")||imgpaths.get(0).endsWith(".MP4")) {
                    //------------------视频------------------
                    index=0;
                    // Video uploads imgpaths[0] once, and the success callback posts with type
                    // "1".
                    getOSS("1");
                } else {
                    //------------------图片------------------
                    List<String> listSt=new ArrayList<>();
                    // Counts the real entries. Example: [a, b, picadd] gives size 2, so the chain
                    // uploads indexes 0 and 1.
                    for (int k=0;k<imgpaths.size();k++){
                        if (!imgpaths.get(k).equals("picadd")){
                            listSt.add("1");
                        }
                    }
                    size= listSt.size();
                    index=0;
                    // Keys of an earlier try whose upload failed don't count for this one.
                    uploadpics.clear();
                    Out.out("开始执行上传图片！");
                    getOSS("0");//上传图片
                }
            }
        }catch (Exception e){
            Out.out("报错了？！");
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed so the draft prompt can run before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same choice as the ll_back click: prompt when checkSave finds content, otherwise
            // close.
            if (checkSave()) {
                showSaveDialog();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    //编辑文本自动隐藏键盘的需要重新的 dispatchTouchEvent和isShouldHideKeyboard 方法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN the focused view is checked with isShouldHideKeyboard. The event is
        // always passed to super, so touches still reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hindKeybord();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void doUpload() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so the cast checks nothing and the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}

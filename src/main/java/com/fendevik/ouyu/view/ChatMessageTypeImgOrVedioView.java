/*
 * Shows one chat message as an image (type "3") or a video (type "5"), using a landscape or a
 * portrait ImageView depending on whether the message's width is greater than its height. The
 * constructor inflates the layout, finds the child views, attaches them, fills them from the
 * MessageContentData and then sets long-press handlers. setData and setListenr both use the views
 * that initView finds, so that order matters. Tapping an image opens a PhotoDialog over the shared
 * image list. Tapping a video starts VedioPlayActivity; if there is no local copy, it also
 * downloads the file on a background thread and saves the new local path on the message record.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.DownloadFileUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.io.IOException;
import java.util.ArrayList;

public class ChatMessageTypeImgOrVedioView extends RelativeLayout {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_playvedio)
    ImageView ivPlayvedio;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    /**
     * The message that drives every branch here: its type, width, height, thumbnail, file URL and
     * local path. The download tasks change its local_url in place.
     */
    MessageContentData messageContentData;
    /**
     * Image URLs or paths handed to the big-picture viewer; the image click handlers search it for
     * this message's URL to choose the starting page.
     */
    ArrayList<String> imgs;
    Context context;
    private View view;
    BaseQuickAdapter adapter;
    /**
     * Handed to MessageChatMoreDialog on each long press together with the message.
     */
    private int postion;
    private LayoutInflater inflater;
    private Handler hd = new Handler();

    public ChatMessageTypeImgOrVedioView(Context context, MessageContentData messageContentData, ArrayList<String> imgs, BaseQuickAdapter adapter, int position) {
        super(context);
        this.context = context;
        // defaultView inflates through the context field, so context has to be assigned on the
        // line above first.
        view = defaultView();
        this.messageContentData = messageContentData;
        this.imgs = imgs;
        this.adapter = adapter;
        this.postion = position;
        // initView must run before setData and setListenr, because both dereference the ImageViews
        // it looks up.
        initView(view);
        addView(view);
        setData();
        setListenr();
    }

    /**
     * All three children share one long-press action, anchored at rlImg rather than at the pressed
     * child, so the popup lines up with the whole bubble whichever image is visible. Returning
     * true consumes the press.
     */
    private void setListenr() {
        ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);
                return true;
            }
        });
        ivImg2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);

                return true;
            }
        });
        ivPlayvedio.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);

                return true;
            }
        });

    }

    /**
     * A new MessageChatMoreDialog is built on every press. XPopup shows it above the anchor,
     * centred horizontally, with no shadow background.
     */
    private void doOnlongCLick(View v) {
        MessageChatMoreDialog messageChatMoreDialog = new MessageChatMoreDialog(context,postion,messageContentData);
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .popupPosition(PopupPosition.Top)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .atView(v)  // 依附于所点击的View
                .asCustom(messageChatMoreDialog)
                .show();
    }

    /**
     * Only types "3" and "5" are handled; any other type leaves the inflated views as they are and
     * adds no click listeners. A width equal to the height falls into the portrait branch. For
     * example, 1080x720 uses ivImg, while 720x1080 and 500x500 use ivImg2.
     */
    private void setData() {
        if (messageContentData.getMessageType().equals("3")) {
            ivPlayvedio.setVisibility(GONE);
            if (messageContentData.getWidth() > messageContentData.getHeight()) {//横图
                ivImg.setVisibility(VISIBLE);
                ivImg2.setVisibility(GONE);

                // The local file is preferred when local_url is set; otherwise the server
                // thumbnail is loaded. Both are rounded with radius 10 by GlideRoundTransform2.
                if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);
                } else {
                    Glide.with(context).load(messageContentData.getLocal_url()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);

                }
            } else {
                ivImg.setVisibility(GONE);
                ivImg2.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);

                } else {
                    Glide.with(context).load(messageContentData.getLocal_url()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);

                }
            }
            // Both listeners are attached although only one of the two views is visible, so
            // whichever one shows opens the viewer.
            ivImg.setOnClickListener(new ImgOnClickListener());
            ivImg2.setOnClickListener(new Img2OnClickListener());
        } else if (messageContentData.getMessageType().equals("5")) {///视频
            // The play icon overlays the cover only for videos; the image branch hides it.
            ivPlayvedio.setVisibility(VISIBLE);
            int w = messageContentData.getWidth();
            int h = messageContentData.getHeight();
            Out.out("设置图片宽度==" + w + "====高度==" + h);

            if (w > h) {//横图
                Out.out("设置图片宽度==横");
                ivImg.setVisibility(VISIBLE);
                ivImg2.setVisibility(GONE);
                // With no thumbnail, the cover is taken from a frame of the local video, so this
                // path depends on local_url pointing to a readable file.
                if (TextUtils.isEmpty(messageContentData.getThumbnail())) {

                    String uri = messageContentData.getLocal_url();
                    // 没有缩略图时取本地视频的一帧作为封面
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(uri);// 本地视频的路径
                    // getFrameAtTime() with no argument returns a representative frame chosen by
                    // the retriever.
                    Bitmap bitmap = media.getFrameAtTime();
                    // Any error from release is swallowed, so the extracted frame is still shown.
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                    // The bitmap is wrapped as a drawable so Glide can apply the same placeholder
                    // and rounded transform as thumbnails loaded by URL.
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    Glide.with(context).load(bitmapDrawable).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);
                } else {
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);

                }
            } else {
                ivImg.setVisibility(GONE);
                ivImg2.setVisibility(VISIBLE);
                Out.out("设置图片宽度==竖立");
                // Same cover logic as the landscape branch, drawn into the portrait view.
                if (TextUtils.isEmpty(messageContentData.getThumbnail())) {

                    String uri = messageContentData.getLocal_url();
                    // 没有缩略图时取本地视频的一帧作为封面
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(uri);// 本地视频的路径
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);

                    Glide.with(context).load(bitmapDrawable).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);
                } else {
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);

                }
            }
            // Both cover views and the play icon all run the same play-or-download flow.
            ivImg2.setOnClickListener(new VideoImg2OnClickListener());
            ivImg.setOnClickListener(new VideoImgOnClickListener());
            ivPlayvedio.setOnClickListener(new VideoPlayOnClickListener());
        }

    }

    /**
     * Inflated with no parent, so the XML root's layout_ attributes are not applied; the
     * constructor then attaches the result with addView.
     */
    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_imgorvediotype, null);
    }

    /**
     * Expose the child ImageViews to code that holds this view.
     */
    public ImageView getIvImg() {
        return ivImg;
    }

    public ImageView getIvImg2() {
        return ivImg2;
    }

    public ImageView getIvPlayvedio() {
        return ivPlayvedio;
    }

    /**
     * Looks up the four children of the inflated layout by id and assigns the fields that the
     * data, click and long-press code use.
     */
    private void initView(View view) {
        ivImg = (ImageView) view.findViewById(R.id.iv_img);
        ivImg2 = (ImageView) view.findViewById(R.id.iv_img2);
        ivPlayvedio = (ImageView) view.findViewById(R.id.iv_playvedio);
        rlImg = (RelativeLayout) view.findViewById(R.id.rl_img);

    }

    /**
     * With no local copy, the player gets the remote file_url straight away and a download starts
     * alongside it. With a local copy, the player gets the local path and nothing is downloaded.
     */
    class VideoImgOnClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {

            if (TextUtils.isEmpty(messageContentData.getLocal_url())) {//需要下载本地

                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                    intent.putExtra("url", messageContentData.getFile_url());
                } else {

                    intent.putExtra("url", messageContentData.getLocal_url());
                }

                context.startActivity(intent);
                // The thread starts after the player is launched. Until a download finishes and
                // sets local_url, each tap starts another thread with its own timestamped file
                // name.
                Thread mthread = new Thread(new DownloadTask());
                mthread.start();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                intent.putExtra("url", messageContentData.getLocal_url());
                context.startActivity(intent);
            }
        }

        /**
         * Saves the video to the ouyuchat folder on external storage under a name made from the
         * current millisecond count plus "ouyu.mp4", for example 123ouyu.mp4.
         */
        class DownloadTask implements Runnable {

            @Override
            public void run() {
                String fileName = System.currentTimeMillis() + "ouyu.mp4";
                String downloadFolder = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                String fileAbsolutePath = fileName;
                try {

                    int res = DownloadFileUtils.downloadFile(downloadFolder, fileName, messageContentData.getFile_url());
                    // Only a result of 1 from DownloadFileUtils.downloadFile leads to recording
                    // the path; any other value leaves the message unchanged.
                    if (res == 1) {
                        //下载成功后
                        messageContentData.setLocal_url(downloadFolder + "/" + fileAbsolutePath);
                        MyApplication.getInstance().messageContentDatabase.getMessageConentDao().update(messageContentData);

                    }
                } catch (IOException e) {
                    Out.out("下载报错了");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same play-or-download flow as VideoImgOnClickListener, attached to the portrait cover.
     */
    class VideoImg2OnClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {

            if (TextUtils.isEmpty(messageContentData.getLocal_url())) {//需要下载本地

                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                    intent.putExtra("url", messageContentData.getFile_url());
                } else {

                    intent.putExtra("url", messageContentData.getLocal_url());
                }

                context.startActivity(intent);
                Thread mthread = new Thread(new DownloadTask());
                mthread.start();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                intent.putExtra("url", messageContentData.getLocal_url());
                context.startActivity(intent);
            }
        }

        /**
         * Same download-and-record steps as the landscape listener's task: timestamped file in
         * ouyuchat, local_url set and saved only when the result is 1.
         */
        class DownloadTask implements Runnable {

            @Override
            public void run() {
                String fileName = System.currentTimeMillis() + "ouyu.mp4";
                String downloadFolder = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                String fileAbsolutePath = fileName;
                try {

                    int res = DownloadFileUtils.downloadFile(downloadFolder, fileName, messageContentData.getFile_url());
                    if (res == 1) {
                        //下载成功后
                        messageContentData.setLocal_url(downloadFolder + "/" + fileAbsolutePath);
                        MyApplication.getInstance().messageContentDatabase.getMessageConentDao().update(messageContentData);

                    }
                } catch (IOException e) {
                    Out.out("下载报错了");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same play-or-download flow again, attached to the play icon drawn over the cover.
     */
    class VideoPlayOnClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {

            if (TextUtils.isEmpty(messageContentData.getLocal_url())) {//需要下载本地

                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                    intent.putExtra("url", messageContentData.getFile_url());
                } else {
                    intent.putExtra("url", messageContentData.getLocal_url());
                }
                context.startActivity(intent);
                Thread mthread = new Thread(new DownloadTask());
                mthread.start();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, VedioPlayActivity.class);
                intent.putExtra("url", messageContentData.getLocal_url());
                context.startActivity(intent);
            }
        }

        /**
         * Same download task as the other two video listeners, with its own timestamped file name
         * on each run.
         */
        class DownloadTask implements Runnable {

            @Override
            public void run() {
                String fileName = System.currentTimeMillis() + "ouyu.mp4";
                String downloadFolder = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                String fileAbsolutePath = fileName;
                try {

                    int res = DownloadFileUtils.downloadFile(downloadFolder, fileName, messageContentData.getFile_url());
                    if (res == 1) {
                        //下载成功后
                        messageContentData.setLocal_url(downloadFolder + "/" + fileAbsolutePath);
                        MyApplication.getInstance().messageContentDatabase.getMessageConentDao().update(messageContentData);

                    }
                } catch (IOException e) {
                    Out.out("下载报错了");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens PhotoDialog at this message's image. The index is the first entry in imgs equal to
     * either file_url or local_url. For example, with imgs [a, b, c] and file_url b, the dialog
     * opens at index 1.
     */
    class ImgOnClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            //大图片
            //带选的图片查看
            Out.out("当前图片AA==" + messageContentData.getFile_url());
            Out.out("当前图片BB==" + messageContentData.getLocal_url());
            Out.out("当前图片BB==" + messageContentData.getLocal_url());
            // Stays 0 when no entry matches, so the viewer then opens at the first image; an empty
            // list also gives 0.
            int currentIndex = 0;
            for (int i = 0; i < imgs.size(); i++) {

                if (imgs.get(i).equals(messageContentData.getFile_url()) || imgs.get(i).equals(messageContentData.getLocal_url())) {
                    currentIndex = i;
                    break;
                }
            }
            // The dialog reads its arguments under the keys currentPostion, noshowindex and
            // imageData.
            Bundle bundle = new Bundle();
            bundle.putInt("currentPostion", currentIndex);
            bundle.putInt("noshowindex", 1);
            bundle.putStringArrayList("imageData", imgs);
            PhotoDialog viewLargePictures = new PhotoDialog();
            viewLargePictures.setArguments(bundle);
            // The context must be a ChatForSingleActivity; the cast throws for any other context,
            // so this view only works when built inside that activity.
            viewLargePictures.show(((ChatForSingleActivity) context).getSupportFragmentManager(), "");

        }
    }

    /**
     * Same viewer launch as ImgOnClickListener, for the portrait image, and it also logs the size
     * of the list.
     */
    class Img2OnClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            //大图片
            //带选的图片查看
            Out.out("当前图片AA00==" + messageContentData.getFile_url());
            Out.out("当前图片BB00==" + messageContentData.getLocal_url());
            Out.out("当前图片BB00==" + messageContentData.getLocal_url());

            Out.out("imgs==" + imgs.size());
            int currentIndex = 0;
            for (int i = 0; i < imgs.size(); i++) {

                // The first match on either URL wins, so duplicate entries in imgs always open at
                // the earlier position.
                if (imgs.get(i).equals(messageContentData.getFile_url()) || imgs.get(i).equals(messageContentData.getLocal_url())) {
                    currentIndex = i;
                    break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("currentPostion", currentIndex);
            bundle.putInt("noshowindex", 1);
            bundle.putStringArrayList("imageData", imgs);

            PhotoDialog viewLargePictures = new PhotoDialog();
            viewLargePictures.setArguments(bundle);
            // The same ChatForSingleActivity cast applies here as in the landscape handler.
            viewLargePictures.show(((ChatForSingleActivity) context).getSupportFragmentManager(), "");

        }
    }
}

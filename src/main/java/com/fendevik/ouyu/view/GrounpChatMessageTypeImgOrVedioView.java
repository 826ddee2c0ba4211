/*
 * Renders one group-chat message whose content is an image or a video as a view that can be added
 * to a list row. The constructor inflates the layout, looks up its four child views, fills them
 * and then attaches listeners. setData must run after initView because it writes into the
 * looked-up views. For a still image, taps open PhotoDialog over the shared imgs list. For a
 * video, taps open VedioPlayActivity and, when no local copy exists, start a background download
 * that saves the file path back through the Room DAO. A long press on any image opens
 * GrounpMessageChatMoreDialog anchored above rlImg.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.DownloadFileUtils;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds its whole content in code from a message record, so the only constructor takes the
 * message, the image list and the adapter position rather than XML attributes.
 */
public class GrounpChatMessageTypeImgOrVedioView extends RelativeLayout {
    /**
     * Used for inflation, for Glide and to start activities; the photo viewer casts it to one of
     * the two chat activities.
     */
    Context context;
    private View view;
    private LayoutInflater inflater;

    /**
     * The message being shown; the video download thread later mutates its local path and writes
     * it back to the database.
     */
    GrounpMessageContentData messageContentData;

    /**
     * The annotated fields are filled by initView through findViewById; ivImg holds landscape
     * media and ivImg2 holds portrait or square media.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_playvedio)
    ImageView ivPlayvedio;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    /**
     * Image URLs shared with the photo viewer; a tapped image is found in it by matching either
     * its remote or its local URL.
     */
    ArrayList<String> imgs;

    BaseQuickAdapter adapter;

    /**
     * Adapter position of this message, handed to the long-press menu dialog; the click handlers
     * declare a local of the same name, which leaves this field untouched.
     */
    private int postion;

    /**
     * Order matters here: the fields must be assigned before initView, setData and setListenr run,
     * because all three read them.
     */
    public GrounpChatMessageTypeImgOrVedioView(Context context, GrounpMessageContentData messageContentData, ArrayList<String> imgs, BaseQuickAdapter adapter, int postion) {
        super(context);
        this.context = context;
        view = defaultView();
        this.messageContentData = messageContentData;
        this.imgs = imgs;
        this.adapter = adapter;
        this.postion = postion;
        initView(view);
        addView(view);
        setData();
        setListenr();

    }

    /**
     * All three image views anchor the popup at rlImg instead of the pressed view, so the menu
     * lines up with the whole media block; returning true stops a normal click from also firing.
     */
    private void setListenr() {
        ivImg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);
                return true;
            }
        });
        ivImg2.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);
                return true;
            }
        });

        ivPlayvedio.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                doOnlongCLick(rlImg);
                return true;
            }
        });
    }

    /**
     * The parameter is only the anchor view; the dialog itself gets the adapter position and
     * message so it can act on the right row.
     */
    private void doOnlongCLick(View v) {
        GrounpMessageChatMoreDialog dialog = new GrounpMessageChatMoreDialog(context, postion, messageContentData);
        XPopup.Builder builder = new XPopup.Builder(context);
        // Shows the custom dialog above the anchor, centred horizontally, sliding in from the top
        // with no dimmed background.
        builder.hasShadowBg(false).popupAnimation(PopupAnimation.ScrollAlphaFromTop).popupPosition(PopupPosition.Top).isCenterHorizontal(true).hasShadowBg(false).atView(v).asCustom(dialog).show();
    }

    /**
     * Only message types "3" and "5" are handled; for any other type the views keep their layout
     * defaults and get no click listeners.
     */
    private void setData() {
        if (messageContentData.getMessageType().equals("3")) {
            ivPlayvedio.setVisibility(GONE);
            // Wider than tall goes to ivImg, otherwise ivImg2; for example 800x600 uses ivImg,
            // while 600x800 and 600x600 both use ivImg2.
            if (messageContentData.getWidth() > messageContentData.getHeight()) {
                ivImg.setVisibility(VISIBLE);
                ivImg2.setVisibility(GONE);
                // A local path, when present, is preferred over the remote thumbnail so an image
                // the user just sent shows without a network fetch; both requests use a
                // rounded-corner transform with value 10 and the loading placeholder.
                if (TextUtils.isEmpty(messageContentData.getLocal_url()))
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10
                    )).into(ivImg);
                else
                    Glide.with(context).load(messageContentData.getLocal_url()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);

            } else {
                ivImg.setVisibility(GONE);
                ivImg2.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(messageContentData.getLocal_url()))
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);
                else
                    Glide.with(context).load(messageContentData.getLocal_url()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);

            }
            ivImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Out.out("当前图片AA==" + messageContentData.getFile_url());
                    Out.out("当前图片BB==" + messageContentData.getLocal_url());
                    Out.out("当前图片BB==" + messageContentData.getLocal_url());

                    // Searches imgs for this message so the viewer opens on it; with imgs = [a, b,
                    // c] and a file URL of b this gives 1, and with no match the viewer opens at
                    // 0.
                    int postion = 0;
                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.get(i).equals(messageContentData.getFile_url()) || imgs.get(i).equals(messageContentData.getLocal_url())) {
                            postion = i;
                            break;
                        }
                    }

                    // The viewer receives the whole list plus a start index; the noshowindex flag
                    // is passed as 1.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPostion", postion);
                    bundle.putInt("noshowindex", 1);
                    bundle.putStringArrayList("imageData", imgs);
                    PhotoDialog photoDialog = new PhotoDialog();
                    photoDialog.setArguments(bundle);
                    try {
                        // If the context is not the topic chat activity, the cast throws and is
                        // caught, and the pk chat activity's fragment manager is used instead.
                        photoDialog.show(((ChatForTopicGrounpActivity) context).getSupportFragmentManager(), "");

                    } catch (Exception e) {
                        photoDialog.show(((ChatForPkGrounpActivity) context).getSupportFragmentManager(), "");

                    }

                }
            });
            // Same lookup and viewer launch as the landscape listener, so either visible view
            // opens the gallery at this message.
            ivImg2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Out.out("当前图片AA00==" + messageContentData.getFile_url());
                    Out.out("当前图片BB00==" + messageContentData.getLocal_url());
                    Out.out("当前图片BB00==" + messageContentData.getLocal_url());
                    Out.out("imgs==" + imgs.size());
                    int postion = 0;
                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.get(i).equals(messageContentData.getFile_url()) || imgs.get(i).equals(messageContentData.getLocal_url())) {
                            postion = i;
                            break;
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPostion", postion);
                    bundle.putInt("noshowindex", 1);
                    bundle.putStringArrayList("imageData", imgs);
                    PhotoDialog photoDialog = new PhotoDialog();
                    photoDialog.setArguments(bundle);
                    try {
                        photoDialog.show(((ChatForTopicGrounpActivity) context).getSupportFragmentManager(), "");

                    } catch (Exception e) {
                        photoDialog.show(((ChatForPkGrounpActivity) context).getSupportFragmentManager(), "");

                    }
                }
            });
        } else if (messageContentData.getMessageType().equals("5")) {
            // Shows the play overlay so videos can be told apart from still images.
            ivPlayvedio.setVisibility(VISIBLE);
            int w = messageContentData.getWidth();
            int h = messageContentData.getHeight();
            Out.out("设置图片宽度==" + w + "====高度==" + h);
            // Landscape or portrait is chosen the same way as for images; the equal-sides case
            // goes to ivImg2.
            if (w > h) {
                Out.out("设置图片宽度==横");
                ivImg.setVisibility(VISIBLE);
                ivImg2.setVisibility(GONE);
                // With no thumbnail, a preview frame is taken from the local file, so local_url
                // must then name a readable video file.
                if (TextUtils.isEmpty(messageContentData.getThumbnail())) {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(messageContentData.getLocal_url());
                    // Grabs a representative frame without a time position; the bitmap is kept
                    // after the retriever is released.
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        // A failure while releasing is swallowed so the frame already taken can
                        // still be shown.
                        media.release();
                    } catch (Exception e) {
                    }
                    // Wraps the bitmap so Glide can apply the same rounded transform and
                    // placeholder as a URL load.
                    Drawable bitmapDrawable = new BitmapDrawable(bitmap);
                    Glide.with(context).load(bitmapDrawable).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);
                } else {

                    // A thumbnail URL, when present, always wins over decoding a frame from the
                    // local file.
                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg);
                }


            } else {
                ivImg.setVisibility(GONE);
                ivImg2.setVisibility(VISIBLE);
                Out.out("设置图片宽度==竖立");
                if (TextUtils.isEmpty(messageContentData.getThumbnail())) {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(messageContentData.getLocal_url());
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                    Drawable bitmapDrawable = new BitmapDrawable(bitmap);
                    Glide.with(context).load(bitmapDrawable).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);
                } else {

                    Glide.with(context).load(messageContentData.getThumbnail()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(context, 10)).into(ivImg2);
                }
            }
            // The three video listeners behave identically, so a tap on either thumbnail or on the
            // play icon starts playback.
            ivImg2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // No local copy yet: play from the remote URL now and download a copy in
                    // parallel for later taps.
                    if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        // This check repeats the outer one, so within this branch the remote file
                        // URL is the one passed to the player.
                        if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                            intent.putExtra("url", messageContentData.getFile_url());
                        } else {

                            intent.putExtra("url", messageContentData.getLocal_url());

                        }
                        context.startActivity(intent);
                        // The download runs off the UI thread; playback does not wait for it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //在子线程下载视频，成功后保存本地路径
                                String name = System.currentTimeMillis() + "ouyu.mp4";
                                // Files go to an app folder on external storage and are named with
                                // the current time in milliseconds, so each tap that downloads
                                // writes a new file.
                                String path = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                                try {
                                    // A result of 1 is treated as success; any other value leaves
                                    // the message without a local path, so the next tap downloads
                                    // again.
                                    int result = DownloadFileUtils.downloadFile(path, name, messageContentData.getFile_url());
                                    if (result == 1) {
                                        // The new path is set on the shared message object, so
                                        // later taps in this view play the local file even before
                                        // the database row is reread.
                                        messageContentData.setLocal_url(path + "/" + name);
                                        // Persists the updated local path through the Room DAO so
                                        // the copy survives rebuilding this view.
                                        MyApplication.getInstance().grounpMessageContentDatabase.getGrounpMessageConentDao().update(messageContentData);

                                    }
                                } catch (IOException e) {
                                    Out.out("下载报错了");
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    } else {
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        intent.putExtra("url", messageContentData.getLocal_url());
                        context.startActivity(intent);
                    }
                }
            });
            // Landscape thumbnail listener; same flow as for ivImg2.
            ivImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                            intent.putExtra("url", messageContentData.getFile_url());

                        } else {
                            intent.putExtra("url", messageContentData.getLocal_url());

                        }
                        context.startActivity(intent);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //在子线程下载视频，成功后保存本地路径
                                String name = System.currentTimeMillis() + "ouyu.mp4";
                                String path = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                                try {
                                    int result = DownloadFileUtils.downloadFile(path, name, messageContentData.getFile_url());
                                    if (result == 1) {
                                        messageContentData.setLocal_url(path + "/" + name);
                                        // Reaches the database through a getter, while the ivImg2
                                        // listener reads the field directly; both paths end at the
                                        // same DAO update.
                                        MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao().update(messageContentData);

                                    }
                                } catch (IOException e) {
                                    Out.out("下载报错了");
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    } else {
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        intent.putExtra("url", messageContentData.getLocal_url());
                        context.startActivity(intent);
                    }
                }
            });

            // The play icon sits over whichever thumbnail is visible and needs its own listener to
            // start playback.
            ivPlayvedio.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        if (TextUtils.isEmpty(messageContentData.getLocal_url())) {
                            intent.putExtra("url", messageContentData.getFile_url());

                        } else {

                            intent.putExtra("url", messageContentData.getLocal_url());

                        }
                        context.startActivity(intent);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //在子线程下载视频，成功后保存本地路径
                                String name = System.currentTimeMillis() + "ouyu.mp4";
                                String path = Environment.getExternalStorageDirectory() + "/ouyuchat/";
                                try {
                                    int result = DownloadFileUtils.downloadFile(path, name, messageContentData.getFile_url());
                                    if (result == 1) {
                                        messageContentData.setLocal_url(path + "/" + name);
                                        MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao().update(messageContentData);

                                    }
                                } catch (IOException e) {
                                    Out.out("下载报错了");
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    } else {
                        // A local copy exists, so only playback starts and no download thread is
                        // created.
                        Intent intent = new Intent();

                        intent.setClass(context, VedioPlayActivity.class);
                        intent.putExtra("url", messageContentData.getLocal_url());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Inflated with no parent, so the layout's root layout parameters are not applied until
     * addView attaches it.
     */
    private View defaultView() {
        return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_imgorvediotype, null);
    }

    /**
     * The getters expose the child views so callers can adjust them after construction.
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
     * Fills the fields that setData and setListenr depend on; all four ids must exist in the
     * inflated layout.
     */
    private void initView(View view) {
        ivImg = view.findViewById(R.id.iv_img);
        ivImg2 = view.findViewById(R.id.iv_img2);
        ivPlayvedio = view.findViewById(R.id.iv_playvedio);
        rlImg = view.findViewById(R.id.rl_img);
    }

    /**
     * Created at construction, so it is bound to the looper of the thread that builds the view.
     */
    private Handler hd = new Handler();

}

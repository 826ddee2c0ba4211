/*
 * Builds ShareSDK share parameters for either a dynamic post or a group topic and starts the share
 * on the platform named by fxpt. The single shared instance keeps every value of the current share
 * in fields (sp, shareType, dtid, posion, context, fxpt), and each share or sharegrounp call
 * overwrites them; submit reads them only when it runs. For Wechat and WechatMoments the image is
 * prepared on a new thread, which then posts a message so the handler calls submit; other
 * platforms call submit directly. Completion of a dynamic share posts the id to the server before
 * notifying iShareStatus, while a topic share notifies it at once.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtResources;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.Response;

public class ShareDynamicUtils {
    /**
     * Fixed share text: the title when the dynamic has no content, otherwise the body text under
     * the content title.
     */
    private static final String des = "这么棒的动态一定要给你看看！";

    // 分享的平台相关
    private Platform.ShareParams sp;
    /**
     * Values of shareType; submit's completion listener uses them to choose between the server
     * report and the direct notification.
     */
    public static final int DYNAMIC = 1;
    public static final int TOPIC = 2;
    private int shareType;

    /**
     * Id of the dynamic being shared, sent as "id" to /share/dynamic once the platform reports
     * completion.
     */
    private String dtid;
    /**
     * Position handed back through IShareStatus.success; only share assigns it.
     */
    private int posion;
    Context context;
    private GronpShareBean gronpShareBean;
    /**
     * Platform name given to ShareSDK.getPlatform and compared with Wechat.NAME and
     * WechatMoments.NAME to pick the image path.
     */
    private String fxpt;
    /**
     * Optional listener; when null, successful shares are only toasted and logged.
     */
    public IShareStatus iShareStatus;

    /**
     * Ignores the message content; every message it receives simply runs submit, so worker threads
     * use it to leave the thread they loaded images on.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            submit();
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the instance, which, because of
     * the static field below, is the thread that initialises this class.
     */
    private MyHandler handler = new MyHandler();

    /**
     * Created eagerly with the class, so getInstance always returns this one object and all
     * callers share its fields.
     */
    private static ShareDynamicUtils shareDynamicUtils = new ShareDynamicUtils();

    /**
     * Receives the posion value that was passed to share.
     */
    public interface IShareStatus {
        void success(int posion);
    }

    /**
     * The same report under the name onStatus.
     */
    public interface iShareStatus extends IShareStatus {
        void onStatus(int posion);

        /**
         * Lets a listener implement only onStatus; success forwards the same position to it.
         */
        @Override
        default void success(int posion) {
            onStatus(posion);
        }
    }

    public static ShareDynamicUtils getInstance() {
        return shareDynamicUtils;
    }

    /**
     * Fills sp from the dynamic and its first resource, then submits either at once or after a
     * background image load.
     */
    public void share(final int posion, DtContentSingle dynamicEntity, String fxpt, Context c) {
        shareType = DYNAMIC;
        this.posion = posion;
        this.context = c;
        dtid = dynamicEntity.getId();
        this.fxpt = fxpt;
        final List<DtResources> resources = dynamicEntity.getResources();
        // 分享之前先加载对应的资源
        sp = new Platform.ShareParams();
        // Empty content gives title des and no text; content "Hello" gives title "Hello" and text
        // des.
        if (TextUtils.isEmpty(dynamicEntity.getContent()))
            sp.setTitle(des);
        else {
            sp.setTitle(dynamicEntity.getContent());
            sp.setText(des);
        }
        // Both the title link and the site link use the share URL from the application's HtmlBean.
        sp.setTitleUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).share);  // 标题的超链接
        sp.setSiteUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).share);

        // WeChat shares are sent as webpage shares with raw image data, and loading that image can
        // block, so the work runs on a new thread.
        if (fxpt.equals(Wechat.NAME) || fxpt.equals(WechatMoments.NAME)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).share);
                    Bitmap newImage;
                    // Only the first resource is used. Type "2" loads the cover and overlays the
                    // video icon, type "3" uses the voice icon, and any other type uses the loaded
                    // preview, which is null if getImage fails.
                    if (resources != null && resources.size() > 0 && !TextUtils.isEmpty(resources.get(0).getPreviewPath())) {
                        if (TextUtils.equals(resources.get(0).getType(), "2")) {
                            Bitmap bitmap = getImage(resources.get(0).getPreviewPath());
                            // Play icon drawn centred on the video cover by createVideoImage.
                            Bitmap bp = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.share_video)).getBitmap();
                            if (bitmap != null) {
                                newImage = createVideoImage(bitmap, bp);
                            } else {
                                // 封面加载失败时使用默认图标
                                newImage = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.mipmap.laiyulogo)).getBitmap();
                            }
                        } else if (TextUtils.equals(resources.get(0).getType(), "3")) {
                            newImage = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.share_yuyin)).getBitmap();
                        } else {
                            newImage = getImage(resources.get(0).getPreviewPath());
                        }
                    } else {
                        newImage = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.mipmap.laiyulogo)).getBitmap();
                    }
                    sp.setImageData(newImage);
                    // The message content does not matter; MyHandler runs submit for any message.
                    handler.sendEmptyMessage(00);
                }
            }).start();
        } else {
            // Other platforms receive only the preview URL, not bitmap data, so nothing needs
            // loading and submit runs on the calling thread.
            if (resources != null && resources.size() != 0)
                if (!TextUtils.isEmpty(resources.get(0).getPreviewPath()))
                    sp.setImageUrl(resources.get(0).getPreviewPath());
            submit();
        }
    }

    /**
     * Shares a group topic; title, text and link come from the bean and the image is always the
     * app logo.
     */
    public void sharegrounp(GronpShareBean gronpShareBean, String fxpt, Context c) {
        CustomBuriedPoint.event("Oyu_Circle_Share_AllType");
        shareType = TOPIC;
        this.context = c;
        this.gronpShareBean = gronpShareBean;
        this.fxpt = fxpt;
        // 分享之前先加载对应的资源
        sp = new Platform.ShareParams();
        sp.setTitle(gronpShareBean.getTittle());
        sp.setText(gronpShareBean.getContent());
        sp.setTitleUrl(gronpShareBean.getUrl());
        // The site link still comes from HtmlBean, while the title link is the topic's own URL.
        sp.setSiteUrl(((HtmlBean) MyApplication.getInstance().getHtmlBean().data).share);
        if (fxpt.equals(Wechat.NAME) || fxpt.equals(WechatMoments.NAME)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(gronpShareBean.getUrl());
                    Bitmap newImage;
                    newImage = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.mipmap.laiyulogo)).getBitmap();
                    sp.setImageData(newImage);
                    handler.sendEmptyMessage(00);
                }
            }).start();
        } else {
            // Non-WeChat platforms also get the logo as image data and the topic URL, and are
            // submitted synchronously.
            sp.setUrl(gronpShareBean.getUrl());
            Bitmap newImage;
            newImage = ((BitmapDrawable) MyApplication.getInstance().getResources().getDrawable(R.mipmap.laiyulogo)).getBitmap();
            sp.setImageData(newImage);
            submit();
        }
    }

    /**
     * Uses fxpt, sp, shareType, dtid and posion as they stand when it runs, so a second share
     * started before a background load finishes replaces them.
     */
    private void submit() {
        // 以下是开始分享
        Platform weChat = ShareSDK.getPlatform(fxpt);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Out.out("失败的回调：" + throwable.getMessage());
                Out.toastShort(context, "分享失败！");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // For a dynamic, success is reported only after the server call returns; onFailure
                // is empty, so a failed request skips the listener.
                if (shareType == DYNAMIC) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", dtid);
                    OkUtils.PostOk("/share/dynamic", map, new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is closed unread; OkHttp calls onResponse for any HTTP
                            // reply, so the listener fires whatever the status code.
                            response.close();
                            if (iShareStatus != null)
                                iShareStatus.success(posion);
                        }
                    });
                } else {

                    // shareType is only ever DYNAMIC or TOPIC, so this branch is the topic case
                    // and logs the success event.
                    if (shareType == TOPIC) {
                        CustomBuriedPoint.event("Oyu_Circle_Share_AllType_Success");
                    }
                    if (iShareStatus != null)
                        iShareStatus.success(posion);
                }
                // The success toast is shown immediately, before a dynamic's server report
                // returns.
                Out.out("成功的回调");
                Out.toastShort(context, "分享成功！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Out.out("取消的回调");
                Out.toastShort(context, "取消操作！");
            }
        });
        weChat.share(sp);
    }

    /*
     *   获取视频缩略图
     */
    private Bitmap getImage(String uri) {
        // Blocks the calling thread until Glide delivers a bitmap requested at 50dp by 50dp, so
        // share calls it only on its worker thread; it returns null when loading fails or is
        // interrupted.
        FutureTarget<Bitmap> futureTarget = Glide.with(MyApplication.getInstance())
                .asBitmap()
                .load(uri)
                .submit(Out.dip2px(MyApplication.getInstance(), 50), Out.dip2px(MyApplication.getInstance(), 50));
        try {
            return futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    /***
     * 在视频截图的中央叠加播放图标
     */
    private Bitmap createVideoImage(Bitmap mVideoScreenshot, Bitmap b) {
        // Copies the cover into a new bitmap of the same size and config and draws the icon
        // centred; a 150×150 cover with a 48×48 icon puts the icon at x = y = (150 − 48) / 2 = 51.
        Bitmap b1 = Bitmap.createBitmap(mVideoScreenshot.getWidth(), mVideoScreenshot.getHeight(), mVideoScreenshot.getConfig());
        int x = (mVideoScreenshot.getWidth() - b.getWidth()) / 2;
        int y = (mVideoScreenshot.getHeight() - b.getHeight()) / 2;
        Canvas canvas = new Canvas(b1);
        canvas.drawBitmap(mVideoScreenshot, new Matrix(), null);
        canvas.drawBitmap(b, x, y, null);
        return b1;
    }
}

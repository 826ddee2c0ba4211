/*
 * Shows a bottom share sheet whose rows report a share platform name to a listener instead of
 * sharing anything themselves. When XPopup sets up the content, initWheel looks up every row by id
 * and hides the ll_two group for flag 1. It then wires the platform and cancel clicks, and hides
 * and disables the six share rows whenever the application's HtmlBean has no share text. Callers
 * set iShareShowSelect to receive the chosen ShareSDK platform name and may call
 * setOnBigShowListener for the picture card row; both depend on the views found in initWheel.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 分享
 */
public class ShareShowDialog extends BottomPopupView implements View.OnClickListener {
    @BindView(R.id.rl_share_app)
    RelativeLayout rlShareApp;
    @BindView(R.id.rl_share_wx)
    RelativeLayout rlShareWx;
    @BindView(R.id.rl_share_wxpyq)
    RelativeLayout rlShareWxpyq;
    @BindView(R.id.rl_share_qqzone)
    RelativeLayout rlShareQqzone;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.rl_share_img)
    RelativeLayout rlShareImg;
    @BindView(R.id.rl_share_wb)
    RelativeLayout rlShareWb;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tx_qx)
    TextView txQx;
    /**
     * -1 by default; only the value 1 changes the layout, by hiding ll_two in initWheel.
     */
    private int flag=-1;

    /**
     * Receives the ShareSDK platform name for each platform row tap; while it is null those taps
     * do nothing and the sheet stays open.
     */
    public IShareShowSelect iShareShowSelect;

    /**
     * These getters let callers attach their own listeners to the rows; a listener set this way
     * replaces the one installed by setListener.
     */
    public RelativeLayout getRlCancle() {
        return rlCancle;
    }

    public RelativeLayout getRlShareApp() {
        return rlShareApp;
    }

    public RelativeLayout getRlShareImg() {
        return rlShareImg;
    }

    public RelativeLayout getRlShareQq() {
        return rlShareQq;
    }

    public RelativeLayout getRlShareQqzone() {
        return rlShareQqzone;
    }

    public RelativeLayout getRlShareWb() {
        return rlShareWb;
    }

    public RelativeLayout getRlShareWx() {
        return rlShareWx;
    }

    public RelativeLayout getRlShareWxpyq() {
        return rlShareWxpyq;
    }

    /**
     * The card row closes this dialog and asks the listener to show the post as a picture card.
     */
    public void setOnBigShowListener(BigShowOnListener bigShowOnListener) {
        // rlShareImg is assigned in initWheel, so this has to run after the popup content is set
        // up, otherwise the field is null; setListener gives this row no listener of its own.
        rlShareImg.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so whatever showbigImages opens is
            // not layered under this popup.
            dismiss();
            bigShowOnListener.showbigImages();
        });
    }

    public interface BigShowOnListener {
        void showbigImages();

        void doShareSuccess();
    }

    public interface IShareShowSelect {
        void select(String name);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shareshow_dialogview;
    }


    public ShareShowDialog(Context context) {
        super(context);
    }

    /**
     * Passing 1 hides the ll_two group; any other value leaves that group to the share-content
     * check alone.
     */
    public ShareShowDialog(Context context,int flag) {
        super(context);
        this.flag=flag;
    }
    @Override
    protected void initPopupContent() {
        // The super call comes first so the content view exists before initWheel searches it with
        // findViewById.
        super.initPopupContent();
        initWheel();
    }

    private void initWheel() {
        // The fields are looked up directly here rather than through the @BindView binding, so
        // they hold views once the popup content exists.
        llTwo=findViewById(R.id.ll_two);
        if(flag==1){
            llTwo.setVisibility(View.GONE);
        }
        rlShareApp = findViewById(R.id.rl_share_app);
        rlShareWx = findViewById(R.id.rl_share_wx);
        rlShareWxpyq = findViewById(R.id.rl_share_wxpyq);
        rlShareQqzone = findViewById(R.id.rl_share_qqzone);
        rlShareQq = findViewById(R.id.rl_share_qq);
        rlShareImg = findViewById(R.id.rl_share_img);
        rlShareWb = findViewById(R.id.rl_share_wb);
        rlCancle = findViewById(R.id.rl_cancle);
        // Listeners are attached before the share-content check, so disabled rows still carry them
        // but setEnabled(false) stops them firing.
        setListener();
        //没有分享内容时，微信、微信朋友圈、QQ空间、QQ、微博、选择图片这几个按钮设为透明且不可点
        if (MyApplication.getInstance().getHtmlBean() == null
                || MyApplication.getInstance().getHtmlBean().data == null
                || TextUtils.isEmpty(((HtmlBean) MyApplication.getInstance()
                .getHtmlBean().data).share)
        ) {
            // Here ll_two is hidden whatever flag is. INVISIBLE rather than GONE keeps the six
            // rows' space in the layout, while the app row and cancel stay usable.
            findViewById(R.id.ll_two).setVisibility(View.GONE);
            rlShareWx.setVisibility(View.INVISIBLE);
            rlShareWxpyq.setVisibility(View.INVISIBLE);
            rlShareQqzone.setVisibility(View.INVISIBLE);
            rlShareQq.setVisibility(View.INVISIBLE);
            rlShareImg.setVisibility(View.INVISIBLE);
            rlShareWb.setVisibility(View.INVISIBLE);
            rlShareWx.setEnabled(false);
            rlShareWxpyq.setEnabled(false);
            rlShareQqzone.setEnabled(false);
            rlShareQq.setEnabled(false);
            rlShareImg.setEnabled(false);
            rlShareWb.setEnabled(false);
        }
    }

    private void setListener() {
        // Each platform row only forwards its ShareSDK NAME constant; the listener does the actual
        // share, and the sheet is not dismissed here.
        rlShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iShareShowSelect != null) {
                    iShareShowSelect.select(Wechat.NAME);
                }
            }
        });
        rlShareWxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iShareShowSelect != null) {
                    iShareShowSelect.select(WechatMoments.NAME);
                }
            }
        });
        rlShareQqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iShareShowSelect != null) {
                    iShareShowSelect.select(QZone.NAME);
                }
            }
        });
        rlShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iShareShowSelect != null) {
                    iShareShowSelect.select(QQ.NAME);
                }
            }
        });
        rlShareWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iShareShowSelect != null) {
                    iShareShowSelect.select(SinaWeibo.NAME);
                }
            }
        });
        // Cancel only dismisses; no listener is told about it.
        rlCancle.setOnClickListener(v -> {
            ShareShowDialog.this.dismiss();
        });
    }

    @Override
    public void onClick(View v) {
    }
}

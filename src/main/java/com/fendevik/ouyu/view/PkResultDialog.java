/*
 * Shows a centered result card after a PK round, with a win, draw or loss image, a title and a
 * reward line; touching outside does not close it. Content comes either from loose values (result
 * code, pkforme, iscreater, jiangli) or from an HdSubType11Bean, and is read only in onCreate.
 * onCreate binds the views, sizes the window and then fills the views through seetData. Dialog
 * runs onCreate on the first show, so all content must be passed to a constructor before showing.
 * The close area dismisses the dialog through a traced click listener.
 */
package com.fendevik.ouyu.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.HdSubType11Bean;

public class PkResultDialog extends AlertDialog {
    /**
     * ButterKnife.bind fills these fields in onCreate from ids in dialog_pkresult, so they are
     * null before then.
     */
    @BindView(R.id.iv_pkjg)
    ImageView ivPkjg;
    @BindView(R.id.tx_pkresult)
    TextView txPkresult;
    @BindView(R.id.tx_hdppcount)
    TextView txHdppcount;
    @BindView(R.id.ivpp)
    ImageView ivpp;
    @BindView(R.id.ll_tpfjlqk)
    LinearLayout llTpfjlqk;
    @BindView(R.id.tx_mrzs)
    TextView txMrzs;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tx_resultshuoming)
    TextView txResultshuoming;
    @BindView(R.id.iv_xx)
    ImageView ivXx;

    Context context;
    /**
     * Result code for the loose-value constructor: 1 is a win, 0 is a draw, and anything else is a
     * loss.
     */
    private int result;
    /**
     * When true, the gift texts are shown and the bubble reward row is hidden. When false, the
     * bubble reward row is shown instead.
     */
    private boolean pkforme;
    /**
     * Bubble count as text, where "0" means the daily cap was reached. It is read only when
     * pkforme is false, and equals is called on it, so it must then be non-null.
     */
    private String jiangli;
    private String shangxian;
    private boolean iscreater;
    HdSubType11Bean hdSubType11Bean;

    public PkResultDialog(Context context, int result, boolean pkforme, boolean iscreater, String jiangli, String shangxian) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.result = result;
        this.pkforme = pkforme;
        this.jiangli = jiangli;
        this.shangxian = shangxian;
        this.pkforme = pkforme;
        this.iscreater = iscreater;
    }
    /**
     * seetData checks the bean first, so the loose-value fields keep their defaults and are
     * ignored on this path.
     */
    public PkResultDialog(Context context,HdSubType11Bean hdSubType11Bean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.hdSubType11Bean = hdSubType11Bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pkresult);
        // This must follow setContentView, because binding searches the inflated views and throws
        // if a required id is absent.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setDialogStartPositon();
        initView();
        initEvent();
        seetData();
    }

    /**
     * The two sources use different draw codes. Loose values treat 0 as a draw, while the bean
     * treats 2 as a draw. In both, any unmatched code shows as a loss, so a bean result of 0
     * appears as a loss.
     */
    private void seetData() {
        if (hdSubType11Bean == null) {
            if (pkforme) {
                llTpfjlqk.setVisibility(View.GONE);
                txMrzs.setVisibility(View.GONE);
                if (result == 1) {
                    ivPkjg.setBackgroundResource(R.mipmap.shengli);
                    txPkresult.setText("获胜");
                    // On a win, the creator's gift is counted toward points and anyone else's goes
                    // to the backpack.
                    if(iscreater){
                        txResultshuoming.setText("获得礼物，已计入积分");
                    }else{
                        txResultshuoming.setText("获得礼物，已存入背包");
                    }

                } else if (result == 0) {
                    ivPkjg.setBackgroundResource(R.mipmap.pingju);
                    txPkresult.setText("平局");
                    txResultshuoming.setText("礼物已由平台回收");
                } else {
                    ivPkjg.setBackgroundResource(R.mipmap.shibai);
                    txPkresult.setText("失败");
                    txResultshuoming.setText("真遗憾，礼物归对方所有了");
                }
            } else {
                // On the bubble path, the reward row and the cap note are shown, and the
                // explanation is shown only on a loss.
                llTpfjlqk.setVisibility(View.VISIBLE);
                txMrzs.setVisibility(View.VISIBLE);
                txResultshuoming.setVisibility(View.GONE);

                if (result == 1) {
                    ivPkjg.setBackgroundResource(R.mipmap.shengli);
                    txPkresult.setText("获胜");
                    // For example, jiangli "3" gives the 3-bubble text with the bubble icon, while
                    // "0" gives the cap-reached text and hides the icon.
                    if (jiangli.equals("0")) {
                        txHdppcount.setText("今日奖励已达上限");
                        ivpp.setVisibility(View.GONE);
                    } else {
                        txHdppcount.setText("获得" + jiangli + "个泡泡");
                        ivpp.setVisibility(View.VISIBLE);
                    }
                } else if (result == 0) {
                    ivPkjg.setBackgroundResource(R.mipmap.pingju);
                    txPkresult.setText("平局");
                    if (jiangli.equals("0")) {
                        txHdppcount.setText("今日奖励已达上限");
                        ivpp.setVisibility(View.GONE);
                    } else {
                        txHdppcount.setText("获得" + jiangli + "个泡泡");
                        ivpp.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A loss reverses the visibility set above: the explanation is shown, and the
                    // reward row and cap note are hidden.
                    ivPkjg.setBackgroundResource(R.mipmap.shibai);
                    txPkresult.setText("失败");
                    txResultshuoming.setVisibility(View.VISIBLE);
                    txResultshuoming.setText("真遗憾...");
                    llTpfjlqk.setVisibility(View.GONE);
                    txMrzs.setVisibility(View.GONE);
                }
            }
        }else{
            llTpfjlqk.setVisibility(View.VISIBLE);
            txMrzs.setVisibility(View.VISIBLE);
            txResultshuoming.setVisibility(View.GONE);
            // Only the bean path writes the daily maximum into the cap note; the loose-value path
            // keeps the layout's text.
            txMrzs.setText("容(每日最多可获得"+hdSubType11Bean.getMaxpaopao()+"个泡泡)");
            if (hdSubType11Bean.getResult() == 1) {
                ivPkjg.setBackgroundResource(R.mipmap.shengli);
                txPkresult.setText("获胜");
                // The cap flag is compared as a string against "1". Any other value, including
                // "0", shows the count from getPaopao.
                if (hdSubType11Bean.getReachlimit().equals("1")) {
                    txHdppcount.setText("今日奖励已达上限");
                    ivpp.setVisibility(View.GONE);
                } else {
                    txHdppcount.setText("获得" + hdSubType11Bean.getPaopao() + "个泡泡");
                    ivpp.setVisibility(View.VISIBLE);
                }
            } else if (hdSubType11Bean.getResult() == 2) {
                ivPkjg.setBackgroundResource(R.mipmap.pingju);
                txPkresult.setText("平局");
                if (hdSubType11Bean.getReachlimit().equals("1")) {
                    txHdppcount.setText("今日奖励已达上限");
                    ivpp.setVisibility(View.GONE);
                } else {
                    txHdppcount.setText("获得" + hdSubType11Bean.getPaopao() + "个泡泡");
                    ivpp.setVisibility(View.VISIBLE);
                }
            } else {
                ivPkjg.setBackgroundResource(R.mipmap.shibai);
                txPkresult.setText("失败");
                txResultshuoming.setVisibility(View.VISIBLE);
                txResultshuoming.setText("真遗憾...");
                llTpfjlqk.setVisibility(View.GONE);
                txMrzs.setVisibility(View.GONE);
            }
        }
    }

    public void dismissBottom() {
    }

    /**
     * The current window attributes are copied first, so the CustomDialog style's other settings
     * are kept. Only size and gravity are overridden before the attributes are applied back.
     */
    private void setDialogStartPositon() {

        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        Window window = getWindow();
        attributes.copyFrom(window.getAttributes());
        // 设置 宽高
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置 开始位置 居中
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    private void initEvent() {
        rlClose.setOnClickListener(new PkResultDismissClickListener(this));
    }

    private void initView() {
    }
}

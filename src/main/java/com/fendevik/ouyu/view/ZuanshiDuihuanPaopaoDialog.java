/*
 * Shows a bottom popup that lists diamond-to-bubble exchange offers in a three-column grid, one
 * cell per entry of the list given to the constructor. Tapping an offer's buy area opens a
 * confirmation dialog. Confirming posts that offer's diamond amount to the redeem endpoint. On
 * success the popup records an analytics event, shows a toast, dismisses itself and posts a
 * "refreshzsData" event on the default EventBus for other listeners. The adapter and doExchange
 * share the same list and index it by the tapped row's adapter position.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.WalletConfigBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ZuanshiDuihuanPaopaoDialog extends BottomPopupView implements View.OnClickListener {

    @BindView(R.id.rcv)
    RecyclerView rcv;

    private String zssl;
    /**
     * Backs the adapter and is read by doExchange, so the positions used by both refer to this
     * list.
     */
    List<WalletConfigBean.ZuanshihPaopao> datas;
    BaseQuickAdapter adapter;
    Context ct;

    public ZuanshiDuihuanPaopaoDialog(Context context, List<WalletConfigBean.ZuanshihPaopao> datas, String zssl) {
        super(context);
        this.ct=context;
        this.datas = datas;
        this.zssl = zssl;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Assigned directly from the inflated popup content, so the grid works without a separate
        // binding call.
        rcv = findViewById(R.id.rcv);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(ct,3,RecyclerView.VERTICAL, false);
        rcv.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<WalletConfigBean.ZuanshihPaopao, BaseViewHolder>(R.layout.item_zuanshihpp, datas) {
            @Override
            protected void convert(BaseViewHolder helper, WalletConfigBean.ZuanshihPaopao item) {
                TextView tx_price = helper.getView(R.id.tx_price);
                TextView tx_count = helper.getView(R.id.tx_count);
                RelativeLayout rl_buy = helper.getView(R.id.rl_buy);
                tx_price.setText(item.getDiamond());
                tx_count.setText(item.getPinkDiamond());

                rl_buy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CommonDialog dialog = new CommonDialog(ct);
                        // The position is read when the cell is tapped rather than when it is
                        // bound, so a recycled holder shows and exchanges the offer it currently
                        // displays.
                        dialog.setContent("确定花费" + datas.get(helper.getAdapterPosition()).getDiamond() + "钻石兑换" + datas.get(helper.getAdapterPosition()).getPinkDiamond() + "泡泡?");
                        dialog.setTittle2("兑换提示");
                        dialog.setOnOkListener(new CommonDialog.OnOkListener() {
                            @Override
                            public void onOk() {
                                dialog.dismiss();
                                CustomBuriedPoint.eventActivity("Wallet_PaoPao_Converted_Diamond","UNKNOWN");
                                // The request is sent only from the confirm path, while cancelling
                                // just closes the confirmation dialog.
                                doExchange(helper.getAdapterPosition());
                            }
                        });
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
            }
        };
        rcv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void dismissDialog(){
        this.dismiss();
    }

    /**
     * Sends only the selected offer's diamond amount; the bubble amount shown to the user is not
     * part of the request.
     */
    void doExchange(final int adapterPosition){
        Map<String, Object> params = new HashMap<>();
        params.put("diamond",datas.get(adapterPosition).getDiamond());
        OkUtils.PostOk("/balance/redeemDiamondForPinkDiamond", params, new OkCallback(ct) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                CustomBuriedPoint.eventActivity("Wallet_PaoPao_Converted_Diamond_Succeed","UNKNOWN");
                Out.toastShort(ct,"兑换成功！");
                // The popup closes before the refresh event is posted, so listeners reload after
                // the exchange is complete.
                dismissDialog();
                MyMessageEvent myMessageEvent = new MyMessageEvent("refreshzsData");
                EventBus.getDefault().post(myMessageEvent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same request for the same offer index, and it can repeat as
                // many times as OkCallback calls ReTry.
                doExchange(adapterPosition);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain a view with id rcv, because initPopupContent looks it up there.
        return R.layout.zuanshiduihuanppdialogviewlayout;
    }


    @Override
    public void onClick(View view) {
    }
}

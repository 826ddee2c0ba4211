/*
 * A bottom popup of four text rows. Whether a row shows, and one label's text, come from three int
 * flags given to the constructor. initPopupContent looks up the rows and then setListener applies
 * the flags. Afterwards, callers use the getters to attach handlers and setSencondText to replace
 * a label.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GrounpCaozuoDialog extends BottomPopupView {

    Context context;
    @BindView(R.id.tx_at)
    TextView txAt;
    @BindView(R.id.tx_ckzl)
    TextView txCkzl;
    @BindView(R.id.tx_jb)
    TextView txJb;
    @BindView(R.id.tx_tick)
    TextView txTick;
    private int hind;
private int cantalk;
private int flagtick;
    public GrounpCaozuoDialog(Context context,int hind,int cantalk,int flagtick) {
        super(context);
        this.context=context;
        this.hind=hind;
        this.cantalk=cantalk;
        this.flagtick=flagtick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.grounpmorecz_dialog_layout;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        txAt=(TextView)findViewById(R.id.tx_at);
        txCkzl = (TextView) findViewById(R.id.tx_ckzl);
        txJb = (TextView) findViewById(R.id.tx_jb);
        txTick =(TextView)findViewById(R.id.tx_tick);

        setListener();
    }

    /**
     * hind: 1不显示, 0喜欢, 其他查看资料
     * cantalk: 1显示@
     */
    private void setListener() {

        // Only the exact value 1000 shows txTick; every other value hides it.
        if(flagtick==1000){
            txTick.setVisibility(View.VISIBLE);
        }else{
            txTick.setVisibility(View.GONE);
        }

        // A hind of 0 or any value other than 1 leaves txCkzl visible as laid out and only changes
        // its text.
        if(hind==1){//不显示

            txCkzl.setVisibility(View.GONE);
        }else if(hind==0){
            txCkzl.setText("喜欢");
        }else{//查看资料
            txCkzl.setText("查看资料");
        }

        if(cantalk==1){//可以讲话
            txAt.setVisibility(View.VISIBLE);
        }else{//禁言
            txAt.setVisibility(View.GONE);
        }


    }

    public TextView getTxTick() {
        return txTick;
    }

    /**
     * Replaces the label chosen by setListener. txCkzl is assigned in initPopupContent, so calling
     * this earlier finds it null unless the binding class has run.
     */
    public void setSencondText(String txt){
       txCkzl.setText(txt);
    }

    public TextView getTxAt() {
        return txAt;
    }

    public TextView getTxCkzl() {
        return txCkzl;
    }


    public TextView getTxJb() {
        return txJb;
    }
}

/*
 * A bottom popup for choosing male or female. initPopupContent looks up the views, makes this
 * object their click listener and preselects a gender from the sex code passed to the constructor.
 * onClick wraps each click in a join point and hands it to TraceAspect's click advice, together
 * with a closure that calls handleClick. handleClick either updates the icons and the gender
 * field, or reports the choice to the OnOkListener and dismisses the popup.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenderSelectDialog extends BottomPopupView implements View.OnClickListener{


    @BindView(R.id.ll_boy)
    LinearLayout ll_boy;
    @BindView(R.id.iv_boy)
    ImageView iv_boy;
    @BindView(R.id.ll_girl)
    LinearLayout ll_girl;
    @BindView(R.id.iv_girl)
    ImageView iv_girl;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    TextView tv_save;
    /**
     * Holds 男 or 女. checkCsh sets it during setup, each boy or girl click resets it, and a save
     * click passes it to OnOkListener.
     */
    private String gender="男";

    private String sex="";
    private OnOkListener listener;
    /**
     * sex must not be null, because checkCsh calls equals on it.
     */
    public GenderSelectDialog(Context context,String sex) {
        super(context);
        this.sex=sex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gender_select_dialog_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // tv_save has no @BindView, so this lookup is its only assignment. The other lookups fill
        // the same fields that the binding class would.
        tv_save=(TextView)findViewById(R.id.tv_save);

        ll_boy=(LinearLayout)findViewById(R.id.ll_boy);
        iv_boy=(ImageView) findViewById(R.id.iv_boy);

        ll_girl=(LinearLayout)findViewById(R.id.ll_girl);
        iv_girl=(ImageView)findViewById(R.id.iv_girl);

        tv_finish=(TextView)findViewById(R.id.tv_finish);
        setListener();
    }

    private void setListener() {


        tv_save.setOnClickListener(this);
        ll_boy.setOnClickListener(this);
        ll_girl.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        // checkCsh has to run after the icon views are looked up, because it sets their images;
        // with an empty sex string it selects female.
        checkCsh();

    }

    /**
     * 初始化的时候选择性别
     * 1男，其他女
     */
    private void checkCsh(){
        if(sex.equals("1")){
            iv_boy.setImageResource(R.mipmap.icon_sex_selected);
            iv_girl.setImageResource(R.mipmap.icon_sex_unselected);
            gender="男";
        }else{
            iv_boy.setImageResource(R.mipmap.icon_sex_unselected);
            iv_girl.setImageResource(R.mipmap.icon_sex_selected);
            gender="女";
        }

    }



    /**
     * Filled once by the static initializer, before any instance exists, and reused to build the
     * join point for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory clickFactory = new Factory("GenderSelectDialog.java", GenderSelectDialog.class);
        clickJoinPoint = clickFactory.makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GenderSelectDialog", "android.view.View", "v", "", "void"), 83);
    }
    @Override
    public void onClick(View view) {
        // 点击事件交给埋点切面处理
        try {
            // Each click gets a fresh join point, with this dialog as both this and target and the
            // view as its argument. handleClick is reached only through the closure passed to the
            // aspect.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new GenderSelectDialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    final static void handleClick(GenderSelectDialog genderSelectDialog, View view , JoinPoint point){

        // Clicks on any id other than these four change nothing.
        switch (view.getId()){
            case R.id.ll_boy:
                genderSelectDialog.iv_boy.setImageResource(R.mipmap.icon_sex_selected);;
                genderSelectDialog.iv_girl.setImageResource(R.mipmap.icon_sex_unselected);
                genderSelectDialog.gender="男";
                break;
            case R.id.ll_girl:
                genderSelectDialog.iv_boy.setImageResource(R.mipmap.icon_sex_unselected);;
                genderSelectDialog.iv_girl.setImageResource(R.mipmap.icon_sex_selected);
                genderSelectDialog.gender="女";
                break;
            case R.id.tv_finish:
                genderSelectDialog.dismiss();
                break;
            case R.id.tv_save:
                // The listener is called before dismiss. Without a listener, save just closes the
                // popup.
                if(genderSelectDialog.listener!=null){
                    genderSelectDialog.listener.onOk(genderSelectDialog.gender);
                }
                genderSelectDialog.dismiss();
                break;
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void setOnOkListener(OnOkListener l){
        this.listener=l;
    }

    public interface OnOkListener{
        void onOk(String gender);
    }
}

package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bottom popup for picking one of three gender choices with radio buttons and then confirming.
 * initPopupContent finds the views and makes the popup itself their click listener. onClick sends
 * each click through the analytics aspect, which proceeds into onClick_aroundBody0. That method
 * keeps the chosen string in gender and the three buttons' checked states in step. On confirm it
 * hands gender to the listener and dismisses the popup.
 */
public class GroupMemberSelectDialog extends BottomPopupView implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
/**
 * Optional. When it is null, confirm only dismisses the popup.
 */
private OnOkListener listener;
    @BindView(R.id.tv_boy)
    RadioButton tv_boy;
    @BindView(R.id.tv_any)
    RadioButton tv_any;
    @BindView(R.id.tv_girl)
    RadioButton tv_girl;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Starts as the value a tv_boy tap sets, so confirming without any tap reports that choice.
     */
    private String gender="男";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupMemberSelectDialog.java", GroupMemberSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GroupMemberSelectDialog",
                        "android.view.View", "v", "", "void"), 60);
    }

    public GroupMemberSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The fields are assigned from the inflated content so that setListener below works on the
        // actual views.
        tv_boy= (RadioButton) findViewById(R.id.tv_boy);
        tv_any= (RadioButton) findViewById(R.id.tv_any);
        tv_girl= (RadioButton) findViewById(R.id.tv_girl);
        tv_confirm= (TextView) findViewById(R.id.tv_confirm);
        setListener();
    }
    private void setListener() {
        tv_boy.setOnClickListener(this);
        tv_any.setOnClickListener(this);
        tv_girl.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Each branch sets all three checked states explicitly, so exactly one button is checked after
     * any choice tap. Ids that are not listed do nothing.
     */
    static final void onClick_aroundBody0(GroupMemberSelectDialog dialog, View v, JoinPoint thisJoinPoint) {
        switch (v.getId()) {
            case R.id.tv_boy:
                dialog.gender="男";
                dialog.tv_boy.setChecked(true);
                dialog.tv_any.setChecked(false);
                dialog.tv_girl.setChecked(false);
                break;
            case R.id.tv_any:
                dialog.gender="不限";
                dialog.tv_boy.setChecked(false);
                dialog.tv_any.setChecked(true);
                dialog.tv_girl.setChecked(false);
                break;
            case R.id.tv_girl:
                dialog.gender="女";
                dialog.tv_boy.setChecked(false);
                dialog.tv_any.setChecked(false);
                dialog.tv_girl.setChecked(true);
                break;
            case R.id.tv_confirm:
                // The listener receives gender before the popup is dismissed. Confirming with no
                // prior tap sends the initial value.
                OnOkListener listener = dialog.listener;
                if (listener != null) {
                    listener.onOk(dialog.gender);
                }
                dialog.dismiss();
                break;
        }
    }

    // The click is routed through the analytics aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The array order must match the casts in GroupMemberSelectDialog$AjcClosure1.run.
            aspect.onClick(new GroupMemberSelectDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Receives one of the three strings set in onClick_aroundBody0.
     */
    public interface OnOkListener{
        public void onOk(String gender);
    }

    public void setOnOkListener(OnOkListener listener){
        this.listener=listener;
    }
    @Override
    protected int getImplLayoutId() {
        // This layout must contain the four ids looked up in initPopupContent.
        return R.layout.group_member_select_dialog_layout;
    }

    /**
     * Rethrows any throwable unchecked, so onClick can pass on the aspect's checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

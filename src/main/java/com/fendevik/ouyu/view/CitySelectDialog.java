/*
 * Shows a bottom popup where the user picks one of two gender rows and confirms the choice.
 * initPopupContent looks up the views and makes this dialog their click listener. Each click
 * enters onClick, which hands a CitySelectDialogClickClosure to the analytics TraceAspect, and
 * that closure runs onClick_aroundBody0. The body swaps the two check icons and updates the gender
 * field, and the save button reports that field to the OnOkListener before dismissing.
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

public class CitySelectDialog extends BottomPopupView implements View.OnClickListener {
    // Join point handed to the analytics aspect for every click
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs once, from the static initializer, so every click reuses the same StaticPart describing
     * onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CitySelectDialog.java", CitySelectDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.CitySelectDialog", "android.view.View",
                        "v", "", "void"), 66);
    }

    public CitySelectDialog(Context context) {
        super(context);
    }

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

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_save = findViewById(R.id.tv_save);
        ll_boy = findViewById(R.id.ll_boy);
        iv_boy = findViewById(R.id.iv_boy);
        ll_girl = findViewById(R.id.ll_girl);
        iv_girl = findViewById(R.id.iv_girl);
        tv_finish = findViewById(R.id.tv_finish);
        // Must come after the lookups, because it calls setOnClickListener on four of these fields
        // and would throw on any that is still null.
        setListener();
    }

    private void setListener() {
        tv_save.setOnClickListener(this);
        ll_boy.setOnClickListener(this);
        ll_girl.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The click is routed through the analytics aspect, which proceeds to onClick_aroundBody0
        try {
            // The dialog is both this and target, and the clicked view is the only argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order {dialog, view, join point} must match the casts in
            // CitySelectDialogClickClosure.run.
            Object[] args = {this, v, point};
            // The switch in onClick_aroundBody0 runs when the aspect proceeds through this
            // closure.
            aspect.onClick(new CitySelectDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect or the body throws, checked or not, is rethrown unchanged, even
            // though onClick declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static and given the dialog explicitly, so the closure can call it; ids outside the four
     * cases are ignored.
     */
    static final void onClick_aroundBody0(CitySelectDialog dialog, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Save reports the stored gender and then dismisses, whether or not a listener is
                // set.
                if (dialog.listener != null) {
                    dialog.listener.onOk(dialog.gender);
                }
                dialog.dismiss();
                break;
            case R.id.ll_boy:
                // Tapping a row swaps both icons so only that row shows as selected, and records
                // its value; nothing is reported until save.
                dialog.iv_boy.setImageResource(R.mipmap.icon_sex_selected);
                dialog.iv_girl.setImageResource(R.mipmap.icon_sex_unselected);
                dialog.gender = "男";
                break;
            case R.id.ll_girl:
                dialog.iv_boy.setImageResource(R.mipmap.icon_sex_unselected);
                dialog.iv_girl.setImageResource(R.mipmap.icon_sex_selected);
                dialog.gender = "女";
                break;
            // Closes without notifying the listener.
            case R.id.tv_finish:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Save pressed before any row is tapped reports "男". Dismissing does not reset the field, so a
     * reused dialog keeps the last choice.
     */
    private String gender = "男";
    private OnOkListener listener;

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in initPopupContent.
        return R.layout.gender_select_dialog_layout;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass through as they are; the declared
        // return value is never produced.
        throw (T) thrown;
    }

    /**
     * Receives "男" or "女" when save is tapped.
     */
    public interface OnOkListener {

        void onOk(String gender);

    }

}

/*
 * Bottom popup that lists string labels for selection and shows how many are selected out of 5 in
 * a header text. On confirm it hands the selected list to an OnOkListener, then dismisses.
 * initPopupContent looks up the views and then wires clicks and fills the labels. Clicks on the
 * close and confirm views reach onClick. onClick passes a closure to TraceAspect's onClick, and
 * when that closure runs it calls onClickAroundBody, which does the actual close or confirm
 * handling.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LabelSelectDialog extends BottomPopupView implements View.OnClickListener{
    /**
     * Describes onClick for the click join point. It is filled once by the static initializer,
     * before any instance can be clicked.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.label_view)
    LabelsView label_view;
    private Context context;
    private List<String> labels;
    /**
     * Optional. When it is null, confirm only dismisses the dialog.
     */
    private OnOkListener listener;

    static {
        initStaticParts();
    }

    // Join point description of onClick used by the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("LabelSelectDialog.java", LabelSelectDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.LabelSelectDialog", "android.view.View",
                        "v", "", "void"), 95);
    }

    public LabelSelectDialog(Context context, List<String> list) {
        super(context);
        this.context = context;
        this.labels = list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The fields are filled here with findViewById. setListener and setData both read them, so
        // they have to run after these lookups.
        iv_close = findViewById(R.id.iv_close);
        tv_count = findViewById(R.id.tv_count);
        tv_confirm = findViewById(R.id.tv_confirm);
        label_view = findViewById(R.id.label_view);
        setListener();
        setData();
    }

    private void setListener(){
        iv_close.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    public void setData(){
        // Each label shows its data string as is.
        label_view.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        label_view.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Recounts the whole current selection on every change. For example, selecting a
                // third label sets the text to 设置标签(3/5).
                List<String> list = (List<String>) label_view.getSelectLabelDatas();
                if (list != null) {
                    tv_count.setText("设置标签(" + list.size() + "/5)");
                }else {
                    // A null selection list is shown as zero selected.
                    tv_count.setText("设置标签(0/5)");
                }
            }
        });
    }

    /**
     * Handles the click. The clicked view's id picks the action, and any other id is ignored. The
     * join point argument is not read here.
     */
    static final void onClickAroundBody(LabelSelectDialog dialog, View v, JoinPoint point) {
        switch (v.getId()){
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_confirm:
                // The listener is only called when one is set and the selection list is non-null.
                // Confirm dismisses the dialog either way.
                if (dialog.listener != null){
                    List<String> list = (List<String>) dialog.label_view.getSelectLabelDatas();
                    if (list != null) {
                        dialog.listener.onOk(list);
                    }
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    // Runs the click body through the analytics click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, and the clicked view as
            // its only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            // The state order (dialog, view, join point) must match the casts in
            // LabelSelectDialogOnClickClosure.run.
            aspect.onClick(new LabelSelectDialogOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the click body, checked or not, leaves onClick as
            // the same throwable.
            throw rethrow(throwable);
        }
    }

    public void setOnOkListener(OnOkListener listener){
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.label_select_dialog_layout;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }

    public interface OnOkListener{
        /**
         * Receives the selection list exactly as returned by the LabelsView.
         */
        void  onOk(List<String> list);
    }
}

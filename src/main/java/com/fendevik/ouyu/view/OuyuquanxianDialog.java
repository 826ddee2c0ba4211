/*
 * Shows a modal prompt saying a permission is off, with OK and cancel buttons and a tappable link
 * inside the message. The constructor runs init once to build the whole view. Three helper objects
 * receive this dialog: OK reports to the package-level listener, cancel dismisses, and the link
 * span colors part of the text. The three-argument constructor also records an analytics event
 * each time a dialog is built that way.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

public class OuyuquanxianDialog extends Dialog {

    private Context context;
    private TextView tv_cancel, tv_ok, tv_ccc;
    /**
     * Package-private and never assigned in this class. ConfirmClickListener reads it on each tap
     * and skips onOk while it is null.
     */
    OnOkListener listener;

    public OuyuquanxianDialog(Context context) {
        super(context, R.style.loading_dialog);
        init(context);
    }

    /**
     * The prompt as shown on page when its entry number type is tapped without the permission;
     * the showing is recorded for the analytics.
     */
    public OuyuquanxianDialog(Context context, String page, int type) {
        this(context);
        // Records the event "LBS_Permission_Popup" with the page and a JSON body; for example,
        // type 3 gives {"type":3}.
        CustomBuriedPoint.eventActivity("LBS_Permission_Popup", page, "{\"type\":" + type + "}");
    }

    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(
                R.layout.ouyuquanxian_dialog_layout, null);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        tv_ccc = (TextView) v.findViewById(R.id.tx_ccc);
        SpannableString spanned = new SpannableString("您暂未开启巧遇权限，请前往我的-设置界面开启，才能使用此功能哦！");
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(this,context);
        // The span covers indexes 13 through 17 (the end index 18 is exclusive), which is the five
        // characters 我的-设置 in the message.
        spanned.setSpan(clickableLinkSpan, 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_ccc.setText(spanned);
        // A transparent highlight stops the tapped span from flashing a colored background.
        tv_ccc.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView does not route touches to the span, so its
        // onClick would never fire.
        tv_ccc.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(v);
        // Touching outside the dialog also cancels it, in addition to the cancel button.
        setCanceledOnTouchOutside(true);
        tv_ok.setOnClickListener(new ConfirmClickListener(this));
        tv_cancel.setOnClickListener(new OuyuquanxianCancelClickListener(this));
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }

    public interface OnOkListener {
        void onOk();
    }

}

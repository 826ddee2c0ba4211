/*
 * Shows an app-update dialog that the user cannot cancel, filled from an AppInfoBean by setData.
 * After construction, the confirm button ends up with UpdateClickListener, which starts the
 * download. The cancel button ends up with DialogUpdateCancelClickListener, which calls iUpDate
 * before dismissing. setData must run before the confirm button is tapped, because
 * UpdateClickListener reads bean.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.AppInfoBean;

public class DialogUpdate extends Dialog {

    private Activity context;
    TextView tv;
    AppInfoBean bean;
    TextView tvVersion;
    TextView tvOk;
    private TextView tvCancel;
    public   IUpDate iUpDate;
    Space space;
    public DialogUpdate(Activity context) {
      super(context, R.style.loading_dialog);
         this.context = context;
         setContentView(R.layout.dialog_update);
         setCancelable(false);
        findViewById(R.id.tv_no).setOnClickListener(new DialogUpdateExitClickListener(context));
        findViewById(R.id.tv_ok).setOnClickListener(new DialogUpdateDismissClickListener(this));
        space = findViewById(R.id.space);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_no);
        tvVersion = findViewById(R.id.tv_version);
         tv = findViewById(R.id.tv_content);
        // Lets long update notes scroll inside the text view.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        tvOk.setOnClickListener(new UpdateClickListener(this, context));

        tvCancel.setOnClickListener(new DialogUpdateCancelClickListener(this));
    }

    public void setData(AppInfoBean appInfoBean) {
          bean=  appInfoBean;
          tvVersion.setText("新版本("+appInfoBean.getData().getVersionName()+")");
          tv.setText(Html.fromHtml(appInfoBean.getData().getUpdateinfo()));
          // Any value other than exactly "No", including null or "no", counts as a forced update.
          // The cancel button and the space beside it are then hidden, so only confirm remains.
          if (!TextUtils.equals(appInfoBean.getData().getForceUpdate(),"No")){
            tvCancel.setVisibility(View.GONE);
              space.setVisibility(View.GONE);
          }else {
              tvCancel.setVisibility(View.VISIBLE);
              space.setVisibility(View.VISIBLE);
          }
    }


    public static interface IUpDate{
        void    updateCancel();
    }
}

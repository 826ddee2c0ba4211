package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class GroupMemberLeaveDialog extends Dialog {
    private TextView tv_confirm;
    /**
     * Package-private so the confirm listener can read it. When null, confirm only dismisses.
     */
    OnOkListener listener;
    private Context context;
    public GroupMemberLeaveDialog(Context context) {
        super(context, R.style.loading_dialog);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        // With a null parent, the root's layout_ attributes in the XML are ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.group_member_leave_dialog_layout, null);
        tv_confirm=v.findViewById(R.id.tv_confirm);
        setContentView(v);
        // Tapping outside the dialog dismisses it without going through the confirm button.
        setCanceledOnTouchOutside(true);
        // A confirm tap dismisses the dialog and tells the listener, if one is set; see
        // GroupMemberLeaveDialog$1.
        tv_confirm.setOnClickListener(new GroupMemberLeaveDialog$1(this));

    }
    public interface OnOkListener{
        public void onOk();
    }

    public void setOnOkListener(OnOkListener listener){
        this.listener=listener;
    }
}

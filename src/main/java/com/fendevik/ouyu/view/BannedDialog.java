/*
 * Shows a ban notice: the constructor stores four strings, sets the layout and calls init, which
 * writes three HTML hint lines with the ban reason and lift date in red. The OK button dismisses
 * the dialog through DismissClickListener.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Page: 封号提示
 *
 */
public class BannedDialog extends Dialog {

    private String time;
    private String typestr;
    private String fjtype;
    private String typetypestr;
    /**
     * @param context
     * @param time  时间
     * @param typestr  类型
     * @param fjtype  解封类型
     * @param typetypestr  类型
     */
    public BannedDialog(Context context,String time,String typestr,String fjtype,String typetypestr) {
        super(context, R.style.loading_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_banned);
        this.time=time;
        this.typestr=typestr;
        this.fjtype=fjtype;
        this.typetypestr=typetypestr;
        // init runs last because it reads the stored fields and finds views in the layout set
        // above.
        init();
    }


    private void init() {
        TextView hint1 = findViewById(R.id.tv_hint1);
        TextView hint2 = findViewById(R.id.tv_hint2);
        TextView hint3 = findViewById(R.id.tv_hint3);
        // fjtype "1" is a timed ban; anything else is permanent
        if(fjtype.equals("1")){
            time=time;
        }else{
            time="永久封禁";
        }
        hint1.setText(Html.fromHtml("抱歉！您的账号涉嫌"+"<font color='#FF4659'>"+typestr+"</font>"+"，我们将对您的帐号进行封禁。"));
        hint2.setText(Html.fromHtml("解封日期：<font color='#FF4659'>"+time+"</font>"));
        hint3.setText(Html.fromHtml("如需申诉请发送邮件到<font color='#FF4659'>XXX@QQ.COM</font>"));
        findViewById(R.id.tv_ok).setOnClickListener(new DismissClickListener(this));
    }

}

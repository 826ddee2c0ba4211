/*
 * Builds the confirmation dialog for a friend-unlock request and wires its cancel and ok buttons
 * to RejectClickListener and AgreeClickListener. The listeners read dfid, messageContentData and
 * isflagouyu from this dialog to build their request. Once the server accepts, they call
 * changeMsgContent to record the outcome on the stored message.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;

public class DialogAgreeOrRejectPubulish extends Dialog {

    private Context context;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tx_czname)
    TextView txCzname;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tx_zhu)
    TextView txZhu;
    private String name;
    String dfid;
    MessageContentDao messageContentDao;
    MessageContentData messageContentData;

    /**
     * The fields are set before init, because init shows name and passes this dialog to the
     * listeners that read the other fields later.
     */
    public DialogAgreeOrRejectPubulish(Context context, String name, String dfid, MessageContentData messageContentData, int isflagouyu, MessageContentDao messageContentDao) {
        super(context, R.style.loading_dialog);
        this.name=name;
        this.dfid=dfid;
        this.messageContentData=messageContentData;
        this.messageContentDao=messageContentDao;
        this.isflagouyu=isflagouyu;
        init(context);
    }
    int isflagouyu;

    private void init(Context context) {
        this.context = context;
        // The views are found on the inflated layout before setContentView, so their texts and
        // listeners are ready before the dialog is shown.
        View view = LayoutInflater.from(context).inflate(R.layout.agreeorfefusepublish_dialog_layout, null);
        txName = view.findViewById(R.id.tx_name);
        tvCancel = view.findViewById(R.id.tv_cancel);
        txCzname = view.findViewById(R.id.tx_czname);
        tvOk = view.findViewById(R.id.tv_ok);
        txZhu = view.findViewById(R.id.tx_zhu);
        txName.setText(name);
        txCzname.setText("申请解锁好友是否同意？");
        txZhu.setText("注:解锁好友后即可无限畅聊");
        tvCancel.setOnClickListener(new RejectClickListener(this,context));
        tvOk.setOnClickListener(new AgreeClickListener(this,context));
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
    
    
    
    /**
     *type 0拒绝 1同意
     */
    final void changeMsgContent(int type) {
        // Any type other than 1 counts as a reject; for example, 0 writes havereject.
        if (type==1){
            messageContentData.setAct("haveagree");
        }else {
            messageContentData.setAct("havereject");
        }
        // The DAO update runs on a new thread, so the write does not block the thread that called
        // this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                messageContentDao.update(messageContentData);
            }
        }).start();
    }

}

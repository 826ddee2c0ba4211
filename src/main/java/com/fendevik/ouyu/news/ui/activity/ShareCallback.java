/*
 * OkHttp callback for the share-post request made after the dialog's confirm click. On a response
 * it opens the single chat with the tapped contact, dismisses the dialog, returns result 55 with
 * the row position and finishes the activity.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;

import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ShareCallback implements Callback{
    /*外层的分享弹窗点击监听*/
    final ShareDialogClickListener dialogListener ;
    /*构造函数*/
    ShareCallback(ShareDialogClickListener dialogListener){
        this.dialogListener = dialogListener ;
    }
    @Override
    public void onFailure(Call call, IOException e)
    {

    }

    /**
     * OkHttp calls this for any HTTP response, error statuses included, so the chat opens whatever
     * the server answered.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException
    {
        try {
        //请求返回后跳转到单聊页面
        Intent intent = new Intent(dialogListener.conversationListener.activity.mContext,ChatForSingleActivity.class);
        intent.putExtra("nickName",dialogListener.conversationListener.conversationData.getSenderName()) ;
        intent.putExtra("userId",dialogListener.conversationListener.conversationData.getSenderId()) ;
        intent.putExtra("headicon",dialogListener.conversationListener.conversationData.getSenderHeadIcon()) ;
        dialogListener.conversationListener.activity.startActivity(intent);
        dialogListener.conversationListener.activity.shareDialog.dismiss();
        Intent resultIntent  = new Intent() ;
        //通知上层关闭
        resultIntent.putExtra("posion",dialogListener.conversationListener.position) ;
        dialogListener.conversationListener.activity.setResult(55,resultIntent);
        dialogListener.conversationListener.activity.finish() ;
        } finally {
            // Closing the body in finally releases the response even if starting the chat throws.
            response.body().close();
        }
    }
}

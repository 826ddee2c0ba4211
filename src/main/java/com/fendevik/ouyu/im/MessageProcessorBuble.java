/*
 * Routes chat messages between the app and the two connection bootstraps. Received AppMessages go
 * on a background thread to a handler chosen by message type. MessageBase sends go through
 * IMSClientBootstrap and BCBase sends through IMSClientBubbleBootstrap, each only while that
 * bootstrap is active. BaseMessage sends are converted by MessageBuilder and follow the AppMessage
 * path.
 */
package com.fendevik.ouyu.im;

import android.util.Log;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.BaseMessage;
import com.fendevik.ouyu.im.handler.IMessageHandler;
import com.fendevik.ouyu.im.handler.MessageHandlerFactory;
import com.fendevik.ouyu.im.utils.CThreadPoolExecutor;
import com.socks.library.KLog;

import java.io.IOException;

public class MessageProcessorBuble implements IMessageProcessor {
    private static final String TAG = MessageProcessorBuble.class.getSimpleName();

    private MessageProcessorBuble(){

    }

    /**
     * Holder class: the instance is built on the first getInstance call, and class loading makes
     * that happen once.
     */
    private static class MessageProcessorInstance{
        private static final IMessageProcessor INSTANCE=new MessageProcessorBuble();
    }
    public static IMessageProcessor getInstance(){

        return MessageProcessorInstance.INSTANCE;
    }

    /**
     * 接收即时通讯消息
     * @param appMessage 即时通讯消息
     */
    @Override
    public void receiveMsg(final AppMessage appMessage) {
        //线程池处理
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Any exception from the lookup or the handler is caught and logged, so one bad
                // message does not end the background task.
                try{
                    //拿到母体message，先不管extend
                    int msgType=appMessage.getHead().getMsgType();
                    //根据消息类型得到相应处理器对象
                    IMessageHandler messageHandler= MessageHandlerFactory.getHandlerByMsgType(msgType);
                    // A msgType with no registered handler is only logged.
                    if(messageHandler!=null){
                        //处理消息
                        messageHandler.execute(appMessage);
                    }else{
                        Log.e(TAG,"未找到消息处理handler，msgType="+appMessage.getHead().getMsgType());
                    }
                }catch (Exception e){
                    Log.e(TAG,"消息处理出错，reason="+e.getMessage());
                }
            }
        });

    }

    /**
     * 检查连接状态并记录发送日志
     * @param appMessage 即时通讯消息
     */
    @Override
    public void sendMsg(final AppMessage appMessage) {
        //线程池处理
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {

                // Reads the state of IMSClientBootstrap only, not the bubble one.
                if(IMSClientBootstrap.getInstance().isActive()){
                    KLog.e("发送消息-------");
                }else{
                    Log.e(TAG,"发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendMsg(Probufmessage.MessageBase fPMessageOrBuilder, int msgtype) throws IOException {
        // The bootstrap checks its flag again, so a connection closed between the two checks just
        // drops the message.
        if(IMSClientBootstrap.getInstance().isActive()){
            IMSClientBootstrap.getInstance().sendMessage(fPMessageOrBuilder, msgtype);
        }else{
            Log.e(TAG,"发送消息失败ssss");
        }
    }

    @Override
    public void sendMsg(Probufbubblemessage.BCBase fPMessageOrBuilder, int msgId) throws IOException {
        if(IMSClientBubbleBootstrap.getInstance().isActive()){
            IMSClientBubbleBootstrap.getInstance().sendBubleMessage(fPMessageOrBuilder, msgId);
        }else{
            Log.e(TAG,"发送消息失败ssssAAAA");
        }
    }

    @Override
    public void sendMsg(BaseMessage baseMessage) {
        // Converted first and then passed to sendMsg(AppMessage), so it also runs on the
        // background pool.
        this.sendMsg(MessageBuilder.buildAppMessage(baseMessage));
    }
}

/*
 * A chat message whose identity is its msgId alone: two SingleMessage objects are equal and hash
 * alike when their msgIds match, whatever their other fields hold.
 */
package com.fendevik.ouyu.im.bean;

import com.fendevik.ouyu.im.utils.StringUtil;

/**
 * description：单聊消息
 */
public class SingleMessage extends ContentMessage implements Cloneable {

    @Override
    public int hashCode() {
        // When msgId is null, the resulting NullPointerException is caught, and every such message
        // hashes to 1.
        try {
            return msgId.hashCode();
        }catch (Exception e){
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * 只有msgId相等的消息才会去equals对比
     * @param obj
     * @return
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == null){
            return false;
        }
        if(!(obj instanceof SingleMessage)){
            return false;
        }
        return StringUtil.equals(msgId,((SingleMessage)obj).getMsgId());
    }
}

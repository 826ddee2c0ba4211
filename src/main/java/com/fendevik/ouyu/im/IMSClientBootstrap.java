/*
 * Holds the process-wide connection to the message servers. init turns a JSON host list into "host
 * port" strings, closes any earlier client, takes a new one from the factory and starts it.
 * isActive gates every send. init and both send methods share the instance lock, and CloseTcp or
 * setIsActive(false) clears the flag so a later init can connect again.
 */
package com.fendevik.ouyu.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belletor.im.IMSClientFactory;
import com.belletor.im.interf.IMSClientInterface;
import com.belletor.im.netty.MyByteToMessagegDecoder;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.utils.Out;

import java.io.IOException;
import java.util.Vector;

public class IMSClientBootstrap {
    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();
    /**
     * Becomes true only after a non-empty host list is parsed, and stays true until CloseTcp or
     * setIsActive(false) runs; while it is true, init does nothing.
     */
    private boolean isActive;
    private String rsa;

    private IMSClientInterface imsClient;

    private IMSClientBootstrap() {

    }

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化连接，服务器列表为空时直接返回
     *
     * @param userId
     * @param token
     * @param ims
     * @param appStatus
     * @param msgCallback
     * @param connectStatusCallback
     * @param decoder
     */
    public synchronized void init(String userId, String token, String ims, int appStatus,
                                  IMSEventListener msgCallback, IMSConnectStatusListener connectStatusCallback, MyByteToMessagegDecoder decoder) {
        if (!isActive()) {

            Vector<String> servers = convertHosts(ims);
            if (servers == null || servers.size() == 0) {
                Out.out("init IMLibClientBootstrap error,ims hosts is null");
                return ;
            }
            // Only whether the token is null gets logged, never its value.
            Out.out("token==" + (token == null ? "null" : "***"));
            // Raised before the client is created, so if the factory or the client's init throws,
            // the flag stays true and later init calls return without retrying.
            this.isActive = true;
            Out.out("init IMLibClientBootstrap, servers=" + ims);
            if (imsClient != null) {
                imsClient.close2();
            }
            imsClient = IMSClientFactory.getIMSClient();
            // App status goes to the new client before its init call, so it is already set when
            // connecting starts.
            updateAppStatus(appStatus);

            imsClient.init(servers, userId, msgCallback, connectStatusCallback, decoder);
        }
    }

    public boolean isActive() {
        return this.isActive;
    }

    /**
     * Drops the message without notice when inactive; an IOException from the client reaches the
     * caller.
     */
    public synchronized void sendMessage(Probufmessage.MessageBase fPMessageOrBuilder, int propleKey) throws IOException {
        if (this.isActive) {
            imsClient.sendMsg(fPMessageOrBuilder, propleKey);
        }
    }

    public synchronized void sendBubleMessage(Probufbubblemessage.BCBase bcBase, int propleKey) throws IOException {
        if (this.isActive) {
            imsClient.sendBubleMsg(bcBase, propleKey);
        }
    }

    //[{"host":"203.0.113.10","port":6666}]
    private Vector<String> convertHosts(String ims) {
        if (ims != null && ims.length() > 0) {
            JSONArray json_array = JSONArray.parseArray(ims);
            if (json_array != null && json_array.size() > 0) {
                Vector<String> servers = new Vector<>();
                for (int i = 0; i < json_array.size(); i++) {
                    JSONObject dataJson = JSON.parseObject(json_array.get(i).toString());
                    String host = dataJson.getString("host");
                    Integer port = dataJson.getInteger("port");
                    String server = host + " " + port;
                    servers.add(server);
                }
                return servers;
            }
        }
        return null;
    }

    /**
     * Needs a client from an earlier successful init, since imsClient is used here without a null
     * check.
     */
    public void CloseTcp(){
        isActive = false;
        imsClient.close2();
    }

    public void setIsActive(boolean isActive){
        this.isActive = isActive;
    }

    public void updateAppStatus(int appStatus) {
        if (imsClient == null) {
            return;
        }
        imsClient.setAppStatus(appStatus);
    }

    public static void main(String[] args) {
    }

}

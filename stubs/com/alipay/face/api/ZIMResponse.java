/*
 * Stand-in for the ZIM face verification SDK's answer (vendor SDK, not served): the result code
 * (1000 passed), its reason, and the captured material the app hashes for its back end.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String bitmap;
}

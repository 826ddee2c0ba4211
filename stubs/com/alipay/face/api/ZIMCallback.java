/*
 * Stand-in for the ZIM face verification SDK's result callback (vendor SDK, not served); the app
 * implements it.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

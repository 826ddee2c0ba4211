/*
 * Stand-in for SecVerify's failure (vendor SDK, not served): a code and a message.
 */
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "VerifyException[" + code + "]: " + getMessage();
    }
}

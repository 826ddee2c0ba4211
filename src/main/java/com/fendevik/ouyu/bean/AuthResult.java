package com.fendevik.ouyu.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus and result come from the map the SDK returns;
 * result is '&'-separated key=value pairs, of which result_code is read out.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            for (String value : result.split("&")) {
                if (value.startsWith("result_code=")) {
                    resultCode = getValue("result_code=", value, removeBrackets);
                }
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }
}

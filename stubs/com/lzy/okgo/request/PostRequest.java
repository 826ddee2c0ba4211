/*
 * Stand-in for OkGo 3 (not served): a POST whose body is a JSON object.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Without upJson this posts the JSON {}; OkGo 3 then sends a form body.
     */
    private String json = "{}";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = jsonObject.toString();
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(JSON, json);
    }

    @Override
    protected String method() {
        return "POST";
    }
}

/*
 * OkHttp callback that parses each response body into JustCodeData with Gson. When the code is not
 * "0", it posts a Runnable to the stored Handler that logs, toasts the msg and closes the
 * response.
 */
package com.fendevik.ouyu.data;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyCallback  implements Callback {
    Context context;
    Handler handler;

    public MyCallback( Context context,Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        Gson gson = new Gson();
        JustCodeData justCodeData = gson.fromJson(json, JustCodeData.class);
        // The code is compared as a string: "0" ends here with nothing further done, while a code
        // such as "401" leads to a toast of that response's msg.
        if (!justCodeData.getCode().equals("0")) {
            // Posting moves the toast onto the Handler's thread, because OkHttp runs onResponse on
            // its own worker thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Out.out("AAAAAAEEEE");
                    Out.toastShort(context, justCodeData.getMsg());
                    response.close();
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
}

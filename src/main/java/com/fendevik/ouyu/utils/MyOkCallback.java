/*
 * Handles OkHttp replies for screens that show a loading indicator on a BaseActivity, dispatching
 * on the JSON code field of each reply. OkHttp calls onFailure and onResponse off the main thread,
 * so every UI step, including the hooks SucessResponse, ReTry and Ignore, is posted to the Handler
 * the caller supplies. Code "0" reaches SucessResponse. Other codes open dialogs, refresh the
 * token, force the account back to the login screen, or fall back to a generic error.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.JinfengBean;
import com.fendevik.ouyu.bean.RefreshTokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.me.ui.activity.LoginActivity;
import com.fendevik.ouyu.request.RefreshTokenRequest;
import com.fendevik.ouyu.view.GroupMemberLeaveDialog;
import com.fendevik.ouyu.view.diamond.TaskListDialog;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyOkCallback implements Callback {

    Context context;

    BaseActivity activity;

    Handler hd;

    /**
     * Posted work runs on the looper thread of hd, so that thread must be one that may touch the
     * activity's views.
     */
    public MyOkCallback(BaseActivity activity, Context context, Handler hd) {
        this.context = context;
        this.activity = activity;
        this.hd = hd;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Out.out("封装这里的onFailure=" + e.getMessage());
        // The toast appears only when Out.isFastClick2() returns true; otherwise the failure is
        // only logged.
        if (Out.isFastClick2()) {
            hd.post(new Runnable() {
                @Override
                public void run() {
                    Out.toastShort(context, "当前网络缓慢或未连接网络！");
                    try {
                        // Any exception from dismissLoading is swallowed so the posted runnable
                        // never throws.
                        activity.dismissLoading();
                    } catch (Exception E) {

                    }
                }
            });
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is kept as a string because an OkHttp body can be consumed only once, and
        // several branches and runnables need it.
        final String body = response.body().string();
        Out.out("requestID22=" + response.headers());
        Out.out("封装这里的body22=" + body);
        try {
            // Posted first, so the loading indicator is dismissed for every reply, whatever its
            // status or code, before any dispatch runs.
            hd.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        activity.dismissLoading();
                    } catch (Exception E) {

                    }

                }
            });
            if (response.code() == 200) {
                Gson gson = new Gson();
                // A parse error or missing code throws here and lands in the outer catch, where it
                // is only printed, so nothing beyond the dismissal above happens.
                JustCodeData justCodeData = gson.fromJson(body, JustCodeData.class);
                if (justCodeData.getCode().equals("1001") || justCodeData.getCode().equals("1000")) {
                    Out.out("requestID=" + response.headers());
                    Out.out("报错1000封装这里的body=" + body);
                }

                if (justCodeData.getCode().equals("0")) {
                    try {
                        hd.post(new Runnable() {
                            @Override
                            public void run() {
                                SucessResponse(body);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            // The msg is checked before any code, so USER_NOT_IN_GROUP wins over
                            // every code value.
                            if (justCodeData.getMsg().equals("USER_NOT_IN_GROUP")) {
                                new GroupMemberLeaveDialog(context).show();
                            } else if (justCodeData.getCode().equals("1021")) {
                                // Code 1021 is treated as a success: the body goes to
                                // SucessResponse after another dismissal.
                                hd.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            activity.dismissLoading();
                                        } catch (Exception E) {

                                        }
                                        SucessResponse(body);
                                    }
                                });
                            } else if (justCodeData.getCode().equals("1024")) {


                                // For code 1024, push is unbound and the seal details are read
                                // from the same body. The application is then exited, and
                                // LoginActivity starts with the seal time, type label, status and
                                // category as extras.
                                doUnBindpush();

                                JinfengBean bean = gson.fromJson(body, JinfengBean.class);

                                String opendate = TimeUtil.timedate(bean.getData().getSealTime());

                                String typestr = "";
                                // Five seal-type values map to display labels; any other value
                                // leaves typestr empty.
                                if (bean.getData().getSealType().equals("1")) {
                                    typestr = "色情暴力";
                                } else if (bean.getData().getSealType().equals("2")) {
                                    typestr = "人身攻击";
                                } else if (bean.getData().getSealType().equals("3")) {
                                    typestr = "广告骚扰";
                                } else if (bean.getData().getSealType().equals("4")) {
                                    typestr = "侵权违法";
                                } else if (bean.getData().getSealType().equals("5")) {
                                    typestr = "政治敏感";
                                }

                                try {
                                    MyApplication.getInstance().exit();
                                } catch (Exception e) {

                                }

                                Intent intent1 = new Intent(context, LoginActivity.class);
                                intent1.putExtra("isclose", 1);
                                intent1.putExtra("opendate", opendate);
                                intent1.putExtra("typestr", typestr);
                                intent1.putExtra("fjtype", bean.getData().getSealStatus());
                                intent1.putExtra("typetypestr", bean.getData().getSealCategory());
                                context.startActivity(intent1);
                            } else if (justCodeData.getCode().equals("1005")) {
                                // For code 1005, a new token is fetched and stored in memory and
                                // under the same preference key that saveToken uses. ReTry then
                                // lets the subclass resend its request.
                                new RefreshTokenRequest().getToken(new RefreshTokenRequest.OnResultListener() {

                                    @Override
                                    public void onSuccess(RefreshTokenBean.DataBean dataBean) {
                                        String tokenString = dataBean.getToken();
                                        UserInfo.user_token = tokenString;
                                        SPUtils.getInstance().put("token", tokenString);

                                        ReTry();
                                    }
                                });


                            } else if (justCodeData.getCode().equals("4027")) {
                                Out.toastShort(context, "粉钻不足！");
                                // Code 4027 shows a toast and opens the task list dialog, passing
                                // along the same handler.
                                new TaskListDialog(context).getTaskData(hd);
                            } else if (justCodeData.getCode().equals("1000")||justCodeData.getCode().equals("1009")||justCodeData.getCode().equals("4003")) {
                                // Codes 1000, 1009 and 4003 go to Ignore with no message.
                                Ignore();
                            } else {
                                Out.showNetError(justCodeData.getCode(), context);

                            }
                        }
                    });


                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }


    }

    /**
     * Empty hooks for subclasses: Ignore for quiet codes, ReTry after a token refresh, and
     * SucessResponse with the raw body for code 0 or 1021.
     */
    public void Ignore() {

    }

    public void ReTry() {

    }

    public void SucessResponse(String message) {

    }

    private void doUnBindpush() {
        // Uses the plain OkCallback, whose ReTry override reissues the cancel call, so a 1005
        // reply refreshes the token and then sends the cancel again.
        OkUtils.PostOk("/push/cancel", null, new OkCallback(context) {
            @Override
            public void ReTry() {
                super.ReTry();
                doUnBindpush();
            }

            @Override
            public void SucessResponse(String message) {
                super.SucessResponse(message);

            }
        });
    }

}

/*
 * Handles OkHttp replies by turning the JSON code and msg fields of each reply into UI actions.
 * The constructor must run on a thread with a Looper, because the Handler it creates binds to that
 * thread. Every UI step, including the hooks SucessResponse, ReTry, Ignore and dismissprogres, is
 * posted to that Handler from OkHttp's worker thread. Code "0" reaches SucessResponse; other
 * replies may end the session, refresh the token, open dialogs or activities, or show a generic
 * error.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.JinfengBean;
import com.fendevik.ouyu.bean.RefreshTokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.LoginActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.fendevik.ouyu.request.RefreshTokenRequest;
import com.fendevik.ouyu.view.GroupMemberLeaveDialog;
import com.fendevik.ouyu.view.diamond.TaskListDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class OkCallback implements Callback {


    Context context;

    /**
     * A Handler built without arguments binds to the Looper of the constructing thread, and posted
     * runnables run there.
     */
    Handler hd = new Handler();

    public OkCallback(Context context) {
        this.context = context;
        try {
            hd = new Handler();
        } catch (Exception E) {
            E.printStackTrace();
        }
    }


    //请求异常的返回状态
    @Override
    public void onFailure(Call call, IOException e) {
        Out.out("封装这里的onFailure=" + e.getMessage());
        // The toast shows only when Out.isFastClick2() returns true; dismissprogres is not called
        // on a network failure.
        if (Out.isFastClick2()) {
            hd.post(new Runnable() {
                @Override
                public void run() {
                    Out.toastShort(context, "当前网络缓慢或未连接网络！");

                }
            });

        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is kept as a string because an OkHttp body can be consumed only once, and
        // several branches need it.
        final String body = response.body().string();
        final int code = response.code();
        Out.out("请求code=" + code);
        Out.out("requestID=" + response.headers());
        Out.out("封装这里的body=" + body);
        // A non-200 status shows no message; only dismissprogres is called.
        if (code != 200) {
            postDismissprogres();
            return;
        }
        if (code == 200) {

            final Gson gson = new Gson();
            JustCodeData parsed = null;
            try {
                // Malformed JSON is logged and then treated like a missing code below, so the
                // subclass still gets dismissprogres.
                parsed = gson.fromJson(body, JustCodeData.class);
            } catch (JsonParseException e) {
                Out.out("解析失败=" + e.getMessage());
            }
            final JustCodeData justCodeData = parsed;
            // A null code would make the equals calls below throw, so such replies only get
            // dismissprogres.
            if (justCodeData == null || justCodeData.getCode() == null) {
                postDismissprogres();
                return;
            }


            // Code "0" and a USER_IS_UNBOUND msg are the two paths to SucessResponse. Neither
            // calls dismissprogres, so a subclass hides its progress view inside SucessResponse.
            if (justCodeData.getCode().equals("0")) {
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        SucessResponse(body);
                    }
                });

            } else {
                Out.out("错误走这里AAAA==" + justCodeData.getCode());
                // The dispatch is posted because it opens dialogs, toasts and activities.
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.out("错误走这里BBBB==" + justCodeData.getCode());
                        // Branch order matters: code 1024 is checked first, then three msg values,
                        // then 4027, and only then the remaining codes in the else.
                        if (justCodeData.getCode().equals("1024")) {

                            JinfengBean bean = gson.fromJson(body, JinfengBean.class);

                            // The seal time is formatted by TimeUtil.timedate. Five seal-type
                            // values map to display labels, and any other value leaves typestr
                            // empty.
                            String opendate = TimeUtil.timedate(bean.getData().getSealTime());

                            String typestr = "";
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

                            // Blanks the uid in the "ouyu" preference file with a synchronous
                            // commit, so it is gone before the login screen starts.
                            SharedPreferences.Editor editor3 = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit();
                            editor3.putString("uid", "");
                            editor3.commit();

                            try {
                                // EventBus subscribers receive a stopTcp message; any exception
                                // from posting is ignored.
                                MyMessageEvent messageEvent = new MyMessageEvent("stopTcp");
                                EventBus.getDefault().post(messageEvent);
                            } catch (Exception E) {

                            }

                            // Unlike MyOkCallback, this path neither unbinds push nor exits the
                            // application before it opens LoginActivity with the seal details as
                            // extras.
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            intent1.putExtra("isclose", 1);
                            intent1.putExtra("opendate", opendate);
                            intent1.putExtra("typestr", typestr);
                            intent1.putExtra("fjtype", bean.getData().getSealStatus());
                            intent1.putExtra("typetypestr", bean.getData().getSealCategory());
                            context.startActivity(intent1);

                        } else if (justCodeData.getMsg().equals("USER_IS_UNBOUND")) {


                            // A USER_IS_UNBOUND reply reaches SucessResponse with its full body,
                            // so subclasses must check the code themselves.
                            SucessResponse(body);

                        } else if (justCodeData.getMsg().equals("USER_IS_NOT_EXISTS")) {
                            Out.toastShort(context, "该用户已注销！");
                        } else if (justCodeData.getMsg().equals("USER_NOT_IN_GROUP")) {
                            new GroupMemberLeaveDialog(context).show();
                        } else if (justCodeData.getCode().equals("4027")) {
                            Out.toastShort(context, "粉钻不足！");

                            if (hd != null) {

                            } else {
                                try {
                                    hd = new Handler();
                                } catch (Exception E) {

                                }
                            }
                            // Code 4027 shows a toast and opens the task list dialog with this
                            // callback's handler.
                            new TaskListDialog(context).getTaskData(hd);

                        } else {
                            Out.out("错误走这里CCC==" + justCodeData.getCode());
                            if (justCodeData.getCode().equals("1005")) {
                                // For code 1005, the fetched token replaces UserInfo.user_token
                                // and the stored "token" preference, then ReTry lets the subclass
                                // resend. Only the access token changes.
                                new RefreshTokenRequest().getToken(new RefreshTokenRequest.OnResultListener() {

                                    @Override
                                    public void onSuccess(RefreshTokenBean.DataBean dataBean) {
                                        String tokenString = dataBean.getToken();
                                        UserInfo.user_token = tokenString;
                                        SPUtils.getInstance().put("token", tokenString);

                                        ReTry();
                                    }
                                });


                            } else if (justCodeData.getCode().equals("1000") || justCodeData.getCode().equals("1009") || justCodeData.getCode().equals("4003") || justCodeData.getCode().equals("1058")) {
                                // Codes 1000, 1009, 4003 and 1058 go to Ignore with no message and
                                // no dismissprogres call.
                                Ignore();
                            } else if (justCodeData.getMsg().equals("USER_NOT_IN_GROUP")) {
                                new GroupMemberLeaveDialog(context).show();
                            } else if (justCodeData.getCode().equals("1023")) {
                                // Code 1023 opens VipShowDialogActivity with type 3 instead of an
                                // error message.
                                Intent intent = new Intent(context, VipShowDialogActivity.class);
                                intent.putExtra("type", 3);
                                context.startActivity(intent);
                            } else {
                                // Code 4028 posts a taskbq event and then continues below. It is
                                // neither 1024 nor 1005, so it also reaches showNetError and
                                // dismissprogres.
                                if (justCodeData.getCode().equals("4028")) {
                                    MyMessageEvent messageEvent = new MyMessageEvent("taskbq");
                                    EventBus.getDefault().post(messageEvent);

                                }


                                if (justCodeData.getCode().equals("1024")) {

                                    doUnBindpush();
                                    JinfengBean bean = gson.fromJson(body, JinfengBean.class);


                                    String opendate = TimeUtil.timedate(bean.getData().getSealTime());

                                    String typestr = "";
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
                                } else {


                                    Out.out("错误走这里DDD==" + justCodeData.getCode());
                                    if (justCodeData.getCode().equals("1005")) {
                                        new RefreshTokenRequest().getToken(new RefreshTokenRequest.OnResultListener() {

                                            @Override
                                            public void onSuccess(RefreshTokenBean.DataBean dataBean) {
                                                String tokenString = dataBean.getToken();
                                                UserInfo.user_token = tokenString;
                                                SPUtils.getInstance().put("token", tokenString);

                                                ReTry();
                                            }
                                        });


                                    } else {
                                        // Generic error for the code, then dismissprogres so a
                                        // subclass can hide its progress view. dismissprogres is
                                        // also called for a non-200 status or an unusable body.
                                        Out.showNetError(justCodeData.getCode(), context);
                                        dismissprogres();
                                    }
                                }
                            }
                        }


                    }
                });

            }
        }


    }

    /**
     * Empty hooks for subclasses: SucessResponse receives the raw body, ReTry runs after a token
     * refresh and Ignore runs for quiet codes. dismissprogres runs for a non-200 status, an
     * unusable body, or a generic error.
     */
    public void SucessResponse(String message) {

    }

    public void ReTry() {

    }

    public void Ignore() {

    }

    public void dismissprogres() {


    }

    /**
     * Posts the hook so it runs on the handler's thread rather than on OkHttp's worker thread.
     */
    private void postDismissprogres() {
        hd.post(new Runnable() {
            @Override
            public void run() {
                dismissprogres();
            }
        });
    }

    private void doUnBindpush() {
        // Sends the push cancel request with an anonymous OkCallback whose ReTry calls this method
        // again, so a 1005 reply refreshes the token and reissues the cancel.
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

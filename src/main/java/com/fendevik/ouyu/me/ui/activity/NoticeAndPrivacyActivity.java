/*
 * Shows seven on/off switches, each backed by a string field where "1" means on. initData fetches
 * "/user/config" and copies the notice flags into the fields, then CheckStatus sets each ImageView
 * background to the open or closed image. Tapping a switch flips its field, or five fields for the
 * first switch, and doSaveStatus posts all seven to "/set/privacy" and redraws at once. When the
 * activity is started with the "tt" extra equal to 1, a successful save fetches the config again,
 * stores it in MyApplication and posts a "removeouyu" event.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.UserCOnfigDataInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//隐私通知页面
public class NoticeAndPrivacyActivity extends BaseActivity {


    @BindView(R.id.iv_kg_jsxx)
    ImageView ivKgJsxx;
    @BindView(R.id.iv_kg_sx)
    ImageView ivKgSx;
    @BindView(R.id.iv_kg_fshd)
    ImageView ivKgFshd;
    @BindView(R.id.iv_kg_xtxx)
    ImageView ivKgXtxx;
    @BindView(R.id.iv_kg_dtzs)
    ImageView ivKgDtzs;
    @BindView(R.id.iv_kg_qyzs)
    ImageView ivKgQyzs;
    @BindView(R.id.iv_kg_map)
    ImageView ivKgMap;
    /**
     * Every flag starts at "1", so all switches read as on until the config response replaces
     * them.
     */
    String fopenjstz = "1";
    String fopensx = "1";
    String fopenfshd = "1";
    String fopenxtxx = "1";
    String fopendtzs = "1";
    String fopenqyzs = "1";

    String fopenmap = "1";
    Handler handler;

    SharedPreferences sp;

    /**
     * Holds the "tt" intent extra, or 0 when it is absent; only the value 1 triggers the second
     * config fetch after a save.
     */
    private int ttt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through the generated NoticeAndPrivacyActivity_ViewBinding, which fills the
        // seven ImageView fields and routes their clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        setTvTitle("通知与隐私");

    }

    @Override
    public void initData() {
        // The handler is handed to MyOkCallback in doSaveStatus, so it has to exist before any
        // switch is tapped.
        handler = new Handler();
        getUserConfig();

        ttt = getIntent().getIntExtra("tt",0);
    }

    private void getUserConfig() {
        // The request carries no parameters; the response replaces the local flags and the
        // switches are redrawn from it.
        OkUtils.PostOk("/user/config", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    Gson gson = new Gson();
                    UserCOnfigDataInfo info = gson.fromJson(response, UserCOnfigDataInfo.class);
                    // The fields take their values from differently named getters; for example
                    // fopenjstz comes from getStatus but is sent back as "isNotice".
                    fopendtzs = info.getData().getIsNotice().getIsOpenDynamic();
                    fopenfshd = info.getData().getIsNotice().getIsDynamicInteraction();
                    fopenjstz = info.getData().getIsNotice().getStatus();
                    fopensx = info.getData().getIsNotice().getIsPrivate();
                    fopenxtxx = info.getData().getIsNotice().getIsSystemMessage();
                    fopenmap = info.getData().getIsNotice().getIsOuyu();
                    fopenqyzs = info.getData().getIsNotice().getIsAssistant();
                    // This is reached only if parsing and every getter succeed; on any exception
                    // the catch leaves the fields and switches as they were.
                    CheckStatus();
                } catch (Exception e) {

                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same request with a new callback, and nothing here limits
                // how often that can happen.
                getUserConfig();
            }
        });

    }

    //设置开关显示状态
    private void CheckStatus() {
        //接收交流通知
        if (fopenjstz.equals("1")) {
            // Only the exact string "1" shows kaiguanopen; "0", or any other value, shows
            // kaiguancolose, and the same rule applies to each switch below.
            ivKgJsxx.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgJsxx.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //动态展示
        if (fopendtzs.equals("1")) {
            ivKgDtzs.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgDtzs.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //允许动态互动
        if (fopenfshd.equals("1")) {
            ivKgFshd.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgFshd.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //私信
        if (fopensx.equals("1")) {
            ivKgSx.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgSx.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //系统消息
        if (fopenxtxx.equals("1")) {
            ivKgXtxx.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgXtxx.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //助手
        if (fopenqyzs.equals("1")) {
            ivKgQyzs.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgQyzs.setBackgroundResource(R.mipmap.kaiguancolose);
        }
        //地图
        if (fopenmap.equals("1")) {
            ivKgMap.setBackgroundResource(R.mipmap.kaiguanopen);
        } else {
            ivKgMap.setBackgroundResource(R.mipmap.kaiguancolose);
        }
    }
    @Override
    public int getLayout() {
        return R.layout.activity_notice_and_privacy;
    }

    @Override
    public void setListener() {

    }

    /**
     * One handler serves all seven switches and picks the branch by view id.
     */
    @OnClick({R.id.iv_kg_jsxx, R.id.iv_kg_sx, R.id.iv_kg_fshd, R.id.iv_kg_xtxx, R.id.iv_kg_dtzs, R.id.iv_kg_qyzs, R.id.iv_kg_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This switch acts as a master: if it is on, it turns itself, system messages, private
            // messages, interaction and assistant off; otherwise it turns all five on. For
            // example, with fopenjstz "1" and fopensx "0", one tap sets all five to "0" and a
            // second tap sets all five to "1". The earlier separate value of fopensx is not kept,
            // and fopendtzs and fopenmap are never touched.
            case R.id.iv_kg_jsxx:
                //接收交流信息
                if (fopenjstz.equals("1")) {
                    fopenjstz = "0";
                    fopenxtxx = "0";
                    fopensx = "0";
                    fopenfshd = "0";
                    fopenqyzs = "0";
                } else {
                    fopenjstz = "1";
                    fopenxtxx = "1";
                    fopensx = "1";
                    fopenfshd = "1";
                    fopenqyzs = "1";
                }
                // Every branch ends by saving, so each tap sends the complete state to the server.
                doSaveStatus();
                break; //是否开启动态展示
            case R.id.iv_kg_dtzs:
                // Each of the other switches flips only its own flag: "1" becomes "0", and
                // anything else becomes "1".
                if (fopendtzs.equals("1")) {
                    fopendtzs = "0";
                } else {
                    fopendtzs = "1";
                }
                doSaveStatus();
                break; //是否开启私信
            case R.id.iv_kg_sx:
                if (fopensx.equals("1")) {
                    fopensx = "0";
                } else {
                    fopensx = "1";
                }
                doSaveStatus();
                break; //是否开启允许动态互动

            case R.id.iv_kg_fshd:
                if (fopenfshd.equals("1")) {
                    fopenfshd = "0";
                } else {
                    fopenfshd = "1";
                }
                doSaveStatus();
                break; //是否开启系统消息
            case R.id.iv_kg_xtxx:
                if (fopenxtxx.equals("1")) {
                    fopenxtxx = "0";
                } else {
                    fopenxtxx = "1";
                }
                doSaveStatus();
                break; //助手
            case R.id.iv_kg_qyzs:
                if (fopenqyzs.equals("1")) {
                    fopenqyzs = "0";
                } else {
                    fopenqyzs = "1";
                }
                doSaveStatus();
                break; //地图
            case R.id.iv_kg_map:
                if (fopenmap.equals("1")) {
                    fopenmap = "0";
                } else {
                    fopenmap = "1";
                }
                doSaveStatus();
                break;
        }
    }


    private void doSaveStatus() {
        // All seven current flags go into every request, so the server gets the full state and not
        // only the value that changed.
        HashMap map = new HashMap();
        map.put("isNotice", fopenjstz);
        map.put("isPrivate", fopensx);
        map.put("isDynamicInteraction", fopenfshd);
        map.put("isSystemMessage", fopenxtxx);
        map.put("isOpenDynamic", fopendtzs);
        map.put("isAssistant", fopenqyzs);
        map.put("isOuyu", fopenmap);
        OkUtils.PostOk("/set/privacy", map, new MyOkCallback(this, this, handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                // The second fetch runs only on a successful save, and only when the activity was
                // opened with tt equal to 1.
                if(ttt==1)
                {
                    getUserConfig22();
                }

            }
        });
        // The redraw runs right after the request is sent, not inside the callback, so the
        // switches show the new local values whatever the server replies.
        CheckStatus();
    }



    /**
     * Sends the same request as getUserConfig, but it leaves the local fields alone and stores the
     * parsed notice object in the application instance instead.
     */
    private void getUserConfig22() {
        OkUtils.PostOk("/user/config", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    Gson gson = new Gson();
                    UserCOnfigDataInfo info = gson.fromJson(response, UserCOnfigDataInfo.class);
                    MyApplication.getInstance().setIsNotice(info.getData().getIsNotice());

                    // The event is posted only after setIsNotice succeeds; if anything throws
                    // first, the catch skips both the update and the event.
                    MyMessageEvent myEvent = new MyMessageEvent("removeouyu");
                    EventBus.getDefault().post(myEvent);

                } catch (Exception e) {

                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserConfig22();
            }
        });

    }
}

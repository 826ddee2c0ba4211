/*
 * Lets the user edit a nickname prefilled from the "nickname" extra. A counter out of 12 and a
 * clear button follow the text. Each edit is passed through StringUtils.stringFilter, and the
 * field is rewritten when the filter drops characters. Submitting sends the trimmed nickname to
 * "/user/modifyNickname" with a plain OkHttp Callback, which parses the raw body itself. Every UI
 * reaction is posted through the Handler made in initData. On success the new nickname is returned
 * with result code 101 and the screen finishes.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.StringUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChangeNicknameActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Set in initData. The network callbacks post all their UI work through it, since they run off
     * the UI thread.
     */
    Handler handler;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.tx_index)
    TextView txIndex;
    @Override
    public int getLayout() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void initView() {
       setTvTitle("修改昵称");
    }

    @Override
    public void initData() {
        handler=new Handler();
        et_nickname.setText(getIntent().getStringExtra("nickname"));
        et_nickname.setSelection(et_nickname.getText().toString().trim().length());
        // Fills in the counter at start, because the watcher is only added in setListener and the
        // prefill does not fire it.
        txIndex.setText(et_nickname.getText().toString().trim().length()+"/12");
    }

    @Override
    public void setListener() {
        tv_more.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty or all-blank field hides the clear button and shows "0/12" without
                // running the filter.
                if(TextUtils.isEmpty(et_nickname.getText().toString().trim())){
                    iv_clear.setVisibility(View.GONE);
                    txIndex.setText("0/12");
                }else{
                    // The filter is compared on the untrimmed text, so a length change means it
                    // removed characters.
                    String filtered = StringUtils.stringFilter(editable.toString());
                    if(filtered.length()!=editable.toString().length()){
                        // Writing the filtered text back fires this watcher again with the new
                        // text. That next pass shows the clear button and updates the counter.
                        et_nickname.setText(filtered);
                //设置新的光标所在位置
                        et_nickname.setSelection(filtered.length());
                    }else{
                        iv_clear.setVisibility(View.VISIBLE);
                        // The counter counts trimmed characters, so trailing spaces do not count
                        // toward "/12".
                        int length=editable.toString().trim().length();
                        txIndex.setText(length+"/12");
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_more:
                submitNickname();
                break;
            case R.id.iv_clear:
                et_nickname.setText("");
                break;
        }
    }

    private void submitNickname() {
        String nickname= et_nickname.getText().toString().trim();
        // Only emptiness after trimming is refused. There is no minimum length, unlike the ID
        // screen.
        if(TextUtils.isEmpty(nickname))
            showToast("昵称不能为空");
        else{
            showLoading();
            HashMap<String,String> params=new HashMap<>();
            params.put("nickname",nickname);
            OkUtils.PostOk("/user/modifyNickname", params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            Out.toastShort(ChangeNicknameActivity.this,"网络异常请稍后再试！");
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once on the network thread before the status is checked,
                    // because it cannot be read twice.
                    final String responseStr=response.body().string();
                    // Only HTTP 200 is parsed. Any other status gets the same error toast as a
                    // failed call.
                    if(response.code()==200){
                        JustCodeData articleData=new Gson().fromJson(responseStr,JustCodeData.class);
                        // A JSON "code" of "0" means success. Any other code is shown as the
                        // generic network error after dismissing the loading indicator.
                        if(articleData.getCode().equals("0")){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Out.toastShort(ChangeNicknameActivity.this,"修改成功！");
                                    Intent i=new Intent();
                                    i.putExtra("newnickname",et_nickname.getText().toString().trim());
                                    // Result code 101 with the "newnickname" extra hands the
                                    // trimmed text to the calling activity.
                                    setResult(101,i);
                                    finish();
                                }
                            });
                        }else{
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    Out.toastShort(ChangeNicknameActivity.this,"网络异常请稍后再试！");
                                }
                            });
                        }
                    }else{
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                Out.toastShort(ChangeNicknameActivity.this,"网络异常请稍后再试！");
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views right after super.onCreate.
        ButterKnife.bind(this);
    }

}

/*
 * Lets the user edit an account ID prefilled from the launching intent's "id" extra. While typing,
 * a clear button and a trimmed-length counter out of 12 are kept in step with the text. The submit
 * click checks a 6-character minimum and then posts the trimmed value to "/user/modifyAccount".
 * Network callbacks run off the UI thread, so their UI work is posted through the Handler made in
 * initData. On success the new ID goes back to the caller and the screen closes.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class ChangeIDActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Created in initData and used by both network callbacks, so it must exist before any submit.
     */
    Handler handler;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @Override
    public int getLayout() {
        return R.layout.activity_change_i_d;
    }

    @Override
    public void initView() {
        setTvTitle("修改ID");
    }

    @Override
    public void initData() {
        // A no-argument Handler binds to the looper of the thread running initData, so posted
        // runnables run on that thread.
        handler=new Handler();
        et_id.setText(getIntent().getStringExtra("id"));
        // Puts the cursor at the end, measured on the trimmed text. A missing extra leaves the
        // field empty and the cursor at 0.
        et_id.setSelection(et_id.getText().toString().trim().length());
    }

    @Override
    public void setListener() {
        tv_more.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Counts the trimmed text, so "  ab " shows "2/12". The 12 is only displayed here and
            // typing past it is not stopped by this watcher.
            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(et_id.getText().toString().trim())){
                    iv_clear.setVisibility(View.GONE);
                    tv_count.setText("0/12");
                }else{
                    iv_clear.setVisibility(View.VISIBLE);
                    int length=et_id.getText().toString().trim().length();
                    tv_count.setText(length+"/12");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_more:
                // Checks run in order: an empty field asks for an ID, fewer than 6 characters asks
                // for 6-12, otherwise the form submits. For example, "abc12" (5) is refused and
                // "abc123" (6) is sent. Only the lower bound is tested here.
                if(TextUtils.isEmpty(et_id.getText().toString().trim())){
                    Out.toastShort(this,"请填写ID！");
                }else if(et_id.getText().toString().trim().length()<6){
                    Out.toastShort(this,"ID长度请保证6-12位！");
                }else{
                    doSubmit();
                }
                break;
            case R.id.iv_clear:
                // Emptying the field fires afterTextChanged, which hides this button and resets
                // the counter to "0/12".
                et_id.setText("");
                break;
        }
    }


    private void doSubmit() {
        showLoading();
        HashMap<String,String> params=new HashMap<>();
        params.put("account",et_id.getText().toString().trim());
        // Success arrives through the SucessResponse override below rather than a raw OkHttp
        // response.
        OkUtils.PostOk("/user/modifyAccount", params, new MyOkCallback(this,this,handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                // Dismisses the loading indicator and shows a network-error toast on the handler's
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Out.toastShort(ChangeIDActivity.this,"网络异常，请稍后重试！");
                    }
                });
            }
            @Override
            public void SucessResponse(String result) {
                // The parent handling runs first. Only after it are the toast, dismissal and
                // return to the caller posted.
                super.SucessResponse(result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.toastShort(ChangeIDActivity.this,"修改成功！");
                        dismissLoading();
                        Intent i=new Intent();
                        // Reads the field when the posted task runs, not the value captured at
                        // submit time.
                        i.putExtra("newid",et_id.getText().toString().trim());
                        // Result code 103 with the "newid" extra carries the saved ID to the
                        // activity that started this one for a result.
                        setResult(103,i);
                        finish();
                    }
                });
            }
        });
    }
}

/*
 * On submit, requires a non-empty trimmed group name and sends it with the trimmed description and
 * notice through CreateGroupRequest. Only the success callback is handled here; it sets the result
 * and closes the screen, and nothing here closes it on any other outcome.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.CreateGroupBean;
import com.fendevik.ouyu.request.CreateGroupRequest;
import com.fendevik.ouyu.utils.Out;

/**
 * Creates a group from its name, description and notice. On success it returns result 23, on
 * which the group list reloads the groups the user created.
 */
public class GroupCreateActivity extends BaseActivity implements View.OnClickListener {
    EditText ed_name;
    EditText et_group_desc;
    EditText et_content;
    TextView tv_submit;

    @Override
    public int getLayout() {
        return R.layout.activity_group_create;
    }

    @Override
    public void initView() {
        ed_name = findViewById(R.id.ed_name);
        et_group_desc = findViewById(R.id.et_group_desc);
        et_content = findViewById(R.id.et_content);
        tv_submit = findViewById(R.id.tv_submit);
        setTvTitle("创建群聊");
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            String name = ed_name.getText().toString().trim();
            // The name is the only required field; an empty description or notice is sent as an
            // empty string.
            if (TextUtils.isEmpty(name)) {
                Out.toastShort(mContext, "请输入群名称！");
                return;
            }
            // The second argument is always the empty string.
            new CreateGroupRequest().createGroup(name, "", et_group_desc.getText().toString().trim(),
                    et_content.getText().toString().trim(), new CreateGroupRequest.OnResultListener() {
                        @Override
                        public void onSuccess(CreateGroupBean data) {
                            // The result is set before finish so the caller's onActivityResult
                            // receives it.
                            setResult(23);
                            finish();
                        }
                    });
        }
    }
}

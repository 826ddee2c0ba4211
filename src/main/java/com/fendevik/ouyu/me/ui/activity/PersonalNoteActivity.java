/*
 * Edits the signature in a text field with a live "length/30" counter. The text is sent to
 * "/user/modifySignature" when the title bar's more button is tapped, and nothing is returned to
 * the caller until that request succeeds.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.HashMap;

/**
 * Screen for editing the personal note (signature), given under "note". On success it returns
 * the new note under "note" with result code 102.
 */
public class PersonalNoteActivity extends BaseActivity {

    /**
     * Used only as the counter's denominator; for example, 12 characters show as "12/30".
     */
    private static final int MAX = 30;
    EditText etNote;
    TextView txIndex;

    @Override
    public int getLayout() {
        return R.layout.activity_personal_note;
    }

    @Override
    public void initView() {
        setTvTitle("个性签名");
        setTvMore("保存");
        etNote = findViewById(R.id.et_note);
        txIndex = findViewById(R.id.tx_index);
    }

    @Override
    public void initData() {
        String note = getIntent().getStringExtra("note");
        // A missing extra gives null, which the EditText shows as empty, so the counter starts at
        // "0/30".
        etNote.setText(note);
        etNote.setSelection(etNote.getText().length());
        txIndex.setText(etNote.getText().length() + "/" + MAX);
    }

    @Override
    public void setListener() {
        getTv_more().setOnClickListener(v -> submitNote());
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter measures the raw text, spaces included, while submitNote trims
                // before sending. So "  hi " shows 5/30 but sends "hi".
                txIndex.setText(s.length() + "/" + MAX);
            }
        });
    }

    private void submitNote() {
        // The trimmed text is captured once, so the value returned to the caller is exactly the
        // one sent, even if the field changes during the request.
        String note = etNote.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("signature", note);
        OkUtils.PostOk("/user/modifySignature", params, new MyOkCallback(this, this, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Intent intent = new Intent();
                intent.putExtra("note", note);
                setResult(102, intent);
                finish();
            }
        });
    }
}

/*
 * Lets the user find groups by name or ID and open one. Each change to etSearch clears the list
 * and, if the trimmed text is non-empty, posts it to /search/group. The reply refills datas, which
 * backs the adapter, but only if the box still holds the text that was sent. A tapped row is
 * routed by comparing its group ID with the two MyCreateGroupBean extras read in initData. A
 * result code 22 from the detail page sets ischangle, and leaving by back then returns 22 to the
 * caller.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.bean.SearchGrounpsBean;
import com.fendevik.ouyu.me.ui.activity.GroupInfoActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索群聊界面
 */
public class SearchGrounpToJoinActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_chushi)
    RelativeLayout rlChushi;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tx_nodatainfo)
    TextView txNodatainfo;
    private BaseQuickAdapter adapter;
    private int currentPage = 0;
    /**
     * Never reassigned in this class, so every request sends lastId "0".
     */
    private String lastId = "0";
    /**
     * The text watcher and the search callback both clear and refill this list, and each change is
     * followed by a notify so the RecyclerView matches it.
     */
    List<SearchGrounpsBean.DataBean.ListBean> datas = new ArrayList<>();
    private String uid = "";
    /**
     * Both beans come from the launching Intent and may be absent; the row click catches the
     * exceptions a null or empty bean causes.
     */
    MyCreateGroupBean myCreateGroupBean;
    MyCreateGroupBean myjoinGrounpBeatn;
    /**
     * Becomes 1 once a child activity returns result 22 and is never reset, so every later exit by
     * back reports 22.
     */
    int ischangle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTvTitle("加入群聊");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // A match against the "data1" bean later opens the group editor, and a match against the
        // "data2" bean opens the detail page.
        myCreateGroupBean = (MyCreateGroupBean) getIntent().getSerializableExtra("data1");
        myjoinGrounpBeatn = (MyCreateGroupBean) getIntent().getSerializableExtra("data2");
        uid = getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", "");

        adapter = new BaseQuickAdapter<SearchGrounpsBean.DataBean.ListBean, BaseViewHolder>(R.layout.grounp_search_result_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, SearchGrounpsBean.DataBean.ListBean item) {
                int pos = helper.getPosition();
                bindConvert(helper, item, pos);
            }
        };

        recyclerView.setAdapter(adapter);
    }

    private void bindConvert(BaseViewHolder helper, SearchGrounpsBean.DataBean.ListBean item, int pos) {
        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView txName = helper.getView(R.id.tx_name);
        TextView txId = helper.getView(R.id.tx_id);
        TextView txCount = helper.getView(R.id.tx_count);

        Glide.with(mContext).load(item.getAvatar()).into(ivAvatar);
        // Out.matcherSearchText gets the color, the text and the current trimmed query. The query
        // is read when the row binds, not when the search was sent.
        txName.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), item.getName(), etSearch.getText().toString().trim()));
        txId.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "ID：" + item.getGroup_id(), etSearch.getText().toString().trim()));
        txCount.setText(item.getMember_count());
        rlContent.setOnClickListener(new View.OnClickListener() {
            // Own group opens the editor, a joined group its details, any other group its info page
            @Override
            public void onClick(View v) {
                boolean iscontritou = false;
                // Only the first entry of the "data1" list is compared. A null bean, null data or
                // empty list throws here and is swallowed, which leaves iscontritou false so the
                // joined check runs.
                try {
                    if (myCreateGroupBean.getData().getList().get(0).getGroup_id().equals(item.getGroup_id())) {
                        Intent intent = new Intent(mContext, GroupEditActivity.class);
                        intent.putExtra("gid", item.getGroup_id());
                        startActivity(intent);
                        iscontritou = true;
                    }
                } catch (Exception e) {

                }
                if (!iscontritou) {
                    boolean isparti = false;
                    try {
                        // The loop scans every joined group without breaking, and any match sets
                        // isparti. A missing bean lands in the catch, so isparti stays false and
                        // the info page opens.
                        for (int i = 0; i < myjoinGrounpBeatn.getData().getList().size(); i++) {
                            if (myjoinGrounpBeatn.getData().getList().get(i).getGroup_id().equals(item.getGroup_id())) {
                                isparti = true;
                            }
                        }
                    } catch (Exception e) {

                    }
                    if (!isparti) {
                        Intent intent = new Intent(mContext, GroupInfoActivity.class);
                        intent.putExtra("gid", item.getGroup_id());
                        startActivity(intent);
                        Out.out("BBBB");
                    } else {
                        Intent intent = new Intent(mContext, GroupDetailActivity.class);
                        intent.putExtra("gid", item.getGroup_id());
                        // This is the only launch that asks for a result (request 23); its result
                        // code 22 is what onActivityResult watches for.
                        startActivityForResult(intent, 23);
                        Out.out("CCCCC");
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 22 is passed on only after a child reported 22; both branches finish the
                // activity.
                if(ischangle == 1){
                    setResult(22);
                    finish();
                }else{
                    finish();
                }
            }
        });
        // A tap on llClose goes to onClick below.
        llClose.setOnClickListener(SearchGrounpToJoinActivity.this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of whitespace counts as empty, so it resets the screen instead of
                // searching.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    llClose.setVisibility(View.VISIBLE);
                    rlChushi.setVisibility(View.GONE);
                    // Old rows are dropped and the adapter is told before the request.
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    // Every edit that leaves non-empty text sends its own request. For example,
                    // typing "a" then "ab" sends two requests; if the reply for "a" arrives last,
                    // SucessResponse drops it because the box now holds "ab".
                    searchGrounp();
                } else {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    // Restores the placeholder text, which an earlier search may have replaced
                    // with the quoted no-results message.
                    txNodatainfo.setText("暂无数据");
                    llClose.setVisibility(View.GONE);
                    rlChushi.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_grounptojoin;
    }

    private void searchGrounp() {
        String name = etSearch.getText().toString().trim();
        // The text watcher never calls this with empty text, but ReTry can after the box was
        // cleared, and then the toast shows instead of a request.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入名称或ID");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("lastId", lastId);
        maps.put("condition", name);

        OkUtils.PostOk("/search/group", maps, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                // searchGrounp rereads the box, so a retry searches the current text, which may
                // differ from the text that failed.
                super.ReTry();
                searchGrounp();
            }

            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                // name is the text this request sent, so a reply for older text is discarded
                // without touching the list.
                if (!name.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                try {
                    SearchGrounpsBean grounpsBean = gson.fromJson(msg, SearchGrounpsBean.class);
                    SearchGrounpsBean.DataBean data = grounpsBean.getData();
                    // Rows replace whatever datas holds for the current search text.
                    datas.clear();
                    datas.addAll(data.getList());
                    if (datas.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty result hides the list and shows rlEmpty, with the quoted query
                        // inside the message.
                        recyclerView.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                        txNodatainfo.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "“" + etSearch.getText().toString().trim() + "”暂无搜索结果", etSearch.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    // Any failure while parsing or reading the reply, such as null data or a null
                    // list, is shown as no results for the current text.
                    recyclerView.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    txNodatainfo.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), "“" + etSearch.getText().toString().trim() + "”暂无搜索结果", etSearch.getText().toString().trim()));
                }

            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.ll_close:
                // Setting "" fires afterTextChanged at once, which clears datas, hides ll_close
                // and shows rlChushi; the list is then made invisible.
                etSearch.setText("");
                recyclerView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child that returns 22 sets ischangle.
        if (resultCode == 22) {
            ischangle = 1;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key with the same result logic as ll_back, and returning true keeps
        // the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(ischangle == 1){
                setResult(22);
                finish();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

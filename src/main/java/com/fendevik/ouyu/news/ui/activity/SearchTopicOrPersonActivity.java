/*
 * Runs a search screen with two modes. While the EditText is blank it shows a ranked list fetched
 * from /topic/hot. Once it has text, it hides that list and passes the trimmed query to a
 * DynamicFragment and a SearchTopicFragment, which are paged in a ViewPager. initData starts the
 * network request, builds the list adapter over the shared datahot list and sets up the pager; the
 * response later fills datahot through bindHot. setListener keeps the two tab headers in step with
 * the pager and switches between the two modes as the text changes.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MainViewPageAdapter;
import com.fendevik.ouyu.data.HotTopicsList;
import com.fendevik.ouyu.news.ui.fragment.DynamicFragment;
import com.fendevik.ouyu.news.ui.fragment.SearchTopicFragment;
import com.fendevik.ouyu.utils.KeyboardUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicOrPersonActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.tx_left)
    TextView txLeft;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.tx_right)
    TextView txRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.vpttt)
    ViewPager vpttt;
    @BindView(R.id.ll_remen)
    LinearLayout llRemen;

    @BindView(R.id.rcv_remen)
    RecyclerView rcvRemen;
    /**
     * Created in initData; bindHot calls notifyDataSetChanged on it, so it must already be set
     * when the /topic/hot response is handled.
     */
    private BaseQuickAdapter adapterhot;

    private MainViewPageAdapter adaptertotal;
    private List<Fragment> fragmentList;

    /**
     * Held directly so afterTextChanged can call their search methods; they are also pages 0 and 1
     * of vpttt, in that order.
     */
    DynamicFragment searchDynamicFragment;
    SearchTopicFragment searchTopicFragment;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; any of those fields read before
        // this call are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        rcvRemen.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The same list object is handed to adapterhot, so bindHot appending to it is what makes new
     * rows appear.
     */
    List<HotTopicsList.HotTopic> datahot = new ArrayList<>();

    @Override
    public void initData() {
        // SucessResponse calls bindHot, which uses adapterhot assigned a few lines below; the
        // adapter must exist before that callback runs.
        getHotTopic();

        adapterhot = new BaseQuickAdapter<HotTopicsList.HotTopic,  BaseViewHolder>(R.layout.item_hottopic, datahot) {

            @Override
            protected void convert( BaseViewHolder helper, HotTopicsList.HotTopic item) {
                TextView txTitle = helper.getView(R.id.tx_title);
                TextView tx_num = helper.getView(R.id.tx_num);
                Button btnLeft = helper.getView(R.id.btn_left);
                ImageView ivFlag = helper.getView(R.id.iv_flag);
                RelativeLayout  rlContent=helper.getView(R.id.rl_content);
                // poi ends as the 1-based position of the last row whose id equals this item's id;
                // for an item at index 4 it becomes 5 and is shown as the text "5".
                int poi = 0;
                for (int i = 0; i < datahot.size(); i++) {
                    if (item.getId().equals(datahot.get(i).getId())) {
                        poi = (i + 1);
                    }
                }
                // The first three ids get a medal image and a flag icon with empty text, instead
                // of a number.
                if (item.getId().equals(datahot.get(0).getId())) {
                    btnLeft.setBackgroundResource(R.mipmap.ic_1st);
                    btnLeft.setText("");
                    ivFlag.setVisibility(View.VISIBLE);
                    ivFlag.setBackgroundResource(R.mipmap.ic_top_bao);
                } else if (item.getId().equals(datahot.get(1).getId())) {
                    btnLeft.setBackgroundResource(R.mipmap.ic_2nd);
                    btnLeft.setText("");
                    ivFlag.setVisibility(View.VISIBLE);
                    ivFlag.setBackgroundResource(R.mipmap.ic_topic_hot);
                } else if (item.getId().equals(datahot.get(2).getId())) {
                    btnLeft.setBackgroundResource(R.mipmap.ic_3rd);
                    btnLeft.setText("");
                    ivFlag.setVisibility(View.VISIBLE);
                    ivFlag.setBackgroundResource(R.mipmap.ic_topic_jie);
                }else {
                    // Resetting the background to 0, replacing the text and hiding the flag are
                    // needed because row views are recycled: a holder that last showed a medal
                    // would otherwise keep it for a lower rank.
                    btnLeft.setBackgroundResource(0);
                    btnLeft.setText("" + poi);
                    ivFlag.setVisibility(View.GONE);
                }

                txTitle.setText("#"+item.getTitle());
                tx_num.setText(item.getNum());
                // Opens TopicNewsListShowActivity for this row, passing its title under "topc" and
                // its id under "topcid".
                rlContent.setOnClickListener(v->{
                    Intent intent = new Intent(SearchTopicOrPersonActivity.this.mContext, TopicNewsListShowActivity.class);
                    intent.putExtra("topc", item.getTitle());
                    intent.putExtra("topcid", item.getId());
                    startActivity(intent);
                });
            }

        };
        rcvRemen.setAdapter(adapterhot);

        fragmentList = new ArrayList<>();
        searchDynamicFragment=new DynamicFragment();
        searchTopicFragment=new SearchTopicFragment();
        fragmentList.add(searchDynamicFragment);
        fragmentList.add(searchTopicFragment);
        adaptertotal = new MainViewPageAdapter(mContext, fragmentList, getSupportFragmentManager());
        vpttt.setAdapter(adaptertotal);
        // A limit of 2 keeps both pages alive when off screen, so both fragments can receive
        // search calls whichever tab is showing.
        vpttt.setOffscreenPageLimit(2);
    }

    @Override
    public void setListener() {
        vpttt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int tabPosition) {
                // Position 0 highlights the left header and its underline; every other position
                // highlights the right one, which with two pages means index 1.
                if (tabPosition == 0) {
                    txLeft.setTextColor(getResources().getColor(R.color.maincolor));
                    vLeft.setVisibility(View.VISIBLE);
                    txRight.setTextColor(Color.parseColor("#999999"));
                    vRight.setVisibility(View.INVISIBLE);
                } else {
                    txRight.setTextColor(getResources().getColor(R.color.maincolor));
                    vRight.setVisibility(View.VISIBLE);
                    txLeft.setTextColor(Color.parseColor("#999999"));
                    vLeft.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Tests the raw text, so whitespace alone shows the clear icon while
                // afterTextChanged, which trims, keeps the ranked list visible.
                if (TextUtils.isEmpty(s)) {
                    imgClear.setVisibility(View.GONE);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke re-queries both fragments; for "  abc "
                // both receive "abc", and the second also gets 0.
                if (TextUtils.isEmpty(etTopic.getText().toString().trim())) {
                    llRemen.setVisibility(View.VISIBLE);
                     llSearch.setVisibility(View.GONE);
                }else {
                    llRemen.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    searchDynamicFragment.search(etTopic.getText().toString().trim());
                    searchTopicFragment.getRecommendNews(etTopic.getText().toString().trim(),0);
                }

            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.searchtopicorperson_acticity;
    }

    @OnClick({R.id.img_clear, R.id.tx_cancle, R.id.rl_left, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Setting empty text fires afterTextChanged, which brings back the ranked list and
                // hides the results.
                etTopic.setText("");
                break;
            case R.id.tx_cancle:
                // Cancel first clears a non-empty query and returns to the ranked list; only when
                // the query is already empty or blank does it close the screen.
                if (!TextUtils.isEmpty(etTopic.getText().toString().trim())){
                    etTopic.setText("");
                    llSearch.setVisibility(View.GONE);
                    llRemen.setVisibility(View.VISIBLE);

                }else{
                    finish();
                }
                break;
            case R.id.rl_left:
                vpttt.setCurrentItem(0);
                break;
            case R.id.rl_right:
                vpttt.setCurrentItem(1);
                break;
        }
    }

    private void getHotTopic() {
        // Posts with no body; the response JSON is parsed into HotTopicsList and its data is
        // handed to bindHot.
        OkUtils.PostOk("/topic/hot", null, new MyOkCallback(SearchTopicOrPersonActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                HotTopicsList hotTopicsList = gson.fromJson(s, HotTopicsList.class);
                bindHot(hotTopicsList.getData());

            }

            @Override
            public void ReTry() {
                // Issues the same request again through a fresh callback each time ReTry is
                // invoked.
                super.ReTry();
                getHotTopic();
            }
        });

    }

    private void bindHot(HotTopicsList.Hottopiclb data) {
        // Appends instead of replacing, so a second successful response would add its rows after
        // the existing ones.
        datahot.addAll(data.getList());
        adapterhot.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down, asks KeyboardUtils.isShouldHideInput about the focused view and this
        // event, calls hindKeybord if it returns true, then dispatches as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, event)) {
                hindKeybord();
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
}

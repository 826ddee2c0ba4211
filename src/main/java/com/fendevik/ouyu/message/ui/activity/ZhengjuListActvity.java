/*
 * Shows the records from the evidence list endpoint for the id passed in as pkid. The list can be
 * pulled to refresh, and each row holds an avatar, text and a grid of up to nine images that open
 * a full-screen viewer. initData reads the ids from the intent and starts a load; initView ties
 * the adapter to the shared datas list. Each load empties that list, posts to the server and
 * appends the parsed rows. onCreate and onClick are routed through a tracing aspect by closure
 * objects that call back into the static around-body methods.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.ui.PKProofActivity;
import com.fendevik.ouyu.bean.JuzhengListBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.fendevik.ouyu.view.PhotoDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZhengjuListActvity extends BaseActivity implements View.OnClickListener {

    /**
     * 埋点切面使用的连接点
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the join-point descriptions once per class load. The modifier strings "1" and "4" are
     * the reflection flags for public and protected, matching onClick and onCreate.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ZhengjuListActvity.java", ZhengjuListActvity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ZhengjuListActvity",
                "android.view.View", "v", "", "void"), 250);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.ZhengjuListActvity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 254);
    }

    /**
     * Both header buttons land here; the generated binding registers this method for the two ids.
     */
    @OnClick({R.id.ll_back, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_more:
                // Opens the add screen for this id with request code 10. Whether the list reloads
                // afterwards depends on the result code checked in onActivityResult.
                startActivityForResult(new Intent(this, PKProofActivity.class).putExtra("pk_id", pkid), 10);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Packs the call into a join point and closure so TraceAspect.onClick can record it.
            // The aspect decides when the closure runs the click body.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.onClick(new ZhengjuListActvity$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the aspect, checked or not, leave this method
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickAroundBody(ZhengjuListActvity actvity, View view, JoinPoint point) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Same pattern as onClick: the real setup in onCreateAroundBody runs only when
            // pageOpen proceeds into the closure.
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            /**
             * 页面打开埋点，由切面执行真正的 onCreate
             */
            aspect.pageOpen(new ZhengjuListActvity$OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateAroundBody(ZhengjuListActvity actvity, Bundle savedInstanceState, JoinPoint point) {
        // A static method cannot call super.onCreate directly, so the call goes through
        // superOnCreate. Binding comes after it so the views exist when ButterKnife looks them up.
        actvity.superOnCreate(savedInstanceState);
        ButterKnife.bind(actvity);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * 群id
     */
    private String grounId;
    /**
     * 主pkid
     */
    private String pkid;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the started screen returns result code 10; any other result leaves the
        // list as it is.
        if (resultCode == 10) {
            getJuzhegnList();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_zhengjulist;
    }

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tx_nodata)
    TextView txNodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        setTvTitle("记录");
        rcv.setLayoutManager(new LinearLayoutManager(this));

        srv.setLoadmoreFinished(false);
        srv.setRefreshHeader(new OuYuRefreshHeader(this));
        // The adapter holds the datas list instance itself, so every load changes that list in
        // place and then calls notifyDataSetChanged.
        adapter = new BaseQuickAdapter(R.layout.item_zhengju, datas) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {

                bindConvert(baseViewHolder, (JuzhengListBean.JuzhengList) o);
            }
        };
        rcv.setAdapter(adapter);
        // Only pull-to-refresh is on; the whole list comes from one request with no paging.
        srv.setEnableLoadmore(false);
        srv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts the refresh from an empty list before the request refills it.
                datas.clear();
                getJuzhegnList();
            }
        });
    }

    /**
     * Fills one row. Row views are recycled, so every slot and grid row is first reset, and then
     * only the ones this item needs are shown.
     */
    private void bindConvert(BaseViewHolder baseViewHolder, JuzhengListBean.JuzhengList item) {
        CircleImageView cvHead = baseViewHolder.itemView.findViewById(R.id.cv_head);
        TextView txContent = baseViewHolder.itemView.findViewById(R.id.tx_content);
        Glide.with(this).load(item.getAvatar()).into(cvHead);
        txContent.setText(item.getContent());

        final LinearLayout ll1 = baseViewHolder.itemView.findViewById(R.id.ll_1);
        final LinearLayout ll2 = baseViewHolder.itemView.findViewById(R.id.ll_2);
        final LinearLayout ll3 = baseViewHolder.itemView.findViewById(R.id.ll_3);

        ImageView iv1 = baseViewHolder.itemView.findViewById(R.id.iv_1);
        ImageView iv2 = baseViewHolder.itemView.findViewById(R.id.iv_2);
        ImageView iv3 = baseViewHolder.itemView.findViewById(R.id.iv_3);
        ImageView iv4 = baseViewHolder.itemView.findViewById(R.id.iv_4);
        ImageView iv5 = baseViewHolder.itemView.findViewById(R.id.iv_5);
        ImageView iv6 = baseViewHolder.itemView.findViewById(R.id.iv_6);
        ImageView iv7 = baseViewHolder.itemView.findViewById(R.id.iv_7);
        ImageView iv8 = baseViewHolder.itemView.findViewById(R.id.iv_8);
        ImageView iv9 = baseViewHolder.itemView.findViewById(R.id.iv_9);
        ImageView[] ivs = new ImageView[]{iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9};
        // INVISIBLE keeps an empty slot's space so a partly filled row stays aligned, while unused
        // rows use GONE so they take no height.
        for (int i = 0; i < ivs.length; i++) {
            ivs[i].setVisibility(View.INVISIBLE);
        }
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        // Fills slots in order, one per image, so an item is expected to hold at most nine images.
        // For example, 5 images show iv1 to iv5 and leave iv6 invisible. The checks below then
        // show ll1 (5 > 0) and ll2 (5 > 3) but not ll3 (5 ≤ 6).
        for (int i = 0; i < item.getImages().size(); i++) {
            ivs[i].setVisibility(View.VISIBLE);
            Glide.with(this).load(item.getImages().get(i)).into(ivs[i]);
        }
        if (item.getImages().size() > 0) {
            ll1.setVisibility(View.VISIBLE);
        }
        if (item.getImages().size() > 3) {
            ll2.setVisibility(View.VISIBLE);
        }
        if (item.getImages().size() > 6) {
            ll3.setVisibility(View.VISIBLE);
        }
        /**
         * 九宫格点击事件
         */
        iv1.setOnClickListener(v -> showImage(item.getImages(), 0, v));
        // Each slot opens the viewer at its own index; slots without an image stay hidden and
        // showImage ignores them.
        iv2.setOnClickListener(v -> showImage(item.getImages(), 1, v));
        iv3.setOnClickListener(v -> showImage(item.getImages(), 2, v));

        iv4.setOnClickListener(v -> showImage(item.getImages(), 3, v));
        iv5.setOnClickListener(v -> showImage(item.getImages(), 4, v));
        iv6.setOnClickListener(v -> showImage(item.getImages(), 5, v));

        iv7.setOnClickListener(v -> showImage(item.getImages(), 6, v));
        iv8.setOnClickListener(v -> showImage(item.getImages(), 7, v));
        iv9.setOnClickListener(v -> showImage(item.getImages(), 8, v));
    }

    private void showImage(List<String> data, int currentPostion, View v) {
        // Ignores a click on a slot that is not on screen, which covers slots left invisible for
        // lack of an image.
        if (!v.isShown()) {
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<String> imageDatas = new ArrayList<>();
        // Entries equal to "add" are dropped so only image paths reach the viewer; the start index
        // is passed on unchanged.
        for (int j = 0; j < data.size(); j++) {
            if (!TextUtils.equals(data.get(j), "add")) {
                imageDatas.add(data.get(j));
            }
        }
        bundle.putInt("currentPostion", currentPostion);
        bundle.putStringArrayList("imageData", imageDatas);
        PhotoDialog dialog = new PhotoDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initData() {
        // Both ids come from the launching intent; pkid is the id sent to the server and passed on
        // to the add screen.
        pkid = getIntent().getStringExtra("pkid");
        grounId = getIntent().getStringExtra("gid");
        getJuzhegnList();
        // Defaults to 0 when absent, so the add entry stays hidden unless the caller passes flagjz
        // = 1.
        int flag1 = getIntent().getIntExtra("flagjz", 0);
        /**
         * 是否显示添加证据的入口
         */
        if (flag1 != 1) {
            llMore.setVisibility(View.GONE);
        }
    }

    private void getJuzhegnList() {
        try {
            // Empties the shared list before the request so a refresh or retry does not append the
            // rows twice; exceptions from this reset are ignored.
            datas.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        HashMap map = new HashMap();
        // The request body holds a single key, id, set to pkid.
        map.put("id", pkid);

        OkUtils.PostOk("/partypk/evidenceList", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String json) {
                super.SucessResponse(json);
                // Ends the refresh animation after a 100 ms delay, before the response is parsed.
                srv.finishRefresh(100);
                JuzhengListBean bean = new Gson().fromJson(json, JuzhengListBean.class);
                try {
                    // Appends the parsed rows and hides the empty-state view when at least one row
                    // exists.
                    datas.addAll(bean.getData());
                    if (datas.size() > 0) {
                        rlNodata.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

            }

            @Override
            public void ReTry() {
                // A retry reissues the same request, which empties the list again first.
                super.ReTry();
                getJuzhegnList();
            }
        });
    }

    BaseQuickAdapter adapter;
    /**
     * Backing list shared with the adapter built in initView. It must be changed in place, never
     * reassigned, or the adapter keeps showing the old instance.
     */
    List<JuzhengListBean.JuzhengList> datas = new ArrayList<>();


}

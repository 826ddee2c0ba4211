/*
 * Shows a paged list of comment notices loaded from /mutual/list with type 2. initView sets up the
 * handler, the layout manager and a BaseQuickAdapter over the shared datas list, and initData
 * loads the first page. setListener wires pull-to-refresh, which clears datas and reloads page 1,
 * and load-more, which raises currentPage and appends the next page. bindConvert fills each row
 * and attaches the reply, avatar and detail listeners (HudongCommentsFragment$5, $6 and $7), which
 * reach back into this fragment's handler and addCommentDialog fields.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentHudongDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HudongCommentsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built over datas, so it shows whatever datas holds at the next notifyDataSetChanged.
     */
    BaseQuickAdapter adapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Created in initView; the load callbacks and HudongCommentsFragment$5 use it, so initView
     * must run before either.
     */
    Handler handler;
    /**
     * 1-based page number sent as page; refresh resets it to 1 and load-more raises it before
     * requesting.
     */
    private int currentPage = 1;
    private String lastId = "0";
    /**
     * Accumulates rows across pages: each response appends to it, and only the refresh listener
     * empties it.
     */
    List<HudongListBean.HudongMsg> datas = new ArrayList<>();
    private String firstID = "";
    /**
     * The most recently opened reply dialog; HudongCommentsFragment$5 replaces it on every reply
     * tap, and the cancel, send and result-callback classes read it.
     */
    AddCommentHudongDialog addCommentDialog;

    @Override
    public void initView() {
        handler = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter(R.layout.item_hudongcomments, datas) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                //获取holder位置  控件内容赋值
                bindConvert(helper, item, helper.getPosition());
            }
        };
        refresh.setEnableLoadmore(true);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // Flag -1 marks a request that is not a load-more, so its callback ends only the refresh
        // indicator.
        getFriendsList(-1);
    }

    /**
     * flag 1 means the call came from load-more, so the success path also finishes the load-more
     * indicator; any other value skips that step. ReTry calls this again with the same flag and
     * the current currentPage.
     */
    public void getFriendsList(int flag) {
        HashMap map = new HashMap();
        map.put("type", "2");
        map.put("page", currentPage + "");
        OkUtils.PostOk("/mutual/list", map, new MyOkCallback((HudongMessageActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                // A null refresh ends the callback before any view or datas update.
                if (refresh == null) {
                    return;
                }
                try {
                    // Exceptions from finishing the indicators are swallowed so that the list
                    // update below still runs.
                    refresh.finishRefresh(100);
                } catch (Exception e) {

                }
                if (flag == 1) {
                    try {
                        refresh.finishLoadmore(100);
                    } catch (Exception e) {

                    }
                }
                HudongListBean msgBean = JSON.parseObject(result, HudongListBean.class);
                // Appends rather than replaces; refresh gives a fresh list only because onRefresh
                // cleared datas first. For example, a second page of 10 after a first page of 10
                // leaves 20 rows.
                datas.addAll(msgBean.getData().getList());
                // If the total is still zero after appending, rl_empty is shown and the list
                // hidden; the adapter is not notified in that branch.
                if (datas.size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Repeats the same page and flag; currentPage is left as it is, so a failed
                // load-more retries the page it had already moved to.
                getFriendsList(flag);
            }
        });
    }

    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the list at once; the page-1
                // response then fills it.
                datas.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                getFriendsList(-1);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after page 1 this requests page 2, and because flag is 1 the result
                // is appended and the load-more indicator is finished.
                currentPage++;
                getFriendsList(1);
            }
        });
    }

    /**
     * Fills one row from a HudongMsg: the author's avatar, name and time, the comment text, a
     * type-dependent header and quoted block, the dynamic's text, and a media area chosen by
     * mediaType. New listeners are made on each bind, so they hold the item and position of the
     * current binding.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {

        LinearLayout ll_comentcoment = helper.getView(R.id.ll_comentcoment);
        CircleImageView iv_head = helper.getView(R.id.iv_head);
        TextView tx_name = helper.getView(R.id.tx_name);
        TextView tx_time = helper.getView(R.id.tx_time);
        TextView tx_hfzt = helper.getView(R.id.tx_hfzt);
        TextView tx_huifu = helper.getView(R.id.tx_huifu);
        TextView tx_c_cotent = helper.getView(R.id.tx_c_cotent);
        TextView tx_hfdt = helper.getView(R.id.tx_hfdt);
        LinearLayout ll_isrecomment = helper.getView(R.id.ll_isrecomment);
        TextView tx_ybzz = helper.getView(R.id.tx_ybzz);
        TextView tx_ybdtcontent = helper.getView(R.id.tx_ybdtcontent);
        LinearLayout ll_pic = helper.getView(R.id.ll_pic);
        TextView tx_morepiccount = helper.getView(R.id.tx_morepiccount);
        ImageView iv_p1 = helper.getView(R.id.iv_p1);
        ImageView iv_p2 = helper.getView(R.id.iv_p2);
        ImageView iv_p3 = helper.getView(R.id.iv_p3);
        RelativeLayout rl_iv_p3 = helper.getView(R.id.rl_iv_p3);
        RelativeLayout rl_vedio = helper.getView(R.id.rl_vedio);
        ImageView iv_p_vedio = helper.getView(R.id.iv_p_vedio);
        RelativeLayout rl_pplay = helper.getView(R.id.rl_pplay);
        TextView tv_voice_time = helper.getView(R.id.tv_voice_time);
        HudongListBean.HudongMsg hudongMsg = (HudongListBean.HudongMsg) item;
        tx_huifu.setOnClickListener(new HudongCommentsFragment$5(this, hudongMsg));
        iv_head.setOnClickListener(new HudongCommentsFragment$6(this, hudongMsg, position));
        ll_comentcoment.setOnClickListener(new HudongCommentsFragment$7(this, hudongMsg));

        Glide.with(getActivity()).load(hudongMsg.getAuthor().getAvatar()).into(iv_head);
        tx_name.setText(hudongMsg.getAuthor().getNickname());
        tx_time.setText(hudongMsg.getCreateTime());
        tx_c_cotent.setText(hudongMsg.getCommentInfo().getContent());
        // For type "4" the quoted block is shown on a white background, with left, right and top
        // margins of 10, 10 and 5 passed through Out.dip2px. Every other type gets a transparent
        // background and zero margins, and tx_hfdt and tx_ybzz are hidden. Both branches set the
        // same properties, so a recycled row keeps nothing from its earlier item.
        if (hudongMsg.getType().equals("4")) {
            tx_hfzt.setText("回复你的评论");
            ll_isrecomment.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tx_hfdt.setVisibility(View.VISIBLE);
            try {
                // The nickname is HTML-encoded and wrapped in a colored font tag ahead of the
                // content. Any exception while building this, such as a null commentBasic, leaves
                // tx_hfdt empty.
                tx_hfdt.setText(Html.fromHtml("<font color='#61A0FF'>" + TextUtils.htmlEncode(String.valueOf(hudongMsg.getCommentInfo().getCommentBasic().getNickName())) + ": </font>" + hudongMsg.getCommentInfo().getCommentBasic().getContent()));
            } catch (Exception e) {
                tx_hfdt.setText("");
            }
            tx_ybzz.setVisibility(View.VISIBLE);
            tx_ybzz.setText(hudongMsg.getNickname() + ":");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
            params.leftMargin = Out.dip2px(getActivity(), 10);
            params.rightMargin = Out.dip2px(getActivity(), 10);
            params.topMargin = Out.dip2px(getActivity(), 5);
            ll_isrecomment.setLayoutParams(params);
        } else {
            ll_isrecomment.setBackgroundColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            ll_isrecomment.setLayoutParams(params);
            tx_hfdt.setVisibility(View.GONE);
            tx_ybzz.setVisibility(View.GONE);
            tx_hfzt.setText("评论了你的动态");
        }
        // Concatenating with an empty string turns a null content into the text "null" instead of
        // throwing.
        tx_ybdtcontent.setText(hudongMsg.getContent() + "");

        // mediaType "0" hides all media views. "1" shows up to three thumbnails in ll_pic, "2"
        // shows rl_vedio with the first resource's preview, and "3" shows rl_pplay with the first
        // resource's duration plus "s". Any other value leaves these views as the recycled row had
        // them.
        String type = hudongMsg.getMediaType();
        if (type.equals("0")) {
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
            rl_iv_p3.setVisibility(View.INVISIBLE);
            iv_p2.setVisibility(View.INVISIBLE);
            // One picture shows only iv_p1, and two adds iv_p2. Three or more also show the third
            // slot and a "+N" count; for example, 5 pictures give "+2". The resources list must
            // hold at least one entry, or get(0) throws.
            int picCount = hudongMsg.getResources().size();
            iv_p1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(hudongMsg.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p1);
            if (picCount > 1) {
                iv_p2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(hudongMsg.getResources().get(1).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p2);
            }
            if (picCount > 2) {
                rl_iv_p3.setVisibility(View.VISIBLE);
                iv_p3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(hudongMsg.getResources().get(2).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p3);
                tx_morepiccount.setText("+" + (hudongMsg.getResources().size() - 3));
            }
        } else if (type.equals("2")) {
            rl_vedio.setVisibility(View.VISIBLE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
            Glide.with(getActivity()).load(hudongMsg.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p_vedio);
        } else if (type.equals("3")) {
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            ll_pic.setVisibility(View.GONE);
            tv_voice_time.setText(hudongMsg.getResources().get(0).getDuration() + "s");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }
}

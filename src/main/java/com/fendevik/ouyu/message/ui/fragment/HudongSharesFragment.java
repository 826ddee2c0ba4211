/*
 * Shows a paged list of interaction messages of type 3 from /mutual/list and binds each one into a
 * row. Becoming visible or pulling to refresh clears the list, resets to page 1, bumps
 * loadGeneration and fetches; loading more raises the page and appends. Each response is dropped
 * unless its generation still matches, so a late page from before a reset never mixes into the new
 * list. bindConvert fills a row and attaches reply, avatar and detail listeners, which share the
 * fragment's handler, dialog field and data list.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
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

public class HudongSharesFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Next page to request, starting at 1; reset on refresh and on visibility, raised on load
     * more.
     */
    private int currentPage = 1;
    /**
     * Backed directly by datas, so changes to that list show after notifyDataSetChanged.
     */
    BaseQuickAdapter adapter;
    /**
     * Set by ReplyClickListener for each reply; read by the cancel, send and success handlers.
     */
    AddCommentHudongDialog addCommentDialog;
    /**
     * Created in initView; passed to request callbacks and used to post the delayed keyboard step.
     */
    Handler handler;
    private String lastId = "0";
    /**
     * Bumped whenever the list is rebuilt from scratch; responses from an earlier generation are
     * not applied.
     */
    private int loadGeneration = 0;
    /**
     * Shared with the adapter; cleared on each reset and appended to by every accepted response.
     */
    List<HudongListBean.HudongMsg> datas = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    @Override
    public void initView() {
        handler = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows pass holder.getPosition() as the position that is later sent to the avatar page.
        adapter = new BaseQuickAdapter(R.layout.item_hudongcomments, this.datas) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                bindConvert(holder, o, holder.getPosition());
            }
        };
        refresh.setEnableLoadmore(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // If the adapter is still null because initView has not run, the exception is
                // swallowed and the fetch below still runs.
                datas.clear();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            currentPage = 1;
            // Bumping the generation makes responses and retries for requests already in flight be
            // ignored.
            loadGeneration++;
            // -1 marks a fresh load, so only the refresh spinner is finished.
            getFriendsList(-1);
        }
    }

    /**
     * isload is 1 for load more and -1 for a fresh load; it decides whether the load-more spinner
     * is finished and is kept on retry.
     */
    public void getFriendsList(final int isload) {
        HashMap map = new HashMap();
        // Example: the second load-more after a reset sends type=3 and page=3.
        map.put("type", 3 + "");
        map.put("page", currentPage + "");
        // Captured now so the callbacks can tell whether a reset happened while this request was
        // out.
        final int generation = loadGeneration;
        // The hosting activity must be a HudongMessageActivity or this cast throws.
        OkUtils.PostOk("/mutual/list", map, new MyOkCallback((HudongMessageActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A stale retry is dropped, so it cannot refill a list that a newer load has
                // reset.
                if (generation != loadGeneration) {
                    return;
                }
                // The retry rereads currentPage, so it asks for whatever page is current when it
                // fires.
                getFriendsList(isload);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // When the bound refresh view is null the response is ignored entirely.
                if (refresh == null) {
                    return;
                }
                try {
                    // Spinners stop before the generation check, so even a stale response ends the
                    // animation its request started.
                    refresh.finishRefresh(100);
                } catch (Exception ignored) {
                }
                if (isload == 1) {
                    try {
                        refresh.finishLoadmore(100);
                    } catch (Exception ignored) {
                    }
                }
                // For example, a load-more response arriving after a pull to refresh finds
                // loadGeneration one higher and is discarded.
                if (generation != loadGeneration) {
                    return;
                }
                HudongListBean bean = JSON.parseObject(response, HudongListBean.class);
                // Pages are appended in arrival order; a fresh load starts from the list emptied
                // by the reset.
                datas.addAll(bean.getData().getList());
                // The empty view shows only when nothing has been loaded in total; an empty
                // load-more page leaves the filled list visible.
                if (datas.size() > 0) {

                    rl_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }
            }


        });


    }

    @Override
    public void setListener() {
        // Pull to refresh repeats the reset done on becoming visible.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                datas.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                loadGeneration++;
                getFriendsList(-1);

            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the response for page 2 is appended
                // after page 1.
                currentPage++;
                getFriendsList(1);
            }
        });
    }

    /**
     * Fills one row from a HudongMsg: looks up the views, attaches new reply, avatar and detail
     * listeners for this message, then sets the header, the quoted section and the media area
     * according to mediaType.
     */
    private void bindConvert(BaseViewHolder hold, Object o, final int position) {
        LinearLayout ll_comentcoment = null;
        int i = R.id.ll_comentcoment;
        ll_comentcoment = ((LinearLayout) hold.getView(i));
        CircleImageView iv_head = null;
        TextView nickName = null;
        TextView time = null;
        TextView hfzt = null;
        TextView tx_huifu = null;
        TextView c_content = null;
        i = R.id.iv_head;
        TextView hfdt = null;
        iv_head = ((CircleImageView) hold.getView(i));
        i = R.id.tx_name;
        nickName = (TextView) hold.getView(i);
        i = R.id.tx_time;
        time = (TextView) hold.getView(i);
        i = R.id.tx_hfzt;
        hfzt = (TextView) hold.getView(i);
        i = R.id.tx_huifu;
        tx_huifu = (TextView) hold.getView(i);
        i = R.id.tx_c_cotent;
        c_content = (TextView) hold.getView(i);
        i = R.id.tx_hfdt;
        hfdt = (TextView) hold.getView(i);
        LinearLayout ll_isrecomment = null;
        TextView tv_nickname = null;
        TextView dtcontent = null;
        i = R.id.ll_isrecomment;
        ll_isrecomment = ((LinearLayout) hold.getView(i));
        i = R.id.tx_ybzz;
        tv_nickname = (TextView) hold.getView(i);
        i = R.id.tx_ybdtcontent;
        dtcontent = (TextView) hold.getView(i);
        LinearLayout ll_pic = null;
        TextView morepic = null;
        i = R.id.ll_pic;
        ll_pic = ((LinearLayout) hold.getView(i));
        i = R.id.tx_morepiccount;
        ImageView iv_p1 = null;
        ImageView iv_p2 = null;
        morepic = hold.getView(i);
        i = R.id.iv_p1;
        iv_p1 = hold.getView(i);
        ImageView iv_p3 = null;
        i = R.id.iv_p2;
        RelativeLayout rl_iv_p3 = null;
        RelativeLayout rl_video = null;
        iv_p2 = hold.getView(i);
        i = R.id.iv_p3;
        ImageView iv_video = null;
        iv_p3 = hold.getView(i);
        i = R.id.rl_iv_p3;
        RelativeLayout rl_pplay = null;
        rl_iv_p3 = hold.getView(i);
        i = R.id.rl_vedio;
        TextView tv_voice_time = null;
        rl_video = ((RelativeLayout) hold.getView(i));
        i = R.id.iv_p_vedio;
        iv_video = ((ImageView) hold.getView(i));
        i = R.id.rl_pplay;
        rl_pplay = ((RelativeLayout) hold.getView(i));
        i = R.id.tv_voice_time;
        tv_voice_time = ((TextView) hold.getView(i));
        final HudongListBean.HudongMsg msg = (HudongListBean.HudongMsg) o;
        // The reply control is hidden, but its listener is still attached below.
        tx_huifu.setVisibility(View.GONE);

        tx_huifu.setOnClickListener(new ReplyClickListener(this, msg));
        iv_head.setOnClickListener(new AvatarClickListener(this, msg, position));
        ll_comentcoment.setOnClickListener(new DetailClickListener(this, msg));
        // The avatar loads through Glide with the fragment's activity, so the fragment must be
        // attached while binding.
        Glide.with(getActivity()).load(msg.getAuthor().getAvatar()).into(iv_head);
        nickName.setText(msg.getAuthor().getNickname());
        time.setText(msg.getCreateTime());
        c_content.setVisibility(View.GONE);
        try {

            // Rows whose isReply equals "1" show the quoted comment as nickname plus content, a
            // white background and 10/10/5 dp margins; other rows drop those parts and zero the
            // margins.
            if (msg.getCommentInfo().getIsReply().equals("1")) {
                hfzt.setText("分享了你的动态");
                ll_isrecomment.setBackgroundColor(Color.parseColor("#FFFFFF"));
                hfdt.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the font tag into a colored span for the nickname, followed
                // by the comment content.
                hfdt.setText(Html.fromHtml("<font color=\'#61A0FF\'>" + msg.getCommentInfo().getCommentBasic().getNickName() + ": </font>" + msg.getCommentInfo().getCommentBasic().getContent()));
                tv_nickname.setVisibility(View.VISIBLE);
                tv_nickname.setText(msg.getNickname() + ":");
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
                linearParams.leftMargin = Out.dip2px(getActivity(), 10);
                linearParams.rightMargin = Out.dip2px(getActivity(), 10);
                linearParams.topMargin = Out.dip2px(getActivity(), 5);
                ll_isrecomment.setLayoutParams(linearParams);
            } else {
                ll_isrecomment.setBackgroundColor(Color.TRANSPARENT);
                hfdt.setVisibility(View.GONE);
                tv_nickname.setVisibility(View.GONE);
                hfzt.setText("分享了你的动态");
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
                linearParams.leftMargin = 0;
                linearParams.rightMargin = 0;
                linearParams.topMargin = 0;
                ll_isrecomment.setLayoutParams(linearParams);
            }

        } catch (Exception e) {
            // Any exception in the branch above, such as missing comment info, falls back to the
            // same plain layout as the non-reply branch.
            ll_isrecomment.setBackgroundColor(Color.TRANSPARENT);
            hfdt.setVisibility(View.GONE);
            tv_nickname.setVisibility(View.GONE);
            hfzt.setText("分享了你的动态");
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
            linearParams.leftMargin = 0;
            linearParams.rightMargin = 0;
            linearParams.topMargin = 0;
            ll_isrecomment.setLayoutParams(linearParams);
        }
        // Appending "" turns a null content into the text null instead of throwing.
        dtcontent.setText(msg.getContent() + "");
        String dtstatus = msg.getMediaType();
        // 0 hides every media part; 1 shows up to three preview images; 2 shows one preview image
        // in the rl_video block; 3 shows the rl_pplay block with a duration. Any other value
        // leaves these views as last set, which on a recycled row means a previous message's
        // state.
        if (dtstatus.equals("0")) {
            rl_video.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
        } else if (dtstatus.equals("1")) {
            rl_video.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
            // Slots two and three are reset to invisible first, so a recycled row never keeps
            // another message's images visible.
            rl_iv_p3.setVisibility(View.INVISIBLE);
            iv_p2.setVisibility(View.INVISIBLE);
            // resources must hold at least one item here, since get(0) is read unconditionally.
            final int picsize = msg.getResources().size();
            iv_p1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(msg.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p1);
            if (picsize > 1) {
                iv_p2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(msg.getResources().get(1).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p2);
            }
            if (picsize > 2) {
                rl_iv_p3.setVisibility(View.VISIBLE);
                iv_p3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(msg.getResources().get(2).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p3);
                // The counter shows how many images lie beyond the third: 5 resources give +2, and
                // exactly 3 give +0.
                morepic.setText("+" + (msg.getResources().size() - 3));
            }
        } else if (dtstatus.equals("2")) {
            rl_video.setVisibility(View.VISIBLE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
            Glide.with(getActivity()).load(msg.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_video);
        } else if (dtstatus.equals("3")) {
            rl_video.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            ll_pic.setVisibility(View.GONE);
            // Shows the first resource's duration with an s suffix, for example 12s.
            tv_voice_time.setText(msg.getResources().get(0).getDuration() + "s");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

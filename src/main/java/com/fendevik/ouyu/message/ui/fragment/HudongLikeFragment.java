/*
 * Shows a paged list of "like" interaction messages fetched from /mutual/list with type 1 in a
 * RecyclerView, with pull-to-refresh and load-more, and lets a row open the liker's profile or the
 * liked post. Becoming visible or a pull refresh clears the list, resets the page to 1 and bumps a
 * generation counter, so responses from an older load are dropped; load-more raises the page and
 * appends. bindConvert fills each row, choosing a layout by whether the like targets a comment and
 * by media type. A reply chain runs AddCommentClickListener, then ShowKeyboardRunnable 100 ms
 * later, then the send or cancel listener, all reading the fragment's single addCommentDialog
 * field.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.utils.GlideRoundTransform2;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentHudongDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HudongLikeFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Handler handler;

    BaseQuickAdapter adapter;


    /**
     * 1-based page number sent as "page"; reset to 1 when the list is rebuilt, and raised by
     * load-more before its request is sent.
     */
    private int currentPage = 1;
    private String lastId = "0";
    // Bumped whenever the list is rebuilt from scratch; responses from an earlier one are dropped.
    private int loadGeneration = 0;

    /**
     * The adapter is given this same list object, so it must be changed in place (clear/addAll)
     * and followed by a notify call, never replaced.
     */
    List<HudongListBean.HudongMsg> datas = new ArrayList<>();
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    @Override
    public int getLayout() {
        return R.layout.my_follow_fragment_layout;
    }

    /**
     * Holds only the latest reply dialog; each reply click overwrites it, and the keyboard, send
     * and cancel listeners read this field when they run rather than keeping their own copy.
     */
    AddCommentHudongDialog addCommentDialog;

    @Override
    public void initView() {
        handler = new Handler();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The anonymous adapter only delegates binding to bindConvert, passing the holder's
        // position so the profile listener can forward it.
        adapter = new BaseQuickAdapter(R.layout.item_hudongcomments, datas) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                HudongLikeFragment.this.bindConvert(holder, o, holder.getPosition());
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
        // Each time the fragment becomes visible, the list is rebuilt from page 1, so switching
        // back to this tab always refetches.
        if (isVisibleToUser) { // 判断fragment可见，获取消息
            Out.out("可见点赞，执行方法");
            // setUserVisibleHint can be called before initView has created the adapter, so the
            // clear and notify are guarded and any failure is ignored.
            try {
                datas.clear();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
            currentPage = 1;
            loadGeneration++;
            // -1 marks a fresh load, so the response stops only the refresh animation and not the
            // load-more one.
            getFriendsList(-1);
        }

    }


    /**
     * i is a mode flag: 1 for a load-more request, which also finishes the load-more animation;
     * any other value is treated as a fresh load. The generation is captured when the request
     * starts and compared when it answers.
     */
    public void getFriendsList(int i) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");//动态类型  1-点赞
        map.put("page", "" + currentPage);
        final int generation = loadGeneration;
        OkUtils.PostOk("/mutual/list", map, new MyOkCallback((HudongMessageActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String res) {
                super.SucessResponse(res);
                // refresh is a bound view; when it is null the callback returns before touching
                // any view or the list.
                if (refresh == null) {
                    return;
                }

                try {
                    // The animations are stopped before the generation check, so even a response
                    // that is then dropped still ends the spinner it started.
                    refresh.finishRefresh(100);
                } catch (Exception e) {
                }
                if (i == 1) {
                    try {
                        refresh.finishLoadmore(100);
                    } catch (Exception e) {
                    }
                }

                // Example: page 2 is requested under generation 1, then the user pulls to refresh,
                // making it 2; the late page-2 response sees 1 != 2 and is not appended to the new
                // list.
                if (generation != loadGeneration) {
                    return;
                }
                HudongListBean bean = JSON.parseObject(res, HudongListBean.class);
                // Appends the page; a page with no entries leaves datas as it was, so an earlier
                // page keeps showing.
                datas.addAll(bean.getData().getList());
                // The empty placeholder and the list swap visibility based on the total loaded so
                // far, not on this page alone.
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
                // A retry repeats the request in the same mode but reads currentPage as it is now,
                // and is skipped if the list was rebuilt meanwhile.
                super.ReTry();
                if (generation != loadGeneration) {
                    return;
                }
                getFriendsList(i);
            }
        });
    }


    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset order as becoming visible: clear, notify, page back to 1, new
                // generation, then fetch.
                datas.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                loadGeneration++;
                getFriendsList(-1);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so after page 1 a load-more sends page=2.
                currentPage++;
                getFriendsList(1);
            }
        });
    }

    /**
     * Binds one recycled row; since views are reused, each branch below sets every visibility,
     * background and margin the other branch changes.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        LinearLayout ll_comentcoment = helper.getView(R.id.ll_comentcoment);
        CircleImageView iv_head;
        TextView tx_name, tx_time, tx_hfzt, tx_huifu, tx_c_cotent, tx_hfdt, tx_ybzz, tx_ybdtcontent, tx_morepiccount;
        ImageView iv_p1, iv_p2, iv_p3, iv_p_vedio;

        RelativeLayout rl_iv_p3, rl_vedio, rl_pplay;
        LinearLayout ll_isrecomment, ll_pic;

        TextView tv_voice_time;
        iv_head = helper.getView(R.id.iv_head);
        tx_name = helper.getView(R.id.tx_name);
        tx_time = helper.getView(R.id.tx_time);
        tx_hfzt = helper.getView(R.id.tx_hfzt);
        tx_huifu = helper.getView(R.id.tx_huifu);
        tx_c_cotent = helper.getView(R.id.tx_c_cotent);
        tx_hfdt = helper.getView(R.id.tx_hfdt);
        ll_isrecomment = helper.getView(R.id.ll_isrecomment);
        tx_ybzz = helper.getView(R.id.tx_ybzz);
        tx_ybdtcontent = helper.getView(R.id.tx_ybdtcontent);

        ll_pic = helper.getView(R.id.ll_pic);
        tx_morepiccount = helper.getView(R.id.tx_morepiccount);
        iv_p1 = helper.getView(R.id.iv_p1);
        iv_p2 = helper.getView(R.id.iv_p2);
        iv_p3 = helper.getView(R.id.iv_p3);
        rl_iv_p3 = helper.getView(R.id.rl_iv_p3);

        rl_vedio = helper.getView(R.id.rl_vedio);
        iv_p_vedio = helper.getView(R.id.iv_p_vedio);


        rl_pplay = helper.getView(R.id.rl_pplay);
        tv_voice_time = helper.getView(R.id.tv_voice_time);

        HudongListBean.HudongMsg bean = (HudongListBean.HudongMsg) item;
        tx_huifu.setVisibility(View.GONE);
        // New listeners are made on every bind so they hold this row's message and position, not
        // those of a row the view showed earlier.
        tx_huifu.setOnClickListener(new AddCommentClickListener(HudongLikeFragment.this, bean));
        iv_head.setOnClickListener(new PersonHomeClickListener(HudongLikeFragment.this, bean, position));
        ll_comentcoment.setOnClickListener(new NewsDetailsClickListener(HudongLikeFragment.this, bean));/*从点赞列表跳转到动态详情*/

        Glide.with(getActivity()).load(bean.getAuthor().getAvatar()).into(iv_head);
        tx_name.setText(bean.getAuthor().getNickname());
        tx_time.setText(bean.getCreateTime());
        tx_c_cotent.setVisibility(View.GONE);
        try {
            // isReply "1" means the like is on a comment; otherwise the row shows a post like.
            if (bean.getCommentInfo().getIsReply().equals("1")) {//评论

                tx_hfzt.setText("赞了你的评论");
                ll_isrecomment.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tx_hfdt.setVisibility(View.VISIBLE);
                // The commenter's nickname is HTML-encoded before going into the coloured font
                // markup, while the comment content is inserted as it is.
                tx_hfdt.setText(Html.fromHtml("<font color='#61A0FF'>" + TextUtils.htmlEncode(String.valueOf(bean.getCommentInfo().getCommentBasic().getNickName())) + ": </font>" + bean.getCommentInfo().getCommentBasic().getContent()));
                tx_ybzz.setVisibility(View.VISIBLE);
                tx_ybzz.setText(bean.getNickname() + ":");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
                // Comment likes get 10 dp side margins and a 5 dp top margin; the post branch
                // resets them to 0 so a reused row does not keep them.
                layoutParams.leftMargin = Out.dip2px(getActivity(), 10);
                layoutParams.rightMargin = Out.dip2px(getActivity(), 10);
                layoutParams.topMargin = Out.dip2px(getActivity(), 5);
                ll_isrecomment.setLayoutParams(layoutParams);

            } else {//动态
                ll_isrecomment.setBackgroundColor(0);
                tx_hfdt.setVisibility(View.GONE);
                tx_ybzz.setVisibility(View.GONE);
                tx_hfzt.setText("赞了你的动态");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
                ll_isrecomment.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // Any exception while reading the comment info, such as a missing commentInfo, falls
            // back to the post-like layout, the same as the else branch.
            ll_isrecomment.setBackgroundColor(0);
            tx_hfdt.setVisibility(View.GONE);
            tx_ybzz.setVisibility(View.GONE);
            tx_hfzt.setText("赞了你的动态");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_isrecomment.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            ll_isrecomment.setLayoutParams(layoutParams);
        }
        tx_ybdtcontent.setText("" + bean.getContent());

        // Selects the media block; a value other than 0 to 3 changes no visibility, so the row
        // keeps whatever the previous binding set.
        String mediaType = bean.getMediaType();
        //作品类型文本0 图片1 视频2 音乐3

        if (mediaType.equals("0")) {//文本0
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
        } else if (mediaType.equals("1")) {//图片1
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
            // Slots two and three are hidden first, then revealed by count; INVISIBLE keeps their
            // space so the first image keeps its width. Example: two resources show p1 and p2, and
            // slot three stays invisible.
            rl_iv_p3.setVisibility(View.INVISIBLE);
            iv_p2.setVisibility(View.INVISIBLE);
            int size = bean.getResources().size();
            iv_p1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(bean.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p1);
            if (size > 1) {
                iv_p2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getResources().get(1).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p2);
            }
            if (size > 2) {
                rl_iv_p3.setVisibility(View.VISIBLE);
                iv_p3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getResources().get(2).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p3);
                // Counter for images beyond the three shown: five resources give "+2", three give
                // "+0".
                tx_morepiccount.setText("+" + (bean.getResources().size() - 3));
            }
        } else if (mediaType.equals("2")) {//视频2
            rl_vedio.setVisibility(View.VISIBLE);
            rl_pplay.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
            // Video rows show only the first resource's preview image.
            Glide.with(getActivity()).load(bean.getResources().get(0).getPreviewPath()).placeholder(R.mipmap.loading).transform(new GlideRoundTransform2(getActivity(), 5)).into(iv_p_vedio);


        } else if (mediaType.equals("3")) {//音乐3
            rl_vedio.setVisibility(View.GONE);
            rl_pplay.setVisibility(View.VISIBLE);
            ll_pic.setVisibility(View.GONE);
            // Music rows show the first resource's duration followed by "s".
            tv_voice_time.setText(bean.getResources().get(0).getDuration() + "s");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 回复
     */
    class AddCommentClickListener implements View.OnClickListener {

        /**
         * 当前被评论的动态
         */
        private final HudongListBean.HudongMsg hudongMsg;
        /**
         * Kept so the runnable and the send and cancel listeners can reach the fragment's dialog,
         * handler and activity through this chain.
         */
        final HudongLikeFragment fragment;

        AddCommentClickListener(HudongLikeFragment fragment, HudongListBean.HudongMsg hudongMsg) {
            this.fragment = fragment;
            this.hudongMsg = hudongMsg;
        }

        @Override
        public void onClick(View v) {
            // Replaces the shared dialog field with a new dialog titled for a reply that shows the
            // author's nickname.
            addCommentDialog = new AddCommentHudongDialog(getActivity(), "回复评论", hudongMsg.getAuthor().getNickname());
            new XPopup.Builder(getActivity()).asCustom(addCommentDialog).show();
            // The keyboard request and the button wiring run 100 ms after show() has been called,
            // through the fragment's handler.
            handler.postDelayed(new ShowKeyboardRunnable(AddCommentClickListener.this), 100);
        }

    }

    /**
     * 显示键盘任务
     */
    class ShowKeyboardRunnable implements Runnable {


        final AddCommentClickListener listener;

        ShowKeyboardRunnable(AddCommentClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            InputMethodManager m = (InputMethodManager) listener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard on the dialog's input field.
            m.showSoftInput(listener.fragment.addCommentDialog.getEtC(), InputMethodManager.SHOW_IMPLICIT);
            // The cancel and send buttons get these listeners only once this runnable has run, not
            // when the dialog first appears.
            listener.fragment.addCommentDialog.getTxCancle().setOnClickListener(new CancelClickListener(ShowKeyboardRunnable.this));//取消
            listener.fragment.addCommentDialog.getTxSend().setOnClickListener(new SendClickListener(ShowKeyboardRunnable.this));//发送评论
        }

    }

    /**
     * 发送评论
     */
    class SendClickListener implements View.OnClickListener {


        final ShowKeyboardRunnable runnable;

        SendClickListener(ShowKeyboardRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onClick(View v) {
            // Empty or whitespace-only input only shows a toast; no request is sent.
            if (TextUtils.isEmpty(runnable.listener.fragment.addCommentDialog.getEtC().getText().toString().trim())) {
                Out.toastShort(runnable.listener.fragment.getActivity(), "请输入评论内容！");
            } else {
                doAddComment();
            }
        }

        /**
         * 添加评论
         */
        void doAddComment() {
            //动态评论/回复
            Map<String, String> map = new LinkedHashMap<>();
            // A LinkedHashMap keeps the parameters in insertion order: comment id from the
            // message's comment info, trimmed text, then post id.
            map.put("commentId", runnable.listener.hudongMsg.getCommentInfo().getCommentId());//评论id
            map.put("content", runnable.listener.fragment.addCommentDialog.getEtC().getText().toString().trim());//评论内容
            map.put("dynamicId", runnable.listener.hudongMsg.getDynamicId());//动态id
            OkUtils.PostOk("/comment/dynamic", map, new MyOkCallback((HudongMessageActivity) runnable.listener.fragment.getActivity(), runnable.listener.fragment.getActivity(), runnable.listener.fragment.handler) {
                @Override
                public void SucessResponse(String res) {
                    super.SucessResponse(res);
                    // On success the dialog is dismissed, a toast is shown and the keyboard is
                    // hidden using the input field's window token.
                    runnable.listener.fragment.addCommentDialog.dismiss();
                    Out.toastShort(runnable.listener.fragment.getActivity(), "评论成功!");
                    InputMethodManager m = (InputMethodManager) runnable.listener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(runnable.listener.fragment.addCommentDialog.getEtC().getWindowToken(), 0);//强制隐藏键盘
                }

                @Override
                public void ReTry() {
                    super.ReTry();
                    // A retry rebuilds the parameters, so it sends whatever the input field holds
                    // at that moment.
                    doAddComment();
                }
            });
        }

    }

    /**
     * 清空输入并关闭评论框
     */
    static class CancelClickListener implements View.OnClickListener {

        final ShowKeyboardRunnable runnable;

        CancelClickListener(ShowKeyboardRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onClick(View v) {
            // The text is cleared before dismissing, so no draft stays in the field.
            runnable.listener.fragment.addCommentDialog.getEtC().setText("");
            runnable.listener.fragment.addCommentDialog.dismiss();
        }

    }

    /**
     * 跳转到个人主页
     */
    class PersonHomeClickListener implements View.OnClickListener {

        /**
         * 当前被评论的动态
         */
        private final HudongListBean.HudongMsg hudongMsg;
        final HudongLikeFragment fragment;
        /**
         * 当前被评论的动态下标
         */
        private final int position;

        PersonHomeClickListener(HudongLikeFragment fragment, HudongListBean.HudongMsg hudongMsg, int position) {
            this.fragment = fragment;
            this.hudongMsg = hudongMsg;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Opens the author's profile, passing the author's user id as "uid" and the row's bind
            // position as "position".
            Intent i = new Intent(getActivity(), PersonHomePageActivity.class);
            i.putExtra("uid", hudongMsg.getAuthor().getUserId());
            i.putExtra("position", position);
            startActivity(i);
        }

    }

    /**
     * 跳转到动态详情
     */
    class NewsDetailsClickListener implements View.OnClickListener {

        /**
         * 当前被评论的动态
         */
        private final HudongListBean.HudongMsg hudongMsg;
        final HudongLikeFragment fragment;

        NewsDetailsClickListener(HudongLikeFragment fragment, HudongListBean.HudongMsg hudongMsg) {
            this.fragment = fragment;
            this.hudongMsg = hudongMsg;
        }

        @Override
        public void onClick(View v) {
            // Opens the liked post, passing its dynamic id under the "dtid" extra.
            Intent i = new Intent(getActivity(), NewsDetailsActivity.class);
            i.putExtra("dtid", hudongMsg.getDynamicId());
            startActivity(i);
        }

    }
}

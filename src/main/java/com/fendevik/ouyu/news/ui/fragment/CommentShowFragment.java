/*
 * Shows the comments on one dynamic inside NewsDetailsActivity and lets the user like a comment,
 * reply to it, or open its author's profile. initData reads the dynamic id and user id from the
 * arguments and posts to /essay/commentList. The response is parsed with Gson into datas, which
 * feeds a MyNewsListAdapter whose rows are filled by bindConvert. Row taps lead to doZan, which
 * posts to /comment/like and flips the like state locally, or to ShowCommentDialog, whose send
 * button calls addPl to post /comment/dynamic and then reload the list. Each request callback
 * casts the host to NewsDetailsActivity, so the fragment must be hosted there.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.JustCodeData;
import com.fendevik.ouyu.data.news.DTCommentSingle;
import com.fendevik.ouyu.data.news.DtCommentsListInfo;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommentShowFragment extends BaseFragment{
    /**
     * Id of the dynamic: sent as "id" when listing comments and as "dynamicId" when liking or
     * adding a comment.
     */
    String dtId = "";
    /**
     * Page sent by getComment; getComment2 ignores it and always sends 1.
     */
    int page = 1;
    /**
     * Handed to the adapter at creation and refilled by the list requests, each change followed by
     * notifyDataSetChanged.
     */
    List<DTCommentSingle> datas = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyNewsListAdapter adapter;
    Unbinder unbinder;
    /**
     * Created in initData and used both by the request callbacks and by the delayed keyboard step
     * in ShowCommentDialog, so those need initData to have run first.
     */
    Handler handler;
    /**
     * The last reply dialog shown. addPl reads the comment text from it and dismisses it, so it
     * must still be the dialog whose send button was tapped.
     */
    AddCommentDialog addCommentDialog;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tx_bt)
    TextView txBt;
    /**
     * Current user's id. bindConvert calls equals on it, so it must not be null once a row's
     * avatar is tapped.
     */
    String uid;

    /**
     * id is the dynamic whose comments are listed. uid is compared with each author's id to choose
     * which profile page opens. Both are kept in the arguments too, where a fragment the system
     * recreates with the empty constructor finds them.
     */
    public CommentShowFragment() {
    }

    public CommentShowFragment(String id,String uid) {
        this.dtId = id;
        this.uid = uid;
        Bundle arguments = new Bundle();
        arguments.putString("dtId", id);
        arguments.putString("uid", uid);
        setArguments(arguments);
    }

    @Override
    public int getLayout() {
        return R.layout.totalfllow_fragment_layout;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Header text meaning "all comments".
        txBt.setText("全部评论");
    }

    @Override
    public void initData() {
        handler = new Handler();
        // The argument values replace whatever the constructor stored, so a recreated fragment
        // gets the same ids as the original.
        dtId = getArguments().getString("dtId");
        uid = getArguments().getString("uid");
        getComment(dtId);
        // Each row is handed to bindConvert together with the holder's position, which later goes
        // into the profile intent.
        adapter = new MyNewsListAdapter(R.layout.item_commentlayout, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item,helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);
    }
    /**
     * Posts the dynamic id and the current page, then appends the parsed list to datas. It
     * switches between the list and the no-data view depending on whether any comments are held.
     */
    final void getComment(String id)
    {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", page + "");
        OkUtils.PostOk("/essay/commentList", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same request with the same id.
                getComment(id);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // ButterKnife sets bound views to null on unbind, so a response that arrives after
                // onDestroyView is dropped here instead of touching views.
                if (recyclerView == null) {
                    return;
                }
                // A malformed body or a missing data part throws into the catch, which shows the
                // no-data view just as an empty list does.
                try {
                    DtCommentsListInfo dtCommentsListInfo = new Gson().fromJson(response, DtCommentsListInfo.class);
                    datas.addAll(dtCommentsListInfo.getData().getList());
                    if (datas.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    recyclerView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void getComment2(String id)
    {
        // Clearing first and always asking for page 1 makes this a full reload, unlike getComment,
        // which appends the page held in the field. The adapter is told at once, so no row stays
        // for an item the list no longer holds; it has none while this page's view was never made.
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", "1");
        OkUtils.PostOk("/essay/commentList", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                getComment2(id);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                if (recyclerView == null) {
                    return;
                }
                try
                {
                    DtCommentsListInfo dtCommentsListInfo = new Gson().fromJson(response, DtCommentsListInfo.class);
                    datas.addAll(dtCommentsListInfo.getData().getList());
                    if (datas.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e)
                {
                    recyclerView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }

            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class creates the view, so the bound fields are valid
        // only between here and onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is what makes the null checks in the list callbacks work.
        unbinder.unbind();
    }

    /**
     * Fills one comment row and wires its three tap targets: the avatar, the content and the like
     * area. Each listener captures this row's comment object, so a tap acts on the comment the row
     * showed when it was bound.
     */
    private void bindConvert(BaseViewHolder helper, Object item,int posion) {
        CircleImageView ic = helper.getView(R.id.cvvhead);
        TextView name = helper.getView(R.id.tx_name);
        final TextView sum = helper.getView(R.id.tx_likenum);
        TextView time = helper.getView(R.id.tx_time);
        TextView conent = helper.getView(R.id.tx_conent);
        ImageView like = helper.getView(R.id.iv_zan);
        DTCommentSingle single = (DTCommentSingle) item;
        RelativeLayout rl_like = helper.getView(R.id.rl_like);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        name.setText(single.getAuthor().getNickname());
        time.setText(single.getCreateTime());
        sum.setText(single.getLikesNum() + "");
        ic.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping your own comment opens the editable personal info page. Any other
                // author's comment opens that author's home page, with their id and the row
                // position.
                if(uid.equals(single.getAuthor().getUserId()))
                {
                    Intent intent = new Intent(getActivity(),PersonalInfoActivity.class);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(getActivity(),PersonHomePageActivity.class);
                    intent.putExtra("uid",single.getAuthor().getUserId());
                    intent.putExtra("position",posion);
                    // Request code 244 tags the result coming back from the home page.
                    startActivityForResult(intent,244);
                }

            }
        });
        // An empty reply nickname means a top-level comment. Otherwise the text is prefixed with
        // "reply" and the nickname in red: replying to "Ann" with "hi" shows "回复Ann: hi".
        if (TextUtils.isEmpty(single.getReplay().getNickname())) {
            conent.setText(single.getContent());
        } else {
            conent.setText(Html.fromHtml("回复<font color='#FF0000'>" + single.getReplay().getNickname() + "</font>: " + single.getContent()));
        }
        Glide.with(getActivity()).load(single.getAuthor().getAvatar()).into(ic);
        // The heart image reflects the liked flag as loaded; doZan updates it in place afterwards.
        if (single.isLiked()) {
            like.setBackgroundResource(R.mipmap.hearlike);
        } else {
            like.setBackgroundResource(R.mipmap.likehuise);

        }
        rl_content.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint names the author being replied to, and the comment id becomes the
                // parent id that addPl sends as commentId.
                ShowCommentDialog(v, "回复:" + single.getAuthor().getNickname(), single.getId());
            }
        });
        rl_like.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doZan(single, sum, like);
            }
        });
    }

    final void ShowCommentDialog(View view, String hit, String pid)
    {
        // A new dialog is built on each tap, replacing the field, so addPl always reads the dialog
        // opened last.
        addCommentDialog = new AddCommentDialog(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(addCommentDialog)
                .show();
        // The 500 ms delay gives the popup time to show before the keyboard is requested and the
        // edit field is used. The cancel and send handlers below are attached only once this
        // runnable runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(addCommentDialog.getEtC(), InputMethodManager.SHOW_IMPLICIT);
                if (!TextUtils.isEmpty(hit)) {
                    //有提示内容 那就去回复
                    addCommentDialog.getEtC().setHint(hit);
                }
                addCommentDialog.getTxCancle().setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addCommentDialog.getEtC().setText("");
                        addCommentDialog.dismiss();
                    }
                });
                addCommentDialog.getTxSend().setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Input that is empty after trimming is rejected with a toast, so no
                        // request is sent for blank comments.
                        if(TextUtils.isEmpty(addCommentDialog.getEtC().getText().toString().trim())) {
                            Out.toastShort(getActivity(),"请输入评论内容！");
                            return;
                        }
                        CustomBuriedPoint.eventActivity("Dynamic_Commend",getActivity());
                        addPl(pid);
                    }
                });
            }
        }, 500);
    }


    /**
     * Toggles a like on the server and then mirrors the toggle locally on the comment object and
     * the row's count and icon. This avoids reloading the whole list.
     */
    final void doZan(DTCommentSingle single, final TextView textView, final ImageView imageView) {
        Map<String, String> map = new HashMap<>();
        map.put("id", single.getId());
        map.put("dynamicId", dtId);
        OkUtils.PostOk("/comment/like", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                doZan(single, textView, imageView);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    boolean zan = false;
                    JustCodeData justCodeData = new Gson().fromJson(response, JustCodeData.class);
                    // Only code "0" counts as success; any other code leaves the count and icon
                    // unchanged.
                    if(justCodeData.getCode().equals("0")) {
                        // The local state is flipped from its current value: 5 likes and not liked
                        // becomes 6 and liked, and a second success turns 6 and liked back into 5
                        // and not liked.
                        if (!single.isLiked()) {
                            single.setLikesNum(single.getLikesNum() + 1);
                            single.setLiked(true);
                            zan = true;
                        } else {
                            single.setLiked(false);
                            single.setLikesNum(single.getLikesNum() - 1);
                        }
                        textView.setText(single.getLikesNum() + "");

                        if (zan) {
                            imageView.setBackgroundResource(R.mipmap.hearlike);
                        } else {
                            imageView.setBackgroundResource(R.mipmap.likehuise);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts a reply under comment plid, using the text currently in the dialog. On success it
     * closes the dialog, reloads the comments from the top, tells the activity a comment was added
     * and hides the keyboard.
     */
    final void addPl(String plid) {
        // LinkedHashMap keeps the parameters in the order commentId, content, dynamicId.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("commentId", plid);
        map.put("content", addCommentDialog.getEtC().getText().toString().trim());
        map.put("dynamicId", dtId);
        OkUtils.PostOk("/comment/dynamic", map, new MyOkCallback((NewsDetailsActivity) getActivity(), getActivity(), handler) {
            @Override
            public void ReTry() {
                super.ReTry();
                addPl(plid);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                // The dialog is closed before the reload, so the list refresh happens behind the
                // dialog rather than under it.
                addCommentDialog.dismiss();
                Out.toastShort(getActivity(), "评论成功!");
                // Clear before reloading, because getComment appends to datas; the adapter is told
                // at once, as in getComment2.
                datas.clear();
                adapter.notifyDataSetChanged();
                // Reloads with the dynamic id held by the fragment, not the parent comment id.
                getComment(dtId);
                ((NewsDetailsActivity)getActivity()).AddPl();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(addCommentDialog.getEtC().getWindowToken(), 0);
            }
        });
    }

    @Override
    public void setListener() {
    }
}

package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HudongCountBean;
import com.fendevik.ouyu.bean.TabEntity;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.HuDongEvent;
import com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment;
import com.fendevik.ouyu.message.ui.fragment.HudongLikeFragment;
import com.fendevik.ouyu.message.ui.fragment.HudongSharesFragment;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HudongMessageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tl_2)
    CommonTabLayout mTabLayout_2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tx_pl)
    TextView txPl;
    @BindView(R.id.tx_dz)
    TextView txDz;
    @BindView(R.id.tx_share)
    TextView txShare;
    @BindView(R.id.ll_comment)
    RelativeLayout llComment;
    @BindView(R.id.ll_dianzan)
    RelativeLayout llDianzan;
    @BindView(R.id.ll_fx)
    RelativeLayout llFx;
    @BindView(R.id.badv_pl)
    BadgeView badvPl;
    @BindView(R.id.badv_dz)
    BadgeView badvDz;
    @BindView(R.id.badv_fx)
    BadgeView badvFx;
    private ArrayList<Fragment> fragments;
    private List<String> data = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    HudongCommentsFragment hudongCommentsFragment;
    HudongLikeFragment hudongLikeFragment;
    HudongSharesFragment hudongSharesFragment;
    private ImageView iv_more;
    private int plcount=0;
    private int dzcount=0;
    private int sharecount=0;
    String uid="";
    ConversationDao conversationDao;

    @Override
    public void initView() {
        setTvTitle("互动通知");
        badvPl.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        SharedPreferences sh = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sh.getString("uid", "");
        getCount();
        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        data.add("评论");
        data.add("点赞");
        data.add("分享");
        fragments = new ArrayList<>();
        hudongCommentsFragment = new HudongCommentsFragment();
        hudongLikeFragment = new HudongLikeFragment();
        hudongSharesFragment = new HudongSharesFragment();
        fragments.add(hudongCommentsFragment);
        fragments.add(hudongLikeFragment);
        fragments.add(hudongSharesFragment);
        badvFx.setVisibility(View.GONE);
        badvPl.setVisibility(View.GONE);
        badvDz.setVisibility(View.GONE);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setTitles(data);
        myPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < data.size(); i++) {
            mTabEntities.add(new TabEntity(data.get(i)));
        }
        mTabLayout_2.setTabData(mTabEntities);
        mTabLayout_2.setCurrentTab(0);

    }

    public void getCount() {
        OkUtils.PostOk("/mutual/unNum", null, new MyOkCallback(HudongMessageActivity.this, mContext, hd) {
            @Override
            public void SucessResponse(String msg) {
                super.SucessResponse(msg);
                HudongCountBean mbean= gson.fromJson(msg, HudongCountBean.class);
                HudongCountBean.DataBean data= mbean.getData();
                if (!TextUtils.isEmpty(data.getCommentNum())&&!data.getCommentNum().equals("0")){
                badvPl.setVisibility(View.GONE);
                }
                plcount= Integer.parseInt(data.getCommentNum());
                Out.out("plcount===="+"ppp=="+plcount);

                if (plcount>0){
                    List<ConversationData> hudongconversition = conversationDao.getHudongConversition("hudongmsg", uid);
                    if (hudongconversition.size()>0){
                        ConversationData conversationData = hudongconversition.get(0);
                        conversationData.setUnreadCount(conversationData.getUnreadCount()-plcount);
                        conversationDao.update(conversationData);
                        MyMessageEvent infoEvent = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(infoEvent);
                    }
                }
                if (!TextUtils.isEmpty(data.getLikeNmu())&&!data.getLikeNmu().equals("0")){
                badvDz.setVisibility(View.VISIBLE);
                badvDz.setText(data.getLikeNmu());
                    dzcount= Integer.parseInt(data.getLikeNmu());
                }else{
                    badvDz.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getShareNum())&&!data.getShareNum().equals("0")){
                    badvFx.setVisibility(View.VISIBLE);
                    badvFx.setText(data.getShareNum());
                    sharecount=Integer.parseInt(data.getShareNum());
                }else{
                    badvFx.setVisibility(View.GONE);
                }
             EventBus.getDefault().post(new HuDongEvent());
            }
            @Override
            public void ReTry() {
                super.ReTry();
                getCount();
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_hudongmessage;
    }

    public void RefrshData() {

    }

    @Override
    public void setListener() {
        //给点击事件插上电路 (实现点击按钮)
        llComment.setOnClickListener(this);
        llDianzan.setOnClickListener(this);
        llFx.setOnClickListener(this);
        mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int i) {
                mTabLayout_2.setCurrentTab(i);
                if (i==0){
                    txPl.setTextColor(getResources().getColor(R.color.maincolor));
                    txDz.setTextColor(Color.parseColor("#CCCCCC"));
                    txShare.setTextColor(Color.parseColor("#CCCCCC"));
                    badvPl.setVisibility(View.GONE);
                    List<ConversationData> hudongconversition = conversationDao.getHudongConversition("hudongmsg", uid);
                    if (hudongconversition.size()>0){
                        ConversationData conversationData = hudongconversition.get(0);
                        conversationData.setUnreadCount(conversationData.getUnreadCount()-plcount);
                        conversationDao.update(conversationData);
                        MyMessageEvent infoEvent = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(infoEvent);
                    }
                    }else if(i==1){
                    Out.out("dzcont=="+dzcount);
                        List<ConversationData> hudongconversition = conversationDao.getHudongConversition("hudongmsg", uid);
                        if (hudongconversition.size()>0){
                            ConversationData conversationData = hudongconversition.get(0);
                            conversationData.setUnreadCount(conversationData.getUnreadCount()-dzcount);
                            conversationDao.update(conversationData);
                            MyMessageEvent infoEvent = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(infoEvent);
                        }
                    badvDz.setVisibility(View.GONE);
                    txDz.setTextColor(getResources().getColor(R.color.maincolor));
                    txPl.setTextColor(Color.parseColor("#CCCCCC"));
                    txShare.setTextColor(Color.parseColor("#CCCCCC"));
                    }else{
                    Out.out("dzcont=="+sharecount);
                        List<ConversationData> hudongconversition = conversationDao.getHudongConversition("hudongmsg", uid);
                        if (hudongconversition.size()>0){
                            ConversationData conversationData = hudongconversition.get(0);
                            conversationData.setUnreadCount(conversationData.getUnreadCount()-sharecount);
                            conversationDao.update(conversationData);
                            MyMessageEvent infoEvent = new MyMessageEvent("refreshCount");
                            EventBus.getDefault().post(infoEvent);
                        }
                    badvFx.setVisibility(View.GONE);
                    txShare.setTextColor(getResources().getColor(R.color.maincolor));
                    txDz.setTextColor(Color.parseColor("#CCCCCC"));
                    txPl.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                goToNextActivity(SearchFriendsActivity.class);
                break;
            case R.id.ll_comment:
                setSelect(0);
                break;
            case R.id.ll_dianzan:
                setSelect(1);
                break;
            case R.id.ll_fx:
                setSelect(2);
                break;
            default:
                break;
        }
    }
    private void setSelect(int i) {
        viewPager.setCurrentItem(i);
        mTabLayout_2.setCurrentTab(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public int getPlcount() {
        return plcount;
    }

    public int getSharecount() {
        return sharecount;
    }
    public int getDzcount() {
        return dzcount;
    }
}

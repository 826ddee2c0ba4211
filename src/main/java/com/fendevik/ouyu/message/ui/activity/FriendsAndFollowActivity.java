/*
 * Hosts three people lists in a ViewPager with three radio tabs, and keeps the pager and tabs in
 * step in both directions. initData reads the user id from preferences and the share extras from
 * the intent, builds the pages, swaps in any restored fragments, wires the adapter and then asks
 * for counts. getCount posts to each list path and writes the size of each reply onto the matching
 * tab. The pages can read the share data through the getters, and sendProtobufMsg encrypts a
 * message and hands it to MessageProcessor.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.bean.GronpShareBean;
import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.message.ui.fragment.FollowMeFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFollowFragment;
import com.fendevik.ouyu.message.ui.fragment.MyFriendsFragment;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks whom to share a post ("data") or a group ("gdata") with, among one's friends, those who
 * follow one and those one follows. The page that sends the share returns result 55 with the
 * item's position ("posion").
 */
public class FriendsAndFollowActivity extends BaseActivity {

    /**
     * PATHS, NAMES, tabs and the pages built in addPages share one index: entry i of each belongs
     * to page i, so all four must keep the same order, or counts land on the wrong tab.
     */
    private static final String[] PATHS = {"/user/friends", "/user/followMe", "/user/myFollowed"};
    private static final String[] NAMES = {"好友", "关注我的", "我关注的"};

    ViewPager viewPager;
    RadioButton[] tabs;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    private String uid;
    private String sendername;
    private int posion;
    /**
     * Public, and -1 when the intent carries no such extra.
     */
    public int flagchange;
    private ShareMsgBean shareMsgBean;
    private GronpShareBean gronpShareBean;

    @Override
    public int getLayout() {
        return R.layout.activity_invite_group_member;
    }

    @Override
    public void initView() {
        setTvTitle("选择好友");
        viewPager = findViewById(R.id.viewPager);
        tabs = new RadioButton[]{findViewById(R.id.rb_friends), findViewById(R.id.rb_follow_me), findViewById(R.id.rb_my_follow)};
    }

    @Override
    public void initData() {
        uid = getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", "");
        sendername = getIntent().getStringExtra("sendername");
        // Defaults to 0 when the extra is missing.
        posion = getIntent().getIntExtra("posion", 0);
        flagchange = getIntent().getIntExtra("flagchange", -1);
        shareMsgBean = (ShareMsgBean) getIntent().getSerializableExtra("data");
        gronpShareBean = (GronpShareBean) getIntent().getSerializableExtra("gdata");
        addPages();
        // A recreated screen (the phone turned) gets its pages back from their saved state, and the
        // pager shows those; they take the new pages' places, so RefrshData reloads the shown ones.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // Each page class occurs once in the list, so a restored page can replace only the
            // slot of its own class.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass() == page.getClass()) {
                    fragments.set(i, page);
                }
            }
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both pages beside the shown one retained instead of
        // destroyed as the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // The pager starts on page 0, so the first tab is checked to match it.
        selectTab(0);
        getCount();
    }

    /**
     * The three pages, in the order of the tabs.
     */
    void addPages() {
        fragments.add(new MyFriendsFragment());
        fragments.add(new FollowMeFragment());
        fragments.add(new MyFollowFragment());
    }

    @Override
    public void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            // A tab click only moves the pager; the pager's onPageSelected then calls selectTab,
            // so a tab is checked by the same path as a swipe.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == position);
        }
    }

    /**
     * Counts the people of each page again and shows the numbers on the tabs.
     */
    public void getCount() {
        for (int i = 0; i < PATHS.length; i++) {
            // Captured per loop pass so each callback writes its own tab, whatever order the three
            // replies arrive in.
            final int page = i;
            HashMap<String, String> map = new HashMap<>();
            // Only the batch for lastId "0" is fetched, so the tab shows the size of that one
            // returned list.
            map.put("lastId", "0");
            OkUtils.PostOk(PATHS[i], map, new MyOkCallback(this, this, hd) {
                @Override
                public void SucessResponse(String json) {
                    super.SucessResponse(json);
                    FriendsAnFollowBean bean = gson.fromJson(json, FriendsAnFollowBean.class);
                    tabs[page].setText(NAMES[page] + " " + bean.getData().getList().size());
                }
            });
        }
    }

    /**
     * Loads every page's list again.
     */
    public void RefrshData() {
        ((MyFriendsFragment) fragments.get(0)).getFriendsList(-1);
        ((FollowMeFragment) fragments.get(1)).getFriendsList(-1);
        ((MyFollowFragment) fragments.get(2)).getFriendsList(-1);
    }

    public String getUid() {
        return uid;
    }

    public String getSendername() {
        return sendername;
    }

    public int getPosion() {
        return posion;
    }

    public ShareMsgBean getShareMsgBean() {
        return shareMsgBean;
    }

    public GronpShareBean getGronpShareBean() {
        return gronpShareBean;
    }

    /**
     * Sends a chat message: the body AES-encrypted with a random key, the key RSA-encrypted with
     * the server's public key.
     */
    public void sendProtobufMsg(Probufmessage.FPMessage.Builder message, int msgType) {
        Probufmessage.MessageBase.Builder baseMessage = Probufmessage.MessageBase.newBuilder();
        // The same 32-character string is the AES key, and its first 16 characters are the CBC IV,
        // so one value carries both.
        String randomStr = RsaUtils.randomStr(32);
        try {
            byte[] aesContent = AES.AES_cbc_encrypt(message.build().toByteArray(), randomStr.getBytes(), randomStr.substring(0, 16).getBytes());
            baseMessage.setContent(ByteString.copyFrom(aesContent));
            // The PEM header and footer are stripped so that only the key body is passed to
            // getPublicKey.
            String rsakey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
            // The random string itself is RSA-encrypted into the key field, so a holder of the
            // private key can recover both the AES key and the IV.
            baseMessage.setKey(ByteString.copyFrom(MyphpRsa.encryptData(randomStr, MyphpRsa.getPublicKey(rsakey))));
            MessageProcessor.getInstance().sendMsg(baseMessage.build(), msgType);
        } catch (Exception e) {
            // A failure is only printed: the message is not sent and the caller is not told.
            e.printStackTrace();
        }
    }
}

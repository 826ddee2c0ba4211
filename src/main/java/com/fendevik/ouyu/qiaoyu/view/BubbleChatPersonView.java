package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.view.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One head in the row of people a bubble chat is open with: the avatar inside a ring that runs
 * down the time the chat has left, and a red dot while there are unread messages. When the time
 * is up the head takes itself out of the chat.
 */
public class BubbleChatPersonView extends RelativeLayout {

    private final BubbleChatView bubbleChatView;
    private final BubbleChatListPersonInfo bubbleChatListPersonInfo;
    private final CircularProgressView ccp;
    private final View vRed;
    private final Handler hd = new Handler(Looper.getMainLooper());
    private long endTime;
    private long total;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - System.currentTimeMillis();
            if (left <= 0) {
                ccp.stopProgress();
                bubbleChatView.RemovePerson(BubbleChatPersonView.this);
                return;
            }
            ccp.setProgress((int) (left * 100 / total), 1000);
            hd.postDelayed(this, 1000);
        }
    };

    public BubbleChatPersonView(Context context, BubbleChatView bubbleChatView, BubbleChatListPersonInfo bubbleChatListPersonInfo) {
        super(context);
        this.bubbleChatView = bubbleChatView;
        this.bubbleChatListPersonInfo = bubbleChatListPersonInfo;
        LayoutInflater.from(context).inflate(R.layout.layout_bubblechatperson, this, true);
        ccp = findViewById(R.id.ccp);
        vRed = findViewById(R.id.v_red);
        CircleImageView cvhead = findViewById(R.id.cvhead);
        Glide.with(context).load(bubbleChatListPersonInfo.getChatuserHeadIcon()).placeholder(R.mipmap.loading).into(cvhead);
        if (bubbleChatListPersonInfo.isHaveUnred()) {
            unRead();
        }
    }

    /**
     * Runs the ring down over the millis the chat has left, then removes this head.
     */
    public void startLoop(long millis) {
        hd.removeCallbacks(tick);
        total = Math.max(millis, 1);
        endTime = System.currentTimeMillis() + millis;
        tick.run();
    }

    /**
     * Stops the ring where it is; the head stays.
     */
    public void stopLoop() {
        hd.removeCallbacks(tick);
    }

    public void setRead() {
        vRed.setVisibility(GONE);
    }

    public void unRead() {
        vRed.setVisibility(VISIBLE);
    }

    public CircularProgressView getCcp() {
        return ccp;
    }

    public BubbleChatListPersonInfo getBubbleChatListPersonInfo() {
        return bubbleChatListPersonInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }
}

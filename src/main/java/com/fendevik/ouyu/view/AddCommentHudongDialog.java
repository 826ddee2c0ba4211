/*
 * Bottom popup for typing a short comment, with a live character counter and an emoji panel that
 * can take the soft keyboard's place. initPopupContent looks up the views, fills the two header
 * texts and attaches the counter watcher and the emoji toggle. It also registers a layout listener
 * on the activity's decor view that keeps isOpen and the toggle icon in step with the keyboard;
 * onShow re-attaches that listener, and onDismiss detaches it and hides the keyboard. The emoji
 * list is read from a raw JSON resource and bound into a seven-column grid only on the first
 * switch to the panel.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.EmojiListBean;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCommentHudongDialog extends BottomPopupView implements View.OnClickListener {

    private String title = "", bhfz = "";
    @BindView(R.id.et_c)
    EditText etC;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.tx_index)
    TextView txIndex;
    @BindView(R.id.tx_send)
    TextView txSend;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_bhfz)
    TextView txBhfz;
    ImageView imgType;
    RecyclerView rcEmoji;
    RelativeLayout rlEmoji;
    /**
     * Must be a BaseActivity: the window, the decor view and showInputsoft are all reached by
     * casting it, so any other Context ends in a ClassCastException.
     */
    Context ct;


    public AddCommentHudongDialog(@NonNull Context context, String title, String bhfz) {
        super(context);
        ct = context;
        this.title = title;
        this.bhfz = bhfz;

    }

    /**
     * Written by the decor-view layout listener and read by EmojiToggleListener to decide which
     * way a tap on imgType switches.
     */
    boolean isOpen;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void onShow() {
        super.onShow();
        if (layoutListener != null) {
            // Removing before adding keeps a single registration when the listener is still
            // attached from initPopupContent or from an earlier show.
            ViewTreeObserver observer = ((BaseActivity) ct).getWindow().getDecorView().getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(layoutListener);
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (layoutListener != null) {
            ((BaseActivity) ct).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // Hides the keyboard with the edit field's window token so it does not stay up after the
        // popup closes.
        InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etC.getWindowToken(), 0);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        txCancle = (TextView) findViewById(R.id.tx_cancle);
        txSend = (TextView) findViewById(R.id.tx_send);
        txIndex = (TextView) findViewById(R.id.tx_index);
        txTitle = (TextView) findViewById(R.id.tx_title);
        txBhfz = (TextView) findViewById(R.id.tx_bhfz);
        imgType = (ImageView) findViewById(R.id.img_content_type);
        rcEmoji = (RecyclerView) findViewById(R.id.rc_emoji);
        rlEmoji = (RelativeLayout) findViewById(R.id.rl_emoji);

        txTitle.setText(title);
        txBhfz.setText(bhfz);
        etC = findViewById(R.id.et_c);

        // Cleared before the watcher is attached, so this reset leaves txIndex as the layout set
        // it.
        etC.setText("");
        etC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text in UTF-16 units against 60: "  ab " shows 2/60, and
                // whitespace only shows 0/60. The counter is only displayed; nothing in this
                // method stops input past 60.
                if (TextUtils.isEmpty(etC.getText().toString().trim())) {
                    txIndex.setText("0/60");
                } else {
                    txIndex.setText(etC.getText().toString().trim().length() + "/60");
                }
            }
        });

        imgType.setOnClickListener(new EmojiToggleListener(this));
        View decorView = ((BaseActivity) ct).getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard test: with a 2000 px decor view and a visible frame from 0 to 1200,
                // 1200 / 2000 = 0.6 is under 0.8, so isOpen is true. A zero height gives NaN or
                // infinity, which compares false.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getHeight();
                //可见区域小于80%时认为键盘已弹出
                isOpen = ((double) (r.bottom - r.top) / screenHeight < 0.8d);
                // The icon shows what a tap switches to: the emoji panel while the keyboard is up,
                // the keyboard otherwise.
                if (isOpen) {
                    imgType.setImageResource(R.drawable.ic_emoji);
                } else {
                    imgType.setImageResource(R.drawable.ic_keyboard);
                }
            }
        };
        // Registered on the activity's decor view rather than on the popup, so onDismiss must
        // remove it to stop it updating this dialog's views.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }


    EmojiListBean emojiListBean;

    /**
     * Parses the raw emojilist resource with Gson into emojiListBean, which both bingdEmoji and
     * HudongEmojiAdapter read.
     */
    private void getEmojiList() {
        Resources resources = getResources();
        InputStream inputStream = resources.openRawResource(R.raw.emojilist);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        JsonReader jsonReader = new JsonReader(inputStreamReader);
        Gson gson = new Gson();

        emojiListBean = gson.fromJson(jsonReader, EmojiListBean.class);
        try {

            inputStream.close();
            jsonReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    BaseQuickAdapter adapterEmoji;

    /**
     * Requires rcEmoji from initPopupContent. EmojiToggleListener calls it only while adapterEmoji
     * is still null, so the JSON is parsed once per dialog.
     */
    final void bingdEmoji() {
        getEmojiList();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ct, 7);
        rcEmoji.setLayoutManager(gridLayoutManager);

        adapterEmoji = new HudongEmojiAdapter(this, R.layout.item_emoji, emojiListBean.getCells());
        rcEmoji.setAdapter(adapterEmoji);
    }


    public EditText getEtC() {
        return etC;
    }

    public TextView getTxCancle() {
        return txCancle;
    }

    public TextView getTxIndex() {
        return txIndex;
    }

    public TextView getTxSend() {
        return txSend;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.addcommenthudong_dialogview;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddCommentHudongDialog.java", AddCommentHudongDialog.class);
        // Describes onClick(View) of this class; it is built once when the class loads and reused
        // for every click's join point.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCommentHudongDialog", "android.view.View", "v", "", "void"), 235);
    }

    // Click handling is routed through the SensorsData TraceAspect for tracking
    @Override
    public void onClick(View v) {
        try {
            // Packs this dialog, the view and the join point into a closure handed to TraceAspect;
            // running that closure calls onClickBody.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new AddCommentHudongDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(AddCommentHudongDialog dialog, View view, JoinPoint joinPoint) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * A bottom popup for typing a comment, with an emoji grid that can stand in for the soft keyboard.
 * initPopupContent looks up the views, attaches a watcher that writes the trimmed length as "n/60"
 * into txIndex, and registers a layout listener on the activity's decor view that sets isOpen and
 * swaps the toggle icon. onShow re-registers that listener; onDismiss removes it, hides the
 * keyboard and tells the OnC2Lister. ImgTypeClickListener reads isOpen to switch panels and builds
 * the grid lazily through bingdEmoji. Every use of ct casts it to BaseActivity, so the context
 * must be one.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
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

public class AddCommentDialog extends BottomPopupView implements View.OnClickListener{

    /**
     * Join point description for onClick, filled once by ajc$preClinit from the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.et_c)
    EditText etC;
    @BindView(R.id.tx_cancle)
    TextView txCancle;
    @BindView(R.id.tx_send)
    TextView txSend;
    @BindView(R.id.tx_index)
    TextView txIndex;
    /**
     * Cast to BaseActivity in onShow, onDismiss and initPopupContent, so any other Context fails
     * there with ClassCastException.
     */
    Context ct;

    ImageView imgType;
    RecyclerView rcEmoji;
    RelativeLayout rlEmoji;
    /**
     * Written only by layoutListener; ImgTypeClickListener reads it to pick keyboard or emoji
     * panel.
     */
    boolean isOpen;
    /**
     * Stays null until getEmojiList runs; EmojiAdapter reads its dict array on every bind.
     */
    EmojiListBean emojiListBean;
    /**
     * Null until the first bingdEmoji; ImgTypeClickListener treats null as "grid not built yet".
     */
    BaseQuickAdapter adapterEmoji;
    /**
     * Created in initPopupContent and reused by onShow and onDismiss, which add and remove this
     * same instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    static {
        ajc$preClinit();
    }

    public AddCommentDialog(Context context) {
        super(context);
        this.ct = context;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(etC.getWindowToken(), 0);
        ((BaseActivity) ct).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The listener is optional; without setOnC2ListerLister nothing is notified.
        if (onC2Lister != null) {
            onC2Lister.dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        View decorView = ((BaseActivity) ct).getWindow().getDecorView();
        // initPopupContent has already added the listener, so removing first keeps one
        // registration however often the popup is shown.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // These lookups fill the same fields the binding class sets, so the views are found even
        // without a binder.
        txCancle = (TextView) findViewById(R.id.tx_cancle);
        txSend = (TextView) findViewById(R.id.tx_send);
        txIndex = (TextView) findViewById(R.id.tx_index);
        etC = (EditText) findViewById(R.id.et_c);

        imgType = (ImageView)findViewById(R.id.img_content_type);
        rcEmoji = (RecyclerView)findViewById(R.id.rc_emoji);
        rlEmoji = (RelativeLayout)findViewById(R.id.rl_emoji);


        // Runs before the watcher is attached, so this reset does not touch the counter.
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

                // Counts the trimmed text: "  hi " shows "2/60", whitespace-only shows "0/60". The
                // 60 is only displayed, not enforced here.
                if (TextUtils.isEmpty(etC.getText().toString().trim())) {
                    txIndex.setText("0/60");

                } else {
                    txIndex.setText(etC.getText().toString().trim().length() + "/60");
                }
            }
        });
        imgType.setOnClickListener(new ImgTypeClickListener(this));
        final View decorView = ((BaseActivity) ct).getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getHeight();
                // Visible height over decor height: with a 2000 px decor, a 1200 px visible frame
                // gives 0.6 and counts as keyboard open, 1900 px gives 0.95 and counts as closed.
                // A zero height yields Infinity or NaN, which fail the test and count as closed.
                double radio = (double) (r.bottom - r.top) / screenHeight;
                if (radio < 0.8) {
                    isOpen = true;
                } else {
                    isOpen = false;
                    //软键盘已被隐藏
                }
                System.out.println("AddCommentDialog -------isOpen  " + isOpen);
                // The icon offers the other mode: emoji while the keyboard is up, keyboard while
                // it is down.
                if (isOpen) {
                    imgType.setImageResource(R.drawable.ic_emoji);
                } else {
                    imgType.setImageResource(R.drawable.ic_keyboard);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Parses the raw JSON resource into emojiListBean with Gson; closing the JsonReader also
     * closes its InputStreamReader.
     */
    private void getEmojiList() {
        InputStream stream = null;
        InputStreamReader isr = null;
        JsonReader reader1 = null;
        stream = getResources().openRawResource(R.raw.emojilist);
        isr = new InputStreamReader(stream);
        reader1 = new JsonReader(isr);
        Gson gson = new Gson();
        emojiListBean = gson.fromJson(reader1, EmojiListBean.class);
        try {
            stream.close();
            reader1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ImgTypeClickListener only while adapterEmoji is null; lays the parsed cells out
     * seven per row.
     */
    final void bingdEmoji() {
        getEmojiList();
        GridLayoutManager manager = new GridLayoutManager(ct, 7);
        rcEmoji.setLayoutManager(manager);
        adapterEmoji = new EmojiAdapter(this,R.layout.item_emoji, emojiListBean.getCells());
        rcEmoji.setAdapter(adapterEmoji);

    }

    public EditText getEtC(){
        return etC;
    }

    public TextView getTxCancle(){
        return txCancle;
    }

    public TextView getTxIndex(){
        return txIndex;
    }

    public TextView getTxSend(){
        return txSend;
    }

    /**
     * Send hands the typed comment to the listener (blank text is refused); the listener is told
     * when the dialog closes.
     */
    public void setOnC2ListerLister(OnC2Lister onC2Lister) {
        this.onC2Lister = onC2Lister;
        txSend.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etC.getText().toString().trim())) {
                Out.toastShort(ct, "请输入评论内容！");
                return;
            }
            // doSend receives no text; the listener reads it through getEtC.
            onC2Lister.doSend();
        });
        // dismiss leads to onDismiss, which also calls the listener's dismiss.
        txCancle.setOnClickListener(v -> dismiss());
    }

    OnC2Lister onC2Lister;

    /**
     * Opens the keyboard on the comment field; a non-empty hit (such as "回复:name") becomes its
     * hint.
     */
    public void edtShow(String hit) {
        // A null or empty hit leaves the current hint in place.
        if (!TextUtils.isEmpty(hit)) {
            etC.setHint(hit);
        }
        etC.requestFocus();
        InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etC, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Callback for the host: doSend after a non-blank Send, dismiss whenever the popup closes.
     */
    public interface OnC2Lister {
        void doSend();

        void dismiss();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.addcomment_dialogview;
    }

    // Routes the click through the SensorsData trace aspect.
    @Override
    public void onClick(View v) {
        try {
            // The join point carries this dialog and the clicked view; the closure wraps
            // onClick_aroundBody0 so TraceAspect can run its tracing and then proceed into it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new AddCommentDialogClickClosure(new Object[]{
                    this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect leave onClick without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(AddCommentDialog addCommentDialog, View v, JoinPoint joinPoint) {
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddCommentDialog.java", AddCommentDialog.class);
        // Records onClick's signature (public, one View parameter, void) as a method-execution
        // join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCommentDialog", "android.view.View", "v", "", "void"), 224);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}

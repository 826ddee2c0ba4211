package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bottom popup of actions on one picture slot, with the slot index kept in flag. initPopupContent
 * finds the rows, shows the rl_haved row only for slot 0 and wires cancel to dismiss. The other
 * rows are handed out through getters so the caller can attach its own actions. Clicks sent to
 * onClick go through the analytics aspect into onClick_aroundBody0.
 */
public class ImgChooseDialog extends BottomPopupView implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The slot index. A value of 0 is the only case in which rlHaved is shown.
     */
    int flag;
    @BindView(R.id.rl_sethead)
    RelativeLayout rlSethead;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_rechoose)
    RelativeLayout rlRechoose;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImgChooseDialog.java", ImgChooseDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ImgChooseDialog",
                        "android.view.View", "v", "", "void"), 78);
    }

    public ImgChooseDialog(Context context,int flag) {
        super(context);
        // flag must be set here because initView reads it when the content is set up.
        this.flag=flag;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
    }

    private void initView() {
        rlSethead= (RelativeLayout) findViewById(R.id.rl_sethead);
        rlDelete= (RelativeLayout) findViewById(R.id.rl_delete);
        rlRechoose= (RelativeLayout) findViewById(R.id.rl_rechoose);
        rlCancle= (RelativeLayout) findViewById(R.id.rl_cancle);
        // rlHaved has no binding annotation, so this is the only place it is found.
        rlHaved = (RelativeLayout) findViewById(R.id.rl_haved);
        // The first picture already is the head.
        rlHaved.setVisibility(flag == 0 ? VISIBLE : GONE);
        // Cancel is the only row wired here, and it dismisses directly rather than through
        // onClick.
        rlCancle.setOnClickListener(v -> dismiss());
    }

    /**
     * Null until initView runs, so getHaved returns null before the content is set up.
     */
    RelativeLayout rlHaved;

    /**
     * The slot of the picture this dialog is about.
     */
    public int getReplaceindex() {
        return flag;
    }

    /**
     * The row that removes the picture from its slot.
     */
    public RelativeLayout getCharts1() {
        return rlDelete;
    }

    /**
     * Returns the same row as getRlSethead.
     */
    public RelativeLayout getSethead() {
        return rlSethead;
    }

    /**
     * The row saying the picture already is the head, shown instead of "set as head".
     */
    public RelativeLayout getHaved() {
        return rlHaved;
    }

    /**
     * The row that picks another picture for the slot.
     */
    public RelativeLayout getChangepic() {
        return rlRechoose;
    }

    public RelativeLayout getRlCancle() {
        return rlCancle;
    }

    /**
     * Returns the same view as getCharts1.
     */
    public RelativeLayout getRlDelete() {
        return rlDelete;
    }


    /**
     * Returns the same view as getChangepic.
     */
    public RelativeLayout getRlRechoose() {
        return rlRechoose;
    }

    public RelativeLayout getRlSethead() {
        return rlSethead;
    }

    // The click is routed through the analytics aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The array order must match the casts in ImgChooseDialog$AjcClosure1.run.
            aspect.onClick(new ImgChooseDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ImgChooseDialog dialog, View v, JoinPoint thisJoinPoint) {
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold all five row ids that initView looks up.
        return R.layout.img_select_dialog_layout;
    }

    /**
     * Rethrows any throwable unchecked, so onClick can pass on the aspect's checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Shows one avatar in a circular image: the constructor inflates its layout, adds it as the only
 * child, binds cvhead and llZzz, and then lets setData load an image. When nmid is empty the head
 * value is loaded directly; otherwise the avatar comes from the app-wide lookup for nmid.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrounpMemberPersonView extends RelativeLayout {
    Context context;
    @BindView(R.id.cvhead)
    CircleImageView cvhead;
    private String head;
    @BindView(R.id.ll_zzz)
    RelativeLayout llZzz;
    private String nmid;
    private String uid;
    View view;

    public GrounpMemberPersonView(Context context, String head, String uid, String nmid) {
        super(context);
        this.view = null;
        this.context = context;
        this.head = head;
        this.nmid = nmid;
        this.uid = uid;
        View defaultView = defaultView();
        this.view = defaultView;
        initView(defaultView);
        addView(this.view);
        // Binding runs after addView because the bound ids live in the inflated child, and setData
        // runs last because it writes into cvhead.
        ButterKnife.bind(this);
        setData();
    }

    private void setData() {
        // isEmpty is true for null as well as zero length, so both send the head value to Glide.
        if (TextUtils.isEmpty(this.nmid)) {
            Glide.with(this.context).load(this.head).into(this.cvhead);
            return;
        }
        AmousListInfoBean.AmousInfo amousInfoById = MyApplication.getInstance().getAmousInfoById(this.nmid);
        // Any exception here, including one from a null lookup result, is swallowed and leaves
        // cvhead without an image.
        try {
            Glide.with(this.context).load(amousInfoById.getAvatar()).into(this.cvhead);
        } catch (Exception unused) {
        }
    }

    private void initView(View view) {
    }

    private View defaultView() {
        // Inflated with no parent, so layout attributes on the layout's root are ignored and
        // addView applies default parameters.
        return LayoutInflater.from(this.context).inflate(R.layout.layout_gmemberpersonview, null);
    }
}

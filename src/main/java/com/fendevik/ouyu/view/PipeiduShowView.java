/*
 * Custom RelativeLayout that inflates the tag layout and adds it as its only child. It exposes the
 * tag text, container, background image and add icon so callers can set them directly. The views
 * are looked up once in the constructor, so each getter returns the same instance every time.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class PipeiduShowView extends RelativeLayout {

    private Context context;
    private View view;
    private LayoutInflater inflater;

    //控件
    public TextView mtxtag;
    private RelativeLayout rl_tagc;
    private ImageView imtagbj;
    private ImageView imaddtag;

    public PipeiduShowView(Context context) {
        super(context);
        this.context = context;

        this.view = defaultView();

        initView(view);
        // The inflated view had no parent, so it is attached here as this layout's child.
        addView(view);

    }

    private View defaultView() {
        // The null root means the layout's root params are ignored until addView attaches the
        // view.
        return LayoutInflater.from(context).inflate(R.layout.layout_tagview, null);
    }


    private void initView(View view) {
        rl_tagc= (RelativeLayout) view.findViewById(R.id.rl_tagc);
        mtxtag = (TextView) view.findViewById(R.id.tx_tag);
        imtagbj = (ImageView) view.findViewById(R.id.imbj);
        imaddtag = (ImageView) view.findViewById(R.id.ic_add);

    }

    /**
     * Returns the same TextView as the public field mtxtag.
     */
    public TextView getTxtag() {
        return mtxtag;
    }

    public RelativeLayout getRl_tagc() {
        return rl_tagc;
    }
    public ImageView getImtagbj() {
        return imtagbj;
    }

    public ImageView getImaddtag() {
        return imaddtag;
    }

}

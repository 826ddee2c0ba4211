/*
 * Builds a selected-state tag chip from layout_tagviewchoosed. It keeps only the container and
 * text views, with no image getters. The constructor inflates, looks up and adds the view in that
 * order, so both getters work once construction finishes.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class PersonTagViewChoosed extends RelativeLayout {

    private Context context;
    private View view = null;
    private LayoutInflater inflater;
    public TextView mtxtag;
    private RelativeLayout rl_tagc;

    public PersonTagViewChoosed(Context context) {
        super(context);
        this.context = context;

        view = defaultView();
        initView(view);

        addView(view);
    }

    private View defaultView() {
        // Inflated without a parent, so the root's layout_ attributes are ignored and wrap-content
        // defaults apply once it is added.
        return LayoutInflater.from(context).inflate(R.layout.layout_tagviewchoosed, null);
    }

    private void initView(View view) {
        rl_tagc = view.findViewById(R.id.rl_tagc);
        mtxtag = view.findViewById(R.id.tx_tag);
    }

    public TextView getTxtag() {
        // Same object as mtxtag.
        return mtxtag;
    }

    public RelativeLayout getRl_tagc() {
        return rl_tagc;
    }

}
